/*
 * Parses the server's reply to a request to enter a voice room and posts the outcome as a Result
 * event. The constructors capture the room id, room uid, optional password and entry source.
 * failWithCode and onSuccess each post one Result that echoes all four values back, so subscribers
 * can tell which entry attempt it answers. On an accepted reply, unless the entry source is 6,
 * onSuccess registers the room as the current session and starts voice message collection before
 * posting.
 */
package com.game.net.sockethandler.voiceroom;

import android.os.SystemClock;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.voiceroom.VoiceRoomEnterRsp;
import com.game.model.voiceroom.VoiceRoomModelConvert;
import com.game.voiceroom.RoomSessionHolder;
import com.game.voiceroom.VoiceMsgCollector;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.util.GsonManager;

import java.util.List;

import proto.party.PartyLevelModules;
import proto.party.PartyMediaVideoData;

import sendcallback.BaseSendListener;

/**
 * 进入语音房
 */
public class VoiceRoomEnterHandler extends BaseSendListener{
    private long roomId;
    private long roomUid;
    /**
     * Stays null when the four-argument constructor is used, and is passed unchanged into every
     * Result.
     */
    private String roomPwd;
    /**
     * Entry source; the value 6 skips both session registration and local timestamp stamping in
     * onSuccess.
     */
    private int comeFrom;

    /**
     * Event posted to subscribers: flag and code from BaseResult give the outcome, and
     * voiceRoomEnterRsp holds the parsed reply, which is null after a transport failure.
     */
    public static class Result extends BaseResult {
        public VoiceRoomEnterRsp voiceRoomEnterRsp;
        public long roomId;
        public long roomUid;
        public String roomPwd;

        public int comeFrom;

        public Result(Object data, boolean flag, int code, VoiceRoomEnterRsp voiceRoomEnterRsp, long roomId, long roomUid, String roomPwd, int comeFrom) {
            super(data, flag, code);
            this.voiceRoomEnterRsp = voiceRoomEnterRsp;
            this.roomId = roomId;
            this.roomUid = roomUid;
            this.roomPwd = roomPwd;
            this.comeFrom = comeFrom;
        }
    }

    public VoiceRoomEnterHandler(Object data, long roomId, long roomUid, int comeFrom) {
        super(data);
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.comeFrom = comeFrom;
    }

    public VoiceRoomEnterHandler(Object data, long roomId, long roomUid, String roomPwd, int comeFrom) {
        super(data);
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.roomPwd = roomPwd;
        this.comeFrom = comeFrom;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("VoiceRoomEnterHandler onError errorCode: " + errorCode);
        // No reply body exists on this path, so the response is null and the code is the transport
        // error code.
        new Result(obj, false, errorCode, null, roomId, roomUid, roomPwd, comeFrom).post();
    }

    @Override
    public void onSuccess(byte[] buff) {
        VoiceRoomEnterRsp entity = new VoiceRoomEnterRsp();
        // Set before parsing so the catch path still posts an entity that carries the room id.
        entity.roomId = roomId;
        try {
            PartyLevelModules rsp = PartyLevelModules.parseFrom(buff);
            entity.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            entity.roomUpgradeLink = rsp.getLevelLink();
            // Session setup only happens when the server header reports success, and never for
            // entry source 6.
            if (entity.rspHeadEntity.isSuccess() && 6 != comeFrom) {
                RoomSessionHolder.INSTANCE.setRoomId(roomId);
                VoiceMsgCollector.startCollecting();
            }

            List<PartyMediaVideoData> ptModuleDataList = rsp.getDataModulesList();
            TopLog.logDebug("VoiceRoomEnterHandler success ptModuleDataList: " + GsonManager.toJson(ptModuleDataList));
            // The converter fills the entity from each module in list order; an empty list leaves
            // the module-derived fields unset.
            if (CheckUtils.isNotEmptyCollection(ptModuleDataList)) {
                for (PartyMediaVideoData ptModuleData : ptModuleDataList) {
                    VoiceRoomModelConvert.ptModuleDataToModel(ptModuleData, entity);
                }
            }

            entity.timestamp = rsp.getTimestamp();
            if (6 != comeFrom) {
                // elapsedRealtime counts from boot and ignores wall-clock changes; for source 6
                // this field keeps the entity's default.
                entity.localTimestamp = SystemClock.elapsedRealtime();
            }
            TopLog.logDebug("VoiceRoomEnterHandler success code: " + entity.rspHeadEntity);
            // Flag and code come from the server header, so a reply that parsed but was rejected
            // still posts the entity with flag false.
            new Result(obj, entity.rspHeadEntity.isSuccess(), entity.rspHeadEntity.code, entity, roomId, roomUid,roomPwd,comeFrom).post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Any throw, including a parse failure, posts failure with code 0. The entity may be
            // partly filled, and if the throw came after the session step, the session id and
            // collector are already set.
            new Result(obj, false, 0, entity,roomId, roomUid, roomPwd, comeFrom).post();
        }
    }
}
