/*
 * Identifiers for views, menu items and navigation destinations, used to find a view in an
 * inflated layout or to tell which item was picked. The fields fall into two groups: a run in name
 * order from about_libraries to week_day_label with rising values, then a second run from
 * activity_newevent_scrollview whose values fill gaps in the first. All are mutable public static
 * ints, so code that compares a chosen item's identifier against them has to use if-else chains,
 * not switch cases.
 */
package com.faltenreich.diaguard;

public final class R$id {
  public static int about_libraries = 2131296279;
  
  public static int about_libraries_dest = 2131296280;
  
  /**
   * The menu period choices are scattered among the action_ identifiers: action_week is
   * 2131296352, action_weeks_two 2131296354, action_weeks_four 2131296353, action_month 2131296343
   * and action_quarter 2131296345. The order of periods cannot be derived from identifier order.
   */
  public static int action_button = 2131296327;
  
  public static int action_delete = 2131296330;
  
  public static int action_eat = 2131296332;
  
  public static int action_edit = 2131296333;
  
  public static int action_help = 2131296334;
  
  public static int action_history = 2131296335;
  
  public static int action_month = 2131296343;
  
  public static int action_open = 2131296344;
  
  public static int action_quarter = 2131296345;
  
  public static int action_search = 2131296346;
  
  public static int action_search_view = 2131296347;
  
  public static int action_settings = 2131296348;
  
  public static int action_share = 2131296349;
  
  public static int action_today = 2131296351;
  
  public static int action_week = 2131296352;
  
  public static int action_weeks_four = 2131296353;
  
  public static int action_weeks_two = 2131296354;
  
  public static int active_checkbox = 2131296356;
  
  public static int add_button = 2131296359;
  
  public static int alarm_button = 2131296361;
  
  public static int alarm_container = 2131296362;
  
  public static int alarm_delete_button = 2131296363;
  
  public static int alarm_label = 2131296364;
  
  public static int alarm_layout = 2131296365;
  
  public static int amount_button = 2131296371;
  
  public static int amount_label = 2131296372;
  
  public static int average_day_label = 2131296392;
  
  public static int average_layout = 2131296393;
  
  public static int average_month_label = 2131296394;
  
  public static int average_unit_label = 2131296395;
  
  public static int average_value_label = 2131296396;
  
  public static int average_week_label = 2131296397;
  
  public static int back_button = 2131296399;
  
  public static int basal_input_field = 2131296401;
  
  /**
   * bloodsugar_current_input, bloodsugar_target_input, correction_input and factor_input sit apart
   * from calculator_bloodsugar, calculator_target, calculator_correction and calculator_factor in
   * the second group. Each is its own identifier, so a view tagged with one is not found with
   * another.
   */
  public static int bloodsugar_current_input = 2131296408;
  
  public static int bloodsugar_target_input = 2131296409;
  
  public static int bolus_input_field = 2131296410;
  
  public static int brand_input = 2131296416;
  
  public static int brand_label = 2131296417;
  
  public static int calculated_value_label = 2131296420;
  
  public static int category_checkbox = 2131296425;
  
  public static int category_image_view = 2131296426;
  
  public static int category_label = 2131296427;
  
  public static int category_list_header = 2131296428;
  
  public static int category_list_view = 2131296429;
  
  public static int category_spinner = 2131296430;
  
  public static int chart_view = 2131296440;
  
  public static int clear_button = 2131296445;
  
  public static int container = 2131296456;
  
  public static int content_layout = 2131296459;
  
  public static int correction_input = 2131296463;
  
  public static int correction_input_field = 2131296464;
  
  public static int created_at_label = 2131296468;
  
  public static int data_header = 2131296473;
  
  public static int date_button = 2131296475;
  
  public static int date_icon = 2131296476;
  
  public static int date_label = 2131296478;
  
  public static int date_more_button = 2131296480;
  
  public static int date_range_button = 2131296488;
  
  public static int decimal_places_example_label = 2131296494;
  
  public static int decimal_places_example_seek_bar = 2131296495;
  
  public static int delete_button = 2131296500;
  
  public static int description_label = 2131296503;
  
  public static int dialog_calculator_result_formula = 2131296510;
  
  public static int dialog_calculator_result_formula_content = 2131296511;
  
  public static int dialog_calculator_result_info = 2131296512;
  
  public static int diastolic_input_field = 2131296513;
  
  public static int distribution_chart_view = 2131296522;
  
  public static int distribution_layout = 2131296523;
  
