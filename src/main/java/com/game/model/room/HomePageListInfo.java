/*
 * Serializable home page list entry: a HomePageTypeEnum tag alongside an ActivityInfoBean and a
 * GameRoomInfo, with a toString that prints all three.
 */
package com.game.model.room;

import com.game.model.ActivityInfoBean;
import com.game.model.HomePageTypeEnum;

import java.io.Serializable;

public class HomePageListInfo implements Serializable {
    public HomePageTypeEnum homePageTypeEnum;
    public ActivityInfoBean activityInfoBean;
    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "HomePageListInfo{" +
                "homePageTypeEnum=" + homePageTypeEnum +
                ", activityInfoBean=" + activityInfoBean +
                ", gameRoomInfo=" + gameRoomInfo +
                '}';
    }
}
