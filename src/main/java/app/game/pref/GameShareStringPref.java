/*
 * Returns share texts for the app and for a game room. It picks the Arabic or English stored copy
 * by the current language code, and falls back to a bundled string resource when that copy was
 * never saved. Each save method writes one language's copy to the GameStringShowPref store.
 */
package app.game.pref;

import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;

import base.common.pref.PreferenceHelper;
import base.common.utils.ResourceUtils;

public class GameShareStringPref extends PreferenceHelper {
    private static final String PREF_STRING_SHOW = "GameStringShowPref";
    private static final String PREF_SHARE_STRING_GAME_ROOM_EN = "SHARE_GAME_ROOM_EN";
    private static final String PREF_SHARE_STRING_GAME_ROOM_AR = "SHARE_GAME_ROOM_AR";
    private static final String PREF_SHARE_STRING_APP_EN = "SHARE_APP_EN";
    private static final String PREF_SHARE_STRING_APP_AR = "SHARE_APP_AR";

    /**
     * Only the code "ar", compared case-insensitively, selects the Arabic key; any other code,
     * including an unrecognised one, reads the English key. Both branches pass the same resource
     * as the default.
     */
    public static String getShareAppText(){
        String text;
        String code = BaseLanguageUtils.getCurrentLanguageCode();
        if("ar".equalsIgnoreCase(code)){
            // The default resource string is fetched on every call, even when a stored text
            // exists, because Java evaluates the argument before getString runs.
            text = PreferenceHelper.getString(PREF_STRING_SHOW, PREF_SHARE_STRING_APP_AR,
                ResourceUtils.getString2(R.string.string_game_app_share_facebook)
            );
        }else{
            text = PreferenceHelper.getString(PREF_STRING_SHOW, PREF_SHARE_STRING_APP_EN,
                ResourceUtils.getString2(R.string.string_game_app_share_facebook)
            );
        }

        return text;
    }

    /**
     * Each language copy is saved on its own key, so saving Arabic leaves the English copy and its
     * fallback untouched.
     */
    public static void saveShareAppArText(String arText){
        PreferenceHelper.saveString(PREF_STRING_SHOW,PREF_SHARE_STRING_APP_AR,arText);
    }

    public static void saveShareAppEnText(String enText){
        PreferenceHelper.saveString(PREF_STRING_SHOW,PREF_SHARE_STRING_APP_EN,enText);
    }

    /**
     * Follows the same language choice and fallback rule as getShareAppText, using the game-room
     * keys and resource.
     */
    public static String getShareGameRoomText(){
        String text;
        String code = BaseLanguageUtils.getCurrentLanguageCode();
        if("ar".equalsIgnoreCase(code)){
            text = PreferenceHelper.getString(PREF_STRING_SHOW, PREF_SHARE_STRING_GAME_ROOM_AR,
                ResourceUtils.getString2(R.string.string_game_share_single)
            );
        }else{
            text = PreferenceHelper.getString(PREF_STRING_SHOW, PREF_SHARE_STRING_GAME_ROOM_EN,
                ResourceUtils.getString2(R.string.string_game_share_single)
            );
        }

        return text;
    }

    public static void saveShareGameRoomArText(String arText){
        PreferenceHelper.saveString(PREF_STRING_SHOW,PREF_SHARE_STRING_GAME_ROOM_AR,arText);
    }

    public static void saveShareGameRoomEnText(String enText){
        PreferenceHelper.saveString(PREF_STRING_SHOW,PREF_SHARE_STRING_GAME_ROOM_EN,enText);
    }
}
