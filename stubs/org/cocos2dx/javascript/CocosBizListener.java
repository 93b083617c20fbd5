// Stand-in for part of the Cocos2d-x integration bundle (org.cocos2dx.javascript listener; not served).
package org.cocos2dx.javascript;

/**
 * Stand-in for the Cocos integration's listener interface (the app's modified engine bundle is not
 * served); its members are the ones the app implements (CocosJsBridgeListener) and calls
 * (CocosGameApi, CocosLog). The log methods answer whether they took the line.
 */
public interface CocosBizListener {
    boolean cocosLogD(String message);

    boolean cocosLogE(String message, Throwable tr);

    void onCocosInitFinish();

    void onJsCallJava(String json);
}
