package standin.server;

import app.login.LoginManager2;
import base.sys.router.SocialRouter;
import ixdevik.micosocket.ConnectionsManager;
import base.common.app.AppInfoUtils;
import startup.AppInitializer;
import json.JsonReader2;

/**
 * The tests' stand-in server: started once, before the first app starts (TestMimiApplication), and
 * shared by the tests of one run; each test uses its own users, rooms and tokens.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0, 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Signs the app in as the user, as a login reply from the server would and as the login pages
     * then hand the user on, and waits until the app's socket speaks for that user.
     */
    public static void login(long uid, String name) {
        String token = "token-" + uid;
        server().token(token, uid);
        SocialRouter.updateUserInfo(LoginManager2.handleLoginResponse(new JsonReader2("{\"user\":{\"uid\":" + uid
                + ",\"name\":\"" + name + "\"},\"secretKey\":\"sk-" + uid + "\",\"authorization\":\"" + token + "\"}")));
        AppInitializer.initialize(AppInfoUtils.getAppContext());
        waitFor(() -> server().isOnline(uid) && ConnectionsManager.getInstance().isConnected());
    }

    /** Polls the condition for up to 60 s (a loaded 2-core machine is slow), running the main looper's due tasks between polls. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        waitFor(60000, condition);
    }

    public static void waitFor(long millis, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
