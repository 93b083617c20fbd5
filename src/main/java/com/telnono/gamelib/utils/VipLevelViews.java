/*
 * Styles VIP level displays: a text color chosen by level band, and an icon from either a bundled
 * drawable or a remote file.
 */
package com.telnono.gamelib.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.R;

public class VipLevelViews {
	public static void setLevelTextColor(TextView textView, int vipLevel, int defaultColor) {
		if (null == textView) {
            return ;
        }

		// Bands: below 5, including zero and negatives, keeps defaultColor. 5 to 7, 8 to 11, and
		// 12 or more each get a fixed ARGB color. E.g. level 8 fails the first two tests and takes
		// the third color.
		if (vipLevel < 5) {
			textView.setTextColor(defaultColor);
		} else if (vipLevel < 8) {
			textView.setTextColor(Color.parseColor("#FF0EAE00"));
		} else if (vipLevel < 12) {
			textView.setTextColor(Color.parseColor("#FF00BEF4"));
		} else {
			textView.setTextColor(Color.parseColor("#FFFF2F45"));
		}
	}

	public static void setVipLevelIcon(
			SimpleDraweeView icon11_15, int vip_level,
			String fileUri) {
		GameLibLog.logDebug("setVipPara level, fid : " + vip_level + " ,  " + fileUri);
		// The icon is made visible before either branch, so it shows even for levels without their
		// own drawable.
		icon11_15.setVisibility(View.VISIBLE);

		// An empty or null fileUri selects a bundled drawable. Any level outside 1 to 15,
		// including 0, shows the level 1 drawable.
		if (TextUtils.isEmpty(fileUri)) {
			switch (vip_level) {
				case 1:
					icon11_15.setImageResource(R.drawable.vip_v1);
					break;
				case 2:
					icon11_15.setImageResource(R.drawable.vip_v2);
					break;
				case 3:
					icon11_15.setImageResource(R.drawable.vip_v3);
					break;
				case 4:
					icon11_15.setImageResource(R.drawable.vip_v4);
					break;
				case 5:
					icon11_15.setImageResource(R.drawable.vip_v5);
					break;
				case 6:
					icon11_15.setImageResource(R.drawable.vip_v6);
					break;
				case 7:
					icon11_15.setImageResource(R.drawable.vip_v7);
					break;
				case 8:
					icon11_15.setImageResource(R.drawable.vip_v8);
					break;
				case 9:
					icon11_15.setImageResource(R.drawable.vip_v9);
					break;
				case 10:
					icon11_15.setImageResource(R.drawable.vip_v10);
					break;
				case 11:
					icon11_15.setImageResource(R.drawable.vip_v11);
					break;
				case 12:
					icon11_15.setImageResource(R.drawable.vip_v12);
					break;
				case 13:
					icon11_15.setImageResource(R.drawable.vip_v13);
					break;
				case 14:
					icon11_15.setImageResource(R.drawable.vip_v14);
					break;
				case 15:
					icon11_15.setImageResource(R.drawable.vip_v15);
					break;
				default:
					icon11_15.setImageResource(R.drawable.vip_v1);
					break;
			}
		} else {
            // Otherwise fileUri is treated as a path appended to a fixed base address and loaded
            // through Fresco with auto-play.
            DraweeImageViews.setUriImage(icon11_15, "https://cdn.example/" + fileUri);
		}
	}
}
