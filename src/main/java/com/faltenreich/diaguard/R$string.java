/*
 * Identifiers for string resources: screen text, error and validation messages, unit defaults and
 * many preference_ names. Each field is a key. The text depends on the device locale and is
 * obtained only through a resource lookup, so one identifier can yield different words in
 * different languages. Values follow alphabetical order with gaps, except food_eaten at the end,
 * which has the lowest value of all. Every field is a mutable non-final static.
 */
package com.faltenreich.diaguard;

public final class R$string {
  public static int about = 2131951643;
  
  public static int actions = 2131951645;
  
  public static int active = 2131951646;
  
  public static int activity = 2131951647;
  
  /**
   * Each measurement category has a _units_default string: activity here, and bloodsugar, hba1c,
   * insulin, meal, oxygen_saturation, pressure, pulse and weight further on. That makes nine,
   * matching the nine _units arrays in R$array.
   */
  public static int activity_units_default = 2131951648;
  
  public static int alarm = 2131951649;
  
  public static int alarm_delete = 2131951650;
  
  public static int alarm_deleted = 2131951651;
  
  public static int alarm_desc = 2131951652;
  
  public static int alarm_desc_first = 2131951653;
  
  public static int alarm_reminder = 2131951654;
  
  public static int alarm_reminder_in = 2131951655;
  
  public static int alarm_reminder_none = 2131951656;
  
  public static int all = 2131951657;
  
  public static int amount = 2131951658;
  
  /**
   * app_facebook, app_homepage, app_mail and app_sourcecode each have a _short sibling one value
   * higher; for example, app_mail is 2131951665 and app_mail_short is 2131951666.
   * app_privacy_policy and app_terms_and_conditions have no short form.
   */
  public static int app_facebook = 2131951661;
  
  public static int app_facebook_short = 2131951662;
  
  public static int app_homepage = 2131951663;
  
  public static int app_homepage_short = 2131951664;
  
  public static int app_mail = 2131951665;
  
  public static int app_mail_short = 2131951666;
  
  public static int app_name = 2131951667;
  
  public static int app_privacy_policy = 2131951668;
  
  public static int app_sourcecode = 2131951669;
  
  public static int app_sourcecode_short = 2131951670;
  
  public static int app_terms_and_conditions = 2131951671;
  
  public static int argument_factor = 2131951673;
  
  public static int available_placeholder = 2131951674;
  
  public static int average = 2131951675;
  
  public static int average_symbol = 2131951676;
  
  public static int back = 2131951677;
  
  public static int backup_complete = 2131951678;
  
  public static int backup_create = 2131951679;
  
  public static int backup_desc = 2131951680;
  
  public static int backup_import = 2131951681;
  
  public static int backup_import_progress = 2131951682;
  
  public static int backup_store = 2131951683;
  
  public static int backup_title = 2131951684;
  
  public static int basal = 2131951685;
  
  public static int basal_rate = 2131951686;
  
  public static int basal_rate_desc = 2131951687;
  
  public static int bloodsugar = 2131951688;
  
  public static int bloodsugar_acronym = 2131951689;
  
  public static int bloodsugar_units_default = 2131951690;
  
  public static int bolus = 2131951691;
  
  public static int bolus_no1 = 2131951692;
  
  public static int bolus_no2 = 2131951693;
  
  public static int brand = 2131951705;
  
  public static int calculator = 2131951706;
  
  public static int calendarweek = 2131951707;
  
  public static int cancel = 2131951715;
  
  public static int carbohydrates = 2131951716;
  
  public static int carbohydrates_per_100g = 2131951717;
  
  public static int categories = 2131951718;
  
  public static int category = 2131951719;
  
  public static int category_pin = 2131951720;
  
  public static int category_pin_confirm = 2131951721;
  
  public static int category_preference_desc = 2131951722;
  
  public static int category_unpin_confirm = 2131951723;
  
  /**
   * The change_ strings run change_every_four_hours, change_every_hour, change_every_second_hour,
   * change_every_six_hours, change_none and change_now, from 2131951724 to 2131951729. That is
   * name order, not interval length, so identifier order gives no interval order.
   */
  public static int change_every_four_hours = 2131951724;
  
  public static int change_every_hour = 2131951725;
  
  public static int change_every_second_hour = 2131951726;
  
  public static int change_every_six_hours = 2131951727;
  
  public static int change_none = 2131951728;
  
  public static int change_now = 2131951729;
  
