/*
 * Static helpers for toolbars, built on the inherited isRtl and setToolbarNavigation. They set a
 * back button whose icon follows the layout direction, and set titles on Toolbar or CommonToolbar
 * from a string resource or text.
 */
package com.lanvalix.md.base.ui;

import androidx.appcompat.widget.Toolbar;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class ToolbarHelper extends ActivityUiHelper {
    public static void setupBackButton(Toolbar toolbar, BaseActivity activity) {
        // In a right-to-left layout the btn_back_g_ar drawable is used instead of btn_back_g. Both
        // branches attach a WeakActivityClickListener built from the activity. There is no null
        // check on toolbar here, unlike the title setters.
        if (isRtl(activity)) {
            setToolbarNavigation(toolbar, R.drawable.btn_back_g_ar, new WeakActivityClickListener(activity));
        } else {
            setToolbarNavigation(toolbar, R.drawable.btn_back_g, new WeakActivityClickListener(activity));
        }
    }

    public static void setToolbarTitleRes(Toolbar toolbar, int resId) {
        // A null toolbar makes this a no-op instead of throwing. The two title setters below
        // follow the same rule.
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(ResourceUtils.getString2(resId));
        }
    }

    public static void setCommonToolbarTitleRes(CommonToolbar toolbar, int resId) {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(ResourceUtils.getString2(resId));
        }
    }

    public static void setCommonToolbarTitle(CommonToolbar toolbar, CharSequence title) {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(title);
        }
    }
}
