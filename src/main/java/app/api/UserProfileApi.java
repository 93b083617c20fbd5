/*
 * Profile loading and user search, both waiting on AuthApi.authenticateThenRun. The profile
 * overloads chain down to loadProfileFull, filling isChat with false and source with
 * ProfileSourceType.UNKNOWN when they are not given. So loadProfile(sender, 7) builds the same
 * handler as loadProfileFull(sender, 7, false, UNKNOWN).
 */
package app.api;

import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.UserSearchHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class UserProfileApi {

    public static void loadProfile(final Object sender, final long targetUid) {

        loadProfileFlag(sender, targetUid, false);
    }

    public static void loadProfileWithSource(final Object sender, final long targetUid, ProfileSourceType source) {

        loadProfileFull(sender, targetUid, false, source);
    }

    public static void loadProfileFlag(final Object sender, final long targetUid, boolean isChat) {

        loadProfileFull(sender, targetUid, isChat, ProfileSourceType.UNKNOWN);
    }

    public static void loadProfileFull(final Object sender, final long targetUid, boolean isChat, ProfileSourceType source) {

        AuthApi.authenticateThenRun(new UserProfileHandler(sender, targetUid, isChat, source));
    }

    public static void searchUsers(final Object sender, final String key) {

        AuthApi.authenticateThenRun(new UserSearchHandler(sender, key));
    }
}
