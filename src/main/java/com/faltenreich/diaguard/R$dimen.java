/*
 * Identifiers for dimension resources such as margins, paddings, text sizes and chart heights. The
 * fields carry lookup keys only. The actual size comes from resolving the key against the current
 * resources, so it can vary by screen density while the identifier stays fixed. Like every field
 * in these classes they are non-final statics and cannot be switch case labels.
 */
package com.faltenreich.diaguard;

public final class R$dimen {
  public static int activity_horizontal_margin = 2131165268;
  
  public static int activity_vertical_margin = 2131165269;
  
  public static int appbar_height = 2131165272;
  
  public static int card_corner_radius = 2131165279;
  
  public static int card_elevation = 2131165280;
  
  public static int chart_offset_bottom = 2131165284;
  
  public static int chart_offset_left = 2131165285;
  
  public static int chart_scatter_size = 2131165286;
  
  public static int checkbox_width = 2131165287;
  
  public static int chip_corner = 2131165288;
  
  public static int chip_icon_padding = 2131165289;
  
  public static int corners = 2131165298;
  
  public static int fab_margin = 2131165368;
  
  public static int fab_mini_margin = 2131165369;
  
  public static int fab_offset = 2131165370;
  
  public static int height_element = 2131165376;
  
  public static int height_element_large = 2131165377;
  
  public static int line_chart_height_detailed = 2131165390;
  
  public static int line_chart_height_simple = 2131165391;
  
  public static int list_header_height = 2131165392;
  
  public static int list_header_width = 2131165393;
  
  public static int margin_between = 2131166098;
  
  public static int margin_between_large = 2131166099;
  
  public static int margin_between_larger = 2131166100;
  
  public static int margin_cardview_horizontal = 2131166101;
  
  public static int margin_cardview_vertical = 2131166102;
  
  public static int navigation_drawer_width = 2131166355;
  
  public static int padding = 2131166371;
  
  public static int padding_end = 2131166372;
  
  public static int padding_end_large = 2131166373;
  
  public static int padding_input = 2131166374;
  
  public static int padding_large = 2131166375;
  
  public static int pie_chart_height = 2131166377;
  
  public static int progress_circle_size = 2131166385;
  
  public static int scrim_height = 2131166388;
  
  public static int size_image = 2131166394;
  
  public static int size_image_big = 2131166395;
  
  public static int size_image_small = 2131166396;
  
  public static int size_image_smaller = 2131166397;
  
  public static int table_row_height = 2131166399;
  
  /**
   * The text size family is text_xxsmall, text_xsmall, text_small, text_medium, text_large,
   * text_larger and text_largest. Identifiers follow alphabetical order, not size: text_large
   * (2131166402) is below text_medium (2131166405), so sorting these fields by value does not sort
   * them by size.
   */
  public static int text_large = 2131166402;
  
  public static int text_larger = 2131166403;
  
  public static int text_largest = 2131166404;
  
  public static int text_medium = 2131166405;
  
  public static int text_small = 2131166406;
  
  public static int text_xsmall = 2131166407;
  
  public static int text_xxsmall = 2131166408;
  
  public static int today_icon_text_size = 2131166412;
  
  public static int toolbar_title_inset = 2131166413;
  
  public static int toolbar_title_padding = 2131166414;
}
