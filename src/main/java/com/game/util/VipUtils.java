/*
 * Turns the user VIP JSON string into a UserVip, filling the same eight fields in both parsers.
 * getUserVip reads the stored preference and falls back to an empty UserVip, while parseUserVip
 * takes any string and returns null on blank input or any failure. The level helpers call
 * getUserVip, so each one reads and parses the preference again.
 */
package com.game.util;

import com.game.model.vip.UserVip;
import com.lanvalix.model.pref.extend.MeExtendPref;

import base.common.utils.CheckUtils;
import json.JsonReader2;
import logging2.VipLog;

/**
 * @Description VIP相关工具类
 */
public class VipUtils {

    public static UserVip getUserVip() {
        String userVipStr = MeExtendPref.getUserVip();
        if(CheckUtils.isValidString(userVipStr)) {
            // This path has no catch, so an exception while reading reaches the caller.
            JsonReader2 jsonReader = new JsonReader2(userVipStr);
            UserVip userVip = new UserVip();
            userVip.setChatDemoImg(jsonReader.getString("chatDemoImg"));
            userVip.setVipLevel(jsonReader.getInt("userVipLevel"));
            userVip.setChatStillDoc(jsonReader.getString("chatStillDoc"));
            userVip.setProfileStillDoc(jsonReader.getString("profileStillDoc"));
            userVip.setProfileDemoImg(jsonReader.getString("profileDemoImg"));

            userVip.setExp(jsonReader.getInt("exp"));
            userVip.setNextVipLevelExp(jsonReader.getInt("nextVipLevelExp"));
            userVip.setStillVip4Exp(jsonReader.getInt("stillVip4Exp"));
            return userVip;
        }

        // The result is never null here, so isHighVip can call getVipLevel directly and the null
        // checks in getVipLevel2 and isVip never trip.
        return new UserVip();
    }

    /**
     * 解析 用户vip信息
     */
    public static UserVip parseUserVip(String json) {
        try {
            if (CheckUtils.isNotBlank(json)) {
                JsonReader2 reader = new JsonReader2(json);
                if (CheckUtils.isNotNull(reader)) {
                        UserVip userVip = new UserVip();
                        userVip.setChatDemoImg(reader.getString("chatDemoImg"));
                        userVip.setVipLevel(reader.getInt("userVipLevel"));
                        userVip.setChatStillDoc(reader.getString("chatStillDoc"));
                        userVip.setProfileStillDoc(reader.getString("profileStillDoc"));
                        userVip.setProfileDemoImg(reader.getString("profileDemoImg"));
                        userVip.setExp(reader.getInt("exp"));
                        userVip.setNextVipLevelExp(reader.getInt("nextVipLevelExp"));

                        userVip.setStillVip4Exp(reader.getInt("stillVip4Exp"));

                        return userVip;
                    }

            }
        } catch (Throwable e) {
            VipLog.logThrowable(e);
        }
        // Reached for blank input and after a caught failure; both cases return null.
        VipLog.logDebug("quarterVip is null");
        return null;
    }

    public static int getVipLevel2() {
        UserVip userVip = getUserVip();
        if(userVip!=null){
            return userVip.getVipLevel();
        }

        return 0;
    }

    public static boolean isVip() {
        UserVip quarterVip = getUserVip();
        return quarterVip != null && quarterVip.getVipLevel() > 0;

    }

    public static boolean isHighVip() {
        // Level 9 and above counts as high.
        return getUserVip().getVipLevel()>=9;
    }

    public static void saveUserVip(String userVip) {
        // Blank input is ignored, so the last stored value is kept.
        if(CheckUtils.isNotBlank(userVip)) {
            MeExtendPref.saveUserVip(userVip);
        }
    }

}
