/*
 * Parses the headwear list reply into TopShowInfo objects and posts them in a Result. Entries are
 * split by categoryCode: an entry with 101 is kept aside as colorTopshowInfo, and all others go
 * into the list in reply order. The full reply is logged only in debug builds. onError posts both
 * the list and colorTopshowInfo as null, while the success path posts a list object that may be
 * empty.
 */
package com.game.net.apihandler;

import base.common.app.AppInfoUtils;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowLevelEnum;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取头饰信息
 */
public class GetTopshowHandler extends ApiBaseHandler {

    public GetTopshowHandler(Object activity) {
        super(activity);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GetTopshowHandler errorCode: " + errorCode);

        // Receivers get a null list and a null colorTopshowInfo on failure.
        new Result(callbackTarget, false, errorCode, null, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        // The reply body is logged only when the app reports a debug build. Otherwise a fixed
        // message is logged.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            GameLog.logDebug("GetTopshowHandler success json:" + jsonReader);
        } else {
            GameLog.logDebug("GetTopshowHandler success");
        }

        // This method expects result.topshow to be present as an array, and it reads each entry by
        // index.
        JsonReader2 result = jsonReader.getNode("result");
        JsonReader2 list = result.getNode("topshow");

        List<TopShowInfo> result_list = new ArrayList<>();

        // categoryCode 为 101 的头饰
        TopShowInfo colorTopshowInfo = null;

        // If several entries have categoryCode 101, each one replaces the previous one, so the
        // last wins. For example, 101 at positions 2 and 5 keeps position 5.
        for (int i = 0; i < list.size(); i++) {
            JsonReader2 item = list.getItem(i);
            int categoryCode = item.getInt("categoryCode");

            if (categoryCode != 101) {
                ArrayList<String> svgList = new ArrayList<>();

                svgList.add(item.getString("svg1"));
                svgList.add(item.getString("svg2"));
                svgList.add(item.getString("svg3"));

                if (svgList.size() <= 0) {
                    continue;
                }

                TopShowInfo top = new TopShowInfo();
                top.categoryCode = item.getInt("categoryCode");
                top.topshowId = item.getLong("topshowId");
                top.styleCode = item.getInt("styleCode");
                top.icon = item.getString("icon");
                top.gendarCode = item.getInt("gendarCode");
                top.color = item.getString("color");
                top.svg1 = item.getString("svg1");
                top.svg2 = item.getString("svg2");
                top.svg3 = item.getString("svg3");
                top.count = item.getInt("count");
                top.price = item.getInt("price");
                top.link = item.getString("link");
                top.unUsed = item.getBoolean("unUsed");
                top.styleCustomPic = item.getString("styleCustomPic");
                // The integer level from the reply is mapped through TopShowLevelEnum.valueOf.
                top.level = TopShowLevelEnum.valueOf(item.getInt("level"));

                result_list.add(top);
            } else {
                // A new object is made for each 101 entry, which discards any earlier one.
                colorTopshowInfo = new TopShowInfo();
                colorTopshowInfo.categoryCode = categoryCode;
                colorTopshowInfo.topshowId = item.getLong("topshowId");
                colorTopshowInfo.styleCode = item.getInt("styleCode");
                colorTopshowInfo.icon = item.getString("icon");
                colorTopshowInfo.gendarCode = item.getInt("gendarCode");
                colorTopshowInfo.color = item.getString("color");
                colorTopshowInfo.svg1 = item.getString("svg1");
                colorTopshowInfo.svg2 = item.getString("svg2");
                colorTopshowInfo.svg3 = item.getString("svg3");
                colorTopshowInfo.count = item.getInt("count");
                colorTopshowInfo.price = item.getInt("price");
                colorTopshowInfo.link = item.getString("link");
                colorTopshowInfo.unUsed = item.getBoolean("unUsed");
                colorTopshowInfo.styleCustomPic = item.getString("styleCustomPic");
                colorTopshowInfo.level = TopShowLevelEnum.valueOf(item.getInt("level"));
            }
        }

        // colorTopshowInfo is null when no entry had categoryCode 101.
        new Result(callbackTarget, true, 0, result_list, colorTopshowInfo).post();
    }


    public static class Result extends BaseResult {

        public List<TopShowInfo> list;
        public TopShowInfo colorTopshowInfo;

        protected Result(Object tag, boolean flag, int errorCode, List<TopShowInfo> list, TopShowInfo colorTopshowInfo) {
            super(tag, flag, errorCode);
            this.list = list;
            this.colorTopshowInfo = colorTopshowInfo;
        }
    }
}
