/*
 * Queues and uploads zipped ZegoLogUtils logs for the current user, much like the general log
 * uploader but keyed by an int priority. scheduleZegoLogUpload stores a task only when none is
 * pending, and uploadZegoLogIfNeeded applies the Wi-Fi rule, deletes any old zip and asks
 * ZegoLogUtils to build a new one. The Handler receives message 1 to upload the zip with
 * reportLogAndNotify and message 0 to delete the zip, clear the pending task and reset the
 * uploading flag.
 */
package base.sys.utils;

import android.os.Handler;
import android.os.Message;

import app.api.FileUploadApi;

import base.common.utils.CheckUtils;

import com.game.zego.ZegoLogUtils;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

import debug.DebugSwitch;

public class ZegoLogUploadUtils {
    public static boolean uploading = false;

    public static void scheduleZegoLogUpload(int priority) {
        // Unknown is compared by its int value, and such a priority is never stored.
        if (priority == MsgUploadLogEntity.Priority.Unknown.value) {
            return;
        }
        // A pending task blocks new ones, so the first priority is kept until message 0 clears it.
        if (SysNotifyPref.isHaveUpLoadZegoLogTask()) {
            return;
        }
        SysNotifyPref.saveUpLoadZegoLogTask(priority);
        uploadZegoLogIfNeeded();
    }

    public static void uploadZegoLogIfNeeded() {
        if (SysNotifyPref.isHaveUpLoadZegoLogTask() && !uploading) {
            int priority = SysNotifyPref.getUpLoadZegoLogTask();
            //如果只能在wifi下传，并且当前的网络不是wifi，则返回
            if ((priority == MsgUploadLogEntity.Priority.JustWifi.value ||
                    priority == MsgUploadLogEntity.Priority.Unknown.value) && !DebugSwitch.isWifi()) {
                // JustWifi and Unknown tasks wait for Wi-Fi; the task stays stored, so a later
                // call can retry.
                return;
            }
            try {
                // Bound to the calling thread's looper, so this must run on a thread that has one.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 0:
                                ZegoLogUtils.deleteLogZipFile(MeExtendHelper.getUserId());
                                // Clearing the task here is what lets scheduleZegoLogUpload accept
                                // the next request.
                                SysNotifyPref.clearUpLoadZegoLogTask();
                                setZegoUploading(false);
                                break;

                            case 1:
                                String logpath = ZegoLogUtils.getZipLogFile(MeExtendHelper.getUserId());
                                if (!CheckUtils.isBlank(logpath)) {
                                    FileUploadApi.reportLogAndNotify("DEFAULT_NET_TAG", logpath, "");
                                }
                                break;
                        }
                    }
                };
                // Any earlier zip for this user is removed before a new one is created.
                ZegoLogUtils.deleteLogZipFile(MeExtendHelper.getUserId());
                ZegoLogUtils.createZipFile(handler, MeExtendHelper.getUserId());

            } catch (Exception e) {

            }
        }
    }

    public static void setZegoUploading(boolean uploading) {
        ZegoLogUploadUtils.uploading = uploading;
    }
}
