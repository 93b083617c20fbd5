package com.game.net.apihandler;

import com.lanvalix.net.utils.BaseResult;

/**
 * Result of this request, posted on the event bus.
 */
public class FlowerGuideHandler {

    /**
     * Carries latetUid and isUsedFlower alongside the base success flag and errorCode.
     */
    public static class Result extends BaseResult {
        public long latetUid;
        public boolean isUsedFlower;

        public Result(Object object, boolean success, int errorCode, long latetUid,boolean isUsedFlower) {
            super(object, success, errorCode);
            this.latetUid = latetUid;
            this.isUsedFlower = isUsedFlower;
        }
    }
}
