package com.game.model.goods;

import java.io.Serializable;

/**
 * Push inviting me to add oil to a car in the room: the car, how much oil a refill needs, how many cars, and whether I still can.
 */
public class AddOilInRoomBean implements Serializable {

    private long carId;
    private int code;
    private int refillNeedOil;
    private int carNum;
    private boolean canAddOil;

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getRefillNeedOil() {
        return refillNeedOil;
    }

    public void setRefillNeedOil(int refillNeedOil) {
        this.refillNeedOil = refillNeedOil;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public boolean isCanAddOil() {
        return canAddOil;
    }

    public void setCanAddOil(boolean canAddOil) {
        this.canAddOil = canAddOil;
    }

    @Override
    public String toString() {
        return "AddOilInRoomBean{" +
                "carId=" + carId +
                ", code=" + code +
                ", refillNeedOil=" + refillNeedOil +
                ", carNum=" + carNum +
                ", canAddOil=" + canAddOil +
                '}';
    }
}
