/*
 * Builds protobuf requests for a voice party room and sends each one over the socket with a
 * command number and a reply handler. Every method lives in the companion object, so callers use
 * them without an instance. Each method fills a RoomIdentity from its room and user arguments,
 * wraps it in the message type for that command, serializes it with toByteArray and passes the
 * bytes to sendSocketMessage. Replies go to a handler built per call from the caller's reference,
 * or, for chat messages, to a listener the caller supplies. The only shared state is requestMode,
 * which resolveJoinRoomCode overwrites on most join calls.
 */
package app.game

import base.common.logger.TestLogger
import bigdata.BigDataTracker
import com.game.net.sockethandler.voiceroom.BackgroundListHandler
import com.game.net.sockethandler.voiceroom.BlacklistHandler
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.sockethandler.voiceroom.PKSupporterListHandler
import com.game.net.sockethandler.voiceroom.PkConfigHandler
import com.game.net.sockethandler.voiceroom.PlayToolInfoHandler
import com.game.net.sockethandler.voiceroom.RemoveBlacklistHandler
import com.game.net.sockethandler.voiceroom.RoomMetaSettingHandler
import com.game.net.sockethandler.voiceroom.SeatDownHandler
import com.game.net.sockethandler.voiceroom.TagExpressionListHandler
import com.game.net.sockethandler.voiceroom.ToolBoardHandler
import com.game.net.sockethandler.voiceroom.UserProfileBottomListHandler
import com.game.net.sockethandler.voiceroom.UserProfileBottomListOptHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomHeartHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomMineHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomMsgHandler
import com.game.voiceroom.RoomSessionHolder
import com.lanvalix.model.protobuf.PbMessage
import com.lanvalix.model.service.MeService
import handler.QuitReportHandler
import proto.party.IdentityRequest
import proto.party.PartyAdmin.PTPlayToolType
import proto.party.PartyChatMessage
import proto.party.PartyIdentityHolder
import proto.party.PartyIdentityMsg
import proto.party.PartyIdentityOperation
import proto.party.PartyInfo
import proto.party.PartyInfoUpdate
import proto.party.PartyJoinRoomRequest
import proto.party.PartyListRequest
import proto.party.PartyPk.PTPkStatus
import proto.party.PartyPkPunish
import proto.party.PartyQuitReport
import proto.party.PartyRichMessage2
import proto.party.PartyRoomInfo2
import proto.party.PartyRoomLock
import proto.party.PartySeat.PTControlSeatCmd
import proto.party.PartySeat.PTSelfControlCmd
import proto.party.PartySeatControl
import proto.party.PartySelfControl
import proto.party.PartyTargetUidMsg
import proto.party.PartyUid
import proto.party.PartyUidMsg
import proto.party.PartyUpdate
import proto.party.PartyUpdate2
import proto.party.PartyUpdateInfo
import proto.party.PartyUpdateInfo2
import proto.party.PartyUserTargetMsg
import proto.party.PlayToolRequest
import proto.party.EmotionMessage
import proto.party.LuckEffectInfo
import proto.party.RoomIdentity
import proto.party.SeatInvite
import proto.party.TargetIdentityRequest
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener

/**
 * 语音房间请求类
 */
class VoiceRoomRequest : BaseSocketSender() {

