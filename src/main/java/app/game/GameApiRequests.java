/*
 * Static entry points that start the game client's server requests. Each method gathers its
 * arguments, sometimes reshapes them, and then hands a response handler either to an
 * ApiClientFactory.createApiService() call through enqueue or to AuthApi.authenticateThenRun. No
 * method returns a result; the outcome goes to the handler, which usually receives the caller's
 * tag object. Several refresh methods share GameTimePref keys that limit fetches to one per
 * three-day interval unless forced. Three batch lookups take at most 200 ids from a list the
 * caller owns, remove them from it, and pass the shrunken list on to their handler.
 */
package app.game;

import app.net.ApiClientFactory;
import app.api.AuthApi;

import base.auth.model.BigDataPoint;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.KickPeopleMonitorData;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.ApplyUser;
import com.game.model.user.GameBuddyInfo;
import com.game.model.voiceroom.RecommendRoomTagListBean;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.AddOilHandler;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BackgroundDataHandler;
import com.game.net.apihandler.BattleAwardInfoHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.CommunityPoliceQueryUserStateHandler;
import com.game.net.apihandler.CommunityPoliceUsePrivilegeHandler;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.net.apihandler.CountryListHandler;
import com.game.net.apihandler.DeleteAccountHandler;
import com.game.net.apihandler.DeleteAccountInfoHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.net.apihandler.GameConfigForbidWhiteHandler;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.GameDetailHandler;
import com.game.net.apihandler.GameNumberListHandler;
import com.game.net.apihandler.GameOnlineUsersHandler;
import com.game.net.apihandler.GameQueryHandler;
import com.game.net.apihandler.GameStatusHandler;
import com.game.net.apihandler.GameStringConfigHandler;
import com.game.net.apihandler.GameTagListUpdateHandler;
import com.game.net.apihandler.GameToppingHandler;
import com.game.net.apihandler.GameUserAvatarUpdateHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.net.apihandler.GameUserDestroyHandler;
import com.game.net.apihandler.GameUserStateHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.net.apihandler.GetCivilizedAuditMsgHandler;
import com.game.net.apihandler.GetCivilizedAuditResultHandler;
import com.game.net.apihandler.GetCivilizedGradeHandler;
import com.game.net.apihandler.GetCivilizedPoliceHandler;
import com.game.net.apihandler.GetCompetitorInfoHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftHelpListHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.HomeConfigHandler;
import com.game.net.apihandler.InitTokenHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.net.apihandler.NewUserRecommendListHandler;
import com.game.net.apihandler.QueryApplyUserInfoByUidListHandler;
import com.game.net.apihandler.QueryGameInfoHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForPresentCoinHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.SensitiveDomainsHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.TakeCivilizedCoinHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.apihandler.VoiceRoomGiftListHandler;
import com.game.net.apihandler.VoiceRoomSendGiftHandler;
import com.game.net.apihandler.account.CheckPwdHandler;
import com.game.net.apihandler.intimacy.BuildIntimacyHandler;
import com.game.net.apihandler.intimacy.ChangeIntimacyHandler;
import com.game.net.apihandler.intimacy.IntimateBuildListHandler;
import com.game.net.apihandler.profile.UserBirthdayStateHandler;
import com.game.net.apihandler.profile.UserGenderStateHandler;
import com.game.net.apihandler.voiceroom.RoomMasterHandleMemberRequestHandler;
import com.game.net.apihandler.voiceroom.UserHandleMemberInviteRequestHandler;
import com.game.net.apihandler.voiceroom.VoiceRoomRankListHandler;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.sockethandler.GameEventReportHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.udesk.UdeskChatManager;
import com.game.voiceroom.model.VoiceRoomGiftItemBean;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.monitor.KickPeopleMonitor;
import com.lanvalix.net.handler.account.AuthTouristsHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import logging2.GameLog;
import app.game.pref.GameTimePref;
import ixdevik.micosocket.ConnectionsManager;

/**
 * Has no fields and every member is static, so nothing here needs an instance; the only shared
 * state it touches is the GameTimePref keys and the collections callers pass in.
 */
public class GameApiRequests {

    /**
     * 销毁游戏用户接口
     */
    public static void destroyGameUser(Object tag) {
        // The uid always comes from MeService.getMeUid(), never from the caller, so this request
        // concerns the current account.
        ApiClientFactory.createApiService().destroyUser(MeService.getMeUid()).enqueue(new GameUserDestroyHandler(tag));
    }

    /**
     * 游客登录
     */
    public static void authTourists(Object tag) {
        // The request is not built here: the handler object is passed to
        // AuthApi.authenticateThenRun and carries everything the call needs.
        AuthApi.authenticateThenRun(new AuthTouristsHandler(tag));
    }

    /**
     * 删除游戏用户
     */
    public static void deleteAccount(Object tag, String phoneNum) {
        // The phone number travels inside the handler; this method does no checks on it, so null
        // or empty values reach DeleteAccountHandler unchanged.
        AuthApi.authenticateThenRun(new DeleteAccountHandler(tag, phoneNum));
    }

    /**
     * 更新游戏用户昵称
     *
     * @param newName 用户修改的新昵称
     */
    public static void updateGameUserName(Object tag, String newName) {
        // GameUserUpdateHandler serves the name, gender, birthday and signature updates. Its
        // second argument is a field code (1 here, 2 gender, 3 birthday, 4 signature), and the
        // slots for the other fields get filler values: null, 0 and Gender.UNKNOWN.value(). Only
        // the slot that matches the code holds real data, so any change to a code or slot order
        // must stay in step across all four methods.
        AuthApi.authenticateThenRun(new GameUserUpdateHandler(tag, 1, newName, null, 0, Gender.UNKNOWN.value(), null));
    }

    /**
     * 更新游戏用户性别
     *
     * @param gender 用户设置的性别
     */
    public static void updateGameUserGender(Object tag, Gender gender) {
        // Code 2 with the gender's value in the sixth slot. value() is called here, so gender must
        // be non-null.
        AuthApi.authenticateThenRun(new GameUserUpdateHandler(tag, 2, null, null, 0, gender.value(), null));
    }

