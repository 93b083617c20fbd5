/*
 * Queues and runs an upload of zipped app logs. scheduleLogUpload saves a priority task through
 * SysNotifyPref and calls uploadLogIfNeeded, which sets the uploading flag, backs out when the
 * task needs Wi-Fi and there is none, deletes any old zip and asks MicoLogger to build a new one.
 * MicoLogger reports back through the Handler: message 0 deletes the zip, and message 1 uploads
 * the zip path through FileUploadApi. The flag is reset here only when the Wi-Fi check fails or
 * zip setup throws.
 */
package base.sys.utils;

import android.os.Handler;
import android.os.Message;

import app.api.FileUploadApi;

import base.common.logger.MicoLogger;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

import debug.DebugSwitch;

public class LogUploadUtils {
    public static boolean uploading = false;

    public static void scheduleLogUpload(MsgUploadLogEntity.Priority priority) {
        // An Unknown priority is never stored.
        if (priority == MsgUploadLogEntity.Priority.Unknown) {
            return;
        }
        // While an upload is running, a new request is dropped, not queued.
        if (uploading) {
            return;
        }
        SysNotifyPref.saveUpLoadLogTask(priority);
        uploadLogIfNeeded();
    }

    public static void uploadLogIfNeeded() {
        if (SysNotifyPref.isHaveUpLoadLogTask() && !uploading) {
            setUploading(true);
            MsgUploadLogEntity.Priority priority = SysNotifyPref.getUpLoadLogTask();
            //如果只能在wifi下传，并且当前的网络不是wifi，则返回
            if ((priority == MsgUploadLogEntity.Priority.JustWifi || priority == MsgUploadLogEntity.Priority.Unknown) && !DebugSwitch.isWifi()) {
                // Unknown is treated like JustWifi, so such a task runs only on Wi-Fi; the stored
                // task stays for a later attempt.
                setUploading(false);
                return;
            }
            try {
                // A Handler built without a Looper binds to the calling thread's looper, so this
                // must run on a thread that has one, such as the main thread.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 0:
                                MicoLogger.deleteLogZipFile();
                                break;

                            case 1:
                                String logpath = MicoLogger.getZipLogFile();
                                if (!CheckUtils.isBlank(logpath)) {
                                    FileUploadApi.reportLog("DEFAULT_NET_TAG", logpath, "");
                                }
                                break;
                        }
                    }
                };

                // Removes any earlier zip before a new one is built for the current user ID.
                MicoLogger.deleteLogZipFile();
                MicoLogger.createZipFile(handler, MeExtendHelper.getUserId());

            } catch (Exception e) {
                setUploading(false);
            }
        }
    }

    public static void setUploading(boolean uploading) {
        LogUploadUtils.uploading = uploading;
    }
}