  public static int drag_indicator = 2131296534;
  
  public static int drawer_layout = 2131296535;
  
  public static int edit_text = 2131296543;
  
  public static int empty = 2131296547;
  
  public static int empty_button = 2131296548;
  
  public static int empty_days_checkbox = 2131296549;
  
  public static int empty_days_group = 2131296550;
  
  public static int empty_days_icon = 2131296551;
  
  public static int empty_description_label = 2131296552;
  
  public static int empty_icon = 2131296553;
  
  public static int empty_label = 2131296555;
  
  public static int empty_title_label = 2131296556;
  
  public static int empty_view = 2131296557;
  
  public static int entry_tag_chip_group = 2131296567;
  
  public static int extra_checkbox = 2131296575;
  
  public static int fab_container = 2131296576;
  
  public static int fab_primary = 2131296577;
  
  public static int fab_secondary = 2131296578;
  
  public static int factor_input = 2131296579;
  
  public static int food_input_view = 2131296596;
  
  public static int food_label = 2131296597;
  
  public static int food_list_view = 2131296598;
  
  public static int format_divider = 2131296600;
  
  public static int format_icon = 2131296601;
  
  public static int format_label = 2131296602;
  
  public static int format_spinner = 2131296603;
  
  public static int fragment_container = 2131296605;
  
  public static int hba1c_label = 2131296620;
  
  public static int hba1c_layout = 2131296621;
  
  public static int hba1c_value = 2131296622;
  
  public static int hint_label = 2131296629;
  
  /**
   * hypergylcemia_count_average_label and hyperglycemia_count_label are different identifiers,
   * 2131296645 and 2131296644, and the same holds for the hypo fields. Each name must be used
   * exactly as declared.
   */
  public static int hyperglycemia_count_label = 2131296644;
  
  public static int hypergylcemia_count_average_label = 2131296645;
  
  public static int hypergylcemia_count_average_layout = 2131296646;
  
  public static int hypoglycemia_count_label = 2131296647;
  
  public static int hypogylcemia_count_average_label = 2131296648;
  
  public static int hypogylcemia_count_average_layout = 2131296649;
  
  public static int image = 2131296656;
  
  public static int image_list_view = 2131296657;
  
  public static int image_view = 2131296658;
  
  /**
   * The include_calendar_week, include_generated_date and include_page_number sets each have four
   * members: checkbox, divider, group and icon. The note_ and tags_ sets have checkbox, divider
   * and icon but no group field.
   */
  public static int include_calendar_week_checkbox = 2131296660;
  
  public static int include_calendar_week_divider = 2131296661;
  
  public static int include_calendar_week_group = 2131296662;
  
  public static int include_calendar_week_icon = 2131296663;
  
  public static int include_generated_date_checkbox = 2131296664;
  
  public static int include_generated_date_divider = 2131296665;
  
  public static int include_generated_date_group = 2131296666;
  
  public static int include_generated_date_icon = 2131296667;
  
  public static int include_page_number_checkbox = 2131296668;
  
  public static int include_page_number_divider = 2131296669;
  
  public static int include_page_number_group = 2131296670;
  
  public static int include_page_number_icon = 2131296671;
  
  public static int ingredients_input = 2131296676;
  
  public static int ingredients_label = 2131296677;
  
  public static int input = 2131296678;
  
  public static int input_field = 2131296679;
  
  public static int input_icon_image_view = 2131296680;
  
  public static int input_layout = 2131296681;
  
  public static int input_value_input_field = 2131296682;
  
  public static int interval_spinner = 2131296687;
  
  public static int label = 2131296700;
  
  public static int labels_layout = 2131296702;
  
  public static int latest_ago_label = 2131296703;
  
  public static int latest_layout = 2131296704;
  
  public static int latest_time_label = 2131296705;
  
  public static int latest_value_label = 2131296706;
  
  public static int layout_group = 2131296708;
  
  public static int list_placeholder = 2131296726;
  
  /**
   * Several elements have near-duplicate names with separate values, such as list_view and
   * listView, view_pager and viewPager, and chart_view and chart. Looking a view up with the wrong
   * one of a pair finds no view, or finds a different view.
   */
  public static int list_view = 2131296727;
  
  public static int main = 2131296733;
  
  public static int measurement_container = 2131296759;
  
  public static int measurement_count_average_label = 2131296760;
  
  public static int measurements_layout = 2131296761;
  
  public static int month_label = 2131296775;
  
