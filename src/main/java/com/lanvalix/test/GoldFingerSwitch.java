/*
 * Global mutable flag, true at start; NativeGameTestActivity's buttons switch it.
 */
package com.lanvalix.test;

public class GoldFingerSwitch {

    public static boolean enabled = true;

}