  public static int changelog = 2131951730;
  
  public static int changelog_desc = 2131951731;
  
  public static int cleanup = 2131951737;
  
  public static int cleanup_desc = 2131951738;
  
  public static int close = 2131951740;
  
  public static int contact = 2131951741;
  
  public static int correction = 2131951743;
  
  public static int correction_value = 2131951744;
  
  public static int correction_value_desc = 2131951745;
  
  public static int data = 2131951746;
  
  public static int date_select = 2131951747;
  
  public static int dateend = 2131951748;
  
  public static int dateformat = 2131951749;
  
  public static int datestart = 2131951750;
  
  public static int day = 2131951751;
  
  public static int day_half_midnight = 2131951753;
  
  public static int day_half_noon = 2131951754;
  
  public static int day_next = 2131951755;
  
  public static int day_previous = 2131951758;
  
  public static int days = 2131951759;
  
  public static int decimal_places = 2131951760;
  
  public static int decimal_places_desc = 2131951761;
  
  public static int decimal_places_example = 2131951762;
  
  public static int delete = 2131951764;
  
  public static int diastolic = 2131951766;
  
  public static int diastolic_acronym = 2131951767;
  
  public static int distribution = 2131951768;
  
  public static int drawer_close = 2131951770;
  
  public static int drawer_open = 2131951771;
  
  public static int edit = 2131951772;
  
  public static int empty_days_skip = 2131951773;
  
  public static int energy = 2131951775;
  
  public static int energy_acronym = 2131951776;
  
  public static int energy_acronym_2 = 2131951777;
  
  public static int entries = 2131951778;
  
  public static int entry = 2131951779;
  
  public static int entry_added = 2131951780;
  
  public static int entry_count_per_day = 2131951781;
  
  public static int entry_delete = 2131951782;
  
  public static int entry_deleted = 2131951783;
  
  public static int entry_edit = 2131951784;
  
  public static int entry_new = 2131951785;
  
  /**
   * The error_ messages form a consecutive run from error_import (2131951788) to error_unexpected
   * (2131951799). error_no_connection and error_no_data each pair with a _desc text one value
   * higher, and error_no_data also has error_no_data_settings_desc at 2131951796.
   */
  public static int error_import = 2131951788;
  
  public static int error_missing_permission = 2131951789;
  
  public static int error_no_app = 2131951790;
  
  public static int error_no_backups = 2131951791;
  
  public static int error_no_connection = 2131951792;
  
  public static int error_no_connection_desc = 2131951793;
  
  public static int error_no_data = 2131951794;
  
  public static int error_no_data_desc = 2131951795;
  
  public static int error_no_data_settings_desc = 2131951796;
  
  public static int error_no_mail = 2131951797;
  
  public static int error_sd_card = 2131951798;
  
  public static int error_unexpected = 2131951799;
  
  public static int evening = 2131951800;
  
  public static int export = 2131951804;
  
  public static int export_complete = 2131951805;
  
  public static int export_date = 2131951806;
  
  public static int export_delete = 2131951807;
  
  public static int export_delete_desc = 2131951808;
  
  public static int export_history = 2131951809;
  
  public static int export_page = 2131951810;
  
  public static int export_progress = 2131951811;
  
  public static int export_share = 2131951812;
  
  public static int export_stamp = 2131951813;
  
  public static int facebook = 2131951817;
  
  public static int factors = 2131951818;
  
  public static int fat = 2131951820;
  
  public static int fat_saturated = 2131951821;
  
  public static int fiber = 2131951822;
  
  public static int first_visit = 2131951823;
  
  public static int first_visit_desc = 2131951824;
  
  public static int food = 2131951825;
  
  public static int food_add = 2131951826;
  
  public static int food_add_desc = 2131951827;
  
  public static int food_append = 2131951828;
  
  public static int food_branded = 2131951829;
  
  public static int food_common = 2131951830;
  
  public static int food_custom = 2131951831;
  
  public static int food_delete = 2131951832;
  
  public static int food_deleted = 2131951833;
  
  public static int food_eaten_placeholder = 2131951834;
  
  public static int food_edit = 2131951835;
  
  public static int food_new = 2131951836;
  
  public static int food_preferences = 2131951837;
  
  public static int food_search = 2131951838;
  
  /**
   * food_source_branded_ and food_source_common_ each have provider, url and url_short strings,
   * six consecutive values from 2131951839 to 2131951844.
   */
  public static int food_source_branded_provider = 2131951839;
  
