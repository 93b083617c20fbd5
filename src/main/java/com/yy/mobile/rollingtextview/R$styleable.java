/*
 * Holds attribute index constants and the attribute id array for RollingTextView.
 */
package com.yy.mobile.rollingtextview;

public final class R$styleable {
  public final static int RollingTextView_android_gravity=4;

  public final static int RollingTextView_android_shadowColor=6;

  public final static int RollingTextView_android_shadowDx=7;

  public final static int RollingTextView_android_shadowDy=8;

  public final static int RollingTextView_android_shadowRadius=9;

  public final static int RollingTextView_android_text=5;

  public final static int RollingTextView_android_textAppearance=0;

  public final static int RollingTextView_android_textColor=3;

  public final static int RollingTextView_android_textSize=1;

  public final static int RollingTextView_android_textStyle=2;

  public final static int RollingTextView_duration=10;

  /**
   * Each RollingTextView_* constant is an index into this array; for example
   * RollingTextView_duration is 10, which selects the last entry 0x7f04017b, the same value as
   * R$attr.duration.
   */
  public final static int[] RollingTextView={0x01010034,0x01010095,0x01010097,0x01010098,0x010100af,0x0101014f,0x01010161,0x01010162,0x01010163,0x01010164,0x7f04017b
  };

  private R$styleable() {
  }
}
