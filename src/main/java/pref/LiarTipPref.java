package pref;

import com.lanvalix.model.pref.basic.UidPref;

/**
 * Per logged-in user, per chat partner: whether the "possible liar" tip was closed, and the id
 * of the message at which it was closed.
 */
public class LiarTipPref extends UidPref {

    private static final String PREF = "LiarTipPref";
    private static final String KEY_CLOSED = "LIAR_TIP_CLOSED_";
    private static final String KEY_CLOSE_MSG_ID = "LIAR_TIP_CLOSE_MSG_ID_";

    public static boolean isLiarTipClosed(long uid) {
        return getBooleanUid(PREF, KEY_CLOSED + uid, false);
    }

    public static void closeLiarTip(long uid) {
        saveBooleanUid(PREF, KEY_CLOSED + uid, true);
    }

    public static long getLiarTipCloseMsgId(long uid) {
        return getLongUid(PREF, KEY_CLOSE_MSG_ID + uid, 0L);
    }

    public static void saveLiarTipCloseMsgId(long uid, long msgId) {
        saveLongUid(PREF, KEY_CLOSE_MSG_ID + uid, msgId);
    }
}
