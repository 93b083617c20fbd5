/*
 * Holds short-lived values in the "TEMP_FILE" preference file: a pending photo Uri, the id of the
 * first registered user, and a flag for request encryption.
 */
package com.lanvalix.model.pref.basic;

import android.net.Uri;

import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

public class TempPref extends PreferenceHelper {

    private static final String FIRST_REGISTER_USER_ID = "FIRST_REGISTER_USER_ID";
    private final static String IS_REQUEST_ENCRYPTION = "IS_REQUEST_ENCRYPTION";
    private static final String PHOTO_URI = "PHOTO_URI";
    private static final String TEMP_FILE = "TEMP_FILE";

    public static void clearPhotoUri() {
        remove(TEMP_FILE, PHOTO_URI);
    }

    public static long getFirstRegisterUserId() {
        // Returns 0 when no id has been saved.
        return getLong(TEMP_FILE, FIRST_REGISTER_USER_ID, 0);
    }

    public static Uri getPhotoUri() {
        String uristr = getString(TEMP_FILE, PHOTO_URI, "");
        // A missing or blank string yields null instead of parsing an empty Uri, so callers must
        // check for null.
        if (CheckUtils.isBlank(uristr)) {
            return null;
        }
        return Uri.parse(uristr);
    }

    // 是否需要进行请求加密,默认需要
    public static boolean isRequestEncryption() {
        return getBoolean(TEMP_FILE, IS_REQUEST_ENCRYPTION, true);
    }

    public static void saveFirstRegisterUserId(long uid) {
        saveLong(TEMP_FILE, FIRST_REGISTER_USER_ID, uid);
    }

    public static void saveRequestEncryption(boolean enable) {
        saveBoolean(TEMP_FILE, IS_REQUEST_ENCRYPTION, enable);
    }

    public static void setPhotoUri(Uri uri) {
        // Stored in its string form and rebuilt with Uri.parse in getPhotoUri; a null uri throws
        // here.
        saveString(TEMP_FILE, PHOTO_URI, uri.toString());
    }
}
