/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package com.lanvalix.sys.utils;

public class PlaceholderUtils {

  public  static void doNothing() {
      //占位用
  }
}
