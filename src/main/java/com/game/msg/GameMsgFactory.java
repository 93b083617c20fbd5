/*
 * Builds outgoing live-talk game chat message entities for the current user. Every public factory
 * starts from createBaseEntity, which stamps the sender id, display details, conversation,
 * timestamp and VIP flag, then calls fillSenderInfo to attach a MsgSenderInfo. That sender block
 * carries the VIP level, the per-game grade, up to four title icons and an optional location. Each
 * public method then sets a type-specific content object: plain text, plain text with a
 * sensitive-word string, or a toptop message. All sender data is read from MeService and
 * MeExtendPref at call time, so the entity reflects the user state at the moment it is created.
 */
package com.game.msg;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.vip.UserVip;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameToptopMsgEntity;
import com.game.util.VipUtils;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import vip.VipLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class GameMsgFactory {


    /**
     * Shared first step for each factory. When a current user exists, fillSenderInfo dereferences
     * gameType, so gameType must not be null then.
     */
    private static GameMsgEntity createBaseEntity(long convId, GameMsgType msgType, GameType gameType) {
        GameMsgEntity entity = new GameMsgEntity();

        entity.fromId = MeService.getMeUid();
        UserInfo userInfo = MeService.getThisUser();
        // When no current user is available, name, avatar, VIP level, nameplate and name colours
        // keep their defaults, but the rest of the entity is still filled.
        if (null != userInfo) {
            entity.setUserName(userInfo.getDisplayName());
            entity.avatar = userInfo.getAvatar();
            entity.vipLevel = userInfo.getVipLevel();

            // The nameplate getters are called only after the nameplate object itself has been
            // checked as non-null.
            if(CheckUtils.isNotNull(userInfo.getNameplate())){
                entity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                entity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                entity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                entity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }
            entity.nameColor = MeExtendPref.getNameColor();
            entity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }

        entity.convId = convId;
        entity.talkType =  TalkType.LIVETALK;
        // The timestamp is taken when the entity is built, not when it is sent.
        entity.timestamp = System.currentTimeMillis();
        entity.msgType = msgType;
        entity.isVip = VipLevelUtils.isCurrentUserVip();
        // Runs last, after the entity's own fields are set. It reads the current user again on its
        // own.
        fillSenderInfo(entity,gameType);
        return entity;
    }


    /**
     * Wraps the text fields in a GameMsgTextEntity that becomes the entity's content. isOnlook is
     * stored on the outer entity rather than on the text content.
     */
    public static GameMsgEntity createTextEntity(long convId, String content, boolean isOnlook,
                                                 GameType gameType,
                                                 boolean isSensitive,String originContent,boolean isWelcomeMsg,long toUid) {
        GameMsgEntity entity = createBaseEntity(convId, GameMsgType.LIVE_PLAIN_TEXT,gameType);
        GameMsgTextEntity textEntity = new GameMsgTextEntity();
        textEntity.isSensitive = isSensitive;
        textEntity.content = content;
        textEntity.originContent = originContent;
        textEntity.isWelcomeMsg = isWelcomeMsg;
        textEntity.toUid = toUid;
        entity.content = textEntity;
        entity.isOnLook = isOnlook;

        // Reads the current user again after the base entity is built and sets the nameplate and
        // name colours on the entity.
        UserInfo userInfo = MeService.getThisUser();
        if(null != userInfo) {
            if(CheckUtils.isNotNull(userInfo.getNameplate())){
                entity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                entity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                entity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                entity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }
            entity.nameColor = MeExtendPref.getNameColor();
            entity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }

        // Attaches a new UserVip whose level comes from VipUtils.getVipLevel2 rather than from the
        // user object. The sensitive-text variant does not do this.
        UserVip vip = new UserVip();
        vip.setVipLevel(VipUtils.getVipLevel2());
        entity.userVip = vip;

        return entity;
    }

    /**
     * Same as createTextEntity, but also stores sensitiveStr on the text content. It sets no
     * userVip, so that field keeps its default.
     */
    public static GameMsgEntity createSensitiveTextEntity(long convId, String content, boolean isOnlook,
                                                 GameType gameType,
                                                 boolean isSensitive,String originContent,boolean isWelcomeMsg,long toUid,String sensitiveStr) {
        GameMsgEntity entity = createBaseEntity(convId, GameMsgType.LIVE_PLAIN_TEXT,gameType);
        GameMsgTextEntity textEntity = new GameMsgTextEntity();
        textEntity.isSensitive = isSensitive;
        textEntity.content = content;
        textEntity.originContent = originContent;
        textEntity.isWelcomeMsg = isWelcomeMsg;
        textEntity.sensitiveStr = sensitiveStr;
        textEntity.toUid = toUid;
        entity.content = textEntity;
        entity.isOnLook = isOnlook;

        UserInfo userInfo = MeService.getThisUser();
        if(null != userInfo) {
            if(CheckUtils.isNotNull(userInfo.getNameplate())){
                entity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                entity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                entity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                entity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }
            entity.nameColor = MeExtendPref.getNameColor();
            entity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }


        return entity;
    }

    /**
     * Uses a GameToptopMsgEntity as the content. Unlike the text factories, it sets no isOnLook
     * flag and does not reapply the nameplate.
     */
    public static GameMsgEntity createToptopEntity(long convId, String content, String clickStr,
                                                   GameType gameType,int type, Gender gendar) {
        GameMsgEntity entity = createBaseEntity(convId, GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG,gameType);
        GameToptopMsgEntity academicEntity = new GameToptopMsgEntity();

        academicEntity.content = content;
        academicEntity.clickStr = clickStr;
        academicEntity.type = type;
        academicEntity.gendar = gendar;

        entity.content = academicEntity;
        return entity;
    }

    /**
     * Builds the sender block from MeService: the VIP level only when it is positive, the grade
     * for gameType, the title icons, and coordinates when a location is available.
     */
    private static void fillSenderInfo(GameMsgEntity gameMsgEntity, GameType gameType) {
        MsgSenderInfo senderInfo = new MsgSenderInfo();
        UserProfileVO me = MeService.getThisUser();
        List<GameActivityMedal> gameActivityMedals = MeService.getMeGameActivityMedals();
        // The list is ordered: the game grade title icon comes first if present, then the medal
        // icons.
        List<String> titleIcons = new ArrayList<>();
        if (!CheckUtils.isNull(me)) {
            int vipLevel = me.getVipLevel();
            if (vipLevel > 0) {
                senderInfo.level = vipLevel;
            }
            GameGrade gameGrade = MeService.getMeGameGrade(gameType.value);
            if (CheckUtils.isNotNull(gameGrade)) {
                senderInfo.gameGrade = String.valueOf(gameGrade.grade);
                senderInfo.gameGradeTitleIcon = gameGrade.gameTitle;
                if (CheckUtils.isNotBlank(senderInfo.gameGradeTitleIcon)) {
                    titleIcons.add(senderInfo.gameGradeTitleIcon);
                }
            }
        }

        // Adds only medals that are unexpired, have type 0 and have a non-blank medalFid. The loop
        // stops once the list holds four icons. With a grade title present that leaves room for
        // three medals: a title plus medals A, B and C makes four, so D is never read.
        if (CheckUtils.isNotEmptyCollection(gameActivityMedals)) {
            for (GameActivityMedal medal : gameActivityMedals) {
                if (medal.isExpired) {
                    continue;
                }
                if (medal.type != 0) {
                    continue;
                }
                if (CheckUtils.isNotBlank(medal.medalFid)) {
                    titleIcons.add(medal.medalFid);
                }

                if (titleIcons.size() >= 4) {
                    break;
                }
            }
        }
        senderInfo.userTitleIcons = titleIcons;

        // Any failure while reading the location is logged and swallowed. The sender info is still
        // attached, just without coordinates or the privacy flag.
        try {
            LocationVO locationVO = MeService.getMyLocation("Chat \u65b0\u901a\u9053\u53d1\u6d88\u606f");
            if (!CheckUtils.isNull(locationVO)) {
                // Coordinates are narrowed from double to float. Privacy is set to 1 only together
                // with them.
                senderInfo.latitude = (float) locationVO.getLatitude();
                senderInfo.longitude = (float) locationVO.getLongitude();
                senderInfo.privacy = 1;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        gameMsgEntity.senderInfo = senderInfo;
    }
}
