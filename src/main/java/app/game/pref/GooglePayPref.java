/*
 * Keeps payment-dialog settings in one preference store: can-show, force and showed flags plus a
 * title. It also passes arbitrary JSON to the JsonPref cache under a key chosen by the caller.
 */
package app.game.pref;

import com.lanvalix.model.pref.basic.JsonPref;

import base.common.pref.PreferenceHelper;

public class GooglePayPref extends JsonPref {
    private static final String PREF_W_PAY = "TAG_TOPTOP_GOOGLE_PAY";
    private final static String PREF_W_PAY_CAN_SHOW = "TAG_TOPTOP_W_PAY_CAN_SHOW";
    private final static String PREF_W_PAY_FORCE = "TAG_TOPTOP_W_PAY_FORCE";
    private final static String PREF_W_PAY_SHOWED = "TAG_TOPTOP_W_PAY_SHOWED";
    private final static String PREF_W_PAY_TITLE = "TAG_TOPTOP_W_PAY_TITLE";

    /**
     * Forwards to the inherited saveJsonCache with any caller-chosen key.
     */
    public static void saveJsonCacheByKey(String key,String json){
        saveJsonCache(key,json);
    }

    public static void saveCanShowPayFlag(boolean flag){
        PreferenceHelper.saveBoolean(PREF_W_PAY,PREF_W_PAY_CAN_SHOW,flag);
    }

    public static void saveForcePayFlag(boolean flag){
        PreferenceHelper.saveBoolean(PREF_W_PAY,PREF_W_PAY_FORCE,flag);
    }

    /**
     * Defaults to false, so force mode stays off until saveForcePayFlag(true) has run.
     */
    public static boolean isForcePayEnabled(){
        return PreferenceHelper.getBoolean(PREF_W_PAY,PREF_W_PAY_FORCE,false);
    }

    public static void saveShowedPayFlag(boolean flag){
        PreferenceHelper.saveBoolean(PREF_W_PAY,PREF_W_PAY_SHOWED,flag);
    }

    public static void savePayTitle(String title){
        PreferenceHelper.saveString(PREF_W_PAY,PREF_W_PAY_TITLE,title);
    }
}
