/*
 * Robolectric tests of the coin-sending event page. openWithFriends seeds the StandIn server with
 * a signed-in user and two friends, records a 300-coin present to one of them, opens the main
 * activity, routes the event's app link and builds the page the router started. Rows are found by
 * walking the laid-out view tree for a view whose info_tag holds a GameBuddyExtendInfo with the
 * wanted uid. Each test taps a friend's send button and checks which PayRechargeDialogFragment, if
 * any, the page added. The second test moves the server's present end time into the past and
 * restores it in finally.
 */
package com.game.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.sys.GameWebRouter;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.PayRechargeDialogFragment;
import com.lanvalix.model.vo.pay.PaySource;

import java.util.Map;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RamadanSendCoinTest {

    /** The send button of the friend's row, under root (laid out first); null while not listed. */
    static TextView sendButton(View root, long uid) {
        // List views create their row views only while laid out, so measuring and laying out at a
        // fixed 1080 by 2400 size lets find see the rows. Each call lays out again, so polling
        // picks up rows added since.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return find(root, uid);
    }

    /**
     * Depth-first search that returns the first view tagged with that uid's GameBuddyExtendInfo,
     * cast to TextView. It stops at the first match, and a view with a non-matching tag still has
     * its children searched.
     */
    private static TextView find(View view, long uid) {
        Object tag = view.getTag(R.id.info_tag);
        if (tag instanceof GameBuddyExtendInfo && ((GameBuddyExtendInfo) tag).userInfo.getUid() == uid) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), uid);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int shownSendButtons(View view) {
        // Counts a view only if it carries the send-button id and isShown is true, so a GONE
        // button, or one under a hidden parent, adds nothing.
        int shown = view.getId() == R.id.id_sending_view && view.isShown() ? 1 : 0;
        // The instanceof check sits in the loop condition, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += shownSendButtons(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    /** Signs in with two friends, one already sent coins, and opens the event's link; returns the page once both are listed. */
    static RamadanSendCoinActivity openWithFriends(long me, long friend, long sentFriend) {
        StandInServer server = StandIn.server();
        server.social.user(me, "Sender " + me);
        server.social.user(friend, "Amal " + friend);
        server.social.user(sentFriend, "Badr " + sentFriend);
        server.social.friends(me, friend);
        server.social.friends(me, sentFriend);
        // Map.of is immutable, so the entry is copied into a ConcurrentHashMap the server can
        // change. The map records that me has already sent 300 coins to sentFriend.
        server.events.presents.put(me, new java.util.concurrent.ConcurrentHashMap<>(Map.of(sentFriend, 300L)));
        StandIn.login(me, "Sender " + me);
        // mainTag 0 opens the main activity on its first tab before the link is routed from it.
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        // The router returns true only when it handled the link. The activity it starts is read
        // back from the shadow on the next line rather than launched.
        assertTrue(GameWebRouter.startGameWeb(main, GameWebRouter.buildAppLink("/game/sendCoin")));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RamadanSendCoinActivity.class.getName(), started.getComponent().getClassName());
        RamadanSendCoinActivity page = Robolectric.buildActivity(RamadanSendCoinActivity.class, started).setup().get();
        View content = page.findViewById(android.R.id.content);
        // Rows arrive only after the page's server requests complete, so this polls until both
        // friends' rows are present.
        StandIn.waitFor(() -> sendButton(content, friend) != null && sendButton(content, sentFriend) != null);
        return page;
    }

    /**
     * Returns the first PayRechargeDialogFragment the page's fragment manager holds, or null when
     * the tap added none.
     */
    static PayRechargeDialogFragment payDialog(RamadanSendCoinActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayRechargeDialogFragment) {
                return (PayRechargeDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void tappingAFriendOpensTheCoinPurchaseForThem() {
        RamadanSendCoinActivity page = openWithFriends(78030, 78031, 78032);
        View content = page.findViewById(android.R.id.content);
        // The friend already sent coins shows what was sent instead of the send button.
        assertEquals(View.GONE, sendButton(content, 78032).getVisibility());
        assertEquals(View.VISIBLE, sendButton(content, 78031).getVisibility());
        // The letter rows (A, B) show their letter alone: the one Send shown is the friend's.
        assertEquals(1, shownSendButtons(content));

        Person.tap(sendButton(content, 78031));
        // The tap's work is posted to the main looper; idling runs it so any dialog fragment is
        // committed before payDialog looks.
        shadowOf(Looper.getMainLooper()).idle();

        // The coins to send are bought for that friend: the recharge dialog opens for the present.
        PayRechargeDialogFragment pay = payDialog(page);
        assertNotNull(pay);
        // extraValue carries the tapped row's GameBuddyExtendInfo, so the purchase is tied to
        // friend 78031.
        assertSame(PaySource.PresentCoin, pay.paySource);
        assertEquals(78031L, ((GameBuddyExtendInfo) pay.extraValue).userInfo.getUid());
    }

    @Test
    public void afterTheEventEndsATapOpensNothing() {
        StandInServer server = StandIn.server();
        long end = server.events.presentEndTime;
        // The end is set one second in the past. The server is reached statically, so the old
        // value is put back in finally even if an assertion fails.
        server.events.presentEndTime = System.currentTimeMillis() - 1000;
        try {
            RamadanSendCoinActivity page = openWithFriends(78033, 78034, 78035);
            Person.tap(sendButton(page.findViewById(android.R.id.content), 78034));
            shadowOf(Looper.getMainLooper()).idle();
            // With the event over, the tap must add no recharge dialog.
            assertEquals(null, payDialog(page));
        } finally {
            server.events.presentEndTime = end;
        }
    }
}