    /**
     * 更新游戏用户头像
     *
     * @param imgPath 用户修改的新头像URL
     */
    public static void updateGameUserAvatar(Object tag, String imgPath) {
        // Avatars use their own handler rather than GameUserUpdateHandler, so no field code or
        // filler slots are involved.
        AuthApi.authenticateThenRun(new GameUserAvatarUpdateHandler(tag, imgPath));
    }

    /**
     * 获取删除账号信息
     */
    public static void getDeleteAccountInfo(Object tag) {
        AuthApi.authenticateThenRun(new DeleteAccountInfoHandler(tag));
    }

    /**
     * 获取默认头像列表
     *
     * @param tag 回调标志
     */
    public static void getGameUserDefaultAvatar(Object tag) {
        // Needs no user arguments and is enqueued directly, without going through AuthApi.
        ApiClientFactory.createApiService().getDefaultAvatar().enqueue(new GameUserDefaultAvatarHandler(tag));
    }

    /**
     * 更新游戏用户签名
     *
     * @param newSign 用户修改的新签名信息
     */
    public static void updateGameUserSign(Object tag, String newSign) {
        // Code 4 puts the signature in the last slot; name stays null, birthday 0 and gender
        // UNKNOWN.
        AuthApi.authenticateThenRun(new GameUserUpdateHandler(tag, 4, null, null, 0, Gender.UNKNOWN.value(), newSign));
    }

    /**
     * 更新游戏用户生日
     *
     * @param modifyBirthday 用户设置的生日
     */
    public static void updateGameUserBirthday(Object tag, long modifyBirthday) {
        // Code 3 carries the birthday in the fifth, long slot. The value is passed exactly as
        // given, with no range check.
        AuthApi.authenticateThenRun(new GameUserUpdateHandler(tag, 3, null, null, modifyBirthday, Gender.UNKNOWN.value(), null));
    }

    /**
     * get用户信息
     *
     * @param tag
     */
    public static void getGameUserState(Object tag) {
        // Only the tag goes to the handler; the handler decides what state is fetched.
        AuthApi.authenticateThenRun(new GameUserStateHandler(tag));
    }

    /**
     * 置顶
     *
     * @param position
     * @param type
     * @param enter
     */
    public static void setGameTopping(Object tag, int position, int type, boolean enter) {
        // position, type and enter reach GameToppingHandler unchanged and in the same order.
        AuthApi.authenticateThenRun(new GameToppingHandler(tag, position, type, enter));
    }

    /**
     * 获取游戏列表
     */
    public static void getGameStatus(Object tag) {
        // The game status list goes to GameStatusHandler, separate from the handler the query
        // methods below use.
        ApiClientFactory.createApiService().getGameStatus().enqueue(new GameStatusHandler(tag));
    }

    /**
     * 查询游戏信息列表
     */
    public static void queryGameInfoList(Object tag) {
        // queryGameInfoList, queryGameResult, queryGameOnlineStatus, queryGameRoom and
        // queryGameUserDetail all reuse GameQueryHandler, so one handler class receives the
        // responses of five different calls.
        ApiClientFactory.createApiService().queryGameInfoList().enqueue(new GameQueryHandler(tag));
    }

    /**
     * 获取游戏信息
     */
    public static void queryGameInfo(Object tag, long gameId) {
        // gameId goes into the handler; unlike queryGameInfoList, this route runs through AuthApi.
        AuthApi.authenticateThenRun(new QueryGameInfoHandler(tag, gameId));
    }


    /**
     * 查询游戏详情接口
     */
    public static void queryGameDetail(Object tag) {
        AuthApi.authenticateThenRun(new GameDetailHandler(tag));
    }


    /**
     * 游戏结果
     */
    public static void queryGameResult(Object tag, long gameId, int seatIndex, long userId) {
        // Game id, seat index and user id are forwarded in the order received; reordering them
        // must match the queryGameResult request signature.
        ApiClientFactory.createApiService().queryGameResult(gameId, seatIndex, userId).enqueue(new GameQueryHandler(tag));
    }

    /**
     * 游戏状态
     */
    public static void queryGameOnlineStatus(Object tag) {
        ApiClientFactory.createApiService().queryGameOnlineStatus().enqueue(new GameQueryHandler(tag));
    }

    /**
     * Asks the server which packages to look for (config/competitor). GetCompetitorInfoHandler
     * reports the installed ones, and a successful report saves the report time that
     * MDMainActivity checks before calling this again.
     */
    public static void queryGameState() {
        // No tag is passed: GetCompetitorInfoHandler is built with no arguments, so nothing
        // identifies the caller to it.
        ApiClientFactory.createApiService().getCompetitorReportConfig().enqueue(new GetCompetitorInfoHandler());
    }

    /**
     * 获取游戏玩家
     */
    public static void queryGameOnlineUsers(Object tag) {
        // Online players have their own GameOnlineUsersHandler instead of the shared
        // GameQueryHandler.
        ApiClientFactory.createApiService().queryGameOnlineUsers().enqueue(new GameOnlineUsersHandler(tag));
    }

    /**
     * 查询房间信息
     *
     * @param tag
     */
    public static void queryGameRoom(Object tag, long roomId) {
        ApiClientFactory.createApiService().queryGameRoom(roomId).enqueue(new GameQueryHandler(tag));
    }

    /**
     * 查询ID
     */
    public static void queryGameNumberList(Object tag) {
        // Only the tag reaches GameNumberListHandler; the request itself takes no arguments.
        ApiClientFactory.createApiService().queryGameNumberList().enqueue(new GameNumberListHandler(tag));
    }

    /**
     * 查询用户详情
     *
     * @param tag
     * @param uid 用户id
     */
    public static void queryGameUserDetail(Object tag, long uid) {
        ApiClientFactory.createApiService().queryGameUserDetail(uid).enqueue(new GameQueryHandler(tag));
    }

    /**
     * 获取国家列表
     */
    public static void getCountryList(Object tag) {
        // The country list goes through AuthApi with only the tag.
        AuthApi.authenticateThenRun(new CountryListHandler(tag));
    }

