/*
 * Turns protobuf-encoded voice party room messages into the client's model beans.
 * ptModuleDataToModel is the entry point for room-entry data: it reads each module's numeric ID
 * and passes its bytes to the matching converter, which fills one field of a shared
 * VoiceRoomEnterRsp. Every converter parses the bytes, copies fields across, and catches any
 * Throwable. It then logs the error (toEntranceEffectBean does not log) and returns null, so
 * callers see a missing module rather than an exception. The user, seat and rank converters also
 * ask the GameRoomService singleton whether each uid is blocked, so that flag reflects the block
 * list at conversion time.
 */
package com.game.model.voiceroom

import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.game.model.vip.UserVip
import com.game.ui.gameroom.service.GameRoomService
import com.google.protobuf.ByteString
import com.lanvalix.model.vo.user.ChatBubbleInfo
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.util.GsonManager
import proto.party.PartyMediaVideoData as PTModuleData
import proto.party.PartyCommon.PTModuleID
import proto.party.PartyInfo
import proto.party.PartyMemberInfo
import proto.party.PartyPkStatus
import proto.party.PartyProgressNotify
import proto.party.PartyRankList
import proto.party.PartyRoomInfo
import proto.party.PartySeatSettings
import proto.party.PartyUserEnterNotice
import proto.party.LevelInfo
import room.VoiceRichText

internal object VoiceRoomModelConvert {

    /**
     * Tag for the TestLogger debug lines written by the user, PK and room-level converters.
     */
    private const val TAG = "VoiceRoomModelConvert"

    @JvmStatic
    fun toModelRoom(data: ByteString): VoiceModelRoom? {
        try {
            // Malformed bytes throw here and end in the catch below, so the room comes back as
            // null.
            val pbRoomInfo = PartyRoomInfo.parseFrom(data)
            if (CheckUtils.isNotNull(pbRoomInfo)) {
                val modelRoom = VoiceModelRoom()
                // 房主
                modelRoom.vjInfo = toModelRoomUser(pbRoomInfo.vjInfo)
                modelRoom.zegoroom = pbRoomInfo.zegoroom
                modelRoom.ptid = pbRoomInfo.ptid
                modelRoom.totalDiamonds = pbRoomInfo.totalDiamonds
                modelRoom.startTime = pbRoomInfo.startTime
                modelRoom.isLocked = pbRoomInfo.isLocked
                modelRoom.enterLimit = pbRoomInfo.enterLimit
                modelRoom.countryFid = pbRoomInfo.countryFid
                return modelRoom
            }
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
        }
        return null
    }

    /**
     * 转换模块数据
     */
    @JvmStatic
    fun ptModuleDataToModel(pTModuleData: PTModuleData, voiceRoomEnterRsp: VoiceRoomEnterRsp) {
        // Dispatch compares the raw integer moduleValue with each enum's number, so an ID missing
        // from the generated enum still compares cleanly. A module that matches no branch leaves
        // the response unchanged.
        val module = pTModuleData.module
        when {
            PTModuleID.kPTStaticModuleRoomMeta.number == module.moduleValue -> {
                voiceRoomEnterRsp.voiceRoomMetaData = VoiceRoomModelConvert.toModelRoomMeta(pTModuleData.data)
            }
            PTModuleID.kPTStaticModuleRoom.number == module.moduleValue -> {
                voiceRoomEnterRsp.moduleRoom = VoiceRoomModelConvert.toModelRoom(pTModuleData.data)
            }
            PTModuleID.kPTStaticModuleSeat.number == module.moduleValue -> {
                // The same seat bytes are parsed twice. The seat list is null when there are no
                // seats, but moduleSeat still carries the room-wide onlyMember and scoreSwitch
                // flags.
                voiceRoomEnterRsp.seatBeans = VoiceRoomModelConvert.toModelSeat(pTModuleData.data)
                voiceRoomEnterRsp.moduleSeat = VoiceRoomModelConvert.toModuleSeat(pTModuleData.data)
            }
            PTModuleID.kPTStaticModuleRank.number == module.moduleValue -> {
                voiceRoomEnterRsp.moduleRank = VoiceRoomModelConvert.toModuleRank(pTModuleData.data)
            }
            PTModuleID.kPTStaticModuleUser.number == module.moduleValue -> {
                voiceRoomEnterRsp.meUserInfo = VoiceRoomModelConvert.toModelRoomUser(pTModuleData.data)
            }
            PTModuleID.kPTStaticModuleRoomLevel.number == module.moduleValue -> {
                voiceRoomEnterRsp.roomLevel = VoiceRoomModelConvert.toRoomLevel(pTModuleData.data)
            }
            PTModuleID.kPTStaticModulePk.number == module.moduleValue -> {
                voiceRoomEnterRsp.pkModuleBean = VoiceRoomModelConvert.toPkModule(pTModuleData.data)
            }
        }
    }

