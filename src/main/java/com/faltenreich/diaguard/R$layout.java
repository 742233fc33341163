/*
 * Identifiers for layout resources, passed when inflating a screen, dialog, list row or reusable
 * view. Values mostly rise with name order, but activity_main (2131492892) is lower than
 * activity_categories (2131492893) even though it sorts after it. Like the other classes, the
 * fields are mutable non-final statics.
 */
package com.faltenreich.diaguard;

public final class R$layout {
  public static int activity_categories = 2131492893;
  
  public static int activity_entry_edit = 2131492894;
  
  public static int activity_entry_search = 2131492895;
  
  public static int activity_food = 2131492896;
  
  public static int activity_food_edit = 2131492897;
  
  public static int activity_main = 2131492892;
  
  public static int dialog_calculator_result = 2131492917;
  
  public static int dialog_tag_edit = 2131492918;
  
  public static int fragment_calculator = 2131492923;
  
  public static int fragment_category_list = 2131492924;
  
  public static int fragment_dashboard = 2131492925;
  
  public static int fragment_entry_edit = 2131492926;
  
  public static int fragment_entry_search = 2131492927;
  
  public static int fragment_export = 2131492928;
  
  public static int fragment_export_history = 2131492929;
  
  public static int fragment_factor = 2131492930;
  
  public static int fragment_food_detail = 2131492931;
  
  public static int fragment_food_edit = 2131492932;
  
  public static int fragment_food_history = 2131492933;
  
  public static int fragment_food_info = 2131492934;
  
  public static int fragment_food_nutrient_list = 2131492935;
  
  public static int fragment_food_search = 2131492936;
  
  public static int fragment_license = 2131492937;
  
  public static int fragment_log = 2131492938;
  
  public static int fragment_statistic = 2131492940;
  
  public static int fragment_tag_list = 2131492941;
  
  public static int fragment_timeline = 2131492942;
  
  public static int fragment_timeline_day = 2131492943;
  
  public static int fragment_trend = 2131492944;
  
  public static int list_item_category = 2131492957;
  
  public static int list_item_export_category = 2131492958;
  
  public static int list_item_export_history = 2131492959;
  
  public static int list_item_factor = 2131492960;
  
  public static int list_item_food_eaten = 2131492961;
  
  public static int list_item_food_search = 2131492962;
  
  /**
   * The six log row layouts, list_item_log_day, _empty, _entry, _measurement, _month and _pending,
   * are distinct resources with consecutive values from 2131492963 to 2131492968.
   */
  public static int list_item_log_day = 2131492963;
  
  public static int list_item_log_empty = 2131492964;
  
  public static int list_item_log_entry = 2131492965;
  
  public static int list_item_log_measurement = 2131492966;
  
  public static int list_item_log_month = 2131492967;
  
  public static int list_item_log_pending = 2131492968;
  
  /**
   * The measurement row layouts are list_item_measurement plus the generic, insulin, meal,
   * meal_food_item and pressure variants, and they occupy 2131492969 to 2131492974.
   */
  public static int list_item_measurement = 2131492969;
  
  public static int list_item_measurement_generic = 2131492970;
  
  public static int list_item_measurement_insulin = 2131492971;
  
  public static int list_item_measurement_meal = 2131492972;
  
  public static int list_item_measurement_meal_food_item = 2131492973;
  
  public static int list_item_measurement_pressure = 2131492974;
  
  public static int list_item_nutrient = 2131492975;
  
  public static int list_item_table_category_image = 2131492976;
  
  public static int list_item_table_category_value = 2131492977;
  
  public static int list_item_tag = 2131492978;
  
  public static int list_item_tag_preview = 2131492979;
  
  public static int preference_bloodsugar = 2131493050;
  
  public static int preference_decimal_places = 2131493053;
  
  public static int view_alarm = 2131493085;
  
  public static int view_food_input = 2131493086;
  
  public static int view_food_label = 2131493087;
  
  public static int view_search = 2131493088;
  
  public static int view_sticky_hint_input = 2131493089;
  

}
