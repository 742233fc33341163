/*
 * Identifiers for style and theme resources applied to views and screens. Theme_Dark and
 * Theme_Light sit beside AppTheme and AppTheme_Transparent. Values rise with name order in uneven
 * steps, for example from 2132017568 for Row to 2132017723 for SpinnerButtonStyle, so no style can
 * be found by offset from another.
 */
package com.faltenreich.diaguard;

public final class R$style {
  public static int AppTheme = 2132017164;
  
  public static int AppTheme_Transparent = 2132017165;
  
  public static int BoxRow = 2132017461;
  
  public static int Button = 2132017462;
  
  public static int CardViewNoMargin = 2132017466;
  
  public static int InlineListItem = 2132017467;
  
  public static int Label = 2132017468;
  
  public static int LayoutRow = 2132017469;
  
  public static int LayoutRowImage = 2132017470;
  
  public static int LayoutRowImageMultiline = 2132017471;
  
  public static int LayoutRowItem = 2132017472;
  
  public static int LayoutRowItemMultiline = 2132017473;
  
  public static int LayoutRowLabel = 2132017474;
  
  public static int LayoutRowText = 2132017475;
  
  public static int LayoutRowTextLarge = 2132017476;
  
  public static int LicenseDescription = 2132017477;
  
  public static int LicenseLabel = 2132017478;
  
  public static int ListHeader = 2132017479;
  
  public static int NavigationDrawerArrowStyle = 2132017517;
  
  public static int NavigationView = 2132017518;
  
  public static int NumberPicker = 2132017519;
  
  public static int NumberResizeable = 2132017520;
  
  public static int Padding = 2132017521;
  
  public static int Row = 2132017568;
  
  public static int SpinnerButtonStyle = 2132017723;
  
  public static int TableRow = 2132017724;
  
  public static int Theme_Dark = 2132017901;
  
  public static int Theme_Light = 2132017908;
  
  public static int Toolbar = 2132018233;
  
  public static int ToolbarPopup = 2132018234;
  
  public static int WhiteCheckBox = 2132018235;
}
