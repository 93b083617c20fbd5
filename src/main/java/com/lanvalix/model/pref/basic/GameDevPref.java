/*
 * Keeps game settings in the "GameDevPref" preference file: an activity token, the privacy and
 * terms page URLs, CDN bases for audio and images, and bookkeeping for a match zip (download URL,
 * unzip path, URL file, local and server versions). Each setting is a getter/saver pair over one
 * key. The getter's default is what callers see until something is saved.
 */
package com.lanvalix.model.pref.basic;

import base.common.pref.PreferenceHelper;

public class GameDevPref extends PreferenceHelper {
    private final static String GameDevPref = "GameDevPref";

    /**
     * Image CDN base returned by getCdnImage when nothing has been saved.
     */
    private static final String GAME_IMAGE_URL_DEFAULT = "http://image.game.example";

    private final static String ACTIVITY_TOKEN = "ACTIVITY_TOKEN";
    private final static String MATCH_DOWN_URL = "MATCH_DOWN_URL";
    private static final String PROTOCOL_URL = "PROTOCOL_URL";
    private static final String PROTOCOL_URL_DEFAULT = "https://www.game.example/privacy.html";
    private static final String TERMS_URL = "TERMS_URL";
    private static final String TERMS_URL_DEFAULT = "https://www.game.example/terms.html";
    private final static String MATCH_UNZIP_PATH = "MATCH_UNZIP_PATH";
    private final static String MATCH_URL_FILE = "MATCH_URL_FILE";
    private final static String MATCH_LOCAL_VERSION = "MATCH_LOCAL_VERSION";
    private final static String MATCH_SERVER_VERSION = "MATCH_SERVER_VERSION";
    private final static String CDN_AUDIO = "CDN_AUDIO";
    private final static String CDN_IMAGE = "CDN_IMAGE";

    public static void saveActivityToken(String token) {
        saveString(GameDevPref, ACTIVITY_TOKEN, token);
    }

    public static String getActivityToken() {
        // Defaults to an empty string rather than null.
        return getString(GameDevPref, ACTIVITY_TOKEN, "");
    }

    public static String getServerUpdateMatchZipUri() {
        // Returns null until a URL is saved, so callers must handle a missing download address.
        return getString(GameDevPref, MATCH_DOWN_URL, null);
    }

    public static void saveServerUpdateMatchZipUri(String url) {
        saveString(GameDevPref, MATCH_DOWN_URL, url);
    }

    public static String getProtocalUrl() {
        // There is no blank check here, unlike ApiPref, so a saved empty string is returned as is;
        // PROTOCOL_URL_DEFAULT applies only when nothing is stored under the key.
        String url =  getString(GameDevPref, PROTOCOL_URL, PROTOCOL_URL_DEFAULT);
        return url;
    }

    public static void saveProtocalUrl(String url) {
        saveString(GameDevPref, PROTOCOL_URL, url);
    }

    public static String getTermsUrl() {
        String url =  getString(GameDevPref, TERMS_URL, TERMS_URL_DEFAULT);
        return url;
    }

    public static void saveTermsUrl(String url) {
        saveString(GameDevPref, TERMS_URL, url);
    }

    public static String getUnzipMatchPath() {
        return getString(GameDevPref, MATCH_UNZIP_PATH, null);
    }

    public static void saveUnzipMatchPath(String version) {
        saveString(GameDevPref, MATCH_UNZIP_PATH, version);
    }

    public static String getMatchUrlFile() {
        return getString(GameDevPref, MATCH_URL_FILE, null);
    }

    public static void saveMatchUrlFile(String version) {
        saveString(GameDevPref, MATCH_URL_FILE, version);

    }
    public static String getMatchLocalVersion() {
        // "-1" is returned before any save, a string value distinct from the null default used for
        // the server version.
        return getString(GameDevPref, MATCH_LOCAL_VERSION, "-1");
    }

	public static void saveMatchLocalVersion(String version) {
		saveString(GameDevPref, MATCH_LOCAL_VERSION, version);

	}

    public static String getMatchServerVersion() {
        // Null until a server version is saved.
        return getString(GameDevPref, MATCH_SERVER_VERSION, null);
    }

    public static void saveMatchServerVersion(String version) {
        saveString(GameDevPref, MATCH_SERVER_VERSION, version);
    }

    public static String getCdnAudio() {
        // The audio CDN default is written inline here, while the image default comes from a
        // constant.
        return getString(GameDevPref, CDN_AUDIO, "http://audio.game.example");
    }

    public static void saveCdnAudio(String cdn) {
        saveString(GameDevPref, CDN_AUDIO, cdn);
    }

    public static String getCdnImage() {
        return getString(GameDevPref, CDN_IMAGE, GAME_IMAGE_URL_DEFAULT);
    }

    public static void saveCdnImage(String cdn) {
        saveString(GameDevPref, CDN_IMAGE, cdn);
    }
}
