/*
 * Identifiers for drawable resources: month backgrounds, icons for actions and measurement
 * categories, showcase images, dividers and a few shapes. Each field is a mutable public static
 * int used as a lookup key, and the image is obtained only by resolving it. Values follow the
 * alphabetical order of names, which matters for the numbered month fields.
 */
package com.faltenreich.diaguard;

public final class R$drawable {
  public static int background_primary = 2131230841;
  
  /**
   * Month backgrounds are numbered 0 to 11, each with a _small variant, but their identifiers
   * follow string order, not month order. For example, bg_month_1 is 2131230844, bg_month_10 is
   * 2131230845 and bg_month_2 is 2131230850. Adding a month number to bg_month_0 lands on the
   * wrong drawable: 2131230842 + 2 gives 2131230844, which is bg_month_1, and + 1 gives
   * bg_month_0_small. Picking a month's image therefore needs an explicit mapping from month to
   * field.
   */
  public static int bg_month_0 = 2131230842;
  
  public static int bg_month_0_small = 2131230843;
  
  public static int bg_month_1 = 2131230844;
  
  public static int bg_month_10 = 2131230845;
  
  public static int bg_month_10_small = 2131230846;
  
  public static int bg_month_11 = 2131230847;
  
  public static int bg_month_11_small = 2131230848;
  
  /**
   * bg_month_1_small comes after bg_month_11_small because '_' sorts after '1'. This is another
   * place where numeric order and identifier order part.
   */
  public static int bg_month_1_small = 2131230849;
  
  public static int bg_month_2 = 2131230850;
  
  public static int bg_month_2_small = 2131230851;
  
  public static int bg_month_3 = 2131230852;
  
  public static int bg_month_3_small = 2131230853;
  
  public static int bg_month_4 = 2131230854;
  
  public static int bg_month_4_small = 2131230855;
  
  public static int bg_month_5 = 2131230856;
  
  public static int bg_month_5_small = 2131230857;
  
  public static int bg_month_6 = 2131230858;
  
  public static int bg_month_6_small = 2131230859;
  
  public static int bg_month_7 = 2131230860;
  
  public static int bg_month_7_small = 2131230861;
  
  public static int bg_month_8 = 2131230862;
  
  public static int bg_month_8_small = 2131230863;
  
  public static int bg_month_9 = 2131230864;
  
  public static int bg_month_9_small = 2131230865;
  
  public static int divider_large = 2131230887;
  
  public static int divider_medium = 2131230888;
  
  public static int ic_add = 2131230892;
  
  public static int ic_add_fab = 2131230893;
  
  public static int ic_alarm = 2131230894;
  
  public static int ic_arrow_back = 2131230895;
  
  public static int ic_arrow_up = 2131230898;
  
  public static int ic_business = 2131230905;
  
  /**
   * Category icons cover nine suffixes: activity, bloodsugar, hba1c, insulin, meal,
   * oxygen_saturation, pressure, pulse and weight. The ic_showcase_ group further down and the
   * _extrema arrays in R$array use the same nine.
   */
  public static int ic_category_activity = 2131230912;
  
  public static int ic_category_bloodsugar = 2131230913;
  
  public static int ic_category_hba1c = 2131230914;
  
  public static int ic_category_insulin = 2131230915;
  
  public static int ic_category_meal = 2131230916;
  
  public static int ic_category_oxygen_saturation = 2131230917;
  
  public static int ic_category_pressure = 2131230918;
  
  public static int ic_category_pulse = 2131230919;
  
  public static int ic_category_weight = 2131230920;
  
  public static int ic_chat = 2131230921;
  
  public static int ic_clear = 2131230928;
  
  public static int ic_dashboard = 2131230932;
  
  public static int ic_day = 2131230933;
  
  public static int ic_delete = 2131230934;
  
  public static int ic_done = 2131230935;
  
  public static int ic_done_all = 2131230936;
  
  public static int ic_drop = 2131230937;
  
  public static int ic_edit = 2131230938;
  
  public static int ic_factor = 2131230941;
  
  public static int ic_file = 2131230942;
  
  public static int ic_file_filled = 2131230943;
  
  public static int ic_format = 2131230944;
  
  public static int ic_help = 2131230945;
  
  /**
   * ic_history and ic_history_old are separate drawables with their own identifiers, 2131230946
   * and 2131230947.
   */
  public static int ic_history = 2131230946;
  
  public static int ic_history_old = 2131230947;
  
  public static int ic_info = 2131230948;
  
  public static int ic_layout = 2131230950;
  
  public static int ic_list = 2131230951;
  
  public static int ic_log = 2131230952;
  
  public static int ic_more = 2131230956;
  
  public static int ic_more_vertical = 2131230957;
  
  public static int ic_note = 2131230963;
  
  public static int ic_notification = 2131230964;
  
  public static int ic_oss = 2131230965;
  
  public static int ic_position_top_right = 2131230966;
  
  public static int ic_remove = 2131230971;
  
  public static int ic_reorder = 2131230972;
  
  public static int ic_sad = 2131230973;
  
  public static int ic_search = 2131230974;
  
  public static int ic_settings = 2131230977;
  
  public static int ic_shortcut = 2131230978;
  
  public static int ic_showcase_activity = 2131230979;
  
  public static int ic_showcase_bloodsugar = 2131230980;
  
  public static int ic_showcase_hba1c = 2131230981;
  
  public static int ic_showcase_insulin = 2131230982;
  
  public static int ic_showcase_meal = 2131230983;
  
  public static int ic_showcase_oxygen_saturation = 2131230984;
  
  public static int ic_showcase_pressure = 2131230985;
  
  public static int ic_showcase_pulse = 2131230986;
  
  public static int ic_showcase_weight = 2131230987;
  
  public static int ic_skip_next = 2131230988;
  
  public static int ic_storage = 2131230989;
  
  public static int ic_tag = 2131230990;
  
  public static int ic_time = 2131230991;
  
  public static int ic_today = 2131230992;
  
  public static int ic_user = 2131230993;
  
  public static int ic_wifi = 2131230994;
  
  public static int scrim_top = 2131231138;
  
  public static int shape_oval_green = 2131231139;
}
