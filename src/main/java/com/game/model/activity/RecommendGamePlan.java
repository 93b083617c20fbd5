/*
 * Holder for a recommended game plan. check returns the plan itself when gameInfo is set and null
 * otherwise, so callers can filter in one expression.
 */
package com.game.model.activity;

import base.common.utils.CheckUtils;

import com.game.model.room.GameInfo;

import java.util.List;

public class RecommendGamePlan {
    public GameInfo gameInfo;
    public String content;
    public boolean needUpload;
    public List<String> avatars;

    public RecommendGamePlan check() {
        return CheckUtils.isNotNull(gameInfo) ? this : null;
    }
}
