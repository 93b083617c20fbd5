package conversation;

import com.game.net.apihandler.chat.UserInfoRefresher;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.Collections;

import user.cache.UserInfoFacade;

/**
 * The user behind a conversation: looked up in the user cache (and its store), and fetched from
 * the server when a conversation becomes active with a user the app does not know yet.
 */
public class ConversationHelper {

    /** The conversation partner's info from the cache or the store, or null. */
    public static UserInfo findUserInfo(long convId) {
        return UserInfoFacade.getUserInfoWithFetch(convId);
    }

    public static UserProfileVO getUserProfile(long uid) {
        return UserInfoFacade.getUserInfoWithFetch(uid);
    }

    /** A message arrived in the conversation: make sure its partner's info is at hand. */
    public static void onConvMsgReceived(long convId) {
        ensureUserInfo(convId);
    }

    /** The in-room single chat opened for this user: make sure the user's info is at hand. */
    public static void onGameRoomChatOpen(long uid) {
        ensureUserInfo(uid);
    }

    private static void ensureUserInfo(final long uid) {
        if (uid == 0 || UserInfoFacade.getUserInfoWithFetch(uid) != null) {
            return;
        }
        // The refresh is a blocking HTTP call.
        new Thread(() -> UserInfoRefresher.INSTANCE.refreshUserInfos(Collections.singletonList(uid)),
                "conv-user-refresh").start();
    }
}
