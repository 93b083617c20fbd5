/*
 * Records a timestamp per key and reports whether a given number of milliseconds has passed since
 * that key was recorded.
 */
package app.game.pref;

import com.lanvalix.model.pref.basic.UidPref;

import base.common.pref.PreferenceHelper;

public class GameTimePref extends UidPref {

    private final static String PREF_GAME_TIME = "GameTimePref";

    /**
     * A key never recorded reads as 0, so it counts as elapsed for any interval up to the current
     * epoch time.
     */
    public static boolean isTimeElapsed(String key,long timeElapsed) {
        long nowTime = System.currentTimeMillis();
        long savedTime = getLongUid(PREF_GAME_TIME, key, 0);
        if (nowTime - savedTime >= timeElapsed) {
            return true;
        }

        return false;
    }

    public static void clearGameTimePrefs(){
        PreferenceHelper.clear(PREF_GAME_TIME);
    }

    public static void recordTime(String key) {
        saveLongUid(PREF_GAME_TIME, key, System.currentTimeMillis());
    }

}
