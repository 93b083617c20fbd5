package com.game.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * A user entering a room with their cars, for the car entrance animation.
 */
public class GameCarInfo implements Serializable {

    public long uid;
    public String nickName;
    public List<CarInfo> carInfos;

    @Override
    public String toString() {
        return "GameCarInfo{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", carInfos=" + carInfos +
                '}';
    }
}
