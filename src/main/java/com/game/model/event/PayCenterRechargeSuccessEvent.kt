/*
 * Event built from ten values: balance, count, channel, goods, order, pay source, pay tag, target
 * VIP level, VIP string and recharge type. Every field is read-only except rechargeTypeEnum, which
 * callers may reassign before posting. The event can be sent two ways: by building it and calling
 * the instance post(), or by passing all ten values to the static post.
 */
package com.game.model.event

import com.game.model.RechargeTypeEnum
import com.lanvalix.data.bus.BusUtils

import java.io.Serializable

class PayCenterRechargeSuccessEvent(
    val balance: Int,
    val count: Int,
    val channelId: Long,
    val goodsId: Int,
    val orderId: Long,
    val paySource: String,
    val payTag: String,
    val toVipLevel: Int,
    val userVipStr: String,
    var rechargeTypeEnum: RechargeTypeEnum
) : Serializable {

    /**
     * Sends this same instance, so any earlier change to rechargeTypeEnum reaches listeners.
     */
    fun post() {
        BusUtils.postEvent(this)
    }

    companion object {
        @JvmStatic
        fun post(
            balance: Int,
            count: Int,
            channelId: Long,
            goodsId: Int,
            orderId: Long,
            paySource: String,
            payTag: String,
            toVipLevel: Int,
            userVipStr: String,
            rechargeTypeEnum: RechargeTypeEnum
        ) {
            BusUtils.postEvent(PayCenterRechargeSuccessEvent(balance, count, channelId, goodsId, orderId, paySource, payTag, toVipLevel, userVipStr, rechargeTypeEnum))
        }
    }
}
