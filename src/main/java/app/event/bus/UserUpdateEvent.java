/*
 * Records which kinds of change happened to one user id, as a set filled through addUpdateType.
 */
package app.event.bus;

import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateUserType;

import java.util.HashSet;

public class UserUpdateEvent {

    private long uid;
    private HashSet<MDUpdateUserType> updateTypes = new HashSet<>();

    public UserUpdateEvent(long uid) {
        this.uid = uid;
    }

    /**
     * Null-safe test for subscribers: true only when the event exists, has the same uid and holds
     * at least one given type; e.g. an event for uid 7 never matches uid 8, whatever its types.
     */
    public static boolean isMatch(UserUpdateEvent event, long uid,
                                  MDUpdateUserType... types) {
        return CheckUtils.isNotNull(event) && uid == event.uid && event.containsAny(types);
    }

    public long getUid() {
        return this.uid;
    }

    public boolean hasUpdates() {
        return !updateTypes.isEmpty();
    }

    public boolean containsAny(MDUpdateUserType... types) {
        for (MDUpdateUserType type : types) {
            if (updateTypes.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs every call, even for a type already present; the set keeps one copy.
     */
    public void addUpdateType(MDUpdateUserType updateType) {
        EventLog.eventD("MDUserUpdateEvent setUserUpdateType:" + uid + "," + updateType);
        updateTypes.add(updateType);
    }
}
