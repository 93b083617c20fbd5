/*
 * Labels the purpose of a payment with a numeric statCode and a statName string, both fixed per
 * constant and exposed as public final fields.
 */
package com.lanvalix.model.vo.pay;

public enum PaySource {
    /**
     * Codes are not contiguous (3, 4, 12 to 16, 19 and 23 are unused), so statCode cannot serve as
     * an array index.
     */
    Coin(1, "Coin"),
    TopShowCard(2, "TopShowCard"),
    Flower(5, "Flower"),
    KickPeople(6, "KickPeople"),
    Weapon(7, "Weapon"),
    BlackStreet(8, "BlackStreet"),
    BlackStreetSubscribe(9, "BlackStreetSubscribe"),
    Guard(10, "Guard"),
    WebActivity(11, "WebActivity"),
    PresentCoin(17, "PresentCoin"),
    Gift(18, "Gift"),
    /**
     * statName is not unique: this constant shares WebActivity with the one above, so only
     * statCode tells them apart.
     */
    WebActivityPay(20, "WebActivity"),

    /**
     * Both kill game constants report the name killGame and differ only in statCode, 21 and 22.
     */
    KillGameOnlyCharge(21, "killGame"),
    KillGameChargeForProduct(22, "killGame"),
    SmallCoin(24, "smallCoin"),//小额充币
    StarLight(25, "starLight"),//星光
    NewGift(26, "NewGift"),//new 礼物
    LudoCoinModeEntranceFee(27, "LudoCoinModeEntranceFee"),//Ludo币模式门票
    RamadanGift(28, "RamadanGift"),//斋月活动
    VoiceRoomGift(29, "VoiceRoomGift"),//语音房相关，送礼物
    /**
     * The reported statName here is VoiceRoomRecharge, not the constant's name().
     */
    Recharge(30, "VoiceRoomRecharge"),//语音房充值
    VipUpgradeDialog(31, "VipUpgradeDialog"),//会员弹窗
    FollowRoom(32, "FollowRoom"),//关注的语音房
    LuckBagSending(33, "ValnoTo"),
    VIPCenter(34, "VIPCenter"), VIPBigImgOfAvatar(35, "VIPBigImgOfAvatar"), VIPImSendImg(36, "VIPImSendImg"),
    MatchRoom(37, "MatchRoom"),
    BUYKEEPSAKE(38, "BuyKeepsake"),//购买gift keepsake sign
    ;

    public final String statName;
    public final int statCode;

    PaySource(int statCode, String statName) {
        this.statName = statName;
        this.statCode = statCode;
    }
}
