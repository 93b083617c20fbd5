/*
 * Toggles views between VISIBLE and GONE, never INVISIBLE, skipping a null view or null array.
 */
package com.telnono.gamelib.utils;

import android.view.View;

import base.common.utils.CheckUtils;

public class ViewVisibilityUtils {
    public static void setVisible(View view, boolean visible) {
        if (CheckUtils.isNotNull(view)) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewsVisible(boolean visible, View... views) {
        if (CheckUtils.isNull(views)) {
            return ;
        }

        int visibility = visible ? View.VISIBLE : View.GONE;

        // Null entries are skipped one by one, so lists like the four views in NinePatchLoader
        // still update the rest.
        for (View v : views) {
            if (CheckUtils.isNull(v)) {
                continue;
            }

            v.setVisibility(visibility);
        }
    }
}
