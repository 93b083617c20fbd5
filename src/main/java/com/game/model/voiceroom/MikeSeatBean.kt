/*
 * Models one mic seat in a voice room: who sits there, its mute and lock flags, and display
 * extras. getState folds uid, locked, micOff, micOffSelf and silent into one of the eight STATE_
 * constants. isPlayAble and isPushAble use MeService and GameRoomService to decide whether to pull
 * another seat's stream or push our own. The class is Parcelable, and the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.game.ui.gameroom.service.GameRoomService
import com.google.gson.annotations.Expose
import com.lanvalix.model.service.MeService

@Keep
class MikeSeatBean() : Parcelable{
    var voiceLevel = 0f

    /**
     * Expose marks the seven fields that a Gson built with excludeFieldsWithoutExposeAnnotation
     * would include: uid, seatIndex, streamId, micOff, locked, micOffSelf and showWaterAnim.
     */
    @Expose
    var uid: Long? = null

    @Expose
    var seatIndex: Int? = null

    @Expose
    var streamId: String? = null

    var nickname: String? = null

    var avatar: String? = null

    @Expose
    var micOff = false

    @Expose
    var locked = false

    var onSeatTime: Long? = null

    var isInvite: Boolean = false

    var onlyMember: Boolean = false

    var userRole: Int? = null

    var lang: String? = null

    var decoration: String? = null

    @Expose
    var micOffSelf = false

    var micEffect: MicEffectBean? = null
    var isBlocked = false

    var scoreSwitch: Boolean = false

    var vipLevel: Int = 0

    var vipIcon: String? = ""

    @Expose
    var showWaterAnim: Boolean = false

    var emotion : SeatEmotionBean? = null

    var pkBean:SeatPkBean ?=null

    val userAvatar: String?
        get() = (if (isSelf()) MeService.getMeAvatar() else avatar)

    val userName: String?
        get() = if (isSelf()) MeService.getMeUserName() else nickname

    var income: Long? = null
    var incomeChanged = false
    var silent: Boolean = false

    // 座位状态
    fun getState(): Int {
        // A null, zero or negative uid counts as an empty seat. For example, locked and micOff
        // both true give STATE_EMPTY_SEAT_LOCK_MUTE (3), while locked alone gives 1.
        return if (uid == null || uid!! <= 0) {
            if (locked && micOff) {
                STATE_EMPTY_SEAT_LOCK_MUTE
            } else if (locked) {
                STATE_EMPTY_SEAT_LOCKED
            } else if (micOff) {
                STATE_EMPTY_SEAT_MUTE
            } else {
                STATE_EMPTY_SEAT_NORMAL
            }
        } else {
            // For an occupied seat the checks run in priority order: micOff beats micOffSelf,
            // which beats silent. So micOff and silent both true yield 5, not 7.
            if (micOff) {
                STATE_ON_SEAT_MIC_CLOSED
            } else if (micOffSelf) {
                STATE_ON_SEAT_MIC_OFF_MY_SELF
            } else if (silent) {
                STATE_ON_SEAT_SILENT
            } else {
                STATE_ON_SEAT_MIC_OPEN
            }
        }
    }

    val isOffMike: Boolean
        get() = !isOnMike

    /**
     * Uses the same test as getState: the seat counts as on the mic only when uid is set and
     * positive.
     */
    val isOnMike: Boolean
        get() = if (uid == null) {
            false
        } else uid!! > 0

    // 是否可以算法拉流
    val isPlayAble: Boolean
        get() = (isOnMike // 有人上麦
                && !isSelf()  // 不是自己
                && !silent
                && !GameRoomService.getInstance().containsUid(uid ?: 0)
                )

    // 是否可以算法推流
    val isPushAble: Boolean
        get() = (isOnMike // 有人上麦
                && isSelf()    // 是自己
                && !micOff
                && !micOffSelf // 自己没关
                )

    /**
     * True only when l and uid are equal and positive, so two nulls or two zeros never match.
     */
    fun isSameUser(l: Long?): Boolean {
        return l != null && l > 0 && uid != null && l == uid
    }

    fun isSelf(): Boolean {
        return MeService.isMe(uid ?: 0)
    }

    /**
     * Fields not written by writeToParcel come back at their defaults: voiceLevel, micOffSelf,
     * showWaterAnim, emotion and incomeChanged.
     */
    constructor(parcel: Parcel) : this() {
        onlyMember = parcel.readByte() != 0.toByte()
        scoreSwitch = parcel.readByte() != 0.toByte()
        // readValue returns null for a value written as null, and the safe cast keeps uid nullable
        // instead of throwing.
        uid = parcel.readValue(Long::class.java.classLoader) as? Long
        seatIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        streamId = parcel.readString()
        nickname = parcel.readString()
        avatar = parcel.readString()
        income = parcel.readValue(Long::class.java.classLoader) as? Long
        micOff = parcel.readByte() != 0.toByte()
        locked = parcel.readByte() != 0.toByte()
        onSeatTime = parcel.readValue(Long::class.java.classLoader) as? Long
        isInvite = parcel.readByte() != 0.toByte()
        userRole = parcel.readValue(Int::class.java.classLoader) as? Int
        lang = parcel.readString()
        decoration = parcel.readString()
        // Nested parcelables are read with their own class's loader so that their CREATOR can be
        // found.
        micEffect = parcel.readParcelable(MicEffectBean::class.java.classLoader)
        isBlocked = parcel.readByte() != 0.toByte()
        vipLevel = parcel.readInt()
        vipIcon = parcel.readString()
        pkBean = parcel.readParcelable(SeatPkBean::class.java.classLoader)
        silent = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as one byte, 1 or 0, and are read back as true when nonzero. Nullable
        // Long and Int values use writeValue so that null survives the round trip.
        parcel.writeByte(if (onlyMember) 1 else 0)
        parcel.writeByte(if (scoreSwitch) 1 else 0)
        parcel.writeValue(uid)
        parcel.writeValue(seatIndex)
        parcel.writeString(streamId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeValue(income)
        parcel.writeByte(if (micOff) 1 else 0)
        parcel.writeByte(if (locked) 1 else 0)
        parcel.writeValue(onSeatTime)
        parcel.writeByte(if (isInvite) 1 else 0)
        parcel.writeValue(userRole)
        parcel.writeString(lang)
        parcel.writeString(decoration)
        parcel.writeParcelable(micEffect, flags)
        parcel.writeByte(if (isBlocked) 1 else 0)
        parcel.writeInt(vipLevel)
        parcel.writeString(vipIcon)
        parcel.writeParcelable(pkBean, flags)
        parcel.writeByte(if (silent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MikeSeatBean> {
        // 座位状态
        const val STATE_EMPTY_SEAT_NORMAL = 0
        /**
         * Values 0 to 3 are empty-seat states and 4 to 7 are occupied-seat states, as returned by
         * getState.
         */
        const val STATE_EMPTY_SEAT_LOCKED = 1      // 麦位锁定
        const val STATE_EMPTY_SEAT_MUTE = 2        // 麦位闭麦
        const val STATE_EMPTY_SEAT_LOCK_MUTE = 3   // 麦位锁定和闭麦
        const val STATE_ON_SEAT_MIC_OPEN = 4       // 开麦
        const val STATE_ON_SEAT_MIC_CLOSED = 5     // 关麦
        const val STATE_ON_SEAT_MIC_OFF_MY_SELF = 6     // 麦位自己关麦
        const val STATE_ON_SEAT_SILENT = 7     // silent

        override fun createFromParcel(parcel: Parcel): MikeSeatBean {
            return MikeSeatBean(parcel)
        }

        override fun newArray(size: Int): Array<MikeSeatBean?> {
            return arrayOfNulls(size)
        }
    }
}
