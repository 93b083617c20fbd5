/*
 * Static helpers for statistics reporting. One turns a throwable's stack trace into text, another
 * builds a base parameter map holding the current locale.
 */
package com.lanvalix.stat;

import android.content.Context;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.LocaleUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

public class StatReporter {
    public static final String ON_DB_EXCEPTION = "NEW_DB_EXCEPTION";

    /**
     * 将异常堆栈转为字符串
     *
     */
    public static String exception(Throwable e) {
        // Null input returns null, not an empty string.
        if (e == null) return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The stack trace is written into the in-memory buffer; if printing fails partway,
            // whatever was written is still returned.
            e.printStackTrace(new PrintStream(baos));
        } catch (Throwable ee) {
            TopLog.logThrowable(ee);
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toString below still returns
                // the captured text.
                baos.close();
            } catch (IOException ee) {
                TopLog.logThrowable(ee);
            }
        }
        return baos.toString();
    }

    @SuppressWarnings("unused")
    public static void dbException(Context context, String localVersion, long serverVersion) {
    }

    protected static HashMap<String, String> getBasicInfo() {
        String localeStr = LocaleUtils.getLocale().toString();
        // A blank locale string is replaced by an empty one, so the locale key always maps to a
        // string.
        if (CheckUtils.isBlank(localeStr)) {
            localeStr = "";
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("locale", localeStr);
        return params;
    }
}
