package stat;

import app.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a successful login, or a registration when the account is new.
 */
public class LoginStatHelper {

    public static void onLogin(boolean isRegister, long userId) {
        Map<String, Object> values = new HashMap<>();
        values.put("user_id", String.valueOf(userId));
        EventTracker.trackEventWithValues(isRegister ? "register_success" : "login_success", values);
    }
}
