/*
 * Holds a user id, a user name, a goods id and a goods image as public serializable fields.
 */
package com.game.model;

import java.io.Serializable;

public class UseFirecrackerOrSweetFoodBean implements Serializable {
    public long uid;
    public String userName;
    public long goodsId;
    public String goodsImg;

    /**
     * The returned string lists uid, userName and goodsId, but not goodsImg.
     */
    @Override
    public String toString() {
        return "UseFireArackerBean{" +
                "uid=" + uid +
                ", userName='" + userName + '\'' +
                ", goodsId=" + goodsId +
                '}';
    }
}
