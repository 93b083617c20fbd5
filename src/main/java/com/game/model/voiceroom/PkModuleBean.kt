/*
 * Holds the state of a red-versus-blue PK: a status code, per-user data keyed by a Long id,
 * timing, the round, each side's round score, the seats on each side and the punishment effects.
 * The isPk checks read status as an ordered scale. The order of writes in writeToParcel must match
 * the order of reads in the Parcel constructor.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

class PkModuleBean constructor() : Parcelable {
    companion object CREATOR : Parcelable.Creator<PkModuleBean> {
        //默认状态
        const val STATUS_DEFAULT: Int = 0

        //预备中
        const val STATUS_PREPARING: Int = 1

        //PK中
        const val STATUS_ON_GOING: Int = 2

        //惩罚中
        const val STATUS_PUNISHMENT: Int = 3

        override fun createFromParcel(parcel: Parcel): PkModuleBean {
            return PkModuleBean(parcel)
        }

        override fun newArray(size: Int): Array<PkModuleBean?> {
            return arrayOfNulls(size)
        }
    }

    //PK的状态
    var status = STATUS_DEFAULT

    //PK的信息
    val pkData: MutableMap<Long, UserPkDataBean> = mutableMapOf()

    //PK整个的开始时间
    var startTime = 0L

    //PK整个的时间
    var duration = 0L

    //惩罚的总时间
    var punishmentDuration = 0L

    //当前第几轮pk
    var round = 0

    //红军这一轮的分数
    var redArmyScore = 0L

    //蓝军这一轮的分数
    var blueArmyScore = 0L

    //所有正在pk的座位
    val redSeats: MutableList<Int> = mutableListOf()
    val blueSeats: MutableList<Int> = mutableListOf()

    //惩罚过后的奖品
    var punishBean: PkPunishBean? = null

    /**
     * PK是否关闭，只有PK关闭才算结束
     */
    fun isPkClosed(): Boolean {
        // Only status 0 counts as closed, and values 1 to 3 count as open. A negative value would
        // be neither closed nor open.
        return status == STATUS_DEFAULT
    }

    /**
     * PK是否开启，PK开启表示出现了PK的入口
     */
    fun isPkOpened(): Boolean {
        return status > STATUS_DEFAULT
    }

    /**
     * 是否正在PK，真正进入pk时间
     */
    fun isPkOnGoing(): Boolean {
        // True for both ongoing (2) and punishment (3), so the punishment phase still counts as in
        // PK.
        return status > STATUS_PREPARING
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeMap(pkData)
        parcel.writeLong(startTime)
        parcel.writeLong(duration)
        parcel.writeLong(punishmentDuration)
        parcel.writeInt(round)
        // The seats are written after round and before the two scores, which differs from their
        // declaration order. The constructor mirrors this order.
        parcel.writeList(redSeats)
        parcel.writeList(blueSeats)
        parcel.writeLong(redArmyScore)
        parcel.writeLong(blueArmyScore)
        parcel.writeParcelable(punishBean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
        // pkData and the seat lists are vals, so reading fills the empty collections made at
        // construction instead of replacing them.
        parcel.readMap(pkData, UserPkDataBean::class.java.classLoader)
        startTime = parcel.readLong()
        duration = parcel.readLong()
        punishmentDuration = parcel.readLong()
        round = parcel.readInt()
        parcel.readList(redSeats, Int::class.java.classLoader)
        parcel.readList(blueSeats, Int::class.java.classLoader)
        redArmyScore = parcel.readLong()
        blueArmyScore = parcel.readLong()
        punishBean = parcel.readParcelable(PkPunishBean::class.java.classLoader)
    }
}
