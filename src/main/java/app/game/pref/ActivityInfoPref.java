/*
 * Stores and reads back a localized text kept under the "ActivityPayNotEnough" key as a JSON
 * object with "ar" and "en" entries. Storage goes through PreferenceHelper directly, not the
 * UidPref helpers, and the string_coin_not_enough resource is the fallback.
 */
package app.game.pref;

import base.common.logger.ErrorLogger;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import com.lanvalix.model.pref.basic.UidPref;

import json.JsonReader2;
import lib.basement.R;

public class ActivityInfoPref extends UidPref {

	/**
	 * 加入活动积分不足文案
	 */
	public static String getActivityPayNotEnoughText() {
		String content = PreferenceHelper.getString("GameActivityInfoPref", "ActivityPayNotEnough", "");
		try {
			if (CheckUtils.isNotBlank(content)) {
				JsonReader2 reader = new JsonReader2(content);
				// Picks "ar" when the app language is Arabic and "en" otherwise, e.g.
				// {"ar":"…","en":"Low"} yields "Low" for any non-Arabic language.
				content = BaseLanguageUtils.isArabic() ? reader.getString("ar") : reader.getString("en");
			} else {
				content = ResourceUtils.getString2(R.string.string_coin_not_enough);
			}
		} catch (Throwable t) {
			ErrorLogger.logThrowable(t);
			content = ResourceUtils.getString2(R.string.string_coin_not_enough);
		}
		// Catches a blank entry for the chosen language, so that case still falls back to the
		// resource text.
		if (!CheckUtils.isNotBlank(content)) {
			content = ResourceUtils.getString2(R.string.string_coin_not_enough);
		}
		return content;
	}

	public static void saveActivityPayNotEnough(String text) {
		// Null is stored as an empty string, which the reader answers with the resource text.
		PreferenceHelper.saveString("GameActivityInfoPref", "ActivityPayNotEnough", CheckUtils.nullToEmptyString(text));
	}

}