  public static int food_source_branded_url = 2131951840;
  
  public static int food_source_branded_url_short = 2131951841;
  
  public static int food_source_common_provider = 2131951842;
  
  public static int food_source_common_url = 2131951843;
  
  public static int food_source_common_url_short = 2131951844;
  
  public static int format = 2131951845;
  
  public static int general = 2131951846;
  
  public static int grams_acronym = 2131951847;
  
  public static int grams_milliliters_acronym = 2131951848;
  
  public static int hba1c = 2131951849;
  
  public static int hba1c_estimated = 2131951850;
  
  public static int hba1c_formula = 2131951851;
  
  public static int hba1c_on = 2131951852;
  
  public static int hba1c_units_default = 2131951853;
  
  public static int help = 2131951854;
  
  public static int highlight_limits = 2131951856;
  
  public static int home = 2131951861;
  
  public static int homepage = 2131951862;
  
  public static int hour = 2131951863;
  
  public static int hours = 2131951865;
  
  public static int hyper = 2131951868;
  
  public static int hyper_per_day = 2131951869;
  
  public static int hyphen = 2131951870;
  
  public static int hypo = 2131951871;
  
  public static int hypo_per_day = 2131951872;
  
  public static int import_desc = 2131951874;
  
  public static int in = 2131951875;
  
  public static int info = 2131951876;
  
  public static int ingredients = 2131951877;
  
  public static int insulin = 2131951878;
  
  public static int insulin_split = 2131951879;
  
  public static int insulin_units_default = 2131951880;
  
  public static int interval = 2131951881;
  
  public static int latest = 2131951888;
  
  public static int latest_moments = 2131951889;
  
  public static int layout = 2131951890;
  
  public static int licenses = 2131951902;
  
  public static int log = 2131951903;
  
  public static int mail = 2131951923;
  
  public static int meal = 2131951953;
  
  public static int meal_factor = 2131951954;
  
  public static int meal_factor_desc = 2131951955;
  
  public static int meal_factors = 2131951956;
  
  public static int meal_optional = 2131951957;
  
  public static int meal_units_default = 2131951958;
  
  public static int measurement_add = 2131951959;
  
  public static int measurement_latest = 2131951960;
  
  public static int measurements = 2131951961;
  
  public static int menu_open = 2131951962;
  
  public static int milligrams_acronym = 2131951963;
  
  public static int minute = 2131951967;
  
  public static int minutes = 2131951969;
  
  public static int month = 2131951972;
  
  public static int month_current = 2131951974;
  
  public static int months = 2131951976;
  
  public static int morning = 2131951977;
  
  public static int name = 2131952050;
  
  public static int night = 2131952053;
  
  public static int no_data = 2131952054;
  
  public static int no_results_found = 2131952055;
  
  public static int noon = 2131952056;
  
  public static int note = 2131952058;
  
  public static int notes = 2131952059;
  
  public static int nutriments = 2131952067;
  
  public static int nutriments_per_100g = 2131952068;
  
  public static int ok = 2131952069;
  
  public static int open = 2131952070;
  
  public static int overview = 2131952071;
  
  public static int oxygen_saturation = 2131952072;
  
  public static int oxygen_saturation_acronym = 2131952073;
  
  public static int oxygen_saturation_units_default = 2131952074;
  
  public static int package_name = 2131952075;
  
  public static int page_number = 2131952076;
  
  public static int per = 2131952083;
  
  public static int per_day = 2131952084;
  
  public static int pinned = 2131952087;
  
  public static int placeholder = 2131952088;
  
  public static int powered_by = 2131952089;
  
  public static int pref_factor = 2131952090;
  
  public static int pref_therapy_limits = 2131952091;
  
  public static int pref_therapy_targets = 2131952092;
  
  public static int pref_therapy_targets_highlight = 2131952093;
  
  public static int pref_therapy_targets_highlight_desc = 2131952094;
  
  /**
   * The pref_therapy_targets_ hyperclycemia, hypoclycemia and target fields each pair with a
   * _default entry one value higher; for example, target is 2131952099 and target_default is
   * 2131952100. They are separate from the preference_extrema_ fields with the same suffixes
   * further on.
   */
  public static int pref_therapy_targets_hyperclycemia = 2131952095;
  
  public static int pref_therapy_targets_hyperclycemia_default = 2131952096;
  
  public static int pref_therapy_targets_hypoclycemia = 2131952097;
  
