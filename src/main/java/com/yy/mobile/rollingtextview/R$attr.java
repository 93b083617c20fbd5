/*
 * Holds the integer resource id of the duration attribute as a constant.
 */
package com.yy.mobile.rollingtextview;

public final class R$attr {
  public final static int duration=2130968955;//0x7f04017b

  private R$attr() {
  }
}
