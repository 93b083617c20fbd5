/*
 * Declares a final class with no members, so it holds nothing.
 */
package com.lanvalix;

public final class ConstantsHolder {
}
