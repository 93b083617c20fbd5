/*
 * Declares no members; being final, it cannot be subclassed.
 */
package com.lanvalix.md.image.select.utils;

public final class ImageSelectConstants {
}