    /**
     * Holds all request methods plus the single mutable field requestMode; the class body declares
     * nothing else, so there is no per-instance state. requestMode starts at 7 and holds the last
     * replayId passed through resolveJoinRoomCode.
     */
    companion object {

        // 最近一次请求的进房来源
        private var requestMode: Int = 7

        /**
         * 设置公告
         */
        fun setAnnouncement(reference: Any?, roomId: Long, ownerUid: Long, announcement: String) {
            // Each command 3371 setting wraps exactly one PartyUpdateInfo2 in a list with only
            // that setting's field set. The RoomMetaSettingHandler code tells the replies apart: 1
            // title, 2 billboard, 3 cover, 4 background.
            val infoList = arrayListOf<PartyUpdateInfo2>()
            infoList.add(PartyUpdateInfo2.newBuilder().setBillboard(announcement).build())
            // This is the only 3371 caller whose identity takes roomId and ownerUid as room id and
            // uid. The other three put ownerUid in the room id field and followUid in the uid
            // field.
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .addAllUpdateInfo(infoList)
                .build().toByteArray()
            // Handler code 2 marks the reply as the billboard update.
            sendSocketMessage(3371, requestData, RoomMetaSettingHandler(reference,2))
        }

        /**
         * 获取背景list
         */
        fun requestBackgroundList(reference: Any?, ownerUid: Long, followUid: Long) {
            // No update info is added, so the request carries only the identity: ownerUid as room
            // id and followUid as uid.
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .build().toByteArray()
            // The background list reply goes to BackgroundListHandler rather than a coded
            // CommonHandler, and it uses its own command, 3373.
            sendSocketMessage(3373, requestData, BackgroundListHandler(reference))
        }

        /**
         * 设置背景
         */
        fun setBackground(reference: Any?, ownerUid: Long, followUid: Long,background: PartyRoomInfo2) {
            // The whole PartyRoomInfo2 passed in is placed in the background field unchanged.
            val infoList = arrayListOf<PartyUpdateInfo2>()
            infoList.add(PartyUpdateInfo2.newBuilder().setBackground(background).build())
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .addAllUpdateInfo(infoList)
                .build().toByteArray()
            // Code 4 separates this reply from the title, billboard and cover replies that share
            // command 3371.
            sendSocketMessage(3371, requestData, RoomMetaSettingHandler(reference,4))
        }

        /**
         * 设置封面地址
         */
        fun setCoverImage(reference: Any?, ownerUid: Long, followUid: Long,coverImageUrl: String) {
            // coverImageUrl is copied into the coverFid field as given, with no check or
            // conversion here.
            val infoList = arrayListOf<PartyUpdateInfo2>()
            infoList.add(PartyUpdateInfo2.newBuilder().setCoverFid(coverImageUrl).build())
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .addAllUpdateInfo(infoList)
                .build().toByteArray()
            sendSocketMessage(3371, requestData, RoomMetaSettingHandler(reference,3))
        }

        /**
         * 设置是否支持第三方加入
         */
        fun setSeatLocked(reference: Any?, ownerUid: Long, followUid: Long,enabled: Boolean) {
            // The flag is inverted into the limit value: enabled true sends enterLimit 0 and false
            // sends 1. Command 3393 requests use PartyInfoUpdate with PartyRoomLock entries, not
            // PartyUpdate2.
            val roomLock = arrayListOf<PartyRoomLock>()
            roomLock.add(PartyRoomLock.newBuilder().setEnterLimit(if (enabled) 0 else 1).build())
            val requestData = PartyInfoUpdate.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .addAllUpdateInfo(roomLock)
                .build().toByteArray()
            // CommonHandler code 1 separates this reply from the password update, which shares
            // command 3393 and uses code 2.
            sendSocketMessage(3393, requestData, CommonHandler(reference,1))
        }

        /**
         * 设置房间名称
         */
        fun setRoomName(reference: Any?, ownerUid: Long, followUid: Long, roomName: String) {
            // The new name goes into the title field; no other field of the update entry is set.
            val infoList = arrayListOf<PartyUpdateInfo2>()
            infoList.add(PartyUpdateInfo2.newBuilder().setTitle(roomName).build())
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .addAllUpdateInfo(infoList)
                .build().toByteArray()
            // Code 1 marks this reply as the title change among the 3371 replies.
            sendSocketMessage(3371, requestData, RoomMetaSettingHandler(reference,1))
        }

        /**
         * 设置口令
         */
        fun setRoomPassword(reference: Any?, ownerUid: Long, followUid: Long,password: String) {
            // Only the password field of the lock entry is set, so this request carries no
            // enterLimit value.
            val roomLock = arrayListOf<PartyRoomLock>()
            roomLock.add(PartyRoomLock.newBuilder().setPassword(password).build())
            val requestData = PartyInfoUpdate.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .addAllUpdateInfo(roomLock)
                .build().toByteArray()
            // Shares command 3393 with setSeatLocked; code 2 marks the password reply.
            sendSocketMessage(3393, requestData, CommonHandler(reference,2))
        }

        /**
         * 请求标签列表
         */
        fun requestTagList(reference: Any?, ownerUid: Long, followUid: Long) {
            // This is an identity-only PartyUpdate2, sent on command 3343, with ownerUid as room
            // id and followUid as uid.
            val requestData = PartyUpdate2.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .build().toByteArray()
            sendSocketMessage(3343, requestData, TagExpressionListHandler(reference))
        }

        // 请求房间配置
        fun requestRoomConfig(reference: Any?, roomId: Long, ownerUid: Long) {
            // IdentityRequest carries only the identity. The reply goes to CommonHandler code 4 on
            // command 3395.
            val requestData = IdentityRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .build().toByteArray()
            sendSocketMessage(3395, requestData, CommonHandler(reference, 4))
        }

        /**
         * Builds the update list inline with apply blocks instead of a local list. The resulting
         * PartyUpdate has the same shape as setSeatOpen's.
         */
        fun setMicMute(reference: Any?, roomId: Long, ownerUid: Long, isMaxRankCount: Boolean) {
            val requestData = PartyUpdate.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .addAllUpdateInfo(arrayListOf<PartyUpdateInfo>().apply {
                    add(PartyUpdateInfo.newBuilder().apply {
                        // isMaxRankCount is copied straight into scoreSwitch. No other update field
                        // is set.
                        setScoreSwitch(isMaxRankCount)
                    }.build())
                }).build().toByteArray()
            // Command 3383 is also used by setSeatOpen, with handler code 3. Code 10 marks this
            // reply as the scoreSwitch update.
            sendSocketMessage(3383, requestData, CommonHandler(reference, 10))
        }

        /**
         * No handler object is built here; the caller's OnSendMessageListener receives the send
         * result. Rich, blank, picture and text messages all go out as PartyChatMessage on command
         * 3329.
         */
        fun sendRichMessage(roomId: Long, ownerUid: Long, msgData: PartyRichMessage2, listener: OnSendMessageListener) {
            val requestData = PartyChatMessage.newBuilder().setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setRichMsg(msgData)
                .build()
            sendSocketMessage(3329, requestData.toByteArray(), listener)
        }

        /**
         * 设置房间限制
         */
        fun setRoomLimit(reference: Any?, roomId: Long, ownerUid: Long,value: Int) {
            // value is sent in the emotionId field of an EmotionMessage. Command 3341 replies to
            // CommonHandler code 9.
            val requestData = EmotionMessage.newBuilder().setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setEmotionId(value).build()
            sendSocketMessage(3341, requestData.toByteArray(), CommonHandler(reference, 9))

        }

        // 发送空消息
        fun sendBlankMessage(roomId: Long, ownerUid: Long, listener: OnSendMessageListener) {
            // A LuckEffectInfo built with no fields set goes into luckyNum, so that empty entry is
            // the rich message's only content.
            val expInfo = LuckEffectInfo.newBuilder().build()
            val expData = PartyRichMessage2.newBuilder().setLuckyNum(expInfo).build()
            val requestData = PartyChatMessage.newBuilder().setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setRichMsg(expData).build()
            sendSocketMessage(3329, requestData.toByteArray(), listener)
        }

        // 发送图片消息请求
        fun sendPictureMessage(
            roomId: Long,
            ownerUid: Long,
            url: String,
            imageWidth: Int,
            imageHeight: Int,
            listener: OnSendMessageListener,
        ) {
            // url goes into fid, and width and height are copied unchanged; zero or negative sizes
            // are not rejected here.
            val imageMsg = PbMessage.Picture.newBuilder().setFid(url).setWidth(imageWidth).setHeigh(imageHeight).build()
            val sendData = PartyRichMessage2.newBuilder().setPicture(imageMsg).build()
            val requestData = PartyChatMessage.newBuilder().setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setRichMsg(sendData).build()
            sendSocketMessage(3329, requestData.toByteArray(), listener)
        }

        // 发送文字消息请求
        fun sendTextMessage(roomId: Long, ownerUid: Long,text: String,isScreened:Boolean, listener: OnSendMessageListener) {
            // Plain text goes into text2 directly rather than into a rich message, so this is the
            // only 3329 sender that sets no richMsg.
            val requestData = PartyChatMessage.newBuilder().setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setText2(text)
                .setIsSensitiveText(isScreened) // 用于是否需要屏蔽
                .build()
            sendSocketMessage(3329, requestData.toByteArray(), listener)
        }

        /**
         * 入座
         */
        fun seatDown(viewModel: Any, roomId: Long,ownerUid: Long, seatIndex: Int) {
            // SeatDownHandler receives the same seatIndex that is sent in the request.
            val requestData = SeatInvite.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setSeatIndex(seatIndex)
                .build().toByteArray()
            sendSocketMessage(3377, requestData, SeatDownHandler(viewModel,seatIndex))
        }

        /**
         * 入座
         */
        fun seatDownWithTarget(viewModel: Any, roomId: Long,ownerUid: Long, targetUid: Long, seatIndex: Int) {
            // Same request as seatDown except that inviterUid is set from targetUid. Both use
            // command 3377 and a SeatDownHandler built with seatIndex.
            val requestData = SeatInvite.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setInviterUid(targetUid).setSeatIndex(seatIndex)
                .build().toByteArray()
            sendSocketMessage(3377, requestData, SeatDownHandler(viewModel, seatIndex))
        }

        // 请求用户信息和底部按钮列表
        @JvmStatic
        fun requestUserProfileBottom(reference: Any?, roomId: Long, ownerUid: Long, targetUid: Long) {
            // Through @JvmStatic, Java callers can use this as a static method on
            // VoiceRoomRequest, without going through Companion.
            val requestData = TargetIdentityRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setTargetUid(targetUid
                )
                .build().toByteArray()
            sendSocketMessage(3455, requestData, UserProfileBottomListHandler(reference))
        }

        /**
         * 请求用户信息和底部按钮列表操作接口
         */
        fun requestUserProfileBottomOption(reference: Any?, roomId: Long, ownerUid: Long, targetUid: Long, opId: Int) {
            // The four values are logged before the request is built, so the debug line appears on
            // every call.
            TestLogger.debug("userProfileBottomOptionRequest","roomId = $roomId,roomUid = $ownerUid,targetUid = $targetUid,opId = $opId ")
            // opId is sent unchanged; the reply for command 3457 goes to
            // UserProfileBottomListOptHandler.
            val requestData = PartyIdentityOperation.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setTargetUid(targetUid)
                .setOpId(opId).build().toByteArray()
            sendSocketMessage(3457, requestData, UserProfileBottomListOptHandler(reference))
        }
        // 黑名单请求
        fun updateBlacklist(viewModel: Any, isRefreshing: Boolean, roomId: Long, ownerUid: Long, blockSize: Int) {
            // blockSize is sent as startIndex. isRefreshing is never sent and is only handed to
            // BlacklistHandler.
            val requestData = PartyListRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setStartIndex(blockSize)
                .build().toByteArray()
            sendSocketMessage(3459, requestData, BlacklistHandler(viewModel, isRefreshing))
        }

        /**
         * Unlike most methods here, reference is non-null Any. The reply for command 3331 goes to
         * CommonHandler code 13.
         */
        fun requestRoomInfo(reference: Any, roomId: Long, ownerUid: Long) {
            val requestData = PartyIdentityMsg.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build()).build()
            sendSocketMessage(3331, requestData.toByteArray(), CommonHandler(reference, 13))
        }

