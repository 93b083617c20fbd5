/*
 * Fetches one user's profile and turns the reply into a posted Result event. onComplete sends the
 * request and registers this handler as its callback, so onSuccess3 or onError runs next. On
 * success the profile is parsed, the stored set of users whose client can't take game chat is
 * updated for buddies, and if the profile is the current user's, many parts of it are saved into
 * local preferences and helpers. Every path ends in postResult, which posts a Result carrying uid
 * and sourceType.
 */
package com.lanvalix.net.handler;

import app.game.GameApiRequests;
import app.event.bus.UserInfoEvent;
import app.login.LoginManager2;
import app.net.ApiClientFactory;

import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.convert.MDUserModelConvert;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.util.GsonManager;

import java.util.List;

import org.json.JSONArray;

public class UserProfileHandler extends ApiAuthSecretBaseHandler {

    /**
     * Event delivered to listeners of this request; profileUser is null and flag false on failure.
     */
    public static class Result extends BaseResult {
        public MDProfileUser profileUser;
        public long uid;
        public ProfileSourceType profileSourceType;

        public Result(Object callerTag, boolean flag, int errorCode, MDProfileUser profileUser, long uid, ProfileSourceType sourceType) {
            super(callerTag, flag, errorCode);
            this.profileUser = profileUser;
            this.uid = uid;
            this.profileSourceType = sourceType;
        }
    }

    private long uid;
    private boolean buddyCheck;
    /**
     * Used both as the request referer and to pick extra work in postResult, so a null value fails
     * in onComplete when the profile isn't the current user's.
     */
    private ProfileSourceType sourceType;

    public UserProfileHandler(Object callerTag, long uid, boolean buddyCheck, ProfileSourceType sourceType) {
        super(callerTag);
        this.uid = uid;
        this.buddyCheck = buddyCheck;
        this.sourceType = sourceType;
    }

    /**
     * For MAIN_PAY_DIALOG it also fires a game config request before posting, so both happen on
     * success and on failure.
     */
    private void postResult(Object callerTag, boolean flag, int errorCode, MDProfileUser profileUser, long uid, ProfileSourceType sourceType) {
        if (ProfileSourceType.MAIN_PAY_DIALOG == sourceType) {
            GameApiRequests.getGameConfigWithUdesk(callerTag);
        }
        new Result(callerTag, flag, errorCode, profileUser, uid, sourceType).post();
    }

    @Override
    public void onComplete() {
        // The referer is sent only when viewing someone else's profile; the current user's own
        // profile is requested with a null referer.
        String referer = MeService.isMe(uid) ? null : sourceType.toString();

        ApiClientFactory.createSecureApiService()
                .getUserProfile(uid, referer)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String message) {
        LogFacade.info("UserProfileHandler", "UserProfileHandler onFailure uid:" + uid + " error_code: " + errorCode);
        // Failure still posts a Result, so listeners always hear back about this uid.
        postResult(callbackTarget, false, errorCode, null, uid, sourceType);
    }

