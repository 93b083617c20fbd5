/*
 * Builds storage keys from a fixed prefix plus the integer game code, then reads them from
 * GameStorage to form a files list URL and to flag outdated versions by string comparison.
 */
package com.game.util;

import android.text.TextUtils;

import com.lanvalix.common.GameStorage;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.storage.BaseStorage;

public class GameFileUtils {

    public static String getGameFilesUrl(int code) {
        String name = "U3D_GAME_URL_FILE_ROOT_" + code;
        String url = GameStorage.get().getString(name, null);
        if(!TextUtils.isEmpty(url)) {
            // The suffix is appended with no separator, so the stored root must already end with
            // one.
            url += "ab/files.txt";
            return url;
        }
        return null;
    }

    public static boolean isMatchVersionOutdated() {
        String local = GameDevPref.getMatchLocalVersion();
        String server = GameDevPref.getMatchServerVersion();
        return !TextUtils.isEmpty(server) && !local.equals(server);
    }

    public static boolean isGameVersionOutdated(int code) {
        BaseStorage storage = GameStorage.get();
        String key = "U3D_GAME_LOCAL_VERSION_" + code;
        // A game with no stored local version reads "-1", which differs from any non-empty server
        // version and so counts as outdated; an empty server version never does.
        String local = storage.getString(key, "-1");

        key = "U3D_GAME_SERVER_VERSION_" + code;
        String server = storage.getString(key, "");

        return !TextUtils.isEmpty(server) && !local.equals(server);
    }
}
