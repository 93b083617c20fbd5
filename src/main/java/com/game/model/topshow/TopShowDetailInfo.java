/*
 * Serializable detail record of a top show with an int id, an image file id, a name, an int type
 * and an update time kept as a string.
 */
package com.game.model.topshow;

import java.io.Serializable;

public class TopShowDetailInfo implements Serializable {
    //topShowId
    public int id;
    //图片Fid
    public String imgPath;
    //topShow名称
    public String name;
    //topShow种类
    public int type;
    //更新时间
    public String time;

    @Override
    public String toString() {
        return "TopShowDetailInfo{" +
                "id=" + id +
                ", imgPath='" + imgPath + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", time='" + time + '\'' +
                '}';
    }
}
