package com.lanvalix.constants;

import android.util.DisplayMetrics;

public class DisplayConstants {
	public static int imageSizeLimit = 480*1;

	/**
	 * Density (dpi) that downloaded nine-patch bubble pictures are drawn for; set on their bitmaps
	 * so they scale like xxhdpi resources.
	 */
	public static final int density = DisplayMetrics.DENSITY_XXHIGH;
}
