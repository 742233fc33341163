/*
 * Identifiers for the launcher icon and its foreground layer, which are two separate mipmap
 * resources.
 */
package com.faltenreich.diaguard;

public final class R$mipmap {
  public static int ic_launcher = 2131689472;
  
  public static int ic_launcher_foreground = 2131689473;
}