    @Override
    public void onSuccess3(json.JsonReader2 json) {
        MDProfileUser profileUser = MDUserModelConvert.parseProfileUser(json);

        // The full JSON is logged only for the current user's own profile, and other profiles log
        // just the uid.
        if (MeService.isMe(uid)) {
            LogFacade.info("UserProfileHandler", "UserProfileHandler:" + json);
        } else {
            LogFacade.info("UserProfileHandler", "UserProfileHandler onSuccess uid:" + uid);
        }

        if (!CheckUtils.isNull(profileUser)) {

            // Mark buddies whose client build is too old for game chat
            try {
                // Checks only other users who are either flagged by buddyCheck or already game
                // buddies by relation status.
                if (!MeService.isMe(uid) && (buddyCheck || RelationService.getGameBuddyRelationStatus(uid) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy)) {
                    String os = json.getString("os");
                    String version = json.getString("version");

                    if (CheckUtils.isNotBlank(os) && CheckUtils.isNotBlank(version)) {
                        // An iOS build counts as too old when the last dot-separated part of its
                        // version is 184 or less; for example "5.2.184" gives 184 and is marked,
                        // while "5.2.185" gives 185 and is cleared.
                        if (os.toLowerCase().contains("ios")) {
                            boolean notSupport = false;
                            String[] versionSplit = version.split("\\.");
                            int last = Integer.parseInt(versionSplit[versionSplit.length - 1]);
                            if (last <= 184) {
                                notSupport = true;
                            }
                            // Marking saves the uid and posts an update each time. Clearing posts
                            // only when the uid was marked before, so a supported user never
                            // marked sends no event.
                            if (notSupport) {
                                HashSetPref.saveNotSupportChatUser(uid);
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                if (HashSetPref.isNotSupportChat(uid)) {
                                    HashSetPref.removeNotSupportChatUser(uid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        } else {
                            boolean notSupport = false;
                            // Other platforms take the number after the first hyphen; for example
                            // "3.1-1340027" gives 1340027, which is marked, while "3.1-1340028" is
                            // supported.
                            String[] versionSplit = version.split("-");
                            int last = Integer.parseInt(versionSplit[1]);
                            if (last <= 1340027) {
                                notSupport = true;
                            }

                            if (notSupport) {
                                HashSetPref.saveNotSupportChatUser(uid);
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                if (HashSetPref.isNotSupportChat(uid)) {
                                    HashSetPref.removeNotSupportChatUser(uid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // A version with no hyphen or with non-numeric parts throws here, so the stored
                // set stays as it was and the rest of the profile handling still runs.
                TopLog.logThrowable(e);
            }

            UserInfo userInfo = profileUser.getUserInfo();
            TestLogger.debug("UserProfileHandler", "UserProfileHandler userInfo = " + GsonManager.toJson(userInfo));
            // The own-profile check uses the uid inside the parsed profile, not the requested uid.
            if (CheckUtils.isNotNull(userInfo) && MeService.isMe(userInfo.getUid())) {
                MeExtendPref.saveMeProfileJson(json.toString());
                MeExtendPref.saveMeCreateTime(userInfo.getCreateTime());
                MeExtendHelper.setUserId(userInfo.getUserId());
                MeExtendHelper.setStatus(userInfo.getStatus());
                MeExtendPref.saveUserGenderState(userInfo.isHiddenGender());
                MeExtendPref.saveUserBirthdayState(userInfo.isHiddenBirthday());
                // extend holds its own JSON text; the topshow gender is applied only when a
                // topshow node exists.
                if (CheckUtils.isNotBlank(userInfo.getExtend())) {
                    json.JsonReader2 extend = new json.JsonReader2(userInfo.getExtend());
                    if (CheckUtils.isNotNull(extend)
                            && CheckUtils.isNotNull(extend.getJsonNode("topshow"))) {
                        int topShowGender = extend.getJsonNode("topshow").getInt("gendar");
                        MeExtendHelper.setTopshowSex(topShowGender);
                    }
                }
                // Level, medal and grade each sit in their own try, so one bad node can't stop the
                // others; a missing node saves an empty string, which overwrites any earlier
                // value.
                try {
                    json.JsonReader2 levelJSON = json.getJsonNode("user_level");
                    if (CheckUtils.isNotNull(levelJSON)) {
                        MeExtendPref.saveUserLevelInfo(levelJSON.toString());
                    } else {
                        MeExtendPref.saveUserLevelInfo("");
                    }
                } catch (Throwable e1) {
                    TopLog.logThrowable(e1);
                }
                try {
                    json.JsonReader2 grade = json.getJsonNode("user_medal");
                    if (CheckUtils.isNotNull(grade)) {
                        MeExtendPref.saveUserGameActivityMedals(grade.toString());
                    } else {
                        MeExtendPref.saveUserGameActivityMedals("");
                    }
                } catch (Throwable e1) {
                    TopLog.logThrowable(e1);
                }
                try {
                    json.JsonReader2 grade = json.getJsonNode("user_grade");
                    if (CheckUtils.isNotNull(grade)) {
                        MeExtendPref.saveUserGameGrades(grade.toString());
                    } else {
                        MeExtendPref.saveUserGameGrades("");
                    }
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }

                // A missing user_basic throws in the next line, which skips both the account save
                // and setHeadframeFid.
                try {
                    json.JsonReader2 basic = json.getJsonNode("user_basic");
                    json.JsonReader2 accounts = basic.getJsonObject("accounts");
                    LoginManager2.saveThirdPartyAccounts(accounts);

                    JSONArray headframeArray = basic.getJsonArray("headframe");
                    JSONArray headframeMaskArray = basic.getJsonArray("headframeMask");
                    List<HeadFrameInfo> headframes = MDUserModelConvert.parseHeadFrames(headframeArray);
                    List<HeadFrameInfo> headframeMasks = MDUserModelConvert.parseHeadFrames(headframeMaskArray);

                    // Picks an equipped frame with a non-zero hid; the loop doesn't break, so the
                    // last match wins. Masks are searched only when no frame matched, and with no
                    // match null is passed on.
                    String headframeFid = null;
                    if (CheckUtils.isNotEmptyCollection(headframes)) {
                        for (int i = 0, size = headframes.size(); i < size; i++) {
                            HeadFrameInfo temp = headframes.get(i);
                            if (temp.isEquipment() && temp.getHid() != 0) {
                                headframeFid = temp.getFid();
                            }
                        }
                    }

                    if (CheckUtils.isBlank(headframeFid) && CheckUtils.isNotEmptyCollection(headframeMasks)) {
                        for (int i = 0, size = headframeMasks.size(); i < size; i++) {
                            HeadFrameInfo temp = headframeMasks.get(i);
                            if (temp.isEquipment() && temp.getHid() != 0) {
                                headframeFid = temp.getFid();
                            }
                        }
                    }

                    MeExtendHelper.setHeadframeFid(headframeFid);
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }

                // The country is saved outside the try blocks, so it is stored even when header
                // frame parsing fails.
                MeExtendPref.saveMeCountry(userInfo.getCountry());
            }
        }

        if (CheckUtils.isNull(profileUser)) {
            // An unparsable reply is reported as SYSTEM_ERROR rather than as a success with no
            // profile.
            postResult(callbackTarget, false, RestApiError.SYSTEM_ERROR.getErrorCode(), null, uid, sourceType);
        } else {
            // Only callers using the TAG_PROFILE_GET tag also get a UserInfoEvent, posted before
            // the Result.
            if ("TAG_PROFILE_GET".equals(callbackTarget)) {
                UserInfoEvent.post(profileUser.getUserInfo());
            }

            postResult(callbackTarget, true, 0, profileUser, uid, sourceType);
        }
    }
}
