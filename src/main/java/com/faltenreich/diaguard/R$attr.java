/*
 * Identifiers for theme and view attributes. showIcon and restrictToLocalizedSeparator reappear as
 * the only entries of the FoodInputView and LocalizedNumberEditText arrays in R$styleable, so
 * those two values must stay equal across both classes.
 */
package com.faltenreich.diaguard;

public final class R$attr {
  /**
   * The background and icon fields identify attributes, which are resolved against the current
   * theme rather than naming one fixed colour.
   */
  public static int backgroundColorGreen = 2130968668;
  
  public static int backgroundColorGreenDark = 2130968669;
  
  public static int backgroundColorGreenTranslucent = 2130968670;
  
  public static int backgroundColorPrimary = 2130968671;
  
  public static int backgroundColorPrimaryTranslucent = 2130968672;
  
  public static int backgroundColorSecondary = 2130968673;
  
  public static int backgroundColorSecondaryInverse = 2130968674;
  
  public static int backgroundColorTertiary = 2130968675;
  
  public static int backgroundColorTertiaryInverse = 2130968676;
  
  public static int iconColorPrimary = 2130969303;
  
  public static int iconColorSecondary = 2130969304;
  
  public static int restrictToLocalizedSeparator = 2130969770;
  
  public static int showIcon = 2130969832;
}