    /**
     * 拿到房间数据
     */
    @JvmStatic
    fun toModelRoomMeta(data: ByteString): VoiceRoomMetaData? {
        try {
            val partyInfo = PartyInfo.parseFrom(data)
            if (CheckUtils.isNotNull(partyInfo)) {
                val modelRoomMetaData = VoiceRoomMetaData()
                modelRoomMetaData.billboard = partyInfo.billboard
                modelRoomMetaData.coverFid = partyInfo.coverFid
                modelRoomMetaData.title = partyInfo.title
                modelRoomMetaData.sendMsgLevel = partyInfo.sendMsgLevel

                // Protobuf message getters return a default instance for an unset sub-message. An
                // absent tag or background therefore copies default values rather than skipping
                // these fields.
                val partyTag = partyInfo.partyTag
                if (CheckUtils.isNotNull(partyTag)) {
                    modelRoomMetaData.tagId = partyTag.tagId
                    modelRoomMetaData.flagFid = partyTag.fid
                }

                val backgroundFid = partyInfo.backgroundFid
                if (CheckUtils.isNotNull(backgroundFid)) {
                    modelRoomMetaData.fid = backgroundFid.fid
                    modelRoomMetaData.bgid = backgroundFid.bgid
                    modelRoomMetaData.vipLevel = backgroundFid.vipLevel
                    modelRoomMetaData.fidPreview = backgroundFid.fidPreview


                }



                return modelRoomMetaData
            }
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
        }
        return null
    }

    /**
     * 拿到用户数据
     */
    @JvmStatic
    fun toModelRoomUser(data: ByteString):  VoiceUserInfo? {
        try {
            // A parse failure is logged here; a message that parses but lacks uinfo yields null
            // from the overload below without logging.
            val partyMemberInfo = PartyMemberInfo.parseFrom(data)
            return toModelRoomUser(partyMemberInfo)
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
        }
        return null
    }

