/*
 * Wraps one UserInfo; post creates the event and sends it through BusUtils, and subscribers read
 * the public field.
 */
package app.event.bus;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoEvent {

    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static void post(UserInfo userInfo) {
        BusUtils.postEvent(new UserInfoEvent(userInfo));
    }
}
