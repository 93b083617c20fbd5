package com.game.model.inviteactivity;

import java.io.Serializable;

/**
 * @param canExchange true 可兑換 false 不可兑換
 * @param expirationDate 兑換的物品有效期，例：yyyy-mm-dd，價值300¥，一直有效则为空
 * @param needWheelCount 兑換价值300¥需要的轉盤次數
 **/
public class ActivityPrizeBean implements Serializable {

    public int goodsId;//兑換的虚拟产品id), 规则：兑換完成后点击确认弹框上的按钮点击跳转到游戏内对应的产品页面
    public String videoString;//兑換完成后的动效标识,例：ape-card，规则：服务端到游戏内跳转的标识参照设计提供的返回查看
    public String prizeImg;//内容：兑換物品的icon（15*15），规则：取设计给的静图
    public String prizeBigImg;//内容：兑換物品的icon（50*50），规则：取设计给的静图
    /**
     * Left empty when the item never expires; otherwise a yyyy-mm-dd date string.
     */
    public String expirationDate;
    public int needWheelCount;
    public boolean canExchange;
}