  public static int pref_therapy_targets_hypoclycemia_default = 2131952098;
  
  public static int pref_therapy_targets_target = 2131952099;
  
  public static int pref_therapy_targets_target_default = 2131952100;
  
  public static int preference_alarm_sound = 2131952101;
  
  public static int preference_alarm_start = 2131952102;
  
  public static int preference_alarm_vibration = 2131952103;
  
  public static int preference_backup = 2131952104;
  
  public static int preference_categories = 2131952105;
  
  public static int preference_categories_active = 2131952106;
  
  public static int preference_categories_pinned = 2131952107;
  
  public static int preference_categories_sort_index = 2131952108;
  
  public static int preference_correction_deprecated = 2131952110;
  
  public static int preference_decimal_places = 2131952111;
  
  public static int preference_export_categories = 2131952112;
  
  public static int preference_export_food = 2131952113;
  
  public static int preference_export_insulin_split = 2131952114;
  
  public static int preference_export_notes = 2131952115;
  
  public static int preference_export_pdf_style = 2131952116;
  
  public static int preference_export_skip_empty_days = 2131952117;
  
  public static int preference_export_tags = 2131952118;
  
  public static int preference_extrema = 2131952119;
  
  public static int preference_extrema_highlight = 2131952120;
  
  public static int preference_extrema_hyperclycemia = 2131952121;
  
  public static int preference_extrema_hypoclycemia = 2131952122;
  
  public static int preference_extrema_target = 2131952123;
  
  public static int preference_facebook = 2131952124;
  
  public static int preference_factor = 2131952125;
  
  /**
   * Basal rate, correction and meal each have a three-field set: the base name, _interval and
   * _interval_for_hour, with consecutive values such as 2131952126, 2131952127 and 2131952128 for
   * basal rate. R$integer has a matching argument_factor_ field for each of the three.
   */
  public static int preference_factor_basal_rate = 2131952126;
  
  public static int preference_factor_basal_rate_interval = 2131952127;
  
  public static int preference_factor_basal_rate_interval_for_hour = 2131952128;
  
  public static int preference_factor_correction = 2131952129;
  
  public static int preference_factor_correction_interval = 2131952130;
  
  public static int preference_factor_correction_interval_for_hour = 2131952131;
  
  public static int preference_factor_deprecated = 2131952132;
  
  public static int preference_factor_meal = 2131952133;
  
  public static int preference_factor_meal_interval = 2131952134;
  
  public static int preference_factor_meal_interval_for_hour = 2131952135;
  
  public static int preference_food = 2131952136;
  
  public static int preference_food_imported = 2131952137;
  
  /**
   * preference_food_show_branded, _common and _custom are different identifiers from
   * show_branded_food, show_common_food and show_custom_food further on. Each of those three show_
   * fields has a _desc entry one value higher.
   */
  public static int preference_food_show_branded = 2131952138;
  
  public static int preference_food_show_common = 2131952139;
  
  public static int preference_food_show_custom = 2131952140;
  
  public static int preference_import = 2131952141;
  
  /**
   * preference_include_calendar_week, _generated_date and _page_number share suffixes with the
   * include_ view groups in R$id but are different identifiers: 2131952142 against 2131296660 for
   * calendar week.
   */
  public static int preference_include_calendar_week = 2131952142;
  
  public static int preference_include_generated_date = 2131952143;
  
  public static int preference_include_page_number = 2131952144;
  
  public static int preference_input_queries = 2131952145;
  
  public static int preference_license = 2131952146;
  
  public static int preference_mail = 2131952147;
  
  public static int preference_privacy_policy = 2131952148;
  
  public static int preference_sourcecode = 2131952149;
  
  public static int preference_start_screen = 2131952150;
  
  public static int preference_tags = 2131952151;
  
  public static int preference_tags_imported = 2131952152;
  
  public static int preference_terms_and_conditions = 2131952153;
  
  public static int preference_theme = 2131952154;
  
  public static int preference_timeline = 2131952155;
  
  public static int preference_timeline_show_dots = 2131952156;
  
  public static int preference_timeline_show_lines = 2131952157;
  
  public static int preference_uni = 2131952158;
  
  public static int preference_unit_bloodsugar = 2131952159;
  
  public static int preference_unit_hba1c = 2131952160;
  
  public static int preference_unit_meal = 2131952161;
  
  public static int preference_unit_meal_factor = 2131952162;
  
  public static int preference_unit_weight = 2131952163;
  
