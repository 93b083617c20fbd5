/*
 * Lets a paster download through at most once per key every ten seconds. A key is added to a
 * synchronized set when it is first seen, and an RxJava timer removes it after the cooldown. While
 * the key is in the set, further calls for it do nothing. Only key counts toward the limit; sub,
 * type and saveSend do not affect it.
 */
package com.lanvalix.sys.utils;

import app.api.PasterDownloader;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.model.emoji.PasterType;

import rx.functions.Action1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class FrequencyLimiter {
    private static Set<String> recentKeys = Collections.synchronizedSet(new HashSet<String>());

    public static void sendWithFrequencyLimit(boolean saveSend,final String key,final String sub,final PasterType type) {
        final long COOLDOWN_SECOND = 10; //10秒频控

        if (!isRateLimited(key, COOLDOWN_SECOND)) {
            PasterDownloader.downloadPaster(saveSend,sub,key,type);
        }
    }

    private static boolean isRateLimited(final String key, final long seconds) {

        // Example: a call with key k at 0s adds k and downloads. A call at 4s finds k and skips. A
        // call at 11s, after the timer has removed k, downloads again.
        boolean rateLimited = recentKeys.contains(key);
        if (!rateLimited) {
            EventLog.eventD("setFreqTimer add:" + key);
            recentKeys.add(key);
            Observable.timer(seconds, TimeUnit.SECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            EventLog.eventD("freqsET remove:" + key);
                            getRecentKeys().remove(key);
                        }
                    });
        }

        return rateLimited;
    }

    static Set getRecentKeys() {
        return recentKeys;
    }
}
