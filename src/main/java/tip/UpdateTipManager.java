package tip;

import app.event.bus.UpdateTipEvent;

import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.pref.data.NoticePref;

/**
 * The app's "new" markers (red dots). A marker is a count per tip type, or a set of ids per tip
 * type, kept in NoticePref for the logged-in user; every change posts an UpdateTipEvent so the
 * screens that show the marker refresh.
 */
public class UpdateTipManager {

    /** Adds one to the type's count. */
    public static void addTip(MDUpdateTipType type) {
        NoticePref.addNoticeCount(type);
        UpdateTipEvent.post(type);
    }

    public static void addTips(MDUpdateTipType... types) {
        for (MDUpdateTipType type : types) {
            addTip(type);
        }
    }

    public static void showTip(MDUpdateTipType type) {
        addTip(type);
    }

    public static void updateTip(MDUpdateTipType type) {
        addTip(type);
    }

    public static void markTip(MDUpdateTipType type) {
        addTip(type);
    }

    /** Marks the id (a user, a category code) under the type. */
    public static void addTipWithIds(MDUpdateTipType type, long id) {
        NoticePref.addNoticeWithUidCount(type, id);
        UpdateTipEvent.post(type);
    }

    public static void addTipWithIds(MDUpdateTipType type, Long[] ids) {
        if (ids == null) {
            return;
        }
        for (Long id : ids) {
            if (id != null) {
                NoticePref.addNoticeWithUidCount(type, id);
            }
        }
        UpdateTipEvent.post(type);
    }

    public static void postTipWithId(MDUpdateTipType type, long id) {
        addTipWithIds(type, id);
    }

    /** Unmarks one id under the type. */
    public static void removeTip(MDUpdateTipType type, long id) {
        NoticePref.removeNoticeWithUidCount(type, id);
        UpdateTipEvent.post(type);
    }

    public static void markRead(MDUpdateTipType type, long id) {
        removeTip(type, id);
    }

    /** Clears the type's count and ids. */
    public static void clearTip(MDUpdateTipType... types) {
        for (MDUpdateTipType type : types) {
            NoticePref.saveNoticeCount(type, 0);
            NoticePref.resetNoticeWithUidCount(type);
            UpdateTipEvent.post(type);
        }
    }

    public static void clearUpdateTip(MDUpdateTipType type) {
        clearTip(type);
    }

    public static void hideTip(MDUpdateTipType type) {
        clearTip(type);
    }

    public static void markTipRead(MDUpdateTipType type) {
        clearTip(type);
    }

    public static void clearUnreceivedTip(MDUpdateTipType type) {
        clearTip(type);
    }
}
