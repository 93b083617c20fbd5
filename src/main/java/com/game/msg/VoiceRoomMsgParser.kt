/*
 * Decodes room push notifications from their protobuf wire form into the app's own message
 * entities. The single public entry, parseMessage, reads the envelope, copies its routing fields,
 * maps the numeric content type to a VoiceMsgType and sends the inner payload bytes to a parser
 * for that type. Each private parser wraps its own work in runCatching, logs a failure and returns
 * null, so a bad payload leaves content null while the envelope entity is still returned. Only a
 * failure while reading the envelope itself, or in code outside these parsers, makes parseMessage
 * return null. The parsers share no state, so calls can come in any order.
 */
package com.game.msg

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.game.model.goods.FlowerGoodsType
import com.game.model.user.CarInfo
import com.game.model.user.GameCarInfo
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.BasePassThroughBean
import com.game.model.voiceroom.ClearScreenBean
import com.game.model.voiceroom.SendValnoToBean
import com.game.model.voiceroom.SimpleUserInfo
import com.game.model.voiceroom.ThankValnoToBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.model.voiceroom.VoiceRoomRankChangeBean
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.voiceroom.giftdownload.RoomNtyGiftInfo
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.voiceroom.model.VoiceGiveGiftEndEntity
import com.google.gson.reflect.TypeToken
import com.google.protobuf.ByteString
import com.lanvalix.common.logger.SocketLog
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.protobuf.PbGameCommon
import com.lanvalix.util.GsonManager
import room.VoiceKickOutNty
import room.VoiceKickOutParams
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity
import room.VoiceTextMsgEntity
import proto.party.GiftSendNotify
import proto.party.LevelInfo
import proto.party.PartyBulletScreen
import proto.party.PartyBuddyRelation
import proto.party.PartyGiftCombo
import proto.party.PartyGiftSend
import proto.party.PartyNotification
import proto.party.PartyOperateUserResult
import proto.party.PartyOperation
import proto.party.PartyOperatorInfo
import proto.party.PartyPlainText
import proto.party.PartyMsg.PTNtyRichMsg as PartyRichMessage
import proto.party.PartyRoomInfo
import proto.party.PartySeatInviteRequest
import proto.party.PartyStatusMsg
import proto.party.PartyTextMessage
import proto.party.PartyToast
import proto.party.PartyUserEnterNotice

/**
 * The class itself declares no members; all parsing is reached through its companion.
 */
