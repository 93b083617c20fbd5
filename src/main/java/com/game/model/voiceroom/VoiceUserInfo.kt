/*
 * Holds one voice-room user's profile, decoration and moderation state, filled by Gson from JSON
 * and passed between Android components as a Parcelable. Role checks compare userRole against
 * VoiceUserOperatorType codes. The avatar and name accessors use MeService when the uid belongs to
 * the current user. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable
import com.game.model.vip.UserVip
import com.google.gson.annotations.SerializedName
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.ChatBubbleInfo
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.model.vo.user.UserInfoUtils

/**
 * The no-arg primary constructor gives every field its default, so Gson and the Parcel constructor
 * both start from the same baseline.
 */
class VoiceUserInfo() : Parcelable {
    var uid = 0L
    @SerializedName("avatar")
    var userAvatar :String? = null
    /**
     * When reading JSON, Gson accepts either userName or nickName; when writing, it uses userName.
     */
    @SerializedName(value = "userName" ,alternate = ["nickName"])
    var userName :String? = null
    var gender : Gender? = null
    var topShowFid : String? = null
    var birthday = 0L //生日
    val isOfficial : Boolean = false
    var age  = 0
    var vipLevel  = 0
    @SerializedName(value = "headframeIcon" ,alternate = ["headFrame"])
    var headFrameFid : String? = null
    var additional :String? = null
    var userInfoDialogSource : Int = 0 // 弹窗来源
    var isForbiddenSpeak : Boolean = false // 禁言
    @SerializedName(value = "FlowlightColor" ,alternate = ["flowlightColor"])
    var nameStreamerColor : String? = null //主命名流光颜色
    @SerializedName(value = "NickColor" ,alternate = ["nickColor"])
    var nameColor : String? = null //主命名颜色
    var newLeftNameplateIcon : String? = null //左侧流光
    var newRightNameplateIcon : String? = null //右侧流光
    var newTopNameplateIcon : String? = null //顶部流光
    var newBgNameplateIcon : String? = null //背景装扮

    /**
     * Stores a raw VoiceUserOperatorType code, not the enum, and defaults to 0 (normal user).
     */
    var userRole: Int = VoiceUserOperatorType.PTOperatorNormal.value()

    var forbidTalkEndMs:Long = 0 //禁言结束时间戳
    var isHide:Boolean = false //是否在房间内隐身
    var isPatrol:Boolean = false //巡管员
    var medalFid :String? = null
    var roomOwner : Boolean = false //true代表主人
    var isBlocked : Boolean = false // 是否被屏蔽
    var userVip: UserVip? = null //vip信息
    var chatBubbleInfo : ChatBubbleInfo? = null //气泡

    /**
     * Prefers the stored age when it is positive; otherwise it derives the age from birthday
     * through UserInfoUtils. With age 0 and birthday 0, it returns an empty string.
     */
    fun getRealAge(): String {
        return if (age > 0) {
            age.toString()
        } else {
            if (birthday <= 0) {
                ""
            } else {
                UserInfoUtils.getAge(birthday)
            }
        }
    }

    fun isAdmin():Boolean{
        return userRole == VoiceUserOperatorType.PTOperatorAdmin.value()
    }

    fun isMember():Boolean{
        return userRole == VoiceUserOperatorType.PTOperatorMember.value()
    }

    /**
     * True only for the presenter code 1; this reads userRole and does not look at the roomOwner
     * field.
     */
    fun isOwner():Boolean{
        return userRole == VoiceUserOperatorType.PTOperatorPresenter.value()
    }

    /**
     * Whether this is the current user is decided only by uid, through MeService.
     */
    fun isSelf() :Boolean{
        return MeService.isMe(uid)
    }

    /**
     * For the current user the avatar comes from MeService instead of the stored field; for
     * everyone else the stored field is returned.
     */
    fun userAvatar():String?{
        return if (isSelf()){
            MeService.getMeAvatar()
        } else userAvatar
    }

