/*
 * Receiver for the four message kinds SinglePointHandler dispatches: notification, reset,
 * timestamp and content display.
 */
package applink;

import com.lanvalix.md.sso.GameNotify;

public interface SinglePointCallback {
    void onNotify(GameNotify gameNotify);

    void onReset();

    void onTimestamp(long timestamp);

    void showContent(int status, String content, String time, String clickStr, String url);
}