class VoiceRoomMsgParser
{
    // Named companion; together with @JvmStatic below, Java code can call parseMessage on the
    // class directly as well as through Parser.
    companion object Parser
    {
        /**
         * 解析语音房推送消息
         */
        @JvmStatic
        fun parseMessage(data: ByteArray): VoiceMsgEntity? = runCatching {
            // Reads the outer envelope; if data is not a valid envelope this throws, and the outer
            // runCatching logs it and turns the whole result into null.
            val ptNtyMsg = PartyNotification.parseFrom(data)
            // Identity fields are copied before the content type is examined, so they are set even
            // when the payload parser below returns null.
            VoiceMsgEntity().apply {
                roomId = ptNtyMsg.identity.roomId
                roomUid = ptNtyMsg.identity.uid
                ptid = ptNtyMsg.identity.ptid
                isFlag = ptNtyMsg.ntyConf.showUnsupport
                // fromCode turns the raw integer into the enum that drives the when below; types
                // with no branch of their own fall through to the raw-bytes else case.
                contentType = VoiceMsgType.fromCode(ptNtyMsg.contentType)
                TestLogger.debug("VoicePb2Bean", "entity.contentType = ${contentType}")
                when (contentType)
                {
                    VoiceMsgType.PTNtyTypePlainText -> {
                        // The plain-text type is decoded as a PartyTextMessage and becomes a
                        // VoiceTextMsgEntity holding the sender and the text.
                        content = parseRankChangeMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeOfficialText -> {
                        content = parseSimpleMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeForbidTalk -> {
                        content = parseForbidTalkMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeUnForbidTalk -> {
                        // Un-forbid-talk payloads are read as PartyOperatorInfo into
                        // VoiceKickOutParams, the same target type that the forbid-talk branch
                        // fills from PartyOperation.
                        content = parseKickOutMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeKickOut -> {
                        // Kick-out and be-kicked-out both decode a PartyOperateUserResult into a
                        // VoiceKickOutNty, through two parsers with identical bodies.
                        content = parseUserOperatorMsgAlt(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeBeKickedOut -> {
                        content = parseUserOperatorMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeNewComing,
                    -> {
                        content = parseEntranceMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeSendGift -> {
                        content = parseSendGiftMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeSendGiftEnd -> {
                        content = parseSendGiftEndMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeSendFlower -> {
                        content = parseSendFlowerMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeStatusMsg ->
                    {
                        content = parseNoticeMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeRichMsg -> {
                        // A rich message that fails to decode is dropped here without any logging,
                        // and content is left unassigned rather than set from the raw bytes.
                        try
                        {
                            content = PartyRichMessage.parseFrom(ptNtyMsg.content)
                        } catch (ignore: Throwable)
                        {
                        }
                    }
                    VoiceMsgType.PTNtyTypeRoomModuleUpdateChange -> {
                        content = parseRoomModuleMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeRankChange -> {
                        // The raw ByteString is stored undecoded, so whoever reads content for
                        // this type receives bytes, not a bean.
                        content = ptNtyMsg.content
                    }
                    VoiceMsgType.PTNtyTypeInviteSeatDown -> {//邀请上麦
                        content = parseStatusMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeBeKickOutSeat -> { //被踢下麦
                        content = parseRoomStatusMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyRoomLevelUpdate -> { //音频房等级升级消息
                        content = parseLevelMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeBuddyRelationOpt -> {
                        content = parseBuddyMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypePassThrough -> {
                        // Pass-through payloads are UTF-8 JSON. They are parsed once into
                        // BasePassThroughBean only to read its type, then the same string is
                        // parsed again into the concrete bean, and the value of this let block is
                        // what content receives. For example, a JSON whose type equals
                        // THANKS_LUCKY_BAG's value is parsed a second time as ThankValnoToBean. An
                        // exception from the first parse is not caught here; it reaches the outer
                        // runCatching and makes the whole entity null.
                        content = ptNtyMsg.content.toByteArray().toString(Charsets.UTF_8).let { jsonStr ->
                            val msg = GsonManager.fromJson(jsonStr, object : TypeToken<BasePassThroughBean>()
                            {}.type) as BasePassThroughBean?
                            when (msg?.type)
                            {
                                //发红包
                                BasePassThroughBean.PassThroughType.SEND_LUCKY_BAG.value -> {
                                    // Only this branch guards its second parse. On failure it
                                    // prints the stack trace and leaves bean null, both debug
                                    // lines still run, and they log the input string and the null
                                    // bean.
                                    var bean: SendValnoToBean? = null
                                    try
                                    {
                                        bean = GsonManager.getGson().fromJson(jsonStr, object : TypeToken<SendValnoToBean>() {}.type)
                                    } catch (e: Throwable)
                                    {
                                        e.printStackTrace()
                                    }
                                    TestLogger.logDebug("Send lucky bag jsonStr = $jsonStr")
                                    TestLogger.logDebug("Send lucky bag sendValnoToBean = ${GsonManager.toJson(bean)}")
                                    bean
                                }
                                //感谢红包
                                BasePassThroughBean.PassThroughType.THANKS_LUCKY_BAG.value -> {
                                    // Unlike the lucky-bag branch, if this parse throws, the
                                    // exception reaches the outer runCatching and the whole entity
                                    // becomes null.
                                    GsonManager.fromJson(jsonStr, object : TypeToken<ThankValnoToBean>()
                                    {}.type) as ThankValnoToBean?
                                }
                                //语音房 RANK 榜变化通知
                                BasePassThroughBean.PassThroughType.VOICE_ROOM_RANK_NOTIFY.value -> {
                                    GsonManager.fromJson(jsonStr, object : TypeToken<VoiceRoomRankChangeBean>()
                                    {}.type) as VoiceRoomRankChangeBean?
                                }
                                else -> {
                                    // Unknown pass-through types keep the base bean from the first
                                    // parse as content.
                                    msg
                                }
                            }
                        }
                    }
                    VoiceMsgType.PTNtyTypeWorldBulletScreen -> { //房间全局小喇叭
                        content = parseWorldBulletMsg(ptNtyMsg.content)
                    }
                    VoiceMsgType.PTNtyTypeClearScreen -> { //房间清屏消息
                        // Clear-screen ignores the payload bytes entirely; a fresh ClearScreenBean
                        // is the whole message.
                        content = ClearScreenBean()
                    }
                    else -> {
                        // Any other type, including ones that fromCode maps but this when does not
                        // list, keeps the raw ByteString as content.
                        content = ptNtyMsg.content
                    }
                }
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrNull()

        // Takes Any and casts it, so an argument that is not a ByteString fails with
        // ClassCastException inside runCatching and yields null, just like a decode error.
        private fun parseWorldBulletMsg(content: Any): PartyBulletScreen? = runCatching {
            PartyBulletScreen.fromByteString(content as ByteString)
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }

        // These small parsers each decode one message type. On failure they log to SocketLog and
        // print the stack trace, whereas the envelope, text and user-operation parsers log through
        // TopLog.
        private fun parseRoomModuleMsg(content: ByteString): PartyRoomInfo? = runCatching {
            PartyRoomInfo.fromByteString(content)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        private fun parseLevelMsg(content: ByteString): LevelInfo? = runCatching {
            LevelInfo.fromByteString(content)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        private fun parseRoomStatusMsg(content: ByteString): PartyToast? = runCatching {
            PartyToast.fromByteString(content)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        private fun parseStatusMsg(data: ByteString): PartySeatInviteRequest? = runCatching {
            PartySeatInviteRequest.fromByteString(data)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        private fun parseBuddyMsg(data: ByteString): PartyBuddyRelation? = runCatching {
            PartyBuddyRelation.parseByteString(data)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        private fun parseNoticeMsg(data: ByteString): PartyStatusMsg? = runCatching {
            PartyStatusMsg.parseFromBytes(data)
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        // Builds the flower entity from a GiftSendNotify. The recipient list comes from
        // sendUserMultiList, while bName is taken from the single toUser.
        private fun parseSendFlowerMsg(data: ByteString): VoiceGiveFlowerEntity? = runCatching {
            GiftSendNotify.parseFromByteString(data).run {
                val entity = VoiceGiveFlowerEntity()
                entity.sendUserInfo = VoiceRoomModelConvert.toModelRoomUser(sendUser)
                entity.bName = toUser.nickname
                entity.count = count
                // The flower kind is derived from the gift id via FlowerGoodsType.valueOf; if that
                // call throws, the whole flower entity becomes null.
                entity.type = FlowerGoodsType.valueOf(giftInfo.giftId)
                val toUserInfoList = ArrayList<GameUserInfo>()
                sendUserMultiList.forEach {
                    val userInfo = GameUserInfo()
                    userInfo.userAvatar = it.avatar
                    userInfo.uid = it.uid
                    userInfo.userName = it.nickname
                    toUserInfoList.add(userInfo)
                }
                entity.toUserInfoList = toUserInfoList
                TestLogger.debug("haha", "toSendFlowerEntity() giftInfo.giftId = ${giftInfo.giftId}")
                // Coin info is attached only when the gift, its common info and its coin info are
                // all present, so a missing coinInfo leaves entity.coinInfo untouched instead of
                // filling it from proto default values.
                if (hasGiftInfo() && giftInfo.hasCommonInfo() && giftInfo.commonInfo.hasCoinInfo())
                {
                    giftInfo?.commonInfo?.coinInfo?.let {
                        entity.coinInfo = RoomGiftCoinInfoEntity(it.coinIcon, it.coinNums)
                    }
                }
                entity
            }
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        // Gift-end summary: count, image, sender, gift id and gift type come straight from the
        // PartyGiftSend, and the receivers are collected next.
        private fun parseSendGiftEndMsg(data: Any): VoiceGiveGiftEndEntity? = runCatching {
            PartyGiftSend.parseFrom(data as ByteString).run {
                val entity = VoiceGiveGiftEndEntity()
                entity.count = count
                entity.giftImgPath = giftInfo.image
                entity.sendUserInfo = VoiceRoomModelConvert.toModelRoomUser(sendUser)
                entity.giftId = giftInfo.giftId
                entity.giftType = giftInfo.giftType
                val nameList = ArrayList<String>()
                // receivers and nameList are filled in the same loop, so index i in receivers and
                // in bNameList refers to the same user. For example, toUsers [A, B] gives
                // receivers [A, B] and bNameList [A's nickname, B's nickname].
                val receivers = ArrayList<SimpleUserInfo>()
                toUsersList.forEach {
                    val receiver = SimpleUserInfo()
                    receiver.uid = it.uid
                    receiver.nickName = it.nickname
                    receiver.avatar = it.avatar
                    receivers.add(receiver)
                    nameList.add(it.nickname)
                }
                entity.receivers = receivers
                entity.bNameList = nameList
                // This debug dump runs before coin info is attached below, so the logged JSON
                // never shows coinInfoEntity.
                TestLogger.debug("VoicePb2Bean", "toSendGiftEndEntity() entity = ${GsonManager.toJson(entity)}")
                if (hasGiftInfo() && giftInfo.hasCommonInfo() && giftInfo.commonInfo.hasCoinInfo())
                {
                    giftInfo?.commonInfo?.coinInfo?.let {
                        entity.coinInfoEntity = RoomGiftCoinInfoEntity(it.coinIcon, it.coinNums)
                    }
                }
                entity
            }
        }.onFailure { SocketLog.e(it); it.printStackTrace() }.getOrElse { null }

        /**
         * 解析用户禁言或解禁麦消息内容
         */
        private fun parseForbidTalkMsg(data: Any): VoiceKickOutParams? = runCatching {
            // The operator type is mapped by the wire enum's numeric value. Target fields are set
            // only when hasTargetUser is true; otherwise they keep whatever a new
            // VoiceKickOutParams holds.
            PartyOperation.parseFrom(data as ByteString).run {
                val tmpVoiceOpMsg = VoiceKickOutParams()
                tmpVoiceOpMsg.setOperUin(operUin)
                tmpVoiceOpMsg.setOperatorType(VoiceUserOperatorType.valueOf(operatorType.number))
                if (hasTargetUser())
                {
                    val targetUserInfo = targetUser
                    tmpVoiceOpMsg.setTargetUserAvatar(targetUserInfo.avatar)
                    tmpVoiceOpMsg.setTargetUserName(targetUserInfo.nickname)
                    tmpVoiceOpMsg.setTargetUserUid(targetUserInfo.uid)
                }
                tmpVoiceOpMsg
            }
        }.onFailure { TopLog.logThrowable(it); }.getOrElse { null }

        /**
         * 解析用户解除禁言的数据内容
         */
        private fun parseKickOutMsg(data: Any): VoiceKickOutParams? = runCatching {
            // Same shape as parseForbidTalkMsg, but the source message is PartyOperatorInfo,
            // decoded through its own parseFromBytes.
            PartyOperatorInfo.parseFromBytes(data as ByteString).run {
                val tmpVoiceOpMsg = VoiceKickOutParams()
                tmpVoiceOpMsg.setOperUin(operUin)
                tmpVoiceOpMsg.setOperatorType(VoiceUserOperatorType.valueOf(operatorType.number))
                if (hasTargetUser())
                {
                    tmpVoiceOpMsg.setTargetUserAvatar(targetUser.avatar)
                    tmpVoiceOpMsg.setTargetUserName(targetUser.nickname)
                    tmpVoiceOpMsg.setTargetUserUid(targetUser.uid)
                }
                tmpVoiceOpMsg
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }

        /**
         * 解析用户被踢出房间的数据内容
         */
        private fun parseUserOperatorMsg(data: Any): VoiceKickOutNty? = runCatching {
            // Backs the be-kicked-out type. Besides the operator and target, the result also
            // carries the toast text.
            PartyOperateUserResult.parseFrom(data as ByteString).run {
                val kickOutNty = VoiceKickOutNty()
                kickOutNty.setOperUin(operUin)
                kickOutNty.setOperatorType(VoiceUserOperatorType.valueOf(operatorType.number))
                if (hasTargetUser())
                {
                    val targetUserInfo = targetUser
                    kickOutNty.setTargetUserAvatar(targetUserInfo.avatar)
                    kickOutNty.setTargetUserName(targetUserInfo.nickname)
                    kickOutNty.setTargetUserUid(targetUserInfo.uid)
                }
                // toast is copied whether or not a target user is present.
                kickOutNty.setToast(toast)
                kickOutNty
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }

        /**
         * 踢人消息，解析方式与 parseUserOperatorMsg 相同
         */
        private fun parseUserOperatorMsgAlt(data: Any): VoiceKickOutNty? = runCatching {
            // Backs the kick-out type. Its body matches parseUserOperatorMsg step for step, so the
            // two kick-out types yield the same VoiceKickOutNty shape, and changing only one of
            // them makes them diverge.
            PartyOperateUserResult.parseFrom(data as ByteString).run {
                val kickOutNty = VoiceKickOutNty()
                kickOutNty.setOperUin(operUin)
                kickOutNty.setOperatorType(VoiceUserOperatorType.valueOf(operatorType.number))
                if (hasTargetUser())
                {
                    val targetUserInfo = targetUser
                    kickOutNty.setTargetUserAvatar(targetUserInfo.avatar)
                    kickOutNty.setTargetUserName(targetUserInfo.nickname)
                    kickOutNty.setTargetUserUid(targetUserInfo.uid)
                }
                kickOutNty.setToast(toast)
                kickOutNty
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }


        private fun parseRankChangeMsg(data: Any): VoiceTextMsgEntity? = runCatching {
            // Used for the plain-text type. It decodes a PartyTextMessage and converts the sender
            // through VoiceRoomModelConvert, and text holds plainText unchanged.
            PartyTextMessage.parseFrom(data as ByteString).run {
                VoiceTextMsgEntity().apply {
                    userInfo = VoiceRoomModelConvert.toModelRoomUser(senderInfo)
                    text = plainText
                }
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }

        /**
         * 解析语音房官方文本消息
         */
        private fun parseSimpleMsg(data: Any): PartyPlainText? = runCatching {
            // Official text is returned as the decoded proto itself, with no conversion.
            PartyPlainText.fromByteString(data as ByteString)
        }.onFailure { TopLog.logThrowable(it); }.getOrElse { null }

        /**
         * 解析送礼物信息
         */
        private fun parseSendGiftMsg(data: Any): VoiceSendGiftNty? = runCatching {
            // The sender comes from sendUser.uinfo through the local toGameUserInfo extension,
            // receivers are copied by hand from toUsersList, and comboStart and comboEnd pass
            // through unchanged.
            PartyGiftCombo.parseFromByteString(data as ByteString).run {
                //赠送者信息
                val sender = sendUser.uinfo.toGameUserInfo()
                //接受者信息
                val toUsers = ArrayList<GameUserInfo>()
                toUsersList.forEach {
                    val toUser = GameUserInfo()
                    toUser.uid = it.uid
                    toUser.userName = it.nickname
                    toUser.userAvatar = it.avatar
                    toUsers.add(toUser)
                }
                //具体礼物信息
                val ntyGiftInfo = giftInfo
                // Gift fields are copied by position into RoomNtyGiftInfo. The last argument is a
                // coin entity only when both commonInfo and coinInfo are present, and null
                // otherwise.
                val roomGiftInfo = RoomNtyGiftInfo(
                        ntyGiftInfo.giftId,
                        ntyGiftInfo.giftType,
                        ntyGiftInfo.zip,
                        ntyGiftInfo.image,
                        ntyGiftInfo.resourceType,
                        ntyGiftInfo.zipMd5,
                        ntyGiftInfo.titleSponsor,
                        if (ntyGiftInfo.hasCommonInfo() && ntyGiftInfo.commonInfo.hasCoinInfo()) ntyGiftInfo.commonInfo.coinInfo.let {
                            RoomGiftCoinInfoEntity(it.coinIcon, it.coinNums)
                        }
                        else null
                )
                VoiceSendGiftNty(
                        sender,
                        toUsers,
                        roomGiftInfo,
                        comboStart,
                        comboEnd
                )
            }
        }.onFailure { TopLog.logThrowable(it); }.getOrElse { null }

        // Copies only uid, nickname and avatar from the protobuf user; every other GameUserInfo
        // field stays at its default.
        private fun PbGameCommon.GameUserInfo.toGameUserInfo(): GameUserInfo
        {
            val uinfo = this
            return GameUserInfo().apply {
                uid = uinfo.uid
                userName = uinfo.nickname
                userAvatar = uinfo.avatar
            }
        }

        /**
         * 进场公告
         */
        private fun parseEntranceMsg(data: Any): VoiceNewComingMsgEntity? = runCatching {
            // Inside apply, this@run names the decoded PartyUserEnterNotice, while unqualified
            // names such as user and richText refer to the VoiceNewComingMsgEntity being filled.
            PartyUserEnterNotice.fromByteString(data as ByteString).run {
                VoiceNewComingMsgEntity().apply {
                    user = VoiceRoomModelConvert.toModelRoomUser(this@run.user)
                    richText = VoiceRoomModelConvert.toEntranceEffectBean(this@run)

                    // A car join is built only when the equipment lists at least one car. Each car
                    // maps fid, light, oil and carId onto a CarInfo, and carJoin keeps the
                    // entering user's uid and nickname.
                    if (CheckUtils.isNotEmptyCollection(this@run.equipInfo.carInfoList))
                    {
                        val carJoin = GameCarInfo()
                        carJoin.uid = this@run.user.uinfo.uid
                        carJoin.nickName = this@run.user.uinfo.nickname
                        carJoin.carInfos = this@run.equipInfo.carInfoList.map {
                            CarInfo().apply {
                                carFid = it.fid
                                lightFid = it.light
                                oil = it.oil
                                goodsId = it.carId
                            }
                        }
                        this.carJoin = carJoin
                    }
                    // vehicle is set only when present, so a notice without one leaves the
                    // entity's vehicle untouched.
                    if (this@run.equipInfo.hasVehicle())
                    {
                        vehicle = this@run.equipInfo.vehicle
                    }
                    time = this@run.user.uinfo.uid
                    viewerNum = this@run.user.uinfo.userVip.level

                    // Right-to-left layouts take the arContent text and all others take content;
                    // both share the same highlight and colour lists.
                    val mMsg = if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext()))
                    {
                        this@run.maleScreenMsg.arContent
                    } else
                    {
                        this@run.maleScreenMsg.content
                    }
                    val highlightStrList = this@run.maleScreenMsg.hightLightList
                    var realStr = mMsg

                    val highlightRanges = LinkedHashMap<Int, Int>() //存储 highlightStr 的起始与结束下标
                    val colorStrList = this@run.maleScreenMsg.colorList
                    // Each "{}" placeholder is replaced by the next highlight in order, and the
                    // range that highlight now occupies is recorded. For "{} joined {}" with
                    // highlights ["Ann", "VIP"], the first pass finds index 0, records 0 to 3 and
                    // gives "Ann joined {}"; the second finds index 11, records 11 to 14 and gives
                    // "Ann joined VIP". If no "{}" is left, start is -1, the text stays unchanged
                    // and the negative range later makes setSpan throw.
                    if (CheckUtils.isNotEmptyCollection(highlightStrList))
                    {
                        highlightStrList.forEach {
                            // indexOf searches the already-substituted text, so a highlight that
                            // itself contains "{}" would be matched by the next pass.
                            val start = realStr.indexOf("{}")
                            val end = start + it.length
                            // Ranges are keyed by start index, so two highlights that resolve to
                            // the same start keep only the later end, at the earlier key's
                            // position in iteration order.
                            highlightRanges[start] = end
                            realStr = realStr.replaceFirst("{}", it)
                        }
                    }
                    val spannableString = SpannableString(realStr)
                    // With no highlights, spannable is never assigned here and keeps whatever
                    // value the entity already holds.
                    if (highlightRanges.isNotEmpty())
                    {
                        try
                        {
                            var idx = 0
                            highlightRanges.forEach {
                                val start = it.key
                                val end = it.value
                                // idx is read before it is incremented, so the first span takes
                                // colorStrList[0]. Once the list runs out, the last colour is
                                // reused for the remaining spans. An empty colour list gives
                                // index -1 and lands in the catch below.
                                val color = Color.parseColor(colorStrList[if (idx < colorStrList.size) idx++ else colorStrList.size - 1])
                                // Spans are EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                                // edge of a highlight is not coloured.
                                spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            spannable = spannableString
                        } catch (e: Throwable)
                        {
                            // Any failure while colouring, such as a malformed colour string or a
                            // negative range, discards the spans already applied and falls back to
                            // the substituted text without colour.
                            spannable = SpannableString(realStr)
                        }
                    }
                }
            }
        }.onFailure { TopLog.logThrowable(it) }.getOrElse { null }
    }
}
