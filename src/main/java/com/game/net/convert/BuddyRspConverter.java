/*
 * Turns protobuf byte responses from the buddy and buddy-config services into app models. Every
 * parser catches any Throwable and logs it instead of throwing. They differ in what they return on
 * failure: the apply-list and relation parsers return a model that may be only partly filled, the
 * invite parser returns false, and the buddy-info parsers and the buddy-list parser return null.
 * The two settings-list parsers share toFriendSettingBuddyInfo to map each protobuf settings
 * entry, and the separate to-all entry, into GameFriendSettingBuddyInfo. The only state the class
 * touches is the pending request count, which the apply-list parser stores in GamePref.
 */
package com.game.net.convert;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.ApplyUser;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.rspmodel.RelationModifyRsp;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyApplyInfo;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyGameInviteRsp;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyGetApplyListInfoRsp;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyGetBuddyListRsp;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOptRsp;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySource;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgBuddyInfo;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgGetBuddyInfoListRsp;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgGetBuddyInfoRsp;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgSetBuddyInfoRsp;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RetCode;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;
import app.game.pref.GamePref;
import response.FriendsApplyListRsp;

public class BuddyRspConverter {

    /**
     * Builds the friend-request list and never returns null. If the bytes fail to parse, the model
     * carries an empty list. If a failure happens midway, the users added so far are kept, because
     * applyUserList is assigned after the catch.
     */
    public static FriendsApplyListRsp parseApplyListRsp(byte[] bytesData) {

        FriendsApplyListRsp rspModel = new FriendsApplyListRsp();
        List<ApplyUser> applyUsers = new ArrayList<ApplyUser>();
        try {
            GameBuddyGetApplyListInfoRsp getApplyListInfoRsp = GameBuddyGetApplyListInfoRsp.parseFrom(bytesData);
            rspModel.rspHeadEntity = Pb2Javabean.toRspHeadEntity(getApplyListInfoRsp.getRspHead());
            rspModel.requestId = getApplyListInfoRsp.getSeq();
            if (CheckUtils.isNotNull(getApplyListInfoRsp)) {
                int applyNum = getApplyListInfoRsp.getApplyNum();
                // The pending request count is stored before any entry is read, so it is saved
                // even if a later entry fails.
                GamePref.saveFriendRequestNum(applyNum, "bbb");
                List<GameBuddyApplyInfo> applyInfos = new ArrayList<GameBuddyApplyInfo>(getApplyListInfoRsp.getApplyInfosList());
                if(CheckUtils.isNotEmptyCollection(applyInfos)) {
                    for (GameBuddyApplyInfo applyInfo : applyInfos) {
                        // The source extra is a JSON string, and the buddy source decides which
                        // key in it supplies the display label.
                        String applyBuddySource = applyInfo.getBuddySource().getSourceExtra();
                        // Stays empty for a blank or unparsable extra, for a JSON null, and for
                        // any source other than the four handled below.
                        String name = "";
                        // Caught per entry, so a bad extra loses only that entry's label and the
                        // user is still added.
                        try {
                            if (!CheckUtils.isBlank(applyBuddySource)) {
                                JsonReader2 jsonReader = new JsonReader2(applyBuddySource);
                                if (!jsonReader.isNull()) {
                                    if (applyInfo.getBuddySource().getSource().equals(GameBuddySource.kFromAddressBook)) {
                                        name = jsonReader.getString("myphone");
                                    } else if (applyInfo.getBuddySource().getSource().equals(GameBuddySource.kFromGame)) {
                                        name = jsonReader.getString("gameid");
                                    } else if (applyInfo.getBuddySource().getSource().equals(GameBuddySource.kFromInvite)) {
                                        name = jsonReader.getString("platform");
                                    } else if (applyInfo.getBuddySource().getSource().equals(GameBuddySource.kFromOther)) {
                                        String nameAr = jsonReader.getString("nameAr");
                                        // In a right-to-left layout, nameAr is used when it passes
                                        // isValidString; otherwise the plain name key is read.
                                        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext()) && CheckUtils.isValidString(nameAr)) {
                                            name = nameAr;
                                        } else {
                                            name = jsonReader.getString("name");
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                        ApplyUser applyUser = new ApplyUser(applyInfo);
                        applyUser.buddySourceExtra = name;
                        applyUsers.add(applyUser);
                    }
                }
            }

        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
        rspModel.applyUserList = applyUsers;
        return rspModel;
    }

    /**
     * Returns true only when the reply parses and its head code equals the success code; any other
     * code, or a parse failure, gives false.
     */
    public static boolean parseGameInviteRsp(byte[] bytesData) {

        try {
            GameBuddyGameInviteRsp gameInviteRsp = GameBuddyGameInviteRsp.parseFrom(bytesData);
            int errorCode = gameInviteRsp.getRspHead().getCode();
            if (errorCode == RetCode.kSuccess.code) {
                return true;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }

    /**
     * Always returns a model; when parsing fails, its fields keep the initial values of a new
     * RelationModifyRsp.
     */
    public static RelationModifyRsp parseRelationModifyRsp(byte[] bytesData) {

        RelationModifyRsp rspModel = new RelationModifyRsp();
        try {
            GameBuddyRelationOptRsp relationOptRsp = GameBuddyRelationOptRsp.parseFrom(bytesData);
            rspModel.rspHeadEntity = Pb2Javabean.toRspHeadEntity(relationOptRsp.getRspHead());
            rspModel.friendNumLimit = relationOptRsp.getBuddyNumLimit();
            rspModel.gameBuddyRelationStatus = relationOptRsp.getStatus();
            rspModel.friendApplyNum = relationOptRsp.getApplyNum();
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }

        return rspModel;
    }

    /**
     * Returns the raw protobuf message without any conversion, or null when the bytes fail to
     * parse.
     */
    public static GameBuddyGetBuddyListRsp parseGetBuddyListRsp(byte[] bytesData) {

        GameBuddyGetBuddyListRsp buddyRsp = null;
        try {
            buddyRsp = GameBuddyGetBuddyListRsp.parseFrom(bytesData);
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
         return buddyRsp;
    }

    /**
     * Copies only the head and the accept-sensitive flag of the single info entry, and returns
     * null on failure.
     */
    public static GameFriendSettingBuddyInfoRsp parseBuddyInfoRsp(byte[] bytes){
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsps = null;
        try {
            GameCfgGetBuddyInfoRsp gameCfgGetBuddyInfoRsp = GameCfgGetBuddyInfoRsp.parseFrom(bytes);
            gameFriendSettingBuddyInfoRsps = new GameFriendSettingBuddyInfoRsp();
            gameFriendSettingBuddyInfoRsps.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameCfgGetBuddyInfoRsp.getRspHead());
            gameFriendSettingBuddyInfoRsps.accept_sensitive = gameCfgGetBuddyInfoRsp.getInfo().getAcceptSensitive();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Discards a model created before the failure, so callers get either a filled result
            // or null.
            gameFriendSettingBuddyInfoRsps = null;
        }
        return gameFriendSettingBuddyInfoRsps;
    }

    /**
     * Field-by-field copy in which the protobuf Uin fields become uid fields and selection becomes
     * gameInfoType; the argument must not be null.
     */
    public static GameFriendSettingBuddyInfo toFriendSettingBuddyInfo(GameCfgBuddyInfo gameCfgBuddyInfo) {
        GameFriendSettingBuddyInfo buddyInfo = new GameFriendSettingBuddyInfo();
        buddyInfo.fromUid = gameCfgBuddyInfo.getFromUin();
        buddyInfo.toUid = gameCfgBuddyInfo.getToUin();
        buddyInfo.specialConcern = gameCfgBuddyInfo.getSpecialConcern();
        buddyInfo.nonDisturb = gameCfgBuddyInfo.getNonDisturb();
        buddyInfo.invisible2other = gameCfgBuddyInfo.getInvisible2Other();
        buddyInfo.acceptSensitive = gameCfgBuddyInfo.getAcceptSensitive();
        buddyInfo.gameInfoType = gameCfgBuddyInfo.getSelection();
        return buddyInfo;
    }

    /**
     * Puts the to-all setting in allSetting and the per-buddy settings, in reply order, in the
     * list; returns null on any failure.
     */
    public static GameFriendSettingBuddyInfoRsp parseBuddyInfoListRsp(byte[] bytes){
        GameCfgBuddyInfo gameCfgBuddyInfoAll;
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsps = null;
        try {
            GameCfgGetBuddyInfoListRsp gameCfgGetBuddyInfoListRsp = GameCfgGetBuddyInfoListRsp.parseFrom(bytes);
            gameFriendSettingBuddyInfoRsps = new GameFriendSettingBuddyInfoRsp();
            gameFriendSettingBuddyInfoRsps.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameCfgGetBuddyInfoListRsp.getRspHead());
            List<GameFriendSettingBuddyInfo> dates = new ArrayList<>();

            // The to-all entry is kept apart from the per-buddy list rather than added to it.
            gameCfgBuddyInfoAll = gameCfgGetBuddyInfoListRsp.getToAllInfo();
            GameFriendSettingBuddyInfo buddyInfoAll = toFriendSettingBuddyInfo(gameCfgBuddyInfoAll);

            List<GameCfgBuddyInfo> gameCfgBuddyInfos = gameCfgGetBuddyInfoListRsp.getInfoElemList();
            for (GameCfgBuddyInfo gameCfgBuddyInfo: gameCfgBuddyInfos) {
                dates.add(toFriendSettingBuddyInfo(gameCfgBuddyInfo));
            }
            gameFriendSettingBuddyInfoRsps.gameFriendSettingBuddyInfoList = dates;
            gameFriendSettingBuddyInfoRsps.allSetting = buddyInfoAll;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            gameFriendSettingBuddyInfoRsps = null;
        }
        return gameFriendSettingBuddyInfoRsps;
    }

    /**
     * Applies the same mapping as parseBuddyInfoListRsp to the reply of a set request, which
     * carries the same to-all and per-buddy fields.
     */
    public static GameFriendSettingBuddyInfoRsp parseSetBuddyInfoRsp(byte[] bytes){
        GameCfgBuddyInfo gameCfgBuddyInfoAll;
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsps = null;
        try {
            GameCfgSetBuddyInfoRsp setBuddyInfoRsp = GameCfgSetBuddyInfoRsp.parseFrom(bytes);
            gameFriendSettingBuddyInfoRsps = new GameFriendSettingBuddyInfoRsp();
            gameFriendSettingBuddyInfoRsps.rspHeadEntity = Pb2Javabean.toRspHeadEntity(setBuddyInfoRsp.getRspHead());
            List<GameFriendSettingBuddyInfo> dates = new ArrayList<>();

            gameCfgBuddyInfoAll = setBuddyInfoRsp.getToAllInfo();
            GameFriendSettingBuddyInfo buddyInfoAll = toFriendSettingBuddyInfo(gameCfgBuddyInfoAll);

            List<GameCfgBuddyInfo> gameCfgBuddyInfos = setBuddyInfoRsp.getInfoElemList();
            for (GameCfgBuddyInfo gameCfgBuddyInfo: gameCfgBuddyInfos) {
                dates.add(toFriendSettingBuddyInfo(gameCfgBuddyInfo));
            }
            gameFriendSettingBuddyInfoRsps.gameFriendSettingBuddyInfoList = dates;
            gameFriendSettingBuddyInfoRsps.allSetting = buddyInfoAll;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            gameFriendSettingBuddyInfoRsps = null;
        }
        return gameFriendSettingBuddyInfoRsps;
    }
}
