/*
 * Identifiers of integer resources for factor arguments and decimal-place bounds.
 * decimal_places_min, decimal_places_max and decimal_places_default hold lookup keys, not the
 * bounds themselves, which come only from resolving those keys.
 */
package com.faltenreich.diaguard;

public final class R$integer {
  public static int argument_factor_basal_rate = 2131361795;
  
  public static int argument_factor_correction = 2131361796;
  
  public static int argument_factor_meal = 2131361797;
  
  public static int decimal_places_default = 2131361801;
  
  public static int decimal_places_max = 2131361802;
  
  public static int decimal_places_min = 2131361803;
}
