/*
 * Carries the invite activity's state after a reward claim to bus subscribers; post() builds the
 * event from its six values and posts it in one step.
 */
package inviteevent;

import com.game.model.activity.ActivityTaskBean;
import com.lanvalix.data.bus.BusUtils;

import java.util.ArrayList;

/**
 * Posted on the bus after an invite reward was claimed: the new wheel balance, the task list and
 * the pending flags of the invite activity.
 */
public class InviteStatusUpdateEvent {

    public long wheelCount;
    public ArrayList<ActivityTaskBean> activityTaskBeans;
    public boolean prizePending;
    public boolean wheelPending;
    /**
     * The uid of the invited user whose state changed, paired with that user's own wheel pending
     * flag below.
     */
    public long invitedUid;
    public boolean invitedUserWheelPending;

    public InviteStatusUpdateEvent(long wheelCount, ArrayList<ActivityTaskBean> activityTaskBeans, boolean prizePending,
                                   boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
        this.wheelCount = wheelCount;
        this.activityTaskBeans = activityTaskBeans;
        this.prizePending = prizePending;
        this.wheelPending = wheelPending;
        this.invitedUid = invitedUid;
        this.invitedUserWheelPending = invitedUserWheelPending;
    }

    /**
     * Shortcut for callers that only post: the arguments go to the constructor in the same order,
     * and BusUtils delivers the event.
     */
    public static void post(long wheelCount, ArrayList<ActivityTaskBean> activityTaskBeans, boolean prizePending,
                            boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
        BusUtils.post(new InviteStatusUpdateEvent(wheelCount, activityTaskBeans, prizePending, wheelPending,
                invitedUid, invitedUserWheelPending));
    }
}
