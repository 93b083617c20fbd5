/*
 * Reads string settings from the application's manifest meta-data by key and keeps the non-blank
 * ones in a static map, so later reads of the same key skip the package manager. The public
 * getters each pass a fixed key to getKeyValye. The file root key falls back to a built-in name,
 * and the two numeric readers fall back to fixed numbers when the value is missing or not an
 * integer.
 */
package com.lanvalix.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.HashMap;

public class KeyProviderUtils {

	private static final String APPSFLYER_APPKEY = "APPSFLYER_APPKEY";
	private static final String BUGLY_APPKEY = "BUGLY_APPKEY";
	private static final String APP_FILEROOTKEY = "APP_FILEROOTKEY";
	private static final String GOOGLE_AD_DEV_TOKEN = "GOOGLE_AD_DEV_TOKEN";
	private static final String GOOGLE_AD_LINK_ID = "GOOGLE_AD_LINK_ID";
	private static final String PACK_KEYID = "PACK_KEYID";

	public static String getAppFileRootKey(){
		String appFileRootKey = getKeyValye(APP_FILEROOTKEY);
		// A blank or missing entry gives the built-in root name.
		return CheckUtils.isBlank(appFileRootKey)?"SampleApp":appFileRootKey;
	}

	public static String getAppsFlyerKey(){
		return getKeyValye(APPSFLYER_APPKEY);
	}

	public static String getBuglyKey(){
		return getKeyValye(BUGLY_APPKEY);
	}

	public static String getGoogleAdDevToken(){
		return getKeyValye(GOOGLE_AD_DEV_TOKEN);
	}

	public static String getGoogleAdLinkId(){
		return getKeyValye(GOOGLE_AD_LINK_ID);
	}

	private static int getKeyValueInt(String key){
		try{
			// Integer.valueOf throws on null or non-numeric text, so a missing key ends in the
			// catch and yields 0.
			return Integer.valueOf(getKeyValye(key));
		}catch (Throwable e){
			TopLog.logThrowable(e);
		}

		return 0;
	}

	/**
	 * Only non-blank values are stored, so an absent key is looked up in the package manager again
	 * on every call.
	 */
	private static HashMap<String,String> keystores = new HashMap<String,String>();

	protected static String getKeyValye(String key){
		String value = keystores.get(key);
		if(CheckUtils.isBlank(value)){
			try {
				ApplicationInfo appInfo = AppInfoUtils.getAppContext().getPackageManager().getApplicationInfo(AppInfoUtils.INSTANCE.getApplicationId(), PackageManager.GET_META_DATA);
				// If the app declares no meta-data the bundle is null and this throws; the catch
				// below logs it and null is returned.
				Object object = appInfo.metaData.get(key);
				if(!CheckUtils.isNull(object)){
					value = String.valueOf(object);
					if(!CheckUtils.isBlank(value)){
						keystores.put(key,value);
					}
				}
			} catch (Throwable e) {
				TopLog.logThrowable(e);
			}
		}

		// 只记录 key 名，不记录密钥值
		TopLog.logDebug("getKeyValye:" + key);

		if(CheckUtils.isBlank(value)){
			TopLog.logMessage("getKeyValye Error:" + key +" = " + value);
		}

		return value;
	}

	public static int getPackKeyid() {
		try {
			return Integer.valueOf(getKeyValye(PACK_KEYID));
		} catch (Throwable e) {
			// Reached when PACK_KEYID is absent or not an integer.
			return 34;
		}
	}
}
