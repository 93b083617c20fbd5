/*
 * Reads and writes single values in the shared-preferences file game_lib_date. Each call
 * dispatches on the runtime class of the default or value to the matching typed getter or putter.
 * Only String, Integer, Boolean, Float and Long are handled.
 */
package com.telnono.gamelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

	public static Object getPreference(Context context, String key,
												final Object dft) {
		// The default decides the type, so dft must be non-null. Any other class, e.g. a Double,
		// yields null.
		String type = dft.getClass().getSimpleName();
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences share = context.getSharedPreferences("game_lib_date", 0);
		Object obj = null;
		if ("String".equals(type))
			obj = share.getString(key, (String) dft);
		else if ("Integer".equals(type))
			obj = share.getInt(key, (Integer) dft);
		else if ("Boolean".equals(type))
			obj = share.getBoolean(key, (Boolean) dft);
		else if ("Float".equals(type))
			obj = share.getFloat(key, (Float) dft);
		else if ("Long".equals(type))
			obj = share.getLong(key, (Long) dft);
		return obj;
	}

	public static void putPreference(Context context, String key,
											 Object val) {
		String type = val.getClass().getSimpleName();
		SharedPreferences share = context.getSharedPreferences("game_lib_date", 0);
		SharedPreferences.Editor editor = share.edit();
		if ("String".equals(type))
			editor.putString(key, (String) val);
		else if ("Integer".equals(type))
			editor.putInt(key, (Integer) val);
		else if ("Boolean".equals(type))
			editor.putBoolean(key, (Boolean) val);
		else if ("Float".equals(type))
			editor.putFloat(key, (Float) val);
		else if ("Long".equals(type))
			editor.putLong(key, (Long) val);
		// commit writes synchronously on the calling thread. An unsupported value type still
		// commits an empty edit.
		editor.commit();
	}
}
