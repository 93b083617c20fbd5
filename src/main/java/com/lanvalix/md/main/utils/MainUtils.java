/*
 * Declares MainUtils, a final class with no fields or methods.
 */
package com.lanvalix.md.main.utils;

public final class MainUtils {
}
