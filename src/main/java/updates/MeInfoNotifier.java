package updates;

import app.event.bus.UserInfoEvent;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * Tells the app's pages that the current user's cached avatar or name was changed (by a room
 * notice), so they show the new one.
 */
public class MeInfoNotifier {

    public static void notifyAvatarChanged() {
        postMe();
    }

    public static void notifyNameChanged() {
        postMe();
    }

    private static void postMe() {
        UserInfo me = MeService.getThisUser();
        if (me != null) {
            UserInfoEvent.post(me);
        }
    }
}
