/*
 * Identifiers for three raw resources, read as byte streams through a resource lookup with these
 * numbers. Values rise with name order.
 */
package com.faltenreich.diaguard;

public final class R$raw {
  public static int aboutlibraries = 2131886080;
  
  public static int keep_aboutlibraries = 2131886565;
  
  public static int ormlite_config = 2131886566;
}
