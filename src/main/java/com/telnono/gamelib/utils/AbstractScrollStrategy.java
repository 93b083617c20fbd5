package com.telnono.gamelib.utils;

/**
 * The log the candy avatar chooser writes to (AbstractScrollStrategy.d): the same lines and tag
 * as LogUtils.
 */
public class AbstractScrollStrategy extends LogUtils {
}
