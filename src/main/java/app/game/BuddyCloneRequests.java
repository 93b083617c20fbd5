/*
 * Static request helpers for buddy loss and recovery, game friend settings and the clone feature.
 * The clone checks go over HTTP through ApiClientFactory, and each is enqueued with a
 * CheckCloneHandler tagged by its CheckCloneType. Every other method encodes a protobuf request,
 * sends it through the inherited sendSocketMessage with a numeric command id, and gives the
 * caller's tag plus the request's key values to the handler that receives the reply. No state is
 * kept between calls.
 */
package app.game;

import com.game.model.goods.CheckCloneType;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.sockethandler.BackFriendsLossListHandler;
import com.game.net.sockethandler.BackFriendsRecoveryHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.game.net.sockethandler.CloneSelectUserHandler;
import com.game.net.sockethandler.CloneUserStartHandler;
import com.game.net.sockethandler.GameFriendsSettingHandler;
import com.game.net.sockethandler.GameFriendsSettingSetHandler;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.service.MeService;

import app.net.ApiClientFactory;

public class BuddyCloneRequests extends BaseSocketSender {
    /**
     * 根据前缀匹配相似的靓号
     */
    public static void checkClonePrefix(Object tag, int userId, String prefixNum, int startWorld, String remainNum) {
        // One checkCloneUser endpoint serves all three checks, and the type code selects which one
        // runs; unused arguments are sent as empty strings or 0, so here only prefixNum,
        // startWorld and remainNum carry data beside userId.
        ApiClientFactory.createApiService().checkCloneUser(CheckCloneType.CHECKPREFIX.code, userId, "", prefixNum, startWorld, remainNum)
                .enqueue(new CheckCloneHandler(tag, CheckCloneType.CHECKPREFIX));
    }

    public static void checkClonePassword(Object tag, int userId, String password) {
        // Only the password is filled in; the prefix, start and remain fields are sent blank or 0.
        ApiClientFactory.createApiService().checkCloneUser(CheckCloneType.CHECKPWD.code, userId, password, "", 0, "")
                .enqueue(new CheckCloneHandler(tag, CheckCloneType.CHECKPWD));
    }

    /**
     * 根据uid匹配真实uid
     */
    public static void checkCloneUserId(Object tag, int userId) {
        // Unlike the other two checks, this handler also receives userId, so it holds the id that
        // was asked about when the reply arrives.
        ApiClientFactory.createApiService().checkCloneUser(CheckCloneType.CHECKUSERID.code, userId, "", "", 0, "")
                .enqueue(new CheckCloneHandler(tag, CheckCloneType.CHECKUSERID, userId));
    }

    /**
     * 查找流失的好友列表 ( 0x230019 )
     */
    public static void loadLossBuddyList(Object tag) {
        // Always asks for the current user's lost buddies, with a fixed days value of 7.
        byte[] pbBuffer = PbGameBuddy.GameBuddyGetLossBuddyListReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setDays(7)
                .build()
                .toByteArray();
        // 2293785 is 0x230019, the id in the Javadoc; the same decimal-for-hex pairing holds for
        // every command id sent in this class.
        sendSocketMessage(2293785, pbBuffer, new BackFriendsLossListHandler(tag));
    }

    /**
     * 回流好友 ( 0x23001B )
     */
    public static void recoverBuddy(Object tag, long uid, PbGameBuddy.GameBuddyLossType lossTypeField) {
        // The uin here is the buddy being recovered, not the current user, and the loss type is
        // passed through unchanged.
        byte[] pbBuffer = PbGameBuddy.GameBuddyRecoveryBuddyReq
                .newBuilder()
                .setUin(uid)
                .setLossType(lossTypeField)
                .build()
                .toByteArray();
        // The handler keeps uid, so it can tie the reply to that buddy.
        sendSocketMessage(2293787, pbBuffer, new BackFriendsRecoveryHandler(tag, uid));
    }

    /**
     * 游戏好友设置 ( 0x250009 )
     */
    public static void loadGameFriendsSetting(Object tag) {
        byte[] result = PbGameCfg.GameCfgGetBuddyInfoListReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .build()
                .toByteArray();
        // Command 2424841 with this same request body is also sent by
        // BuddySensitiveRequests.loadSensitiveSettings; only the handler differs, so here the
        // reply goes to GameFriendsSettingHandler.
        sendSocketMessage(2424841, result, new GameFriendsSettingHandler(tag));
    }

    /**
     * 游戏好友多开 ( 0x23001F )
     */
    public static void loadCloneRandomUser(Object tag, long currentUid) {
        // currentUid is sent as the clone uin and is also given to the handler.
        byte[] randomByte = PbGameBuddy.GameBuddyGetBuddyRandomAvatarReq
                .newBuilder()
                .setCloneUin(currentUid)
                .build()
                .toByteArray();
        sendSocketMessage(2293791, randomByte, new CloneRandomUserHandler(tag, currentUid));
    }

    /**
     * 游戏好友选择多开目标 ( 0x230021 )
     */
    public static void selectCloneUser(Object tag, long currentUid, long selectUid) {
        // Sends both the clone uin and the chosen buddy; the handler receives both ids.
        byte[] selectByte = PbGameBuddy.GameBuddySelectBuddyAvatarReq.newBuilder()
                .setCloneUin(currentUid)
                .setSelectUin(selectUid)
                .build()
                .toByteArray();
        sendSocketMessage(2293793, selectByte, new CloneSelectUserHandler(tag, currentUid, selectUid));
    }

    /**
     * 游戏好友设置，单个人 ( 0x250001 )
     */
    public static void setBuddyInfo(Object tag, long uid, boolean selectedNoShareAll, boolean isShowAd,
                                    GameFriendSettingBuddyInfo info) {
        // The selection names which field of GameCfgBuddyInfo the request carries; here that is
        // invisible2Other, set from selectedNoShareAll.
        PbGameCfg.GameCfgBuddyInfo setBuddy = PbGameCfg.GameCfgBuddyInfo
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(uid)
                .setSelection(PbGameCfg.GameInfoType.kGameInfo_Invisible2other)
                // 1屏蔽朋友动态 ｜ 0不屏蔽朋友动态
                .setInvisible2Other(selectedNoShareAll)
                .build();
        // isShowAd is sent as the toAll flag, which per the inline note means 1 applies the change
        // to all and 0 does not.
        byte[] pbBuffer = PbGameCfg.GameCfgSetBuddyInfoReq
                .newBuilder()
                .setInfo(setBuddy)
                // 1表示全部修改 ｜ 0表示不全部修改
                .setToAll(isShowAd)
                .build()
                .toByteArray();

        // Command 2424833 (0x250001) is shared with BuddySensitiveRequests.setSensitiveAccept,
        // which sends a different selection; this handler gets uid, both flags and info, so it has
        // the submitted values when the reply arrives.
        sendSocketMessage(2424833, pbBuffer,
                new GameFriendsSettingSetHandler(tag, uid, selectedNoShareAll, isShowAd, info));
    }

    /**
     * 游戏好友多开开始 ( 0x230023 )
     */
    public static void startClone(Object tag, long cloneUid) {
        // Starts cloning as cloneUid; it is sent as the clone uin and also handed to
        // CloneUserStartHandler.
        byte[] result = PbGameBuddy.GameBuddyCloneStartReq
                .newBuilder()
                .setCloneUin(cloneUid)
                .build()
                .toByteArray();
        sendSocketMessage(2293795, result, new CloneUserStartHandler(tag, cloneUid));
    }

}
