/*
 * Null-tolerant helpers that set a view's X and Y scale, either to one value or to two separate
 * values; a null view is ignored.
 */
package com.game.voiceroom.ui.util;

import android.view.View;

import base.common.utils.CheckUtils;

public final class ViewScaleUtils {
    private ViewScaleUtils() {
    }

    public static void setScale(View view, float scale) {
        setScaleXY(view, scale, scale);
    }

    public static void setScaleXY(View view, float scaleX, float scaleY) {
        if (CheckUtils.isNotNull(view)) {
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        }
    }
}
