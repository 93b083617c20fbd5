package usercache;

import com.game.model.UserInfoInRoomBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Last room user info seen per uid, kept for the life of the process so a user card can be drawn
 * at once before the server answers. A bean without a user is not stored.
 */
public class UserInfoInRoomCache {

    private static final ConcurrentHashMap<Long, UserInfoInRoomBean> CACHE = new ConcurrentHashMap<>();

    public static void put(UserInfoInRoomBean bean) {
        if (bean == null || bean.getUser() == null) {
            return;
        }
        CACHE.put(bean.getUser().getUid(), bean);
    }

    /**
     * Returns null when nothing was cached for this uid.
     */
    public static UserInfoInRoomBean get(long uid) {
        return CACHE.get(uid);
    }
}