    /**
     * 获取游戏配置信息
     */
    public static void getGameConfig(boolean isGetStat, boolean checkRefresh, boolean showErrToast) {
        // isGetStat is negated before it goes into the request, while GameConfigHandler receives
        // it unchanged; for example isGetStat=true sends false as the request's first argument and
        // true to the handler. Every config call in this file adds
        // BigDataPoint.getConfigStatExtendInfo().
        ApiClientFactory.createApiService().getConfigWithOlderLogin(!isGetStat, checkRefresh, showErrToast, BigDataPoint.getConfigStatExtendInfo())
                .enqueue(new GameConfigHandler(isGetStat));
    }

    /**
     * Shorter form of getGameConfig without the refresh and error-toast flags.
     */
    public static void getGameConfigBrief(boolean isGetStat) {
        // Uses the same negation of isGetStat as getGameConfig and the same handler constructor.
        ApiClientFactory.createApiService().getConfig(!isGetStat, BigDataPoint.getConfigStatExtendInfo()).enqueue(new GameConfigHandler(isGetStat));
    }

    public static void getGameConfigWithUdesk(Object tag) {
        // Adds the Udesk user identity from UdeskChatManager.INSTANCE to the config request. The
        // handler is built from the tag and true, a different constructor from the stat-flag one.
        ApiClientFactory.createApiService()
                .getConfigWithDeviceToken(BigDataPoint.getConfigStatExtendInfo(), UdeskChatManager.INSTANCE.getUserIdentity())
                .enqueue(new GameConfigHandler(tag, true));
    }

    /**
     * The interval 259200000 ms is 3 × 24 × 3600 × 1000. When the call is not forced and the
     * interval has not passed, nothing is sent and the tag's handler is never created.
     */
    public static void refreshSensitiveDomains(Object tag, boolean isForceRefresh) {
        // 非强制刷新时，距上次刷新超过三天才重新拉取
        if (isForceRefresh
                || GameTimePref.isTimeElapsed("SensitiveDomainsRefreshTime", 259200000L)) {
            // Reached either by force or once GameTimePref reports the SensitiveDomainsRefreshTime
            // interval as elapsed.
            ApiClientFactory.createApiService().getSensitiveDomains().enqueue(new SensitiveDomainsHandler(tag));
        }
    }

    public static void getGameConfigForbid(Object tag, boolean isForceRefresh) {
        // Reads the same GameConfigForbidRefreshTime key as refreshGameConfigForbid, so whatever
        // records that time gates both methods together.
        if (isForceRefresh
                || GameTimePref.isTimeElapsed("GameConfigForbidRefreshTime", 259200000L)) {
            // Hands the tag to the handler; refreshGameConfigForbid sends the same request with a
            // handler built without a tag.
            ApiClientFactory.createApiService().getForbidListWithoutTop().enqueue(new GameConfigForbidHandler(tag));
        }
    }

    public static void refreshGameConfigForbid(boolean isForceRefresh) {
        // Same force-or-elapsed gate and key as getGameConfigForbid, for callers that have no tag.
        if (isForceRefresh
                || GameTimePref.isTimeElapsed("GameConfigForbidRefreshTime", 259200000L)) {
            // The handler is built with no arguments, so the response is handled without reference
            // to any caller.
            ApiClientFactory.createApiService().getForbidListWithoutTop().enqueue(new GameConfigForbidHandler());
        }
    }

    public static void refreshGameConfigForbidWhite(boolean isForceRefresh) {
        // Uses its own key, GameConfigForbidWhiteRefreshTime, so the whitelist's three-day
        // interval runs apart from the forbid list's.
        if (isForceRefresh
                || GameTimePref.isTimeElapsed("GameConfigForbidWhiteRefreshTime", 259200000L)) {
            ApiClientFactory.createApiService().getForbidWhitelist2().enqueue(new GameConfigForbidWhiteHandler());
        }
    }

    public static void refreshGameStringConfig() {
        // There is no force flag here: the string config is only fetched once the three-day
        // interval on GameStringConfigUpdateTime has passed.
        if (GameTimePref.isTimeElapsed("GameStringConfigUpdateTime", 259200000L)) {
            ApiClientFactory.createApiService().getGameStringConfig().enqueue(new GameStringConfigHandler());
        }
    }

    public static void refreshBackgroundData() {
        // No time gate at all; every call sends a request.
        ApiClientFactory.createApiService().getBackgroundData().enqueue(new BackgroundDataHandler());
    }


    /***************************************游戏房间相关************************************/
    public static void queryUserInfoInRoomDetail(Object tag, int gameType, long roomId, long targetUid, boolean doubleClick, boolean profileInit) {
        // targetUid comes before gameType in the handler's arguments, the reverse of this method's
        // parameters; keep that mapping in mind when editing.
        AuthApi.authenticateThenRun(new UserInfoInRoomHandler(tag, targetUid, gameType, doubleClick, roomId, profileInit));
    }

    /**
     * 查询用户房间
     *
     * @param tag
     * @param gameType    游戏类型
     * @param roomId      房间ID
     * @param targetUid   用户ID
     * @param doubleClick 是否双击
     */
    public static void queryUserInfoInRoom(Object tag, int gameType, long roomId, long targetUid, boolean doubleClick) {
        // Delegates with profileInit fixed to false; callers that need profileInit set call
        // queryUserInfoInRoomDetail directly.
        queryUserInfoInRoomDetail(tag, gameType, roomId, targetUid, doubleClick, false);
    }

    public static void queryUserInfoInRoomByUid(Object tag, boolean userDetail, long userId) {
        // Uses a different UserInfoInRoomHandler constructor keyed by user id alone, with no room
        // id or game type.
        AuthApi.authenticateThenRun(new UserInfoInRoomHandler(tag, userDetail, userId));
    }

