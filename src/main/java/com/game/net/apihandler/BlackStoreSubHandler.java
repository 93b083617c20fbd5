package com.game.net.apihandler;

import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.net.utils.BaseResult;

/**
 * Result of this request, posted on the event bus.
 */
public class BlackStoreSubHandler {

    public static class Result extends BaseResult {
        public int balance;

        /**
         * Only balance is kept, and the payResultNotifyEntity argument is not stored.
         */
        public Result(Object sender, boolean result, int errorCode, int balance, PayResultNotifyEntity payResultNotifyEntity) {
            super(sender, result, errorCode);
            this.balance = balance;
        }
    }
}
