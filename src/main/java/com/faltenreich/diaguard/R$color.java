/*
 * Identifiers for colour resources, one mutable public static int per name. Each value is a lookup
 * key, not a colour, so drawing code has to resolve it before use. Passing one of these numbers
 * where a colour value is expected makes the number itself be read as a colour, and nothing
 * rejects it.
 */
package com.faltenreich.diaguard;

public final class R$color {
  /**
   * The dark and light background groups carry the same four suffixes: primary,
   * primary_translucent, secondary and tertiary.
   */
  public static int background_dark_primary = 2131099684;
  
  public static int background_dark_primary_translucent = 2131099685;
  
  public static int background_dark_secondary = 2131099686;
  
  public static int background_dark_tertiary = 2131099687;
  
  public static int background_light_primary = 2131099690;
  
  public static int background_light_primary_translucent = 2131099691;
  
  public static int background_light_secondary = 2131099692;
  
  public static int background_light_tertiary = 2131099693;
  
  public static int blue = 2131099696;
  
  public static int gray = 2131099804;
  
  public static int gray_dark = 2131099805;
  
  public static int gray_darker = 2131099806;
  
  public static int gray_light = 2131099807;
  
  public static int gray_lighter = 2131099808;
  
  public static int gray_semitransparent = 2131099809;
  
  public static int green = 2131099810;
  
  public static int green_dark = 2131099811;
  
  public static int green_dark_transparent = 2131099812;
  
  public static int green_darker = 2131099813;
  
  public static int green_darkest = 2131099814;
  
  public static int green_light = 2131099815;
  
  public static int green_lighter = 2131099816;
  
  public static int green_transparent = 2131099817;
  
  public static int icon_navigation = 2131099820;
  
  public static int primary = 2131100669;
  
  public static int red = 2131100683;
  
  public static int red_dark = 2131100684;
  
  public static int red_light = 2131100685;
  
  public static int semitransparent = 2131100692;
  
  public static int semitransparent_dark = 2131100693;
  
  public static int semitransparent_light = 2131100694;
  
  public static int semitransparent_lighter = 2131100695;
  
  public static int text_navigation = 2131100702;
  
  public static int text_primary = 2131100703;
  
  public static int translucent_scrim_center = 2131100706;
  
  public static int translucent_scrim_end = 2131100707;
  
  public static int yellow = 2131100708;
}
