/*
 * Drives the app's own requests against the shared StandIn server and waits on results the app
 * itself produces: a preference filled from an HTTP reply, a bus event for a socket reply, a
 * posted notification and the server's record of acknowledgements. Each socket test logs in as its
 * own uid. The last test stops the server and restarts it in a finally block, so later tests find
 * it running.
 */
package ixdevik.micosocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;


import app.game.GameApiRequests;
import app.game.SysNotifyRequests;
import app.game.pref.GameAssistPref;
import com.game.net.sockethandler.SysNotifyReportHandler;
import com.lanvalix.data.bus.BusUtils;
import com.squareup.otto.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandIn;
import standin.server.StandInServer;

/** The app's HTTP API and socket reach the stand-in server through the app's own settings. */
@RunWith(RobolectricTestRunner.class)
public class StandInNetworkTest {

    /**
     * Filled from the event bus by onReport; tests wait for it to become non-empty.
     */
    private final List<SysNotifyReportHandler.Result> results = new ArrayList<>();

    @Subscribe
    public void onReport(SysNotifyReportHandler.Result result) {
        // Only results sent as "test" are kept, so reports from other senders cannot end a wait
        // early.
        if (result.isSenderEqualTo("test")) {
            results.add(result);
        }
    }

    @Test
    public void httpRequestThroughApiServiceReachesStandInAndHandlerStoresIt() {
        StandIn.server().common.trustDomains.add("trusted.example");
        GameApiRequests.refreshSensitiveDomains("test", true);
        // String.valueOf turns a null list into "null", so the wait keeps polling instead of
        // throwing while the reply is pending.
        StandIn.waitFor(() -> String.valueOf(GameAssistPref.getWhiteWebsiteList()).contains("trusted.example"));
    }

    @Test
    public void socketRequestGetsItsReplyToItsListener() {
        StandIn.login(10101, "net");
        // Registration is what lets onReport receive the Result; the HTTP test never registers.
        BusUtils.register(this);
        SysNotifyRequests.sendSysNotifyDisplayReport("test", true, true, 5);
        StandIn.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).flag);
        // The server records the report under the logged-in uid 10101 together with the 5 passed
        // above.
        assertTrue(StandIn.server().common.displayReports.contains("10101:5:1"));
    }

    @Test
    public void pushedNoticeIsAcknowledgedAndShownAsNotification() {
        StandIn.login(10102, "push");
        String link = "{\"type\":5,\"title\":\"Hi\",\"content\":\"A new event\",\"pushId\":\"push-10102\",\"notifyType\":1}";
        assertTrue(StandIn.server().common.notice(10102, 1, 180, link.getBytes(StandardCharsets.UTF_8)));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        // This set empties only after the app answers the push, so the wait proves the
        // acknowledgement and not just the display.
        StandIn.waitFor(() -> StandIn.server().common.unacked.isEmpty());
    }

    @Test
    public void requestWhileServerIsDownFailsAndConnectionComesBack() throws Exception {
        StandIn.login(10103, "down");
        BusUtils.register(this);
        StandInServer server = StandIn.server();
        server.stop();
        try {
            // Waiting for the disconnect first makes the request below start with no connection,
            // so it runs into its time-out.
            StandIn.waitFor(() -> !ConnectionsManager.getInstance().isConnected());
            SysNotifyRequests.sendSysNotifyDisplayReport("test", false, false, 7);
            // The request waits for a connection up to its 10 s time-out.
            StandIn.waitFor(15000, () -> !results.isEmpty());
            assertFalse(results.get(0).flag);
            assertEquals(ConnectionsManager.CODE_TIMEOUT, results.get(0).errorCode);
        } finally {
            // Restarted even when an assertion fails, since the same server serves the rest of the
            // run.
            server.restart();
        }
        // 70 s rather than the default 60 s, giving the app time to notice the restart and come
        // back online as uid 10103.
        StandIn.waitFor(70000, () -> server.isOnline(10103) && ConnectionsManager.getInstance().isConnected());
    }
}
