/*
 * Reads and writes a buddy's sensitive-word setting over the socket. Both getBuddyInfo variants
 * send command 2424835 (0x250003) with the from and to uins swapped, and the boolean given to
 * GameUserChatConfigHandler tells the handler which direction was asked. The list load and the
 * accept setter reuse the command ids that BuddyCloneRequests sends for friend settings, 2424841
 * and 2424833.
 */
package app.game;

import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.GameFriendsSensitiveSettingHandler;
import com.game.net.sockethandler.GameUserChatConfigHandler;
import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.service.MeService;

import base.common.logger.TopLog;

public class BuddySensitiveRequests extends BaseSocketSender {

    /**
     * 我自己去获取好友的敏感词配置
     */
    public static void getBuddyInfo(Object tag, long lastMsgId) {
        // Direction is from the current user to the buddy: lastMsgId is sent as the to uin.
        byte[] result = PbGameCfg.GameCfgGetBuddyInfoReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(lastMsgId)
                .build()
                .toByteArray();
        sendSocketMessage(2424835, result, new GameUserChatConfigHandler(tag, lastMsgId, false));
    }

    public static void getBuddyInfoFromOther(Object tag, long lastMsgId) {
        // 我去拉后台数据
        byte[] result = PbGameCfg.GameCfgGetBuddyInfoReq
                .newBuilder()
                .setFromUin(lastMsgId)
                .setToUin(MeService.getMeUid())
                .build()
                .toByteArray();
        // true tells the handler this is the reversed request, with lastMsgId as the from uin and
        // the current user as the to uin.
        sendSocketMessage(2424835, result, new GameUserChatConfigHandler(tag, lastMsgId, true));
    }

    public static void loadSensitiveSettings(Object tag) {
        byte[] byteArray = PbGameCfg.GameCfgGetBuddyInfoListReq.newBuilder()
                .setUin(MeService.getMeUid())
                .build()
                .toByteArray();
        sendSocketMessage(2424841, byteArray, new GameFriendsSensitiveSettingHandler(tag));
    }

    public static void setSensitiveAccept(Object tag, long toUid) {
        TopLog.logDebug("setCheckSensitiveConfig:" + toUid);
        // Only the accept-sensitive field is selected, and it is always set to true; toAll is left
        // unset, unlike setBuddyInfo.
        PbGameCfg.GameCfgBuddyInfo setReq = PbGameCfg.GameCfgBuddyInfo
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setSelection(PbGameCfg.GameInfoType.kGameInfo_AcceptSensitive)
                .setAcceptSensitive(true)
                .build();
        byte[] requestData = PbGameCfg.GameCfgSetBuddyInfoReq
                .newBuilder()
                .setInfo(setReq)
                .build()
                .toByteArray();
        // The handler is given the same command id that is sent.
        sendSocketMessage(2424833, requestData, new CommonResultHandler(tag, 2424833));
    }

}