        // 控制坐席操作
        fun controlSeat(reference: Any?, roomId: Long, ownerUid: Long, seatIndex: Int, controlCommand: PTControlSeatCmd){
            // The seat index and the PTControlSeatCmd value are both sent as given. The reply goes
            // to CommonHandler code 6 on command 3389.
            val requestData = PartySeatControl.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setSeatIndex(seatIndex).setCmd(controlCommand)
                .build().toByteArray()
            sendSocketMessage(3389, requestData, CommonHandler(reference, 6))
        }

        // 自己控制坐席
        fun selfControlSeat(reference: Any?, roomId: Long, ownerUid: Long, controlCommand: PTSelfControlCmd){
            // Here the builder is kept in a local and cmd is assigned with Kotlin property syntax,
            // which calls the builder's setCmd, instead of chaining the call.
            val builder = PartySelfControl.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
            builder.cmd = controlCommand
            val requestData = builder.build().toByteArray()
            // Code 8 on command 3385 marks the reply as a self-control result.
            sendSocketMessage(3385, requestData, CommonHandler(reference, 8))
        }

        /**
         * Each join method sends a PartyJoinRoomRequest on command 3361 to a
         * VoiceRoomEnterHandler. This one also sets autoMember to true. Order matters: replayId is
         * resolved first (updating requestMode), then the start time is recorded, then the request
         * is sent, so the timestamp always comes before the reply.
         */
        fun joinRoomAndNotify(reference: Any?, roomId: Long, ownerUid: Long, replayId: Int) {
            // The resolved code, not the raw replayId, goes both into comefrom and to the handler;
            // for -1000 both receive 14.
            val originCode = resolveJoinRoomCode(replayId)
            // The start time is recorded just before sending, so the handler side can measure
            // entry time from this point.
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            // PartyInfo is sent as an empty message; only identity, comefrom and autoMember carry
            // values.
            val requestData = PartyJoinRoomRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build())
                .setPartyInfo(PartyInfo.newBuilder().build())
                .setComefrom(originCode)
                .setAutoMember(true).build().toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, originCode))
        }

        /**
         * This join skips resolveJoinRoomCode and BigDataTracker, so it leaves requestMode and the
         * entry start time unchanged. It always sends comefrom 6 and passes followUid as the
         * identity's ptid.
         */
        fun joinRoomAsDefault(reference: Any?, roomId: Long, ownerUid: Long, followUid: Long) {
            val requestData = PartyJoinRoomRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setPtid(followUid).setRoomId(roomId).build()
                    ).setPartyInfo(PartyInfo.newBuilder().build())
                .setComefrom(6)
                .build().toByteArray()
            // The handler receives the same fixed 6 that was sent as comefrom.
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, 6))
        }

        @JvmStatic
        fun joinRoomSimple(reference: Any?, roomId: Long, ownerUid: Long, replayId: Int = 7) {
            val originCode = resolveJoinRoomCode(replayId)
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            val requestData = PartyJoinRoomRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build()
                    ).setPartyInfo(PartyInfo.newBuilder().build())
                .setComefrom(originCode).build().toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, originCode))
        }
        /**
         * Same as joinRoomSimple plus followUid on the request itself, not in the identity.
         */
        @JvmStatic
        fun joinRoomWithToken(reference: Any?, roomId: Long, ownerUid: Long, followUid: Long, replayId: Int) {
            val originCode = resolveJoinRoomCode(replayId)
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            val requestData = PartyJoinRoomRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build()
                    ).setPartyInfo(PartyInfo.newBuilder().build())
                .setComefrom(originCode).setFollowUid(followUid).build().toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, originCode))
        }
        /**
         * encryptedParam is sent unchanged as comefromSubType, next to followUid; the handler is
         * not given either value.
         */
        @JvmStatic
        fun joinRoomWithExtra(reference: Any?, roomId: Long, ownerUid: Long, followUid: Long, replayId: Int, encryptedParam: Int) {
            val originCode = resolveJoinRoomCode(replayId)
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            val requestData =
                PartyJoinRoomRequest.newBuilder()
                    .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build())
                    .setPartyInfo(PartyInfo.newBuilder().build()).setComefrom(originCode)
                    .setComefromSubType(encryptedParam).setFollowUid(followUid)
                    .build().toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, originCode))
        }
        /**
         * The password goes on the join request, and the handler overload that takes the password
         * receives it too.
         */
        fun joinRoomWithPassword(reference: Any?, roomId: Long, ownerUid: Long, password: String, replayId: Int) {
            val originCode = resolveJoinRoomCode(replayId)
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            val requestData =
                PartyJoinRoomRequest.newBuilder().setPassword(password)
                    .setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build())
                    .setPartyInfo(PartyInfo.newBuilder().build()).setComefrom(originCode).build().toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, password, originCode))
        }
        /**
         * Matches joinRoomWithPassword but also sets autoMember true; the handler again receives
         * roomPwd.
         */
        fun joinRoomWithRoomPwd(reference: Any?, roomId: Long, ownerUid: Long, roomPwd: String, replayId: Int) {
            val originCode = resolveJoinRoomCode(replayId)
            BigDataTracker.setEnterRoomStartTime(System.currentTimeMillis())
            val request = PartyJoinRoomRequest.newBuilder().setIdentity(RoomIdentity.newBuilder().setUid(ownerUid).setRoomId(roomId).build())
                .setPartyInfo(PartyInfo.newBuilder().build()).setComefrom(originCode)
                .setPassword(roomPwd).setAutoMember(true)
                .build()
            val requestData = request.toByteArray()
            sendSocketMessage(3361, requestData, VoiceRoomEnterHandler(reference, roomId, ownerUid, roomPwd, originCode))
        }

        /**
         * The uid comes from MeService at call time rather than from a parameter, so this always
         * asks about the current user.
         */
        fun requestMineInfo(reference: Any?) {
            val requestData = PartyUidMsg.newBuilder()
                .setUid(MeService.getMeUid())
                .build().toByteArray()
            sendSocketMessage(3375, requestData, VoiceRoomMineHandler(reference))
        }

        @JvmStatic
        fun requestRoomMessages(reference: Any?, ownerUid: Long) {
            // ownerUid is sent in PartyUid's uid6 field; no room id is included.
            val requestData = PartyUid.newBuilder().setUid6(ownerUid).build().toByteArray()
            sendSocketMessage(3357, requestData, VoiceRoomMsgHandler(reference))
        }

        fun requestRoomHeartbeat(reference: Any?, roomId: Long) {
            // The identity pairs the current user's uid from MeService with roomId.
            // VoiceRoomHeartHandler receives the same roomId.
            val requestData = PartyIdentityHolder.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setUid(MeService.getMeUid()).setRoomId(roomId).build())
                .build().toByteArray()
            sendSocketMessage(3363, requestData, VoiceRoomHeartHandler(reference, roomId))
        }

        //坐席下座
        fun seatUp(viewModel: Any, roomId: Long,ownerUid: Long, seatIndex: Int) {
             // The SeatInvite has the same shape as seatDown's. Only command 3379 and
             // CommonHandler code 5 tell the two apart.
             val requestData = SeatInvite.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setSeatIndex(seatIndex)
                .build().toByteArray()
            sendSocketMessage(3379, requestData, CommonHandler(viewModel, 5))
        }

        //设置坐席开关
        fun setSeatOpen(reference: Any?, roomId: Long, ownerUid: Long,seatStatus: Boolean) {
            // seatStatus is copied into onlymember. Command 3383 is shared with setMicMute and
            // told apart by code 3 versus 10.
            val updateInfo = arrayListOf<PartyUpdateInfo>()
            updateInfo.add(PartyUpdateInfo.newBuilder().setOnlymember(seatStatus).build())
            val requestData = PartyUpdate.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .addAllUpdateInfo(updateInfo).build().toByteArray()
            sendSocketMessage(3383, requestData, CommonHandler(reference, 3))
        }

        //退房上报
        fun requestRoomDetail(reference: Any?, platId: Long, followUid: Long) {
            // platId becomes the identity's room id and no uid is set. followUid is sent as
            // stayTimes, and quitType is read from RoomSessionHolder.getMode() when the call is
            // made.
            val requestData = PartyQuitReport.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(platId).build()).setStayTimes(followUid)
                .setQuitType(RoomSessionHolder.getMode()).build().toByteArray()
            sendSocketMessage(3365, requestData, QuitReportHandler(reference, platId))
        }

        //请求pk配置
        fun requestPkConfig(reference: Any, roomId: Long, ownerUid: Long) {
            // This is the same identity-only PartyIdentityMsg as requestRoomInfo, but sent on
            // command 3489 to PkConfigHandler.
            val requestData = PartyIdentityMsg.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .build().toByteArray()
            sendSocketMessage(3489, requestData, PkConfigHandler(reference))
        }

        //设置pk惩罚
        fun setPkPunishment(reference: Any,roomId: Long, ownerUid: Long, time: Long, content: String) {
            // The punishment is always sent with status kPTPkPrepare, along with content and time
            // as the duration.
            val requestData = PartyPkPunish.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build()).setPkPunish(content).setDuration(time).setStatus(PTPkStatus.kPTPkPrepare).build().toByteArray()
            sendSocketMessage(3491, requestData, CommonHandler(reference, 12))
        }

        /**
         * 设置PK状态
         */
        fun setPkStatus(reference: Any,roomId: Long,ownerUid: Long,status: PTPkStatus) {
            // Only the status is set, with no punishment or duration. This shares command 3491 and
            // CommonHandler code 12 with setPkPunishment, so their replies reach the same code.
            val requestData = PartyPkPunish.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build()
                ).setStatus(status).build().toByteArray()
            sendSocketMessage(3491, requestData, CommonHandler(reference, 12))
        }

        /**
         * 助力看板-请求接口
         */
        fun requestPkSupporters(reference: Any, roomId: Long, ownerUid: Long, targetUid: Long) {
            // targetUid names the user whose supporter list is requested. The reply for command
            // 3495 goes to PKSupporterListHandler.
            val requestData = PartyUserTargetMsg.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(roomId).setUid(ownerUid).build())
                .setTargetUid(targetUid)
                .build().toByteArray()
            sendSocketMessage(3495, requestData, PKSupporterListHandler(reference))
        }

        //请求玩法板页面
        fun requestToolBoard(platId: Any, ownerUid: Long,followUid: Long) {
            // platId is used only as the ToolBoardHandler reference. ownerUid goes in as room id
            // and followUid as uid.
            val requestData = PartyIdentityMsg.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .build().toByteArray()
            sendSocketMessage(3443, requestData, ToolBoardHandler(platId))
        }
        //请求玩法页面信息
        fun requestPlayToolInfo(platId: Any, ownerUid: Long,followUid: Long) {
            // The tool type is fixed to kPTScoreBoard, so this request never asks for any other
            // tool page.
            val requestData = PlayToolRequest.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .setType(PTPlayToolType.kPTScoreBoard)
                .build().toByteArray()
            sendSocketMessage(3445, requestData, PlayToolInfoHandler(platId))
        }

        // 记录进房来源，并根据replayId确定originCode
        private fun resolveJoinRoomCode(replayId: Int): Int {
            // Stores the raw replayId and returns it unchanged, except that -1000 maps to 14. For
            // example, replayId 5 stores 5 and returns 5, while -1000 stores -1000 but returns 14.
            requestMode = replayId
            return if (replayId == -1000) 14 else replayId
        }

        // 黑名单删除请求
        fun removeBlacklistEntry(viewModel: Any, seatOneBehind: Int, ownerUid: Long, followUid: Long, ptid: Long) {
            // ptid is sent as targetUid, with ownerUid as room id and followUid as uid.
            // seatOneBehind is not sent and is only handed to RemoveBlacklistHandler.
            val requestData = PartyTargetUidMsg.newBuilder()
                .setIdentity(RoomIdentity.newBuilder().setRoomId(ownerUid).setUid(followUid).build())
                .setTargetUid(ptid)
                .build().toByteArray()
            sendSocketMessage(3461, requestData, RemoveBlacklistHandler(viewModel,seatOneBehind))
        }
    }
}
