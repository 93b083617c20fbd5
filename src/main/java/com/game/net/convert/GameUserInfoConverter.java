/*
 * Builds a new GameUserInfo from each of several user sources, so that callers can handle all of
 * them the same way. Each method copies only the fields its source has, and anything it does not
 * copy keeps the new object's initial value. Every method except fromSearchUser sets uid and name;
 * fromSearchUser instead passes the whole user info to a GameUserInfo constructor.
 */
package com.game.net.convert;

import com.game.model.PlayGameUserBean;
import com.game.model.user.ApplyUser;
import com.game.model.user.BuddyApplyInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SearchUser;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.vo.user.Gender;

public class GameUserInfoConverter {

    public static GameUserInfo fromPlayGameUser(PlayGameUserBean bean) {
        GameUserInfo result = new GameUserInfo();
        result.uid = bean.uid;
        result.userAvatar = bean.userAvatar;
        result.setUserName(bean.username);
        return result;
    }

    /**
     * Reads through buddyApplyInfo, so the ApplyUser must carry one; its uin becomes the uid.
     */
    public static GameUserInfo fromApplyUser(ApplyUser user) {
        GameUserInfo result = new GameUserInfo();
        BuddyApplyInfo buddyApplyInfo = user.buddyApplyInfo;
        result.uid = buddyApplyInfo.uin;
        result.userAvatar = buddyApplyInfo.avatar;
        result.setUserName(buddyApplyInfo.nickname);
        return result;
    }

    public static GameUserInfo fromGameBuddyInfo(GameBuddyInfo buddyInfo) {
        GameUserInfo result = new GameUserInfo();
        result.uid = buddyInfo.uid;
        result.userAvatar = buddyInfo.avatar;
        result.setUserName(buddyInfo.nickName);
        // Only this method and fromPbGameUserInfo copy gender and birthday.
        result.gendar = buddyInfo.gendar;
        result.setBirthday(buddyInfo.birthday);
        return result;
    }

    public static GameUserInfo fromSearchUser(SearchUser user) {
        return new GameUserInfo(user.getUserInfo());
    }

    public static GameUserInfo fromGameMsgEntity(GameMsgEntity entity) {
        GameUserInfo result = new GameUserInfo();
        result.uid = entity.fromId;
        result.userAvatar = entity.avatar;
        result.setUserName(entity.fromName);
        // vipLevel is set only in this method.
        result.vipLevel = entity.vipLevel;
        return result;
    }

    public static GameUserInfo fromGameNotifyMsg(GameNotifyMsg msg) {
        GameUserInfo result = new GameUserInfo();
        result.uid = msg.uid;
        result.setUserName(msg.name);
        // This is the only method that sets userInfoDialogSource, here to 1; it copies no avatar.
        result.userInfoDialogSource = 1;
        return result;
    }

    public static GameUserInfo fromPbGameUserInfo(PbGameCommon.GameUserInfo pbUserInfo) {
        GameUserInfo result = new GameUserInfo();
        result.uid = pbUserInfo.getUid();
        result.userAvatar = pbUserInfo.getAvatar();
        result.setUserName(pbUserInfo.getNickname());
        // The protobuf gender number is mapped to the Gender enum through Gender.valueOf.
        result.gendar = Gender.valueOf(pbUserInfo.getGender());
        result.setBirthday(pbUserInfo.getBirthday());
        return result;
    }

}
