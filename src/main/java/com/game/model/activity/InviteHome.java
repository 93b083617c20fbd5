/*
 * Serializable invite-home state holding time bounds, counters and a list of exchange records.
 * check requires all three timestamps to be positive. toExchangeRecords builds exchangeRecords
 * from a JSON array and keeps only the entries that pass InviteExchangeRecord.check.
 */
package com.game.model.activity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;

public class InviteHome implements Serializable {
    public long startTime;
    public long endTime;
    public long sysTime;
    public long wheelCount;
    public double leadRate;
    public boolean prizeRending;
    public boolean wheelPending;
    public List<InviteExchangeRecord> exchangeRecords;

    public boolean check() {
        return startTime > 0 && endTime > 0 && sysTime > 0;
    }

    /**
     * The sysTime parameter is separate from the field of the same name. Each record's
     * correctingTime is sysTime minus the device clock at parse time. For example, 1000500 against
     * a local 1000000 gives 500.
     */
    public void toExchangeRecords(JsonReader2 jsonReader, long sysTime) {
        try {
            if (CheckUtils.isNotNull(jsonReader) && jsonReader.isArray()) {
                // The list is replaced only when the reader is a non-null array. Otherwise the
                // earlier list, or null, stays.
                exchangeRecords = new ArrayList<>();
                int length = jsonReader.size();
                for (int i = 0; i < length; i++) {
                    JsonReader2 item = jsonReader.getJsonAt(i);
                    InviteExchangeRecord inviteExchangeRecord = new InviteExchangeRecord();
                    inviteExchangeRecord.name = item.getString("name");
                    inviteExchangeRecord.avatar = item.getString("avatar");
                    inviteExchangeRecord.count = item.getString("count");
                    inviteExchangeRecord.prizeIcon = item.getString("prizeIcon");
                    inviteExchangeRecord.exchangeTime = item.getLong("exchangeTime");
                    // The clock is read once per record, so records from one call can differ
                    // slightly.
                    inviteExchangeRecord.correctingTime = sysTime - System.currentTimeMillis();
                    // Records with a blank avatar or a non-positive exchangeTime are dropped
                    // without logging.
                    if (inviteExchangeRecord.check()) {
                        exchangeRecords.add(inviteExchangeRecord);
                    }
                }
            }
        } catch (Throwable ignored) {
            // A failure mid-loop is logged and leaves exchangeRecords holding only the records
            // added before it.
            TopLog.logThrowable(ignored);
        }
    }

    @Override
    public String toString() {
        return "InviteHome{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", sysTime=" + sysTime +
                ", wheelCount=" + wheelCount +
                ", leadRate=" + leadRate +
                ", prizeRending=" + prizeRending +
                ", wheelPending=" + wheelPending +
                ", exchangeRecords=" + exchangeRecords +
                '}';
    }
}
