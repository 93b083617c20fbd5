/*
 * A serializable result payload holding the requesting sender, a success flag and an error code;
 * it posts itself on the event bus through BusUtils, so receivers can check whether it answers
 * their own request.
 */
package com.lanvalix.net.utils;

import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public abstract class BaseResult implements Serializable {

    // 区分发送者的需求
    public Object sender;
    // 接口请求的正常逻辑判断
    public boolean flag;
    // 接口请求的失败原因
    public int errorCode;

    protected BaseResult(Object sender, boolean flag, int errorCode) {
        this.sender = sender;
        this.flag = flag;
        this.errorCode = errorCode;
    }

    public boolean isSenderEqualTo(Object sender) {
        // A null on either side means no match, even when both are null.
        if (CheckUtils.isNull(sender) || CheckUtils.isNull(this.sender)) {
            return false;
        }

        boolean same = false;
        // Identity or equals counts as a match; for example, two equal String senders match even
        // when they are different objects.
        if (this.sender == sender) {
            same = true;
        }
        if (this.sender.equals(sender)) {
            same = true;
        }

        return same;
    }

    public boolean justSender(final Object sender) {
        return isSenderEqualTo(sender);
    }

    public void post() {
        BusUtils.postEvent(BaseResult.this);
    }
}
