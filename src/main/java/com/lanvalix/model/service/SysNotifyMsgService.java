package com.lanvalix.model.service;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;

/**
 * Keeps the last handled seq of system notices per business type, so a notice delivered twice is
 * handled once.
 */
public class SysNotifyMsgService {

    /**
     * Stores seq when it is newer than the stored one.
     */
    public static void updateSysBizSeq(MsgSysBiz biz, int seq) {
        if (seq > SysNotifyPref.getSysNotifyBizSeq(biz)) {
            SysNotifyPref.saveSysNotifyBizSeq(biz, seq);
        }
    }
}
