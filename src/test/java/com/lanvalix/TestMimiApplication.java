package com.lanvalix;

import com.game.service.DoubleGameInviteService;
import com.google.firebase.FirebaseApp;

import standin.server.StandIn;
import standin.server.StandInServer;

/**
 * Robolectric starts this in place of MimiApplication (its "Test" + name rule). Before the app's
 * own start, the stand-in server runs and the app's own server settings point at it: the saved API
 * addresses (APIPREF), the saved socket address (ApiChangePref, as TestApiChangeActivity saves it) and
 * the saved picture address (GameDevPref).
 */
public class TestMimiApplication extends MimiApplication {

    @Override
    public void onCreate() {
        StandInServer server = StandIn.server();
        getSharedPreferences("APIPREF", MODE_PRIVATE).edit()
                .putString("api_http", server.httpUrl()).putString("api_https", server.httpUrl()).commit();
        getSharedPreferences("ApiChangePref", MODE_PRIVATE).edit()
                .putString("ApiHttpTest", server.httpUrl()).putString("ApiHttpsTest", server.httpUrl())
                .putString("ApiSocketTest", "127.0.0.1").putInt("ApiPortTest", server.socketPort()).commit();
        // The picture address, as the config reply's cdn_image saves it (ImageUrls reads it once, at the first picture).
        getSharedPreferences("GameDevPref", MODE_PRIVATE).edit().putString("CDN_IMAGE", server.httpUrl()).commit();
        // On a device the manifest's FirebaseInitProvider has run by now; Robolectric installs
        // providers only after the Application's onCreate.
        FirebaseApp.initializeApp(this);
        // Each test is a new app process, but the classes (and their statics) stay loaded while the
        // clock starts over: a load page's finish time from an earlier test would read as "just now"
        // and LoadGameActivity's 100 ms guard would end the next test's load page at once.
        DoubleGameInviteService.lastInviteTime = 0;
        // CheckUtils' tap guards keep their times too (the last click, tap and long press, and each
        // key's, e.g. the room's user card): the next test's first tap may fall in an earlier test's window.
        try {
            for (String name : new String[]{"lastClickTime", "lastTapTime", "lastLongPressTime"}) {
                java.lang.reflect.Field time = base.common.utils.CheckUtils.class.getDeclaredField(name);
                time.setAccessible(true);
                time.setLong(null, 0);
            }
            java.lang.reflect.Field keyTimes = base.common.utils.CheckUtils.class.getDeclaredField("keyClickTimes");
            keyTimes.setAccessible(true);
            ((java.util.Map<?, ?>) keyTimes.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
