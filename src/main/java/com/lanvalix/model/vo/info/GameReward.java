/*
 * Serializable reward box data with two ids, a reward detail list, texts and three box images.
 * check needs non-empty text, non-zero uid and bid and a non-empty detail list. toImageJson packs
 * only the three image fields into a JSON object.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

import java.io.Serializable;
import java.util.List;

import json.JsonBuilder;

public class GameReward implements Serializable {

    public long uid;
    public long bid;
    public List<RewardDetailBean> rewardDetailBeanList;
    public String link;
    public String text;
    public String btnText;
    public String bgImage;
    public String boxCloseImage;
    public String boxOpenImage;


    /**
     * link, btnText and the three images are not checked, so a reward can pass with none of them
     * set.
     */
    public boolean check() {
        return Utils.isNotEmpty(text)
                && !Utils.isZeroLong(uid)
                && !Utils.isZeroLong(bid)
                && Utils.isNotEmptyCollection(rewardDetailBeanList);
    }


    public String toImageJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("bgImage", bgImage).putString("boxOpenImage", boxOpenImage).putString("boxCloseImage", boxCloseImage);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "GameReward{" +
                "uid=" + uid +
                ", bid=" + bid +
                ", rewardDetailBeanList=" + rewardDetailBeanList +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", bgImage='" + bgImage + '\'' +
                ", boxCloseImage='" + boxCloseImage + '\'' +
                ", boxOpenImage='" + boxOpenImage + '\'' +
                '}';
    }
}