    /**
     * 踢人接口
     *
     * @param uid
     * @param roomId
     * @param recordType
     */
    public static void kickPeopleFromRoom(Object tag, long uid, long roomId, long recordType) {
        GameLog.debug("kickOutPeople", "踢人，参数: " + "kickUid: " + uid + " roomId: " + roomId + " coins: " + recordType);
        // The kick request is handed off first; the monitor entry below is then added at once, not
        // when a response arrives, so one entry is made for each kick attempt.
        AuthApi.authenticateThenRun(new KickPeopleFromRoomHandler(tag, uid, roomId, recordType));
        KickPeopleMonitorData data = new KickPeopleMonitorData();
        // sUid is the current user, who issues the kick, and bUid is the user being kicked.
        data.sUid = MeService.getMeUid();
        data.bUid = uid;
        // The start time comes from ConnectionsManager's server time rather than the device clock.
        data.startSysTime = ConnectionsManager.getInstance().getServerTime();
        data.roomId = roomId;
        // Registers the filled record with KickPeopleMonitor; nothing here removes it.
        KickPeopleMonitor.addMonitor(data);
    }

    /**
     * 获取用户社交状态
     *
     * @param roomId  房间ID
     * @param pollUid 用户ID
     */
    public static void getUserSocialStatus(Object tag, long roomId, long pollUid) {
        GameLog.debug("kickOutPeople", "查询用户身价，参数: " + roomId + " " + pollUid);
        // roomId and pollUid reach UserSocialStatusHandler unchanged.
        AuthApi.authenticateThenRun(new UserSocialStatusHandler(tag, roomId, pollUid));
    }

    /**
     * 获取房间礼物列表
     *
     * @param tag
     * @param loadCache 本地缓存
     * @param fromType  房间来源
     */
    public static void getVoiceRoomGiftList(final Object tag, final boolean loadCache, RoomFromType fromType) {
        // loadCache and fromType are passed through to the handler; the flag to use the local
        // cache is interpreted there.
        AuthApi.authenticateThenRun(new VoiceRoomGiftListHandler(tag, loadCache, fromType));
    }

    /**
     * 发送房间礼物
     *
     * @param fromTag
     * @param members
     * @param giftInfo
     * @param number
     * @param roomId
     * @param onTime
     * @param sendType
     * @param roomFromType
     */
    public static void sendVoiceRoomGift(Object fromTag, List<Long> members, VoiceRoomGiftItemBean giftInfo, int number, long roomId, long onTime, int sendType, RoomFromType roomFromType, int giftLotStatus) {
        // Turns the list's toString, e.g. [12, 34, 56], into 12,34,56 by removing both brackets
        // and every space. The '[' needs escaping because it opens a character class in a regex,
        // while a lone ']' is literal. members must be non-null, since toString is called on it.
        String uids = members.toString().replaceAll("\\[", "")
                .replaceAll("]", "").replaceAll(" ", "");
        // The comma-joined uid string replaces the list from here on; the handler receives that
        // string, not members.
        AuthApi.authenticateThenRun(new VoiceRoomSendGiftHandler(fromTag, uids, giftInfo, number, roomId, onTime, sendType, roomFromType, giftLotStatus));
    }

    /**
     * 初始化token
     *
     * @param tag
     */
    public static void initToken(Object tag) {
        // Token setup runs through AuthApi with only the tag.
        AuthApi.authenticateThenRun(new InitTokenHandler(tag));
    }

    /**
     * 查询房间排行榜列表
     *
     * @param fromTag
     * @param tagId
     * @param tagListBean
     */
    public static void getVoiceRoomRankList(Object fromTag, long tagId, RecommendRoomTagListBean tagListBean) {
        // tagId and the tag list bean travel together to VoiceRoomRankListHandler.
        AuthApi.authenticateThenRun(new VoiceRoomRankListHandler(fromTag, tagId, tagListBean));
    }

    /**
     * 批量获取用户在房间信息
     */
    public static void queryUserInfoByUids(Object tag, List<Long> allList, List<Long> noCacheList, List<Long> notOnline, HashMap<Long,
            PbGameBuddy.GameBuddyOnGameInfo> infoHashMap, List<GameBuddyInfo> userInfoList, boolean prop) {
        // Sends at most 200 uids per call. allList belongs to the caller and is changed in place:
        // the uids sent now are removed from it, and what is left is handed to the handler.
        int size = allList.size();
        TopLog.logMessage("queryUserInfoByUids, size:" + size);
        List<Long> uidList = new ArrayList<>();
        // Example: 450 uids give one request for entries 0–199 and leave 250 in allList for the
        // handler. With 200 or fewer, all are taken at once and allList ends up empty.
        if (size > 200) {
            uidList.addAll(allList.subList(0, 200));
            // removeAll drops every occurrence of each taken uid, so a duplicate of one of the
            // first 200 that sits further back is dropped as well and is not part of the remaining
            // list.
            allList.removeAll(uidList);
        } else {
            uidList.addAll(allList);
            allList.removeAll(uidList);
        }
        // Only brackets are stripped here, so the joined string keeps the space after each comma,
        // e.g. 1, 2, 3. An empty list still sends the request, with no ids in it.
        String id = uidList.toString().replaceAll("\\[", "")
                .replaceAll("]", "");
        TopLog.logDebug("byUidsQueryUserInfo: " + id);
        // The shrunken allList and the other collections are passed by reference, so anything the
        // handler adds to or removes from them is visible in the caller's objects.
        ApiClientFactory.createApiService().getProfilesByUids(id)
                .enqueue(new QueryUserInfoByUidsHandler(tag, allList, noCacheList, notOnline, infoHashMap, userInfoList, prop));
    }

    /**
     * 房主处理成员请求
     *
     * @param fromTag
     * @param roomId
     * @param uid
     * @param operatorType
     */
    public static void handleRoomMemberRequest(Object fromTag, Long roomId, Long uid,
                                               int operationType, String signature, Long reqUid, int operatorType) {
        // roomId, uid and reqUid are boxed Longs and may carry null into the handler.
        // operationType and operatorType are separate values and both are forwarded.
        AuthApi.authenticateThenRun(new RoomMasterHandleMemberRequestHandler(fromTag, roomId, uid, operationType, signature, reqUid, operatorType));
    }

