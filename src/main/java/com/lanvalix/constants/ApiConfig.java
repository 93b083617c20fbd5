/*
 * Holds the app's server and CDN base urls in static fields, starting from built-in defaults.
 * applyRemoteConfig stores the urls from a server config into ApiPref, and reloadApiUrls copies
 * the saved values back into the fields so readers of these fields see them at once. Debug builds
 * switch the api base to the test or locally set addresses, and the host checks match a host
 * against the known api urls.
 */
package com.lanvalix.constants;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.basic.ApiPref;
import com.lanvalix.model.pref.basic.GameDevPref;

import json.JsonReader2;

/**
 * WEB URL设置
 *
 */
public class ApiConfig extends AppUrls{

	public static String audioUrl = "http://audio.service.example";
	public static String imageUrl = "http://image.cdn.example";
	public static String thumbnailSmallUrl = "http://thumbnail-small.cdn.example";
	public static String thumbnailMiddleUrl = "http://thumbnail-middle.cdn.example";
	public static String thumbnailLargeUrl = "http://thumbnail-large.cdn.example";

	public static String apiHttpUrl 				= "http://api.service.example";										// api的url
	public static String apiHttpsUrl				= "https://api.service.example:443";									// api的url

	public static boolean debugEnabled = false;

	public static String testApiUrl = "https://api-test.service.example";
	public static String testApiHttpsUrl = "https://api-test.service.example:443";

	public static String getApiUrl(boolean isHttps) {
		// The result depends only on the build type; in release builds apiHttpsUrl is returned for
		// either flag value.
		if (AppInfoUtils.INSTANCE.isDebug()){
			return testApiUrl;
		}

		return apiHttpsUrl;
	}

	public static void reloadApiUrls(){
		// Only the audio, image and two api urls are reloaded; the thumbnail urls keep their
		// initial values.
		audioUrl = GameDevPref.getCdnAudio();
		imageUrl = ApiPref.getApi("image_origin","http://image.cdn.example");

		apiHttpUrl = ApiPref.getApi("api_http","http://api.service.example");
		apiHttpsUrl = ApiPref.getApi("api_https","https://api.service.example:443");
	}

	public static boolean isKnownHost(String host) {

		// Matches when host is a substring of any listed url, so "api.service.example" matches
		// apiHttpsUrl. An empty host is contained in every string and returns true, and a null
		// host throws.
		return testApiHttpsUrl.contains(host) || testApiUrl.contains(host) || "http://api-test.service.example".contains(host) || "https://api-test.service.example:443".contains(host)
				|| apiHttpsUrl.contains(host) || apiHttpUrl.contains(host) // 正式服务器
				|| "https://api-dev.service.example".contains(host) || "https://api-dev.service.example:443".contains(host);
	}

	/**
	 * Api base url: in debug builds the addresses the server page sets and saves
	 * (app.config2.ApiConfig), otherwise the https url.
	 */
	public static String getBaseUrl(boolean isHttps) {
		if (AppInfoUtils.INSTANCE.isDebug()) {
			return isHttps ? ApiConstants.apiHttps : ApiConstants.apiHttp;
		}
		return getApiUrl(isHttps);
	}

	/** Whether requests to this host are signed (one of the app's own api hosts). */
	public static boolean isSecureHost(String host) {
		return isKnownHost(host);
	}

	public static boolean isDebug() {
		return AppInfoUtils.INSTANCE.isDebug();
	}

	/** Saves the urls of the server config; initConfig then loads them. */
	public static void applyConfig(JsonReader2 serverConfig) {
		applyRemoteConfig(serverConfig);
	}

	public static void initConfig() {
		reloadApiUrls();
	}

	public static boolean isTestServer(){
		return AppInfoUtils.INSTANCE.isDebug() &&
				("https://api-test.service.example".equalsIgnoreCase(testApiUrl) || "https://api-dev.service.example".equalsIgnoreCase(testApiUrl) || "https://api-dev.service.example:443".equalsIgnoreCase(testApiUrl));
	}

	public static void applyRemoteConfig(JsonReader2 serverConfig) {
		try{
			// A null or empty config leaves the saved urls and the fields unchanged.
			if(CheckUtils.isNull(serverConfig) || serverConfig.isEmpty()){
				return;
			}

			// Server key cdn_image is saved as image_origin and the api_online keys as api_http
			// and api_https, the names reloadApiUrls reads.
			ApiPref.saveString("image_origin", serverConfig.getString("cdn_image"));
			ApiPref.saveString("api_http", serverConfig.getString("api_online_http"));
			ApiPref.saveString("api_https", serverConfig.getString("api_online_https"));

			ApiConfig.reloadApiUrls();

		}catch (Throwable e){
			TopLog.logThrowable(e);
		}
	}
}
