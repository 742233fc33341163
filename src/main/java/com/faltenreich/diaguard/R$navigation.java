/*
 * Holds the identifier of one navigation graph resource, a mutable public static int like every
 * other field in these classes.
 */
package com.faltenreich.diaguard;

public final class R$navigation {
  public static int aboutlibs_navigation = 2131755008;
}
