/*
 * Pairs arrays of attribute identifiers with index fields for reading the declared attributes of
 * custom views. Each array lists the attributes a view reads. Each index field gives one
 * attribute's position in that array, and so in the typed values returned for it. Arrays and
 * indices are mutable statics, so writing to either shifts every later lookup that uses them.
 */
package com.faltenreich.diaguard;

public final class R$styleable {
  /**
   * Its single entry is 2130969832, the same value as R$attr.showIcon, so FoodInputView_showIcon
   * is index 0.
   */
  public static int[] FoodInputView = new int[] { 2130969832 };
  
  public static int FoodInputView_showIcon = 0;
  
  /**
   * Holds R$attr.restrictToLocalizedSeparator (2130969770) at index 0, the position named by
   * LocalizedNumberEditText_restrictToLocalizedSeparator.
   */
  public static int[] LocalizedNumberEditText = new int[] { 2130969770 };
  
  public static int LocalizedNumberEditText_restrictToLocalizedSeparator = 0;
  
  /**
   * Thirty-one entries in ascending order. The first seven are the smaller values reached by the
   * android_ index fields 0 to 6, and the other twenty-four sit at indices 7 to 30.
   */
  public static int[] SearchView = new int[] { 
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968644, 
      2130968645, 2130968658, 2130968665, 2130968684, 2130968874, 2130968961, 2130968970, 2130969052, 
      2130969079, 2130969261, 2130969277, 2130969286, 2130969314, 2130969390, 2130969751, 2130969752, 
      2130969784, 2130969785, 2130969786, 2130969906, 2130969916, 2130970145, 2130970157 };
  
  /**
   * The index fields are declared in name order, not position order: android_focusable is 1, while
   * android_textAppearance, declared last of the android_ group, is 0. An attribute must be read
   * through its index field, never by counting declarations.
   */
  public static int SearchView_android_focusable = 1;
  
  public static int SearchView_android_hint = 4;
  
  public static int SearchView_android_imeOptions = 6;
  
  public static int SearchView_android_inputType = 5;
  
  public static int SearchView_android_maxWidth = 2;
  
  public static int SearchView_android_text = 3;
  
  public static int SearchView_android_textAppearance = 0;
  
  public static int SearchView_animateMenuItems = 7;
  
  public static int SearchView_animateNavigationIcon = 8;
  
  public static int SearchView_autoShowKeyboard = 9;
  
  public static int SearchView_backHandlingEnabled = 10;
  
  public static int SearchView_backgroundTint = 11;
  
  public static int SearchView_closeIcon = 12;
  
  public static int SearchView_commitIcon = 13;
  
  public static int SearchView_containedAnimationEnabled = 14;
  
  public static int SearchView_defaultQueryHint = 15;
  
  public static int SearchView_dividerVisible = 16;
  
  public static int SearchView_goIcon = 17;
  
  public static int SearchView_headerLayout = 18;
  
  public static int SearchView_hideNavigationIcon = 19;
  
  public static int SearchView_iconifiedByDefault = 20;
  
  public static int SearchView_layout = 21;
  
  public static int SearchView_queryBackground = 22;
  
  public static int SearchView_queryHint = 23;
  
  public static int SearchView_searchHintIcon = 24;
  
  public static int SearchView_searchIcon = 25;
  
  public static int SearchView_searchPrefixText = 26;
  
  public static int SearchView_submitBackground = 27;
  
  public static int SearchView_suggestionRowLayout = 28;
  
  public static int SearchView_useDrawerArrowDrawable = 29;
  
  public static int SearchView_voiceIcon = 30;
}
