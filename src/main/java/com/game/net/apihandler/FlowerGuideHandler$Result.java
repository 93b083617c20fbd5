package com.game.net.apihandler;

import com.lanvalix.net.utils.BaseResult;

/**
 * Carries latetUid and isUsedFlower alongside the base success flag and errorCode.
 */
public class FlowerGuideHandler$Result extends BaseResult {
    public long latetUid;
    public boolean isUsedFlower;

    public FlowerGuideHandler$Result(Object object, boolean success, int errorCode, long latetUid,boolean isUsedFlower) {
        super(object, success, errorCode);
        this.latetUid = latetUid;
        this.isUsedFlower = isUsedFlower;
    }
}
