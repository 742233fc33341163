/*
 * Identifiers for XML resources: five preferences_ screens plus provider_paths and shortcuts. The
 * seven fields rise by one from 2132148229 to 2132148235.
 */
package com.faltenreich.diaguard;

public final class R$xml {
  public static int preferences_food = 2132148229;
  
  public static int preferences_limit = 2132148230;
  
  public static int preferences_overview = 2132148231;
  
  public static int preferences_timeline = 2132148232;
  
  public static int preferences_unit = 2132148233;
  
  public static int provider_paths = 2132148234;
  
  public static int shortcuts = 2132148235;
}
