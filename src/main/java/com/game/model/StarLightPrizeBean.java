package com.game.model;

import java.io.Serializable;

/**
 * A prize of the star light lottery: picture, title and text, and the picture of its validity.
 */
public class StarLightPrizeBean implements Serializable {

    public String prizePic;
    public String prizeTitle;
    public String prizeIntro;
    public String validImgPath;

    @Override
    public String toString() {
        return "StarLightPrizeBean{" +
                "prizePic='" + prizePic + '\'' +
                ", prizeTitle='" + prizeTitle + '\'' +
                ", prizeIntro='" + prizeIntro + '\'' +
                ", validImgPath='" + validImgPath + '\'' +
                '}';
    }
}
