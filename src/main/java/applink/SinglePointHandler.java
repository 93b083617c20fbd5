/*
 * Android Handler that routes each message by its what code to the SinglePointCallback given at
 * construction. Code 0 passes a Long timestamp, 1 a GameNotify read from the bundle key "data", 2
 * five display fields, and 3 a reset. With a null callback every message is ignored.
 */
package applink;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.md.sso.GameNotify;

public class SinglePointHandler extends Handler {
    private SinglePointCallback callback;

    public SinglePointHandler(SinglePointCallback singlePointCallback) {
        this.callback = singlePointCallback;
    }

    @Override
    public void handleMessage(Message message) {
        if (CheckUtils.isNotNull(this.callback)) {
            int what = message.what;
            if (what == 0) {
                // message.obj must be a Long here. Any other type throws ClassCastException, and a
                // null obj fails on unboxing.
                this.callback.onTimestamp(((Long) message.obj).longValue());
            } else if (what == 1) {
                Bundle data = message.getData();
                if (CheckUtils.isNotNull(data)) {
                    GameNotify gameNotify = (GameNotify) data.getSerializable("data");
                    if (CheckUtils.isNotNull(gameNotify)) {
                        TopLog.logDebug("AppLinkLog SinglePointHandler:" + gameNotify.id);
                        this.callback.onNotify(gameNotify);
                    }
                }
            } else if (what == 2) {
                Bundle data = message.getData();
                // getData() supplies an empty bundle when none was set, so absent keys arrive as 0
                // for status and null for the strings.
                this.callback.showContent(data.getInt("status"), data.getString("content"), data.getString("time"), data.getString("clickStr"), data.getString("url"));
            } else if (what == 3) {
                this.callback.onReset();
            }
        }
        // Runs after dispatch whether or not a callback was set.
        super.handleMessage(message);
    }
}
