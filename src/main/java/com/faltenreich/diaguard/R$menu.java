/*
 * Identifiers of menu resources. Names such as categories, export, food, log and search also occur
 * in R$string with different values; for example, R$menu.log is 2131623943 against R$string.log at
 * 2131951903.
 */
package com.faltenreich.diaguard;

public final class R$menu {
  public static int categories = 2131623936;
  
  public static int dashboard = 2131623937;
  
  public static int export = 2131623938;
  
  public static int export_date_range = 2131623939;
  
  public static int export_history_item = 2131623940;
  
  public static int food = 2131623941;
  
  public static int form_edit = 2131623942;
  
  public static int log = 2131623943;
  
  public static int navigation = 2131623945;
  
  public static int search = 2131623946;
  
  public static int timeline = 2131623947;
}
