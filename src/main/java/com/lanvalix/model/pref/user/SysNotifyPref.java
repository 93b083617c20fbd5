package com.lanvalix.model.pref.user;

import com.lanvalix.model.pref.basic.UidPref;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

/**
 * System notice state kept per logged-in user: the last seq handled per business type, and the
 * pending log upload tasks (app log and voice SDK log) with their network priority.
 */
public class SysNotifyPref extends UidPref {

    private static final String PREF = "SysNotifyPref";
    private static final String KEY_BIZ_SEQ = "SYS_NOTIFY_BIZ_SEQ_";
    private static final String KEY_UPLOAD_LOG_TASK = "UPLOAD_LOG_TASK";
    private static final String KEY_UPLOAD_ZEGO_LOG_TASK = "UPLOAD_ZEGO_LOG_TASK";

    public static int getSysNotifyBizSeq(MsgSysBiz biz) {
        return getIntUid(PREF, KEY_BIZ_SEQ + (null == biz ? 0 : biz.value), 0);
    }

    public static void saveSysNotifyBizSeq(MsgSysBiz biz, int seq) {
        saveIntUid(PREF, KEY_BIZ_SEQ + (null == biz ? 0 : biz.value), seq);
    }

    public static void saveUpLoadLogTask(MsgUploadLogEntity.Priority priority) {
        saveIntUid(PREF, KEY_UPLOAD_LOG_TASK, null == priority ? 0 : priority.value);
    }

    /**
     * Unknown when no task is pending.
     */
    public static MsgUploadLogEntity.Priority getUpLoadLogTask() {
        return MsgUploadLogEntity.Priority.valueOf(getIntUid(PREF, KEY_UPLOAD_LOG_TASK, 0));
    }

    public static boolean isHaveUpLoadLogTask() {
        return getUpLoadLogTask() != MsgUploadLogEntity.Priority.Unknown;
    }

    public static void clearUpLoadLogTask() {
        saveIntUid(PREF, KEY_UPLOAD_LOG_TASK, 0);
    }

    public static void saveUpLoadZegoLogTask(int priority) {
        saveIntUid(PREF, KEY_UPLOAD_ZEGO_LOG_TASK, priority);
    }

    /**
     * 0 (Unknown) when no task is pending.
     */
    public static int getUpLoadZegoLogTask() {
        return getIntUid(PREF, KEY_UPLOAD_ZEGO_LOG_TASK, 0);
    }

    public static boolean isHaveUpLoadZegoLogTask() {
        return getUpLoadZegoLogTask() != MsgUploadLogEntity.Priority.Unknown.value;
    }

    public static void clearUpLoadZegoLogTask() {
        saveIntUid(PREF, KEY_UPLOAD_ZEGO_LOG_TASK, 0);
    }
}
