/*
 * Rate-limits profile requests per user ID. Both entry points move onto the io scheduler, drop uid
 * 0, and try to claim a key of the form "uid-TAG_PROFILE" in a synchronized set. When the claim
 * succeeds, the request goes through SocialRouter and a timer frees the key after 10 seconds for
 * fetches or 200 seconds for updates. Fetch and update share the same key, so whichever claims it
 * first also blocks the other for its window.
 */
package base.sys.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

import com.lanvalix.common.logger.EventLog;

import game.functional.Callback1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ProfileFetchUtils {

    /**
     * Holds keys whose window is still open; it is written from io and timer threads, hence the
     * synchronized wrapper.
     */
    protected static Set<String> timerTags = Collections.synchronizedSet(new HashSet<String>());

    public static void updateProfile(final long uid) {
        requestProfile(uid, false);
    }

    public static void fetchProfile(final long uid) {
        requestProfile(uid, true);
    }

    private static void requestProfile(final long uid, final  boolean isGet) {
        rx.Observable.just(0).observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Callback1<Object>() {
                    @Override
                    public void call(Object notUsed) {
                        // A uid of 0 is treated as no user, and nothing is sent.
                        if (CheckUtils.isZeroLong(uid)) {
                            TopLog.logDebug("userInfoGet uid is 0");
                            return;
                        }
                        if (isGet) {
                            if(!acquireFrequencyTimer(buildProfileKey(uid, "TAG_PROFILE"), 10)){
                                SocialRouter.setUserTag("TAG_PROFILE_GET",uid);
                            }
                        } else {
                            if(!acquireFrequencyTimer(buildProfileKey(uid, "TAG_PROFILE"), 200)){
                                SocialRouter.setUserTag("TAG_PROFILE_UPDATE",uid);
                            }
                        }
                    }
                });
    }

    /**
     * Example: uid 42 with tag "TAG_PROFILE" gives "42-TAG_PROFILE".
     */
    protected static String buildProfileKey(long uid, String tag) {
        return uid + "" + "-" + tag;
    }

    protected static boolean acquireFrequencyTimer(final String tag, long seconds) {
        // add returns false when the key is already present, so exits is true for a repeat within
        // the window; add is atomic on the synchronized set, so only one caller claims the key.
        boolean exits = !timerTags.add(tag);
        if (!exits) {
            EventLog.eventD("setFreqTimer add:" + tag);
            // Only the caller that added the key schedules its removal, so each window has exactly
            // one timer.
            rx.Observable.timer(seconds, TimeUnit.SECONDS).subscribe(new Callback1<Long>() {
                @Override
                public void call(Long aLong) {
                    EventLog.eventD("freqsET remove:" + tag);
                    timerTags.remove(tag);
                }
            });
        }
        // True means the call is throttled; false means this caller claimed the slot.
        return exits;
    }

}
