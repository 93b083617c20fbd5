/*
 * Closes the shared notification by passing the request code, together with the fixed tag
 * "defaultTag", to the inherited cancel2.
 */
package com.game.sys.notify;

import base.sys.notify.NotificationUtils;

public class DefaultNotify extends NotificationUtils {


    /**
     * 关闭公共通知
     */
    public static void cancelDefault(int requestCode) {
        cancel2(requestCode, "defaultTag");
    }
}
