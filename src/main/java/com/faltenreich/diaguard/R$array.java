/*
 * Holds integer identifiers for array resources, one public static field per resource name, read
 * wherever code looks one of these arrays up. The fields are plain statics, not constants: each is
 * read at run time, any class can reassign it, and because none is final none can serve as a case
 * label in a switch.
 */
package com.faltenreich.diaguard;

public final class R$array {
  /**
   * Each value identifies an array resource and is not the array itself; the entries have to be
   * fetched through a resource lookup with this number.
   */
  public static int activity_extrema = 2130903040;
  
  public static int activity_units = 2130903041;
  
  public static int activity_units_acronyms = 2130903042;
  
  public static int activity_units_values = 2130903043;
  
  /**
   * Values rise with the alphabetical order of names, but not by one each step:
   * activity_units_values is 2130903043 and bloodsugar_extrema is 2130903046, so no identifier can
   * be reached by adding an offset to its neighbour.
   */
  public static int bloodsugar_extrema = 2130903046;
  
  /**
   * Unlike the activity, hba1c, insulin, meal, oxygen_saturation, pressure, pulse and weight
   * groups, bloodsugar has no _acronyms field.
   */
  public static int bloodsugar_units = 2130903047;
  
  public static int bloodsugar_units_values = 2130903048;
  
  public static int formats = 2130903049;
  
  public static int hba1c_extrema = 2130903050;
  
  public static int hba1c_units = 2130903051;
  
  public static int hba1c_units_acronyms = 2130903052;
  
  public static int hba1c_units_values = 2130903053;
  
  public static int insulin_extrema = 2130903054;
  
  public static int insulin_units = 2130903055;
  
  public static int insulin_units_acronyms = 2130903056;
  
  public static int insulin_units_values = 2130903057;
  
  public static int meal_extrema = 2130903058;
  
  /**
   * Only meal has a second pair of unit arrays, meal_factor_units_entries and
   * meal_factor_units_values, beside its regular unit arrays.
   */
  public static int meal_factor_units_entries = 2130903059;
  
  public static int meal_factor_units_values = 2130903060;
  
  public static int meal_units = 2130903061;
  
  public static int meal_units_acronyms = 2130903062;
  
  public static int meal_units_values = 2130903063;
  
  public static int oxygen_saturation_extrema = 2130903064;
  
  public static int oxygen_saturation_units = 2130903065;
  
  public static int oxygen_saturation_units_acronyms = 2130903066;
  
  public static int oxygen_saturation_units_values = 2130903067;
  
  public static int pressure_extrema = 2130903068;
  
  public static int pressure_units = 2130903069;
  
  public static int pressure_units_acronyms = 2130903070;
  
  public static int pressure_units_values = 2130903071;
  
  public static int pulse_extrema = 2130903072;
  
  public static int pulse_units = 2130903073;
  
  public static int pulse_units_acronyms = 2130903074;
  
  public static int pulse_units_values = 2130903075;
  
  public static int startscreens = 2130903084;
  
  public static int startscreens_values = 2130903085;
  
  public static int styles = 2130903086;
  
  public static int themes = 2130903087;
  
  public static int themes_values = 2130903088;
  
  public static int time_rhythm = 2130903089;
  
  public static int weight_extrema = 2130903092;
  
  public static int weight_units = 2130903093;
  
  public static int weight_units_acronyms = 2130903094;
  
  public static int weight_units_values = 2130903095;
}
