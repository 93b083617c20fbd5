/*
 * Describes a car item with its oil amount, image references, goods id and level; oil and goodsId
 * are boxed and may be null, which toString prints as null.
 */
package com.game.model.user;

import java.io.Serializable;

public class CarInfo implements Serializable{
    public Long oil;
    public String carFid;
    public String lightFid;
    public Long goodsId;
    public int level;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CarInfo{");
        sb.append("oil=").append(oil);
        sb.append(", carFid='").append(carFid).append('\'');
        sb.append(", lightFid='").append(lightFid).append('\'');
        sb.append(", goodsId=").append(goodsId);
        sb.append(", level=").append(level);
        sb.append('}');
        return sb.toString();
    }
}
