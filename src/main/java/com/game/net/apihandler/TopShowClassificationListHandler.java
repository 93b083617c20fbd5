/*
 * Builds a two-level category tree from the reply and posts it in one Result. Each entry of the
 * result array becomes a TopShowClassificationInfo with code, icon and selected icon, and its item
 * array becomes a child list of the same type. onError posts a null list.
 */
package com.game.net.apihandler;

import com.game.model.topshow.TopShowClassificationInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

public class TopShowClassificationListHandler extends ApiBaseHandler {

    /**
     * This public list is filled on each onSuccess3 call and never cleared here, so a second call
     * on the same instance appends to the entries already present. The Result receives this same
     * list object.
     */
    public List<TopShowClassificationInfo> classificationInfoList = new ArrayList<>();

    public TopShowClassificationListHandler(Object sender) {
        super(sender);
    }

    public static class Result extends BaseResult {
        public List<TopShowClassificationInfo> topShowClassificationInfoList;

        protected Result(Object tag, boolean flag, int errorCode, List<TopShowClassificationInfo> topShowClassificationInfoList) {
            super(tag, flag, errorCode);
            this.topShowClassificationInfoList = topShowClassificationInfoList;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TopShowClassificationListHandler errorCode: " + errorCode);
        new TopShowClassificationListHandler.Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("TopShowClassificationListHandler success: " + json.toString());
        // No null or array checks are made on result or on any item node.
        JsonReader2 result = json.getNode("result");
        for (int i = 0; i < result.size(); ++i) {
            JsonReader2 jsonFirstItem = result.getArrayItem(i);
            TopShowClassificationInfo firstItem = new TopShowClassificationInfo();
            firstItem.code = jsonFirstItem.getInt("code");
            firstItem.icon = jsonFirstItem.getString("icon");
            // The iconLight key fills selectedIcon, for parents and children alike.
            firstItem.selectedIcon = jsonFirstItem.getString("iconLight");

            JsonReader2 childList = jsonFirstItem.getNode("item");
            List<TopShowClassificationInfo> child = new ArrayList<>();
            for (int j = 0; j < childList.size(); ++j) {
                JsonReader2 jsonChildItem = childList.getArrayItem(j);
                TopShowClassificationInfo childItem = new TopShowClassificationInfo();
                childItem.code = jsonChildItem.getInt("code");
                childItem.icon = jsonChildItem.getString("icon");
                childItem.selectedIcon = jsonChildItem.getString("iconLight");
                child.add(childItem);
                // child is assigned inside the loop, so an entry whose item array is empty leaves
                // child unassigned.
                firstItem.child = child;
            }
            classificationInfoList.add(firstItem);
        }
        new TopShowClassificationListHandler
                .Result(callbackTarget, true, 0, classificationInfoList).post();
    }
}
