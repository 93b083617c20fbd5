/*
 * A guard option with a price, a shield image fid and a display name; it is not Serializable.
 */
package com.game.model.goods;

public class GuardInfoBean {

    //防护价格
    public int price;

    //护具id
    public String shieldFid;

    //护具名称
    public String name;

    @Override
    public String toString() {
        return "GuardInfoBean{" +
                "shieldFid='" + shieldFid + '\'' +
                ", price=" + price +
                ", name='" + name + '\'' +
                '}';
    }
}