    /**
     * 用户处理成员邀请请求
     *
     * @param fromTag
     * @param roomId
     * @param uid
     * @param operationType
     */
    public static void handleMemberInviteRequest(Object fromTag, long roomId, long uid, int operationType, String signature, Long operatorUid) {
        // operatorUid is boxed and forwarded without a null check, alongside the signature string.
        AuthApi.authenticateThenRun(new UserHandleMemberInviteRequestHandler(fromTag, roomId, uid, operationType, signature, operatorUid));
    }


    /**
     * 请求新用户推荐列表
     *
     * @param fromTag
     */
    public static void getNewUserRecommendList(Object fromTag) {
        // Only the tag reaches the handler.
        AuthApi.authenticateThenRun(new NewUserRecommendListHandler(fromTag));
    }

    /**
     * 获取首页配置信息
     */
    public static void getHomeConfig(Object fromTag, boolean silent) {
        // silent reaches HomeConfigHandler unchanged; the request itself is not affected here.
        AuthApi.authenticateThenRun(new HomeConfigHandler(fromTag, silent));
    }

    /**
     * 获取领取礼物接口
     */
    public static void getFreeGift(Object tag) {
        // The free gift call is enqueued directly, not through AuthApi.
        ApiClientFactory.createApiService().getFreeGift().enqueue(new GetFreeGiftHandler(tag));
    }

    /****************************************房间礼物相关*************************************/
    /**
     * 获取礼物列表数据
     *
     * @param tag
     * @param cahceOpen 是否读取缓存
     */
    public static void getGiftList(Object tag, boolean cahceOpen) {
        // cahceOpen only reaches the handler; the getGifts request itself is the same either way.
        ApiClientFactory.createApiService().getGifts().enqueue(new GiftListHandler(tag, cahceOpen));
    }

    /**
     * 获取礼物帮助列表
     */
    public static void getGiftHelpList(Object tag, Long roomId, Long giftId) {
        // roomId and giftId are boxed and forwarded without null checks.
        AuthApi.authenticateThenRun(new GiftHelpListHandler(tag, roomId, giftId));
    }

    /**
     * 鲜花面板
     *
     * @param tag
     * @param targetUid
     * @param roomId
     * @param type
     * @param source
     * @param user
     */
    public static void getFlowerInfo(Object tag, FlowerGoodsType type, long targetUid, long roomId, int source, UserInfoInRoomBean user) {
        // The argument order differs from the handler's: type moves from second place here to
        // fourth there, after targetUid and roomId.
        AuthApi.authenticateThenRun(new FlowerInfoHandler(tag, targetUid, roomId, type, source, user));
    }

    /**
     * 赠送鲜花接口
     *
     * @param tag
     * @param targetUid 目标用户ID
     * @param roomId    房间ID
     * @param count     鲜花数目
     * @param type      鲜花类型
     * @param isRandom
     */
    public static void giveFlower(Object tag, long targetUid, long roomId, int count, FlowerGoodsType type, boolean isRandom, int source) {
        // type.value() is called while building the log text, so type must be non-null even before
        // the request is created.
        GameLog.debug("toUid: " + targetUid + " roomId: " + roomId + " count: " + count + " flowerGoodsType: " + type.value());
        // The last handler argument is fixed at 0L for every call made through this method.
        AuthApi.authenticateThenRun(new GiveFlowerHandler(tag, targetUid, roomId, count, type, isRandom, source, 0L));
    }

    /**
     * 赠送礼物接口
     *
     * @param tag
     * @param targetUid  目标用户ID
     * @param giftId     礼物ID
     * @param roomId     房间ID
     * @param isContinue
     */
    public static void giveGift(Object tag, long targetUid, long giftId, long roomId, boolean isContinue) {
        TestLogger.debug("xq_mdajsldakdl", "toUid: " + targetUid + " giftId: " + giftId + " roomId: " + roomId);
        // isContinue goes to GiveGiftHandler along with the target, gift and room.
        AuthApi.authenticateThenRun(new GiveGiftHandler(tag, targetUid, giftId, roomId, isContinue));
    }

    /**
     * 根据礼物ID获取数据接口
     *
     * @param tag
     * @param giftId
     */
    public static void getGiftInfo(Object tag, long giftId, long bid, boolean isContinue) {
        TestLogger.debug("xq_jdlaskdla", "giftId: " + giftId + " bid: " + bid);
        // bid and isContinue go only to GiftInfoHandler; the request carries just giftId.
        ApiClientFactory.createApiService().getGiftInfo(giftId).enqueue(new GiftInfoHandler(tag, bid, isContinue));
    }

    /**
     * 顶上查询礼盒数据
     *
     * @param fromTag
     * @param isLongPoll
     * @param needReset
     */
    public static void getTopshowGiftBox(Object fromTag, boolean isLongPoll, boolean needReset) {
        GameLog.debug("getTopshowGiftBox", "isThirdGameEnd: " + isLongPoll + " position: " + needReset);
        // The request takes needReset before isLongPoll, the reverse of this method's parameters,
        // and the handler receives only isLongPoll.
        ApiClientFactory.createApiService().getTopshowGiftBox(needReset, isLongPoll).enqueue(new TopshowGiftBoxHandler(fromTag, isLongPoll));
    }

    /**
     * 领取顶上礼物
     *
     * @param fromTag
     * @param topshowId
     * @param isLongPoll
     * @param fromType
     */
    public static void receiveTopshowGiftBox(Object fromTag, String topshowId, boolean isFirstHome, boolean isLongPoll, RoomFromType fromType) {
        GameLog.debug("receiveTopshowGiftBox", "topshowFid: " + topshowId + " isFirstHome: " + isFirstHome + " isThirdGameEnd: " + isLongPoll);
        // Source type sent with the claim, chosen from how the call was made.
        int sourceType;
        // Long polling is checked first: isLongPoll=true gives 1 whatever fromType is. Otherwise a
        // null fromType gives 4 and any non-null fromType gives 2; e.g. isLongPoll=false with
        // fromType null sends 4.
        if (isLongPoll) {
            sourceType = 1;
        } else {
            if (fromType == null) {
                sourceType = 4;
            } else {
                sourceType = 2;
            }
        }
        // fromType, which may be null, is also passed to the handler together with isLongPoll.
        ApiClientFactory.createApiService().receiveGiftBox(topshowId, isFirstHome, sourceType)
                .enqueue(new ReceiveTopshowGiftBoxHandler(fromTag, isLongPoll, fromType));
    }

