/*
 * Serializable bean with private fields and accessors that pairs a top show file id with a Gender.
 * The gendar spelling is used by the field, its getter and its setter alike, so any name-based
 * mapping must use gendar.
 */
package com.game.model.topshow;

import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class TopshowGiftInfo implements Serializable {

    private String topshowFid;
    private Gender gendar;

    public Gender getGendar() {
        return gendar;
    }

    public String getTopshowFid() {
        return topshowFid;
    }

    public void setGendar(Gender gendar) {
        this.gendar = gendar;
    }

    public void setTopshowFid(String topshowFid) {
        this.topshowFid = topshowFid;
    }

    @Override
    public String toString() {
        return "TopshowGiftInfo{" +
                "topshowFid='" + topshowFid + '\'' +
                ", gendar=" + gendar +
                '}';
    }
}
