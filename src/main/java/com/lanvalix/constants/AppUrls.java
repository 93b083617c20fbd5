package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.ApiPref;

public class AppUrls extends ApiPref {
	public static String websiteUrl = "https://www.service.example/";							// 网站
	public static String baseUrl = "https://www.service.example";								// 网站（无结尾斜杠），二维码链接前缀
	public static String APK_DOWNLOAD_URL = websiteUrl;									// apk 下载（无 Google Play 时打开网站）
}
