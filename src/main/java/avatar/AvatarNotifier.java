package avatar;

import base.common.logger.TopLog;

/**
 * Told when a parsed user record carries an avatar other than the current user's saved one.
 * It only logs the event.
 */
public class AvatarNotifier {

    public static void onAvatarMismatch() {
        TopLog.d("AvatarNotifier: parsed avatar differs from the saved avatar of the current user");
    }
}