    @JvmStatic
    fun toModelRoomUser(partyMemberInfo: PartyMemberInfo): VoiceUserInfo? {
        try {
            // A member without uinfo converts to null, even when uconfig, hide or patrol data is
            // present.
            if (partyMemberInfo.hasUinfo()) {
                val modelRoomUserInfo = VoiceUserInfo()
                val uinfo = partyMemberInfo.uinfo
                modelRoomUserInfo.uid = uinfo.uid
                modelRoomUserInfo.newLeftNameplateIcon = uinfo.newLeftNameplateIcon
                modelRoomUserInfo.newRightNameplateIcon = uinfo.newRightNameplateIcon
                modelRoomUserInfo.newTopNameplateIcon = uinfo.newTopNameplateIcon
                modelRoomUserInfo.newBgNameplateIcon = uinfo.newBgNameplateIcon
                modelRoomUserInfo.userAvatar = uinfo.avatar
                modelRoomUserInfo.userName = uinfo.nickname
                // Any exception thrown while copying fields, including from this enum lookup, is
                // caught below and discards the whole user, not just one field.
                modelRoomUserInfo.gender = Gender.valueOf(uinfo.gender)
                modelRoomUserInfo.birthday = uinfo.birthday
                // Without a VIP record, vipLevel and userVip keep whatever defaults VoiceUserInfo
                // gives them.
                if (uinfo.hasUserVip()) {
                    modelRoomUserInfo.vipLevel = uinfo.userVip.level
                    val pbUserVip = uinfo.userVip
                    modelRoomUserInfo.userVip = UserVip().apply { vipLevel = pbUserVip.level }
                }
                modelRoomUserInfo.headFrameFid = uinfo.headFrame
                modelRoomUserInfo.additional = uinfo.additional
                modelRoomUserInfo.isForbiddenSpeak = uinfo.fbdSpeak
                modelRoomUserInfo.nameColor = uinfo.nickColor
                modelRoomUserInfo.nameStreamerColor = uinfo.flowlightColor
                modelRoomUserInfo.isBlocked = GameRoomService.getInstance().containsUid(uinfo.uid)
                val titleListList = partyMemberInfo.titleListList
                // Only the first title supplies the medal icon; an empty title list leaves
                // medalFid unset.
                if (CheckUtils.isNotEmptyCollection(titleListList)) {
                    modelRoomUserInfo.medalFid = titleListList[0].titleIcon
                }
                TestLogger.debug(TAG, "toModelRoomUser() 111")
                if (partyMemberInfo.hasUconfig()) {
                    val userConfig = partyMemberInfo.uconfig
                    // The protobuf role number is mapped through VoiceUserOperatorType, and its
                    // value() is what gets stored.
                    modelRoomUserInfo.userRole = VoiceUserOperatorType.valueOf(userConfig.userRole.number).value()
                    modelRoomUserInfo.forbidTalkEndMs = userConfig.forbidTalkEndMs
                    TestLogger.debug(TAG, "toModelRoomUser() userRole = " + userConfig.userRole.number)
                }
                modelRoomUserInfo.isHide = partyMemberInfo.isHide
                modelRoomUserInfo.isPatrol = partyMemberInfo.isPatrol

                // The bubble is always built. When chatBubble is unset, the default instance
                // supplies default strings and colour.
                ChatBubbleInfo().apply {
                    this.resourcesBg = partyMemberInfo.chatBubble.resourcesBg
                    this.resourcesLeftBottom = partyMemberInfo.chatBubble.resourcesLeftBottom
                    this.resourcesLeftTop = partyMemberInfo.chatBubble.resourcesLeftTop
                    this.resourcesRightTop = partyMemberInfo.chatBubble.resourcesRightTop
                    this.resourcesRightBottom = partyMemberInfo.chatBubble.resourcesRightBottom
                    this.textColor = partyMemberInfo.chatBubble.textColor
                }.let {
                    modelRoomUserInfo.chatBubbleInfo = it
                }
                return modelRoomUserInfo
            }
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }

        return null
    }

