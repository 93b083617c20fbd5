package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.ApiPref;

public class AppUrls extends ApiPref {
	public static String websiteUrl = "https://www.service.example/";							// 网站
	public static String baseUrl = "https://www.service.example";								// 网站（无结尾斜杠），二维码链接前缀
}
