/*
 * Enum of the four visibility-tip cases (all or single, open or close), with static helpers that
 * map each case to a preference key or a string resource. isShowTipDialog reads the saved tip flag
 * for the case's key, updateTipDialog disables or re-enables that same flag, and tipString loads
 * the matching text. The two key chains must stay in step, since a flag written by updateTipDialog
 * is only read back if isShowTipDialog builds the same key.
 */
package com.game.model.store;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import app.game.pref.GameTipPointPref;

public enum VisibleTipType {
    ALL_OPEN,
    ALL_CLOSE,
    SINGLE_OPEN,
    SINGLE_CLOSE;

    public static boolean isShowTipDialog(VisibleTipType type){

        String visibleTipKey = null;
        if(ALL_OPEN == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ALL_OPEN";
        }else if(ALL_CLOSE == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ALL_CLOSE";
        }else if(SINGLE_OPEN == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_OPEN";
        }else if(SINGLE_CLOSE == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_CLOSE";
        }

        // A null type leaves the key null, so the method returns false without reading
        // preferences.
        if(CheckUtils.isNotBlank(visibleTipKey)){
            return GameTipPointPref.getTipFlag(visibleTipKey);
        }
        return false;
    }

    public static String tipString(VisibleTipType type){
        // Stays null for a null type, so the caller gets null rather than an empty string.
        String str = null;
        if(ALL_OPEN == type){
            str = ResourceUtils.getString2(R.string.string_stealth_tips_all_open);
        }else if(ALL_CLOSE == type){
            str = ResourceUtils.getString2(R.string.string_stealth_tips_all_close);
        }else if(SINGLE_OPEN == type){
            str = ResourceUtils.getString2(R.string.string_stealth_tips_single_open);
        }else if(SINGLE_CLOSE == type){
            str = ResourceUtils.getString2(R.string.string_stealth_tips_single_close);
        }
        return str;
    }

    public static void updateTipDialog(VisibleTipType type,boolean disableTipFlag){

        String visibleTipKey = null;
        if(ALL_OPEN == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ALL_OPEN";
        }else if(ALL_CLOSE == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ALL_CLOSE";
        }else if(SINGLE_OPEN == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_OPEN";
        }else if(SINGLE_CLOSE == type){
            visibleTipKey = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_CLOSE";
        }

        if(CheckUtils.isNotBlank(visibleTipKey)){
            // true calls disableTipFlag on the key and false calls enableTip; a null type skips
            // both.
            if(disableTipFlag){
                GameTipPointPref.disableTipFlag(visibleTipKey);
            }else{
                GameTipPointPref.enableTip(visibleTipKey);
            }
        }
    }
}
