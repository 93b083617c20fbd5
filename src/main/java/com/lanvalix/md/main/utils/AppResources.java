/*
 * Resolves colors and drawables through ContextCompat and the application context, so callers need
 * no Context of their own.
 */
package com.lanvalix.md.main.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import base.common.app.AppInfoUtils;

public class AppResources {

	public static int getColor(int colorId) {
		return ContextCompat.getColor(AppInfoUtils.getAppContext(), colorId);
	}

	public static Drawable getDrawable(int drawableId) {
		return ContextCompat.getDrawable(AppInfoUtils.getAppContext(), drawableId);
	}

}
