/*
 * Describes a user as shown in a game room: identity, decorations such as name colours, nameplate
 * icons and frames, VIP level, room role, and a map of killer goods keyed by goods type. It can be
 * built empty, from a uid alone, or from a UserInfo, which also reads an official flag from the
 * user's JSON extend string. The age is worked out lazily from the birthday and cached, and
 * additional holds a JSON string from which getGameSkin builds a skin description.
 */
package com.game.model.user;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.KillerGoodsInfo;
import com.lanvalix.model.vo.user.KillerGoodsType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import java.io.Serializable;
import java.util.HashMap;

import json.JsonBuilder;
import json.JsonReader2;

public class GameUserInfo implements Serializable {
    public long uid = 0;
    public String userAvatar = "";
    public String userName = "";
    public Gender gendar;
    private long birthday;
    /**
     * Cache for getAge, filled on the first read while birthday is nonzero.
     */
    private String age;
    public String nameColor;
    public String nameStreamerColor;
    public String headFrameFid;
    public String newLeftNameplateIcon;
    public String newRightNameplateIcon;
    public String newTopNameplateIcon;
    public String newBgNameplateIcon;
    public String medalIcon;
    public String topShowFid;
    public int vipLevel;
    public String additional;
    public int userInfoDialogSource;
    public boolean roomOwner;
    public boolean isForbiddenSpeak;
    public HashMap<Integer, KillerGoodsInfo> killerGoodsInfos;

    private boolean isOfficial;

    public String getAge() {
        // A zero birthday clears the cache and returns null; otherwise the age is computed once
        // and reused. setBirthday does not clear the cache, so only a blank cache or a zero
        // birthday makes it compute again.
        if (CheckUtils.isZeroLong(birthday)) {
            age = null;
        } else if (CheckUtils.isBlank(age)) {
            age = UserInfoUtils.getAge(this.birthday);
        }
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setUserName(String userName) {
        // Blank names become User, the same rule as GameBuddyInfo.setUserName.
        this.userName = CheckUtils.isBlank(userName) ? "User" : userName;
    }

    @Override
    public String toString() {
        // Prints only uid, avatar and name.
        final StringBuilder sb = new StringBuilder("GameUserInfo{");
        sb.append("uid=").append(uid);
        sb.append(", userAvatar='").append(userAvatar).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public JsonBuilder getGameSkin() {
        // Reads skinId and endTime from the additional JSON, and only when both are positive
        // returns a builder holding the uid as a string and skinId under type; e.g. skinId 5,
        // endTime 100 and uid 7 give uid "7" and type 5. Blank input, nonpositive values or any
        // thrown error give null, and the error is logged.
        try {
            if (CheckUtils.isNotBlank(additional)) {
                JsonReader2 jsonReader2 = new JsonReader2(additional);
                long skinId = jsonReader2.getLong("skinId");
                long endTime = jsonReader2.getLong("endTime");
                if (skinId > 0 && endTime > 0) {
                    JsonBuilder builder = new JsonBuilder();
                    builder.putString("uid", String.valueOf(uid)).putLong("type", skinId).build();
                    return builder;
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public KillerGoodsInfo getVoiceIcon() {
        // Each of these lookups returns null when the map is absent or has no entry under that
        // goods type key.
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kMicSkin.value()) : null;
    }

    public KillerGoodsInfo getSeatNumIcon() {
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kIdCardSkin.value()) : null;
    }

    public KillerGoodsInfo getTopShow() {
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kTopShow.value()) : null;
    }

    public GameUserInfo() {
    }

    public GameUserInfo(long uid) {
        this.uid = uid;
    }

    /**
     * Copies identity and appearance fields from UserInfo; userInfo is used directly, so a null
     * argument throws NullPointerException.
     */
    public GameUserInfo(UserInfo userInfo) {
        this.uid = userInfo.getUid();
        this.setUserName(userInfo.getDisplayName());
        this.userAvatar = userInfo.getAvatar();
        this.gendar = userInfo.getGendar();
        this.birthday = userInfo.getBirthday();
        this.topShowFid = userInfo.getTopShowFid();


        String extend = userInfo.getExtend();
        // A blank extend or the literal text null leaves the user non-official without parsing;
        // otherwise isOfficial is read from the JSON.
        if (CheckUtils.isNotBlank(extend) && !"null".equals(extend)) {
            JsonReader2 jsonReader2 = new JsonReader2(extend);
            this.isOfficial = jsonReader2.getBoolean("isOfficial");
        } else {
            this.isOfficial = false;
        }
    }
}
