package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.ApiPref;

public class AppUrls extends ApiPref {
	public static String websiteUrl = "https://www.service.example/";							// 网站
}