  public static int more_button = 2131296782;
  
  public static int name_input = 2131296811;
  
  public static int name_label = 2131296812;
  
  /**
   * The eight nav_ identifiers are unrelated to similarly named fields in other classes. For
   * example, nav_log is 2131296819 while R$string.log is 2131951903 and R$menu.log is 2131623943,
   * so the class prefix decides which resource is meant.
   */
  public static int nav_calculator = 2131296813;
  
  public static int nav_export = 2131296815;
  
  public static int nav_food_database = 2131296816;
  
  public static int nav_home = 2131296817;
  
  public static int nav_log = 2131296819;
  
  public static int nav_settings = 2131296820;
  
  public static int nav_statistics = 2131296821;
  
  public static int nav_timeline = 2131296822;
  
  public static int navigation_view = 2131296833;
  
  public static int note_checkbox = 2131296842;
  
  public static int note_divider = 2131296843;
  
  public static int note_icon = 2131296844;
  
  public static int note_input = 2131296845;
  
  public static int note_label = 2131296846;
  
  public static int nutrient_input_layout = 2131296855;
  
  public static int nutrient_label = 2131296856;
  
  public static int other = 2131296880;
  
  public static int pinned_checkbox = 2131296897;
  
  public static int placeholder_label = 2131296898;
  
  public static int progressBar = 2131296907;
  
  public static int progress_indicator = 2131296910;
  
  public static int recent_indicator = 2131296914;
  
  public static int result = 2131296921;
  
  public static int root = 2131296931;
  
  public static int scroll_view = 2131296944;
  
  public static int search_view = 2131296956;
  
  public static int settings_header = 2131296968;
  
  public static int showcase_image_view = 2131296975;
  
  public static int style_divider = 2131297010;
  
  public static int style_group = 2131297011;
  
  public static int style_icon = 2131297012;
  
  public static int style_spinner = 2131297013;
  
  public static int swipe_refresh_layout = 2131297017;
  
  public static int systolic_input_field = 2131297019;
  
  public static int tabLayout = 2131297020;
  
  public static int tag_character = 2131297026;
  
  public static int tag_edit_button = 2131297028;
  
  public static int tag_input = 2131297029;
  
  public static int tag_list_view = 2131297030;
  
  public static int tag_name = 2131297031;
  
  public static int tags_checkbox = 2131297042;
  
  public static int tags_divider = 2131297043;
  
  public static int tags_icon = 2131297044;
  
  public static int textViewInfo = 2131297052;
  
  public static int textViewResult = 2131297053;
  
  public static int textViewUnit = 2131297054;
  
  public static int time_button = 2131297066;
  
  public static int time_interval_spinner = 2131297069;
  
  public static int title_label = 2131297080;
  
  public static int today_layout = 2131297082;
  
  public static int toolbar = 2131297084;
  
  public static int toolbar_container = 2131297085;
  
  public static int toolbar_title = 2131297086;
  
  public static int total_count_label = 2131297090;
  
  public static int trend_chart = 2131297102;
  
  public static int trend_chart_view = 2131297103;
  
  public static int trend_layout = 2131297104;
  
  public static int unit = 2131297108;
  
  public static int unit_label = 2131297109;
  
  public static int value = 2131297113;
  
  public static int value_label = 2131297114;
  
  public static int value_list_view = 2131297115;
  
  public static int viewPager = 2131297118;
  
  public static int view_pager = 2131297120;
  
  public static int week_day_label = 2131297131;
  
  /**
   * The second group starts at 2131296256, below the lowest first-group value of 2131296279, and
   * follows no alphabetical order. Its values fall into gaps of the first run; for instance,
   * search_list is 2131296326 and action_button is 2131296327. No value here repeats one from the
   * group above.
   */
  public static int activity_newevent_scrollview = 2131296256;
  
  public static int fab = 2131296257;
  
  public static int fab_menu = 2131296258;
  
  public static int layout_measurements = 2131296259;
  
  public static int edittext_notes = 2131296260;
  
  public static int button_date = 2131296261;
  
  public static int button_time = 2131296262;
  
  public static int entry_button_alarm = 2131296263;
  
  public static int entry_alarm_container = 2131296264;
  
  public static int entry_tags_input = 2131296265;
  
  public static int entry_tags_edit_button = 2131296266;
  
  public static int entry_tags = 2131296267;
  
  /**
   * alarm_delete here is the view identifier 2131296268, while R$string.alarm_delete is
   * 2131951650. The same name in two classes points to two unrelated resources.
   */
  public static int alarm_delete = 2131296268;
  