    /**
     * 座位
     */
    @JvmStatic
    fun toModelSeat(data: ByteString): List<MikeSeatBean>? {
        try {
            val partySeatSettings = PartySeatSettings.parseFrom(data)
            // A message with no seats returns null rather than an empty list.
            if (CheckUtils.isNotEmptyCollection(partySeatSettings.seatsOrBuilderList)) {
                val modelSeatBeans: ArrayList<MikeSeatBean> = ArrayList()
                val seatList = partySeatSettings.seatsOrBuilderList
                for (seat in seatList) {
                    val mikeSeatBean = MikeSeatBean()
                    // The room-wide onlymember and scoreSwitch settings are copied onto every seat
                    // bean, so each seat carries the same two flags.
                    mikeSeatBean.onlyMember = partySeatSettings.onlymember
                    mikeSeatBean.scoreSwitch = partySeatSettings.scoreSwitch
                    mikeSeatBean.uid = seat.uid
                    mikeSeatBean.seatIndex = seat.seatIndex
                    mikeSeatBean.streamId = seat.streamId
                    mikeSeatBean.nickname = seat.nickname
                    mikeSeatBean.avatar = seat.avatar
                    mikeSeatBean.income = seat.income
                    mikeSeatBean.micOff = seat.micOff
                    mikeSeatBean.micOffSelf = seat.selfMute
                    mikeSeatBean.locked = seat.locked
                    // Each seat uid is checked against the GameRoomService block list once per
                    // conversion.
                    mikeSeatBean.isBlocked = GameRoomService.getInstance().containsUid(seat.uid)
                    if (seat.hasUserVip()) {
                        mikeSeatBean.vipLevel = seat.userVip.level
                        mikeSeatBean.vipIcon = seat.userVip.icon
                    }
                    mikeSeatBean.onSeatTime = seat.onseatTime
                    mikeSeatBean.isInvite = seat.isInvite
                    mikeSeatBean.userRole = seat.userRole
                    // A seat without a mic effect leaves micEffect at the MikeSeatBean default.
                    if (seat.hasMicEffect()) {
                        mikeSeatBean.micEffect = MicEffectBean(seat.micEffect.loserEffect, seat.micEffect.duration)
                    }
                    mikeSeatBean.lang = seat.lang
                    modelSeatBeans.add(mikeSeatBean)
                }
                return modelSeatBeans
            }
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }
        return null
    }

    /**
     * 座位
     */
    fun toModuleSeat(data: ByteString): MikeSeatModule? {
        try {
            val partySeatSettings = PartySeatSettings.parseFrom(data)
            // Unlike toModelSeat, this succeeds for a message with zero seats and returns only the
            // two room-wide flags.
            val mikeSeatModule = MikeSeatModule()
            mikeSeatModule.onlyMember = partySeatSettings.onlymember
            mikeSeatModule.scoreSwitch = partySeatSettings.scoreSwitch
            return mikeSeatModule
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }
        return null
    }

    /**
     * 观众排行
     */
    @JvmStatic
    fun toModuleRank(data: ByteString): ModuleRankBean? {
        try {
            val partyRankList = PartyRankList.parseFrom(data)
            val mikeRankModule = ModuleRankBean()
            // The viewer count is set even when the rank list is empty. In that case userRankList
            // keeps the ModuleRankBean default.
            mikeRankModule.viewNumber = partyRankList.viewerNum
            if (CheckUtils.isNotEmptyCollection(partyRankList.userRankList)) {
                val onlookerBeans: ArrayList<OnlookerBean> = ArrayList()
                val list = partyRankList.userRankList
                for (userRank in list) {
                    val userBasic = userRank.userBasic
                    val onlookerBean = OnlookerBean()
                    onlookerBean.uid = userBasic.uid
                    onlookerBean.nickName = userBasic.nickname
                    onlookerBean.avatar = userBasic.avatar
                    // Each ranked user gets a blocked flag from the current GameRoomService block
                    // list.
                    onlookerBean.isBlocked = GameRoomService.getInstance().containsUid(userBasic.uid)

                    if (userRank.hasUserVip()) {
                        onlookerBean.vipLevel = userRank.userVip.level
                        onlookerBean.vipIcon = userRank.userVip.icon
                    }
                    onlookerBeans.add(onlookerBean)
                }
                mikeRankModule.userRankList = onlookerBeans
            }
            return mikeRankModule
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }
        return null
    }