    fun userName():String?{
        return if (isSelf()){
            MeService.getMeUserName()
        } else userName
    }


    override fun toString(): String {
        return "VoiceUserInfo(uid=$uid, userAvatar=$userAvatar, userName=$userName, gender=$gender, topShowFid=$topShowFid, birthday=$birthday, isOfficial=$isOfficial, age=$age, vipLevel=$vipLevel, headFrameFid=$headFrameFid, additional=$additional, userInfoDialogSource=$userInfoDialogSource, isForbiddenSpeak=$isForbiddenSpeak, nameStreamerColor=$nameStreamerColor, nameColor=$nameColor, newLeftNameplateIcon=$newLeftNameplateIcon, newRightNameplateIcon=$newRightNameplateIcon, newTopNameplateIcon=$newTopNameplateIcon, newBgNameplateIcon=$newBgNameplateIcon, userRole=$userRole, forbidTalkEndMs=$forbidTalkEndMs, isHide=$isHide, isPatrol=$isPatrol, medalFid=$medalFid, roomOwner=$roomOwner)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes defines the parcel layout, and each boolean takes one byte, 1 or 0. Only
     * the fields written here survive parcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(userAvatar)
        parcel.writeString(userName)
        parcel.writeString(topShowFid)
        parcel.writeLong(birthday)
        parcel.writeInt(age)
        parcel.writeInt(vipLevel)
        parcel.writeString(headFrameFid)
        parcel.writeString(additional)
        parcel.writeInt(userInfoDialogSource)
        parcel.writeByte(if (isForbiddenSpeak) 1 else 0)
        parcel.writeString(nameStreamerColor)
        parcel.writeString(nameColor)
        parcel.writeString(newLeftNameplateIcon)
        parcel.writeString(newRightNameplateIcon)
        parcel.writeString(newTopNameplateIcon)
        parcel.writeString(newBgNameplateIcon)
        parcel.writeInt(userRole)
        parcel.writeLong(forbidTalkEndMs)
        parcel.writeByte(if (isHide) 1 else 0)
        parcel.writeByte(if (isPatrol) 1 else 0)
        parcel.writeString(medalFid)
        parcel.writeByte(if (roomOwner) 1 else 0)
        parcel.writeByte(if (isBlocked) 1 else 0)
        // writeSerializable requires UserVip to be Serializable; a null userVip is written and
        // read back as null.
        parcel.writeSerializable(userVip)
    }

    /**
     * Reads must follow writeToParcel's order and types exactly, or every later field is misread.
     * Fields not in the parcel keep the defaults set by this().
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readLong()
        userAvatar = parcel.readString()
        userName = parcel.readString()
        topShowFid = parcel.readString()
        birthday = parcel.readLong()
        age = parcel.readInt()
        vipLevel = parcel.readInt()
        headFrameFid = parcel.readString()
        additional = parcel.readString()
        userInfoDialogSource = parcel.readInt()
        // Any non-zero byte reads back as true.
        isForbiddenSpeak = parcel.readByte() != 0.toByte()
        nameStreamerColor = parcel.readString()
        nameColor = parcel.readString()
        newLeftNameplateIcon = parcel.readString()
        newRightNameplateIcon = parcel.readString()
        newTopNameplateIcon = parcel.readString()
        newBgNameplateIcon = parcel.readString()
        userRole = parcel.readInt()
        forbidTalkEndMs = parcel.readLong()
        isHide = parcel.readByte() != 0.toByte()
        isPatrol = parcel.readByte() != 0.toByte()
        medalFid = parcel.readString()
        roomOwner = parcel.readByte() != 0.toByte()
        isBlocked = parcel.readByte() != 0.toByte()
        userVip = parcel.readSerializable() as UserVip?
    }

    /**
     * Named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VoiceUserInfo> {
        override fun createFromParcel(parcel: Parcel): VoiceUserInfo {
            return VoiceUserInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VoiceUserInfo?> {
            return arrayOfNulls(size)
        }
    }


}
