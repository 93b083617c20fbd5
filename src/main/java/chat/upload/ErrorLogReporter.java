/*
 * Counts message errors in ReqLimitPref and schedules a log upload with Priority.JustWifi once the
 * count reaches 50 and auto-upload is allowed.
 */
package chat.upload;

import base.sys.utils.LogUploadUtils;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

public class ErrorLogReporter {

    private static int maxErrorCount = 50;

    public static void recordErrorAndUpload() {
        int errorCount = ReqLimitPref.getErrorMsgCount() + 1;
        ReqLimitPref.updateErrorMsgCount(errorCount);
        // Nothing here resets the count, so every later call also schedules an upload while
        // auto-upload stays allowed.
        if (errorCount >= maxErrorCount && ReqLimitPref.isCanAutoUpLoadLog()) {
            LogUploadUtils.scheduleLogUpload(MsgUploadLogEntity.Priority.JustWifi);
        }
    }
}