    /**
     * 进场特效
     */
    @JvmStatic
    fun toEntranceEffectBean(modelData: PartyUserEnterNotice): VoiceRichText? {
        try {
            // Fields are mapped by position: background resource to text, left resource to hint,
            // text colour to label and shimmering to isVisible.
            val entranceEffect = modelData.entranceEffect ?: return null
            return VoiceRichText().apply {
                // The inner catch swallows failures silently, so a VoiceRichText with only some
                // fields set can still be returned. An outer failure returns null without logging.
                try {
                    this.text = entranceEffect.resourcesBg
                    this.hint = entranceEffect.resourcesLeft
                    this.label = entranceEffect.textColor
                    this.isVisible = entranceEffect.shimmering //是否流光效果
                } catch (e: Exception) {

                }

            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * pk逻辑
     */
    @JvmStatic
    fun toPkModule(data: ByteString): PkModuleBean? {
        try {
            val partyPkStatus = PartyPkStatus.parseFrom(data)
            val pkModuleBean = PkModuleBean()
            pkModuleBean.status = partyPkStatus.status
            val userPkDatas = partyPkStatus.userPkDatas
            // Each entry of the user PK map is copied under its own key into pkData, holding the
            // MVP flag and score.
            for (entry in userPkDatas.entries) {
                val pbUserPkData = entry.value
                val modelUserPkDataBean = UserPkDataBean(pbUserPkData.isMvp, pbUserPkData.score)
                pkModuleBean.pkData[entry.key] = modelUserPkDataBean
            }
            pkModuleBean.startTime = partyPkStatus.startTimems
            pkModuleBean.duration = partyPkStatus.pkDuration
            pkModuleBean.punishmentDuration = partyPkStatus.punishDuration

            pkModuleBean.round = partyPkStatus.round
            var red = false
            var blue = false
            // Teams are read only when there are exactly two groups: index 0 is red and index 1 is
            // blue. With any other count, seat lists stay empty, scores keep their defaults and
            // both win flags stay false.
            if (partyPkStatus.groupsList.size == 2) {
                pkModuleBean.redSeats.addAll(partyPkStatus.groupsList[0].seatIndexsList)
                // The win flags are kept in locals because they are only used when the punish bean
                // is built below. For example, groups [isWin=true, isWin=false] give
                // PkPunishBean(..., red=true, blue=false).
                red = partyPkStatus.groupsList[0].isWin
                pkModuleBean.blueSeats.addAll(partyPkStatus.groupsList[1].seatIndexsList)
                pkModuleBean.redArmyScore = partyPkStatus.groupsList[0].score
                pkModuleBean.blueArmyScore = partyPkStatus.groupsList[1].score
                blue = partyPkStatus.groupsList[1].isWin
            }
            TestLogger.debug(TAG, "toPkModule() groupsList =" + GsonManager.toJson(partyPkStatus.groupsList))

            // Without punish data, punishBean keeps its PkModuleBean default, and the computed win
            // flags are not stored anywhere else.
            if (partyPkStatus.hasPunishData()) {
                val punishData = partyPkStatus.punishData
                pkModuleBean.punishBean = PkPunishBean(punishData.loserEffect, punishData.winnerEffect, red, blue)
            }

            // Serialises the whole bean to JSON for the debug log on every call.
            TestLogger.debug(TAG, "toPkModule() bean =" + GsonManager.toJson(pkModuleBean))
            return pkModuleBean
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }
        return null
    }

    /**
     * pk逻辑
     */
    @JvmStatic
    fun parsePkResult(data: ByteString): PartyProgressNotify? {
        // Returns the parsed protobuf itself with no model conversion; null only when parsing
        // fails.
        return try {
            val partyProgressNotify = PartyProgressNotify.parseFrom(data)
            TestLogger.debug(TAG, "parsePkResult() pb =" + GsonManager.toJson(partyProgressNotify))
            partyProgressNotify
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
            null
        }
    }
    /**
     * 房间等级
     */
    @JvmStatic
    fun toRoomLevel(data: ByteString): RoomLevelBean? {
        return try {
            val levelInfo = LevelInfo.parseFrom(data)

            // A room level carries only the numeric level and its resource id.
            val levelBean = RoomLevelBean(levelInfo.level, levelInfo.levelFid)

            TestLogger.debug(TAG, "toRoomLevel() levelBean =" + GsonManager.toJson(levelBean))
            levelBean
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
            null
        }
    }
}
