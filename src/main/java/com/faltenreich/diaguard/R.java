package com.faltenreich.diaguard;

/**
 * Lets code write R.id.x for the hand-kept R$ classes: each field is a typed null whose static
 * members are read through it.
 */
@SuppressWarnings("unused")
public final class R {
  public static final R$array array = null;
  public static final R$attr attr = null;
  public static final R$color color = null;
  public static final R$dimen dimen = null;
  public static final R$drawable drawable = null;
  public static final R$id id = null;
  public static final R$integer integer = null;
  public static final R$layout layout = null;
  public static final R$menu menu = null;
  public static final R$mipmap mipmap = null;
  public static final R$raw raw = null;
  public static final R$string string = null;
  public static final R$style style = null;
  public static final R$styleable styleable = null;
  public static final R$xml xml = null;

  private R() {
  }
}
