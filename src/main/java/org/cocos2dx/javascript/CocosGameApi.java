/*
 * Static bridge between the Cocos JavaScript runtime and native code. JavaScript reaches call,
 * which hops to the UI thread and hands the JSON to the CocosBizListener stored by initCocos;
 * native code answers through callback, which builds a native_call_back(...) statement and
 * evaluates it on the GL thread. The one static listener serves every entry point, so initCocos
 * must run first; until then forwarded calls are dropped silently. Exceptions thrown by the
 * listener are logged, never propagated.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.utils.CocosLog;

public class CocosGameApi {

    private static CocosBizListener cocosBizListener;

    public static void call(final String json) {
        // A missing current activity, or one of another type, throws here and is only logged, so
        // the message is lost.
        try {
            final CocosLoadActivity act = (CocosLoadActivity) Cocos2dxActivity.getContext();
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onJsCallJava(json);
                }
            });
        } catch (Throwable e) {
            CocosLog.e(e);
        }
    }

    public static void callback(final String callbackId, final String json) {
        final CocosLoadActivity act = (CocosLoadActivity) Cocos2dxActivity.getContext();
        // With no current activity the answer is silently dropped.
        if (act != null) {
            act.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String newJson = json;
                    if (json == null) {
                        newJson = "";
                    }
                    // 先转义反斜杠，再转义引号，保证拼入 JS 字符串字面量后内容不变
                    newJson = newJson.replace("\\", "\\\\");
                    newJson = newJson.replaceAll("\"", "\\\\\"");
                    // Example: callbackId "7" and json say "hi" give native_call_back("7","say
                    // \"hi\""), which JavaScript reads back as the original text.
                    String cmd = "native_call_back(\"" + callbackId + "\",\"" + newJson + "\")";
                    CocosLog.d("CocosGameApi callback:" + cmd);
                    Cocos2dxJavascriptJavaBridge.evalString(cmd);
                }
            });
        }
    }

    /**
     * 回调，callbackId 为 "0"
     */
    public static void callback(final String json) {
        callback("0", json);
    }

    public static CocosBizListener getCocosBizListener() {
        return cocosBizListener;
    }

    /**
     * 初始化，设置业务监听
     */
    public static void initCocos(CocosBizListener cocosBizListener) {
        CocosGameApi.cocosBizListener = cocosBizListener;
    }

    public static void onCocosInitFinish() {
        if (CocosGameApi.cocosBizListener != null) {
            try {
                CocosGameApi.cocosBizListener.onCocosInitFinish();
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }

    private static void onJsCallJava(String json) {
        if (CocosGameApi.cocosBizListener != null) {
            try {
                CocosGameApi.cocosBizListener.onJsCallJava(json);
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }
}
