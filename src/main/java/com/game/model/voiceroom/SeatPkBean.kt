/*
 * Carries one seat's PK state: user, status stage, red or blue side, score, VIP flag and optional
 * punishment data. Status checks turn the raw status code into "in progress" and "punishment"
 * stages, and role checks compare against the companion's constants. Parcelable support writes the
 * fields in one fixed order and reads them back in that same order, with the punishment bean
 * nested as its own Parcelable.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

/**
 * 座位 PK相关数据
 *
 * @param uid                       用户id
 * @param status                    PK状态
 * @param role                      PK角色--0=红方pk,1=蓝方pk
 * @param score                     PK分数
 * @param isVip                     vip标识
 * @param punishBean                惩罚bean
 */
data class SeatPkBean(
    val uid: Long = 0,
    val status: Int = 0,
    val role: Int = 0,
    val score: Long = 0,
    val isVip: Boolean = false,
    val punishBean: PkPunishBean? = null,
) : Parcelable {

    /**
     * PK是否正在进行
     */
    fun isPkGoing() = status >= 2

    /**
     * 蓝色pk
     */
    fun isBlue() = ROLE_BLUE == role

    /**
     * 红色pk
     */
    fun isRed() = ROLE_RED == role

    /**
     * 是否在惩罚阶段
     */
    fun isPunishmentPeriod(): Boolean {
        // Status 3 also satisfies status >= 2, so isPkGoing() stays true during punishment.
        return status == 3
    }

    /**
     * Order must mirror writeToParcel exactly: uid, status, role, score, isVip, punishBean; the
     * class loader lets the nested PkPunishBean be rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(PkPunishBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeInt(status)
        parcel.writeInt(role)
        parcel.writeLong(score)
        // Parcel has no boolean writer here, so true goes out as byte 1 and any non-zero byte
        // reads back as true.
        parcel.writeByte(if (isVip) 1 else 0)
        parcel.writeParcelable(punishBean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatPkBean> {
        /**
         * Roles other than 0 or 1 make both isRed() and isBlue() return false.
         */
        const val ROLE_RED = 0
        const val ROLE_BLUE = 1

        override fun createFromParcel(parcel: Parcel): SeatPkBean {
            return SeatPkBean(parcel)
        }

        override fun newArray(size: Int): Array<SeatPkBean?> {
            return arrayOfNulls(size)
        }
    }

}
