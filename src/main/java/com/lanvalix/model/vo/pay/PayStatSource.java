/*
 * Maps in-room and event payment entry points to int stat codes 1 to 12, with unKnow carrying -1
 * for a source outside that set.
 */
package com.lanvalix.model.vo.pay;

public enum PayStatSource {
    giveFlowerInRoom(1),
    rechargeInGiveGiftDialogInRoom(2),
    giveGiftInRoom(3),
    kickOutInRoom(4),
    guardInRoom(5),
    shieldInRoom(6),
    rechargeTimeThiefInRoom(7),
    rechargeStrengthInRoom(8),
    rechargeInKillGameShopDialogInRoom(9),
    killGameIdCardInRoom(10),
    RamadanGift(11), //斋月活动
    ValnoToSending(12),//福袋 送金币弹窗充值弹窗
    unKnow(-1);

    public final int statCode;
    PayStatSource(int statCode){
        this.statCode = statCode;
    }
}