    /**
     * 玩法关系绑定
     *
     * @param fromTag
     * @param leaderUid
     * @param source
     * @param diamond
     */
    public static void buildIntimacy(Object fromTag, Long leaderUid, int source, boolean diamond) {
        // leaderUid is a boxed Long passed as-is; source and diamond go to the handler with it.
        AuthApi.authenticateThenRun(new BuildIntimacyHandler(fromTag, leaderUid, source, diamond));
    }

    /**
     * 更新玩法好友关系
     *
     * @param fromTag
     * @param frienduid
     * @param source
     * @param diamond
     */
    public static void changeIntimacy(Object fromTag, Long frienduid, int source, boolean diamond) {
        // Same argument shape as buildIntimacy, with the friend's uid in place of the leader's.
        AuthApi.authenticateThenRun(new ChangeIntimacyHandler(fromTag, frienduid, source, diamond));
    }

    /**
     * userId下的亲密关系
     *
     * @param fromTag
     * @param gameCoin
     * @param diamond
     */
    public static void getIntimateBuildList(Object fromTag, long gameCoin, boolean diamond) {
        // gameCoin and diamond reach IntimateBuildListHandler unchanged.
        AuthApi.authenticateThenRun(new IntimateBuildListHandler(fromTag, gameCoin, diamond));
    }

    /**
     * 展示下用户真实资料
     *
     * @param fromTag
     */
    public static void getRealProfile(Object fromTag) {
        // Like destroyGameUser, the uid always comes from MeService, so this fetches the current
        // user's profile.
        ApiClientFactory.createApiService().getRealProfile(MeService.getMeUid()).enqueue(new RealProfileHandler(fromTag));
    }


    /**
     * 加油接口
     *
     * @param tag
     * @param roomId
     * @param value
     */
    public static void addOil(Object tag, long roomId, int value) {
        // value is used twice: in the request and in AddOilHandler, so the handler gets the same
        // amount that was sent.
        ApiClientFactory.createApiService().addOil(roomId, value).enqueue(new AddOilHandler(tag, value));
    }

    /**
     * 获取加油信息列表
     *
     * @param tag
     * @param roomId
     */
    public static void getAddOilList(Object tag, long roomId) {
        // roomId goes only to AddOilListHandler; getAddOilList takes no arguments.
        ApiClientFactory.createApiService().getAddOilList().enqueue(new AddOilListHandler(tag, roomId));
    }

    /**
     * 房间内加油接口
     *
     * @param tag
     * @param roomId
     */
    public static void addOilInRoom(Object tag, long roomId) {
        // Only roomId goes into the request; the handler gets just the tag.
        ApiClientFactory.createApiService().addOilInRoom(roomId).enqueue(new AddOilInRoomHandler(tag));
    }

    /**
     * 购买玩法数字
     *
     * @param tag
     * @param numberId 数字ID
     * @param pid      数字属性
     */
    public static void buyKillGameProduct(Object tag, long numberId, int pid, String levelName) {
        // The request carries numberId and pid, and the handler gets levelName and pid, so pid
        // appears on both sides.
        ApiClientFactory.createApiService().purchaseKillGameByStar(numberId, pid)
                .enqueue(new KillGameBuyProductHandler(tag, levelName, pid));
    }

    /**
     * 获取玩法可购买数字列表
     *
     * @param tag
     */
    public static void getKillGameProductList(Object tag) {
        // Product list fetching runs through AuthApi with only the tag.
        AuthApi.authenticateThenRun(new KillGameProductListHandler(tag));
    }

    /**
     * 获取对战奖励信息
     *
     * @param tag
     */
    public static void getBattleAwardInfo(Object tag) {
        // The award info call is enqueued directly with only the tag in the handler.
        ApiClientFactory.createApiService().getCompetitionAwardsGameInfo().enqueue(new BattleAwardInfoHandler(tag));
    }


    /**
     * 批量查询设置页好友信息
     */
    public static void queryUserInfoByUidsForSetting(Object tag, GameFriendSettingBuddyInfoRsp rsp,
                                                     HashSet<Long> friendWithBirthdayUids,
                                                     List<GameFriendSettingBuddyInfo> allList,
                                                     List<GameFriendSettingBuddyInfo> canShowList) {
        // Unlike the other batch lookups, there is no 200-uid cap here, and the ids come from a
        // HashSet, whose toString follows its iteration order, which HashSet does not define.
        String uids = friendWithBirthdayUids.toString().replaceAll("\\[", "")
                .replaceAll("]", "");
        TopLog.logDebug("byUidsQueryUserInfo: " + uids);
        // friendWithBirthdayUids itself is not passed on; the handler receives rsp, allList and
        // canShowList instead.
        ApiClientFactory.createApiService()
                .getProfilesByUids(uids)
                .enqueue(new QueryUserInfoByUidsForSettingHandler(tag, rsp, allList, canShowList));
    }


    /**
     * 批量获取用户在房间信息, 领取礼物
     */
    public static void queryUserInfoByUidsForPresentCoin(Object tag, List<Long> noCacheList, HashMap<Long,
            GameBuddyInfo> userInfoHashMap, List<GameBuddyInfo> userInfoList,
                                                         long startTime, long endTime, long sysTime) {
        // Same 200-per-call split as queryUserInfoByUids, applied to noCacheList, which is changed
        // in place before the handler receives it.
        int size = noCacheList.size();
        TopLog.logDebug("queryUserInfoByUids, size:" + size);
        List<Long> uidList = new ArrayList<>();
        if (size > 200) {
            uidList.addAll(noCacheList.subList(0, 200));
            noCacheList.removeAll(uidList);
        } else {
            uidList.addAll(noCacheList);
            // With 200 or fewer uids left, this leaves noCacheList empty, and the handler receives
            // the empty list.
            noCacheList.removeAll(uidList);
        }
        // Example: uids 7 and 9 become 7, 9 with the space kept.
        String id = uidList.toString().replaceAll("\\[", "")
                .replaceAll("]", "");
        // startTime, endTime and sysTime only reach the handler; the request carries just the
        // joined ids.
        ApiClientFactory.createApiService()
                .getProfilesByUids(id)
                .enqueue(new QueryUserInfoByUidsForPresentCoinHandler(tag, noCacheList, userInfoHashMap, userInfoList, startTime, endTime, sysTime));
    }

