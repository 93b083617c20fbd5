/*
 * Copies a string to the system clipboard as a plain-text clip labelled "text", using the
 * application context; any failure along the way is logged and swallowed, so callers get no error.
 */
package base.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import base.common.logger.TopLog;

public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("text", text);

            clipboard.setPrimaryClip(clip);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

    }

}
