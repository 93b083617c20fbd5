/*
 * Checks account names, passwords and message text against lists stored as JSON arrays in
 * GameAssistPref. When a list is blank, the check asks GameApiRequests.refreshSensitiveDomains to
 * fetch it again and answers as if nothing matched. The word checks first normalise the input:
 * they drop ASCII digits, spaces and a fixed set of symbols, then lowercase it. Any list entry
 * that occurs as a substring then counts as a hit. The URL check finds links with UrlUtils and
 * replaces the first link whose URL contains a forbidden entry with "***".
 */
package com.game.sys.sensitive;

import android.text.SpannableString;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.lanvalix.common.url.LinkSpec;
import com.lanvalix.common.url.UrlUtils;

import app.game.GameApiRequests;

import java.util.List;
import java.util.regex.Pattern;

import json.JsonReader2;
import logging2.GameLog;
import app.game.pref.GameAssistPref;

public class SensitiveWordFilter {
	/**
	 * 判断账号是否包含敏感词
	 *
	 * @param account 账号
	 */
	public static boolean containsSensitiveContact(String account) {
		String wordAccount = GameAssistPref.getAccountSensitiveWords();
		if (CheckUtils.isNotBlank(wordAccount)) {
			String msgText = account;
			TestLogger.debug("xq_dsldmamsgText", "msgText: " + msgText);
			// A blank account never matches, even when the list is present.
			if (CheckUtils.isBlank(msgText)) {
				return false;
			}

			/*+默认判断*/
			if (msgText.contains("+")) {
				// Phone check: spaces, commas and hyphens are dropped, and the text must contain a
				// plus followed directly by at least eight digits. Example: "+1 234-567-89"
				// becomes "+123456789", which has nine digits after the plus, so it returns true
				// before the word list is read.
				StringBuilder sensitiveBuilder = new StringBuilder();
				char[] content2 = msgText.toCharArray();
				for (int i = 0; i < msgText.length(); i++) {
					if (!" ,-".contains("" + content2[i])) {
						sensitiveBuilder.append(content2[i]);
					}
				}
				String phoneText = sensitiveBuilder.toString().toLowerCase();
				String regex = ".*\\+\\d{8,40}.*";
				if (Pattern.matches(regex, phoneText)) {
					return true;
				}
			}

			//過濾部分符合
			StringBuilder sensitiveBuilder = new StringBuilder();
			char[] content = msgText.toCharArray();

			for (int i = 0; i < msgText.length(); i++) {
				// Characters in this set are removed before matching, so separators cannot split a
				// word. Example: "b.a-d 1" becomes "bad".
				if (!"\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains("" + content[i])) {
					sensitiveBuilder.append(content[i]);
				}
			}

			// Entries are lowercased too (see below), so matching ignores case.
			msgText = sensitiveBuilder.toString().toLowerCase();
			boolean containSensitiveWord = false;

			JsonReader2 wordJsonObj = new JsonReader2(wordAccount);
			// An invalid or empty JSON list leaves the result false.
			if (CheckUtils.isNotNull(wordJsonObj) && wordJsonObj.isValid() && !wordJsonObj.isEmpty()) {
				int count1 = wordJsonObj.size();
				for (int i = 0; i < count1; i++) {
					// Null entries are skipped; the first entry found as a substring ends the
					// scan.
					if (CheckUtils.isNotNull(wordJsonObj.getString(i))) {
						if (msgText.contains(wordJsonObj.getString(i).toLowerCase())) {
							containSensitiveWord = true;
							break;
						}
					}
				}
			}
			return containSensitiveWord;
		} else {
			// 没有最新的敏感词，重新拉取
			GameApiRequests.refreshSensitiveDomains("", true);
		}
		// Reached only when the list is blank, after the refresh request.
		return false;
	}

