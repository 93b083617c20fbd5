/*
 * Adds a completion hook on top of the success and error callbacks.
 */
package com.lanvalix.net.utils;

/**
 * 接口回调结果
 */
public interface ApiCompletionCallback extends ApiCallback {

    void onComplete();
}