    /**
     * 批量获取申请用户信息
     */
    public static void queryApplyUserInfoByUidList(Object tag, List<Long> allList,
                                                   List<ApplyUser> gameBuddyList,
                                                   long timestamp, boolean startConversation) {
        // A third copy of the 200-uid split. TopLog is written with its full package here, but it
        // is the same class imported at the top.
        int size = allList.size();
        base.common.logger.TopLog.logDebug("queryUserInfoByUids, size:" + size);
        List<Long> uidList = new ArrayList<>();
        if (size > 200) {
            uidList.addAll(allList.subList(0, 200));
            // allList is the caller's list; after this line it holds only the uids not yet
            // requested.
            allList.removeAll(uidList);
        } else {
            uidList.addAll(allList);
            allList.removeAll(uidList);
        }
        String id = uidList.toString().replaceAll("\\[", "")
                .replaceAll("]", "");
        base.common.logger.TopLog.logDebug("byUidsQueryUserInfo: " + id);
        // timestamp and startConversation pass straight through to
        // QueryApplyUserInfoByUidListHandler, together with the remaining allList and
        // gameBuddyList.
        ApiClientFactory.createApiService()
                .getProfilesByUids(id)
                .enqueue(new QueryApplyUserInfoByUidListHandler(tag, allList, gameBuddyList, timestamp, startConversation));
    }


    /**
     * 检测支付密码
     *
     * @param tag
     * @param pwd 密码
     */
    public static void checkPassword(Object tag, String pwd) {
        // pwd is handed to checkPassword exactly as the caller gave it.
        ApiClientFactory.createApiService().checkPassword(pwd)
                .enqueue(new CheckPwdHandler(tag));
    }

    /**
     * 玩法播报消息
     */
    public static void reportGameEvent(Object tag, long gameId, long roomId, long targetUid, long taskType, long taskId,
                                       long taskValue, long modelId, long sourceType, long level) {
        // All nine values are forwarded in parameter order; the handler gets only the tag.
        ApiClientFactory.createApiService().reportGameEvent(gameId, roomId, targetUid, taskType, taskId, taskValue, modelId
                , sourceType, level).enqueue(new GameEventReportHandler(tag));
    }

    /**
     * 更新游戏标签列表
     */
    public static void updateGameTagList(List<String> tagList, boolean needUpdateProperty) {
        // Tags are joined as a, b, c with the comma-space kept. replaceAll removes every bracket
        // in the string, so a tag that itself contains one loses it too; e.g. [x[1], y] becomes
        // x1, y.
        String tags = tagList.toString().replaceAll("\\[", "")
                .replaceAll("]", "");
        // needUpdateProperty reaches only the handler, and this call has no tag.
        ApiClientFactory.createApiService().updateGameTagList(tags)
                .enqueue(new GameTagListUpdateHandler(needUpdateProperty));
    }

    /**
     * 社区警察查询用户状态
     */
    public static void queryCommunityPoliceUserState(Object tag, long targetUid, PolicePrivilegeTypeEnum type, String userName, String avatar) {
        TestLogger.debug("xq_dnsakdnalsd", "uid: " + targetUid + ",type: " + type + "，name: " + userName + ",avatar: " + avatar);
        // The enum is converted with type.getValue(), so type must be non-null; userName and
        // avatar are carried along to the handler.
        AuthApi.authenticateThenRun(new CommunityPoliceQueryUserStateHandler(tag, type.getValue(), targetUid, userName, avatar));
    }

    /**
     * 社区警察使用特权
     */
    public static void useCommunityPolicePrivilege(Object tag, long targetUid, PolicePrivilegeTypeEnum type, String userName, String avatar) {
        TestLogger.debug("xq_dnsakdnalsd", "uid: " + targetUid + ",type: " + type + "，name: " + userName + ",avatar: " + avatar);
        // Same arguments as queryCommunityPoliceUserState, but handed to
        // CommunityPoliceUsePrivilegeHandler.
        AuthApi.authenticateThenRun(new CommunityPoliceUsePrivilegeHandler(tag, type.getValue(), targetUid, userName, avatar));
    }

    /**
     * 有内容和拓展字段得举报，新接口
     */
    public static void reportUserPosition(Object tag, Long reportedUid, Long reportedRoomId, int reportSource, String type, String extra, ReportPositionTypeEnum reportPositionTypeEnum) {
        TestLogger.debug("xq_dnasdnsaldasdas", "reportPositionTypeEnum: " + (reportPositionTypeEnum == null ? "null" : reportPositionTypeEnum.name()));
        // A null enum is sent as "other"; otherwise the constant's name() string is sent. The log
        // line above treats null separately for the same reason.
        String typeStr = CheckUtils.isNotNull(reportPositionTypeEnum) ? reportPositionTypeEnum.name() : "other";
        // The handler receives reportedRoomId but not reportedUid.
        ApiClientFactory.createApiService()
            .reportUser(reportedUid, reportedRoomId, reportSource, type, extra, typeStr)
            .enqueue(new ReportUserHandler(tag, reportedRoomId));
    }

