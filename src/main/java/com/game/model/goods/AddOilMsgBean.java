package com.game.model.goods;

import java.io.Serializable;

/**
 * A gift of car oil in a message: the car, its picture and capacity, its oil before, and the oil added.
 */
public class AddOilMsgBean implements Serializable {

    public long carId;
    public String carImg;
    public int carMaxOil;
    public int originalCarOil;
    public int addOilCount;

    @Override
    public String toString() {
        return "AddOilMsgBean{" +
                "carId=" + carId +
                ", carImg='" + carImg + '\'' +
                ", carMaxOil=" + carMaxOil +
                ", originalCarOil=" + originalCarOil +
                ", addOilCount=" + addOilCount +
                '}';
    }
}