  public static int preference_version = 2131952164;
  
  public static int preference_version_code = 2131952165;
  
  public static int preference_website = 2131952166;
  
  public static int pressure = 2131952167;
  
  public static int pressure_acronym = 2131952168;
  
  public static int pressure_units_default = 2131952169;
  
  public static int privacy_policy = 2131952170;
  
  public static int proteins = 2131952171;
  
  public static int pulse = 2131952172;
  
  public static int pulse_units_default = 2131952173;
  
  public static int quarter = 2131952174;
  
  public static int quarter_current = 2131952175;
  
  public static int query_clear = 2131952176;
  
  public static int remove_placeholder = 2131952183;
  
  public static int salt = 2131952184;
  
  public static int search = 2131952187;
  
  public static int search_hint = 2131952188;
  
  public static int search_prompt = 2131952190;
  
  public static int settings = 2131952202;
  
  public static int settings_open = 2131952203;
  
  public static int share = 2131952204;
  
  public static int show_branded_food = 2131952205;
  
  public static int show_branded_food_desc = 2131952206;
  
  public static int show_common_food = 2131952207;
  
  public static int show_common_food_desc = 2131952208;
  
  public static int show_custom_food = 2131952209;
  
  public static int show_custom_food_desc = 2131952210;
  
  public static int sodium = 2131952213;
  
  public static int sound = 2131952214;
  
  public static int sourcecode = 2131952215;
  
  public static int startscreen = 2131952216;
  
  public static int statistics = 2131952217;
  
  public static int store_values = 2131952219;
  
  public static int sugar = 2131952220;
  
  public static int systolic = 2131952224;
  
  public static int systolic_acronym = 2131952225;
  
  public static int table = 2131952226;
  
  public static int tag = 2131952227;
  
  public static int tag_delete = 2131952228;
  
  public static int tag_delete_confirmation = 2131952229;
  
  public static int tag_duplicate = 2131952230;
  
  public static int tag_new = 2131952231;
  
  public static int tags = 2131952232;
  
  public static int target_area = 2131952233;
  
  public static int terms_and_conditions = 2131952234;
  
  /**
   * theme_dark, theme_light, theme_system and theme_time_based identify text. R$array.themes and
   * themes_values, and R$style.Theme_Dark and Theme_Light, are separate resources with their own
   * values.
   */
  public static int theme = 2131952238;
  
  public static int theme_dark = 2131952239;
  
  public static int theme_light = 2131952240;
  
  public static int theme_system = 2131952241;
  
  public static int theme_time_based = 2131952242;
  
  public static int therapy = 2131952243;
  
  public static int timeline = 2131952250;
  
  public static int timeline_show_dots = 2131952251;
  
  public static int timeline_show_dots_desc = 2131952252;
  
  public static int timeline_show_lines = 2131952253;
  
  public static int timeline_show_lines_desc = 2131952254;
  
  public static int to = 2131952256;
  
  public static int today = 2131952257;
  
  public static int trend = 2131952258;
  
  public static int try_again = 2131952259;
  
  public static int undo = 2131952260;
  
  public static int unit_factor_bread_unit = 2131952261;
  
  public static int unit_factor_carbohydrates_unit = 2131952262;
  
  public static int units = 2131952263;
  
  /**
   * The validator_value_ messages are six consecutive identifiers from validator_value_empty
   * (2131952266) to validator_value_unrealistic (2131952271).
   */
  public static int validator_value_empty = 2131952266;
  
  public static int validator_value_empty_list = 2131952267;
  
  public static int validator_value_infuture = 2131952268;
  
  public static int validator_value_none = 2131952269;
  
  public static int validator_value_number = 2131952270;
  
  public static int validator_value_unrealistic = 2131952271;
  
  public static int version = 2131952272;
  
  public static int vibration = 2131952273;
  
  public static int week = 2131952274;
  
  public static int week_current = 2131952275;
  
  /**
   * weeks_four (2131952276) comes before weeks_two (2131952277) because of name order, the same
   * reversal as the action_weeks_ fields in R$id.
   */
  public static int weeks_four = 2131952276;
  
  public static int weeks_two = 2131952277;
  
  public static int weight = 2131952278;
  
  public static int weight_units_default = 2131952279;
  
  public static int year = 2131952280;
  
  /**
   * food_eaten has the lowest value in the class, 2131951616, below about at 2131951643, even
   * though it is declared last.
   */
  public static int food_eaten = 2131951616;
}