    /**
     * 有内容和拓展字段得举报，新接口
     */
    public static void reportUserPositionStat(Object tag, Long reportedUid, Long reportedRoomId, int reportSource, String type, String extra, ReportPositionTypeEnum reportPositionTypeEnum , ReportPositionStatTypeEnum positionStatType) {
        // Unlike reportUserPosition, positionStatType is used without a null check, both here and
        // in getValue() below, so callers must pass one.
        TestLogger.debug("xq_dnasdnsaldasdas", "ReportPositionStatTypeEnum: " + positionStatType.name());
        // Same null-to-"other" fallback for the position type as in reportUserPosition.
        String typeStr = CheckUtils.isNotNull(reportPositionTypeEnum) ? reportPositionTypeEnum.name() : "other";
        // reportUserWithLocation takes the same arguments as reportUser, plus the stat type's
        // value as the last one.
        ApiClientFactory.createApiService()
            .reportUserWithLocation(reportedUid, reportedRoomId, reportSource, type, extra, typeStr,positionStatType.getValue())
            .enqueue(new ReportUserHandler(tag, reportedRoomId));
    }

    /**
     * 获取游戏配置
     */
    public static void getGameConfigByType(boolean isGetStat, boolean checkRefresh, boolean showErrToast) {
        // Like getGameConfig, but through getConfigWithLoginFlag with a fixed 1 inserted before
        // the stat info; isGetStat is negated for the request the same way.
        ApiClientFactory.createApiService()
                .getConfigWithLoginFlag(!isGetStat, checkRefresh, showErrToast, 1, BigDataPoint.getConfigStatExtendInfo())
                .enqueue(new GameConfigHandler(isGetStat));
    }

    /**
     * 获取游戏配置
     */
    public static void getGameConfigByKey(Object tag, String key) {
        // The key goes both into the getConfigByLanguage request and, with the tag, into
        // GameConfigHandler's key constructor.
        ApiClientFactory.createApiService().getConfigByLanguage(key, BigDataPoint.getConfigStatExtendInfo())
                .enqueue(new GameConfigHandler(tag, key));
    }

    /**
     * 更新用户性别展示设置
     *
     * @param fromTag
     */
    public static void showUserGender(Object fromTag) {
        // The four show/hide methods differ only in handler class and flag: true to show, false to
        // hide.
        AuthApi.authenticateThenRun(new UserGenderStateHandler(fromTag, true));
    }

    /**
     * 更新用户生日展示设置
     *
     * @param fromTag
     */
    public static void showUserBirthday(Object fromTag) {
        AuthApi.authenticateThenRun(new UserBirthdayStateHandler(fromTag, true));
    }

    /**
     * 更新用户生日隐藏设置
     *
     * @param fromTag
     */
    public static void hideUserBirthday(Object fromTag) {
        // false selects hiding in UserBirthdayStateHandler.
        AuthApi.authenticateThenRun(new UserBirthdayStateHandler(fromTag, false));
    }

    /**
     * 更新用户性别隐藏设置
     *
     * @param fromTag
     */
    public static void hideUserGender(Object fromTag) {
        AuthApi.authenticateThenRun(new UserGenderStateHandler(fromTag, false));
    }

    /**
     * 绑定玩法数字
     *
     * @param fromTag
     * @param numberId 绑定数字ID
     */
    public static void bindNameplate(Object fromTag, final String numberId) {
        // numberId is a String here and is passed to bindNameplate as-is.
        ApiClientFactory.createApiService().bindNameplate(numberId)
                .enqueue(new BindNameplateHandler(fromTag));
    }

    /**
     * 投诉警察
     *
     * @param fromTag
     * @param data    消息
     */
    public static void complainPolice(Object fromTag, GameMsgEntity data) {
        // The whole message entity goes to ComplainPoliceHandler; nothing is extracted from it
        // here.
        AuthApi.authenticateThenRun(new ComplainPoliceHandler(fromTag, data));
    }

    /**
     * 设置头像框
     *
     * @param tag
     * @param headframeId
     * @param roomId
     * @param headframeType
     */
    public static void setHeadframe(Object tag, long headframeId, int roomId, int headframeType) {
        // Only headframeId goes into the request; roomId (an int here) and headframeType go only
        // to SetHeadframeHandler.
        ApiClientFactory.createApiService().setDefaultHeadframe(headframeId).enqueue(new SetHeadframeHandler(tag, roomId, headframeType));
    }

    /**
     * 获取文明相关消息提示
     *
     * @param fromTag
     * @param type
     */
    public static void getCivilizedAuditMsg(Object fromTag, int type) {
        TestLogger.debug("xq_daskdasda", "getCivilizedAuditMsg,type: " + type);
        // type is logged and then passed to the handler unchanged.
        AuthApi.authenticateThenRun(new GetCivilizedAuditMsgHandler(fromTag, type));
    }

    public static void getCivilizedAuditResult(Object fromTag, int type, long targetUid, int coefficient) {
        TestLogger.debug("xq_daskdasda", "getCivilizedAuditResult,type: " + type + ",checkedUid: " + targetUid + ",checkedResult: " + coefficient);
        // coefficient is logged as checkedResult and passed to the handler after type and
        // targetUid.
        AuthApi.authenticateThenRun(new GetCivilizedAuditResultHandler(fromTag, type, targetUid, coefficient));
    }

    /**
     * 获取文明警察信息
     */
    public static void getCivilizedPolice(Object fromTag, boolean isVisible, boolean isClick) {
        // isVisible and isClick reach GetCivilizedPoliceHandler unchanged.
        AuthApi.authenticateThenRun(new GetCivilizedPoliceHandler(fromTag, isVisible, isClick));
    }

    /**
     * 领取文明奖励
     */
    public static void takeCivilizedCoin(Object fromTag, int takeTimeId) {
        TestLogger.debug("xq_daskdasda", "civilizedTakeSalary,takeTimeId: " + takeTimeId);
        // takeTimeId identifies the reward slot and is passed through as given.
        AuthApi.authenticateThenRun(new TakeCivilizedCoinHandler(fromTag, takeTimeId));
    }

    /**
     * 获取用户文明等级
     */
    public static void getCivilizedGrade(Object fromTag) {
        // Only the tag reaches GetCivilizedGradeHandler.
        AuthApi.authenticateThenRun(new GetCivilizedGradeHandler(fromTag));
    }


}