  public static int alarm_text = 2131296269;
  
  public static int background = 2131296270;
  
  public static int calculator_bloodsugar = 2131296271;
  
  public static int calculator_correction = 2131296272;
  
  public static int calculator_factor = 2131296273;
  
  public static int calculator_food_list_view = 2131296274;
  
  public static int calculator_target = 2131296275;
  
  public static int categories_list = 2131296276;
  
  public static int category_image = 2131296277;
  
  public static int chart = 2131296278;
  
  /**
   * checkBoxActive and checkBoxPinned are distinct from active_checkbox and pinned_checkbox in the
   * first group, 2131296281 and 2131296282 against 2131296356 and 2131296897.
   */
  public static int checkBoxActive = 2131296281;
  
  public static int checkBoxPinned = 2131296282;
  
  public static int date_end_button = 2131296283;
  
  public static int date_start_button = 2131296284;
  
  public static int dragView = 2131296285;
  
  public static int food_amount = 2131296286;
  
  public static int food_brand = 2131296287;
  
  public static int food_carbohydrates = 2131296288;
  
  public static int food_delete = 2131296289;
  
  public static int food_edit_brand = 2131296290;
  
  public static int food_edit_ingredients = 2131296291;
  
  public static int food_edit_name = 2131296292;
  
  public static int food_edit_nutrient_input_layout = 2131296293;
  
  public static int food_icon = 2131296294;
  
  public static int food_ingredients = 2131296295;
  
  public static int food_input_button = 2131296296;
  
  public static int food_input_icon = 2131296297;
  
  public static int food_input_list = 2131296298;
  
  public static int food_input_row = 2131296299;
  
  public static int food_input_value_calculated = 2131296300;
  
  public static int food_input_value_input = 2131296301;
  
  public static int food_labels = 2131296302;
  
  public static int food_list_nutrients = 2131296303;
  
  public static int food_name = 2131296304;
  
  public static int food_tablayout = 2131296305;
  
  public static int food_value = 2131296306;
  
  public static int food_viewpager = 2131296307;
  
  public static int footer_checkbox = 2131296308;
  
  public static int footer_group = 2131296309;
  
  public static int header_checkbox = 2131296310;
  
  public static int header_group = 2131296311;
  
  public static int layout_alarm = 2131296312;
  
  public static int layout_average = 2131296313;
  
  public static int layout_hba1c = 2131296314;
  
  public static int layout_latest = 2131296315;
  
  public static int layout_today = 2131296316;
  
  public static int layout_trend = 2131296317;
  
  public static int list = 2131296318;
  
  public static int listView = 2131296319;
  
  public static int list_item_food_eaten_amount = 2131296320;
  
  public static int list_item_food_eaten_date_time = 2131296321;
  
  public static int list_item_nutrient_label = 2131296322;
  
  public static int list_item_nutrient_value = 2131296323;
  
  /**
   * progressView, progressBar and progress_indicator are three separate identifiers, so code
   * waiting on one progress element does not see the others.
   */
  public static int progressView = 2131296324;
  
  public static int root_layout = 2131296325;
  
  public static int search_list = 2131296326;
  
  public static int search_list_empty = 2131296328;
  
  public static int search_list_progress = 2131296329;
  
  /**
   * The textview_avg_ and textview_latest_ fields parallel average_day_label, average_week_label,
   * latest_value_label and the others in the first group, but carry different values. For example,
   * textview_avg_day is 2131296331 and average_day_label is 2131296392.
   */
  public static int textview_avg_day = 2131296331;
  
  public static int textview_avg_month = 2131296336;
  
  public static int textview_avg_week = 2131296337;
  
  public static int textview_hyperglycemia = 2131296338;
  
  public static int textview_hypoglycemia = 2131296339;
  
  public static int textview_latest_ago = 2131296340;
  
  public static int textview_latest_time = 2131296341;
  
  public static int textview_latest_value = 2131296342;
  
  public static int textview_measurements = 2131296350;
  
  public static int titleLabel = 2131296355;
  
  public static int next_button = 2131296357;
  
  public static int timeline_table = 2131296358;
  
  /**
   * action_export is declared last, yet its value of 2131296360 lies inside the first group's
   * range, between add_button (2131296359) and alarm_button (2131296361). A field's place in the
   * class says nothing about its value.
   */
  public static int action_export = 2131296360;
  

}