	/**
	 * 仅允许包括字符串
	 */
	public static boolean lacksRequiredWord(String account) {
		// Returns true when account holds none of the entries, so holding any one entry passes. A
		// null account throws inside the try and ends as false.
		String wordAccount = GameAssistPref.getForbidWhiteList();
		// A blank whitelist requests a refresh and returns false, as does an invalid or empty JSON
		// list.
		if (CheckUtils.isNotBlank(wordAccount)) {
			try {
				// 1. 获取 白名单域名List
				JsonReader2 wordJsonObj = new JsonReader2(wordAccount);
				if (CheckUtils.isNotNull(wordJsonObj) && wordJsonObj.isValid() && !wordJsonObj.isEmpty()) {
					int count = wordJsonObj.size();
					for (int i = 0; i < count; i++) {
						String word = wordJsonObj.getString(i);
						// The raw account is compared after lowercasing only, without stripping
						// characters, so separators still count here. A null entry throws and also
						// ends as false.
						if (account.toLowerCase().contains(word.toLowerCase())) {
							return false;
						}
					}
					return true;
				}
			} catch (Throwable e) {
				GameLog.logThrowable(e);
			}
		} else {
			// 没有最新的白名单，重新拉取
			GameApiRequests.refreshSensitiveDomains("", true);
		}
		return false;
	}

	/***
	 * 检测是否包含敏感词
	 */
	public static boolean containsSensitiveWord(String password) {
		// Same normalisation and matching as the account check, but with no phone check and no
		// blank check; a null password throws from toCharArray.
		String wordPassword = GameAssistPref.getPasswordSensitiveWords();
		if (CheckUtils.isNotBlank(wordPassword)) {
			StringBuilder sensitiveBuilder = new StringBuilder();
			char[] content = password.toCharArray();
			for (int i = 0; i < password.length(); i++) {
				if (!"\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains("" + content[i])) {
					sensitiveBuilder.append(content[i]);
				}
			}

			password = sensitiveBuilder.toString().toLowerCase();
			boolean containSensitiveWord = false;

			JsonReader2 wordJsonObj = new JsonReader2(wordPassword);
			if (CheckUtils.isNotNull(wordJsonObj) && wordJsonObj.isValid() && !wordJsonObj.isEmpty()) {
				int count1 = wordJsonObj.size();
				for (int i = 0; i < count1; i++) {
					if (CheckUtils.isNotNull(wordJsonObj.getString(i))) {
						if (password.contains(wordJsonObj.getString(i).toLowerCase())) {
							containSensitiveWord = true;
							break;
						}
					}
				}
			}
			return containSensitiveWord;
		} else {
			// 没有最新的敏感词，重新拉取
			GameApiRequests.refreshSensitiveDomains("", true);
		}
		return false;
	}

	/**
	 * 检测内容是否含禁止的域名, 含则将该链接替换为***
	 *
	 */
	public static String maskSensitiveUrls(String inputStr) {
		try {
			// Each LinkSpec carries the link's URL and its start and end offsets in inputStr.
			List<LinkSpec> list = UrlUtils.getUrl(new SpannableString(inputStr));
			if (CheckUtils.isEmptyCollection(list)) {
				return inputStr;
			}

			for (LinkSpec linkSpec : list) {
				// The list is read again for each link, so a blank list requests one refresh per
				// link found.
				String wordUrl = GameAssistPref.getForbidWebsiteList();
				if (CheckUtils.isNotBlank(wordUrl)) {
					// 1. 获取 域名过滤List
					JsonReader2 urlJsonObj = new JsonReader2(wordUrl);
					if (CheckUtils.isNotNull(urlJsonObj) && urlJsonObj.isValid() && !urlJsonObj.isEmpty()) {
						int count = urlJsonObj.size();
						for (int i = 0; i < count; i++) {
							String word = urlJsonObj.getString(i);
							if (CheckUtils.isValidString(linkSpec.url) && linkSpec.url.toLowerCase().contains(word.toLowerCase())) {
								if (linkSpec.start >= 0 && linkSpec.end <= inputStr.length()) {
									inputStr = inputStr.substring(0, linkSpec.start) + "***" + inputStr.substring(linkSpec.end);

									// Returning right after the first replacement means later
									// LinkSpec offsets, which were computed on the original text,
									// are never applied to the shortened string.
									return inputStr;
								}
							}
						}
					}
				} else {
					// 没有最新的域名过滤，重新拉取
					GameApiRequests.refreshSensitiveDomains("", true);
				}
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}

		// Returns the input unchanged when no link matches, when the list is blank, or after a
		// caught exception.
		return inputStr;
	}
}
