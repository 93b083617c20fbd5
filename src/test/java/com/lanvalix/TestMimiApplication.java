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

    /**
     * Robolectric ends each test here; the class's next test starts in the same JVM, on the same
     * main looper, which it runs before its own application exists. A late reply of this test's app
     * (posted from its network threads once the looper was cleared, e.g. a list's refresh) would lay
     * out this test's screens then, and a text's measure needs the application: the activities'
     * windows leave the window manager first, as they do when the app's process ends. Dialogs and
     * popups stay, as the app may keep one (or a view they hang on) in a static for the next test.
     */
    @Override
    public void onTerminate() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.view.View root = windows.getRootView(name);
            if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.removeView(root, true);
            }
        }
        super.onTerminate();
    }
}
