package usercache;

import updates.MeInfoNotifier;

/**
 * The current user's cached avatar or name was changed (by a police notice in a game room): the
 * pages that show it are told, as MeInfoNotifier does for the messenger's notices.
 */
public class UserInfoCacheUpdater {

    public static void updateAvatarCache() {
        MeInfoNotifier.notifyAvatarChanged();
    }

    public static void updateNameCache() {
        MeInfoNotifier.notifyNameChanged();
    }
}
