/*
 * Exercises the lucky match card page against the StandIn server. The page is reached from the
 * Home tab's event list, cards are liked or skipped, and the server's like budget, likes, passes
 * and relations are checked along with the dialogs the page raises. openLuckyMatch adds a home
 * event link, taps it in MDMainActivity and builds the page from the intent it started, waiting
 * until cards are loaded. A visit's first like is made through likeThroughTheGuide. After each
 * action, idleFor advances the looper so the page's delayed work runs before server state is
 * checked.
 */
package com.game.ui.luckymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.LuckyMatchBean;
import com.game.ui.dialog.LuckyMatchRunOutDialog;
import com.game.ui.dialog.MatchSuccessDialog;
import com.game.widget.SwipeFlingView;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import support.Person;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LuckyMatchTest {

    @Test
    public void likingCardsIsRecordedUntilTheLikesRunOut() {
        StandInServer server = StandIn.server();
        server.social.user(61001, "Lucky Me");
        server.social.user(61002, "Card Carla").avatar = "lucky/61002.jpg";
        server.social.user(61003, "Card Dana").avatar = "lucky/61003.jpg";
        // A third card keeps the stack from running empty (an empty stack loads again, its ring spinning endlessly).
        server.social.user(61004, "Card Erin").avatar = "lucky/61004.jpg";
        // A budget of two likes: the first leaves one, and the second reaches zero and raises the
        // run-out dialog.
        server.social.likesLeft.put(61001L, 2);
        StandIn.login(61001, "Lucky Me");
        LuckyMatchActivity activity = openLuckyMatch(server);
        SwipeFlingView cards = activity.findViewById(R.id.id_recycler_view);

        // The top card is read before liking, because afterwards the stack moves on to the next
        // card.
        LuckyMatchBean top = (LuckyMatchBean) cards.getAdapter().getItem(cards.getCurPosition());
        likeThroughTheGuide(activity);
        // 500 ms of looper time lets the page's delayed work after a like run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitFor(() -> server.social.likes.getOrDefault(61001L, Set.of()).contains(top.uid));
        assertEquals(1, (int) server.social.likesLeft.get(61001L));
        // One like is left, so no run-out dialog is shown yet.
        assertEquals(null, runOutDialog(activity));

        // The last like of the budget: the app says the likes ran out, and its confirm leaves the page.
        LuckyMatchBean next = (LuckyMatchBean) cards.getAdapter().getItem(cards.getCurPosition());
        Person.tap(activity.findViewById(R.id.id_like_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitFor(() -> server.social.likes.get(61001L).contains(next.uid) && runOutDialog(activity) != null);
        assertEquals(0, (int) server.social.likesLeft.get(61001L));
        // The prompt is a card over the page, not a window as high as the screen.
        assertTrue(runOutDialog(activity).requireDialog().getWindow().getDecorView().getHeight()
                < activity.getWindow().getDecorView().getHeight() / 2);

        // The confirm view is looked up inside the dialog fragment's own view; assertNotNull fails
        // plainly here instead of inside the tap.
        View confirm = runOutDialog(activity).getView().findViewById(R.id.id_confirm_tv);
        assertNotNull(confirm);
        Person.tap(confirm);
        // Confirming finishes the lucky match page.
        StandIn.waitFor(activity::isFinishing);
    }

    @Test
    public void aSkipWithOneLikeLeftOpensNothing() {
        StandInServer server = StandIn.server();
        server.social.user(61021, "Lucky Me");
        server.social.user(61022, "Card Ina").avatar = "lucky/61022.jpg";
        server.social.user(61023, "Card Jo").avatar = "lucky/61023.jpg";
        server.social.user(61024, "Card Kim").avatar = "lucky/61024.jpg";
        // The same budget of two as above, so after the guide's like one remains, and the skip
        // must not spend it.
        server.social.likesLeft.put(61021L, 2);
        StandIn.login(61021, "Lucky Me");
        LuckyMatchActivity activity = openLuckyMatch(server);
        SwipeFlingView cards = activity.findViewById(R.id.id_recycler_view);
        // The guide's like leaves one like, as the counter shows; its picture goes after a moment. Then a skip.
        likeThroughTheGuide(activity);
        TextView likesLeft = activity.findViewById(R.id.id_can_like_num_2);
        StandIn.waitFor(() -> "1".equals(likesLeft.getText().toString()));
        // One second of looper time so the like's picture is gone; otherwise the isShown check
        // below would see the like's picture and not the skip's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LuckyMatchBean top = (LuckyMatchBean) cards.getAdapter().getItem(cards.getCurPosition());
        Person.tap(activity.findViewById(R.id.id_close_view));
        // A skip shows no like picture.
        assertFalse(activity.findViewById(R.id.id_like_anim_img).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The pass is recorded on the server for the top card. The final idle drains any remaining
        // looper work, so a dialog posted late would be caught.
        StandIn.waitFor(() -> server.social.passes.getOrDefault(61021L, Set.of()).contains(top.uid));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, runOutDialog(activity));
        // The counter still holds 1.
        assertEquals(1, (int) server.social.likesLeft.get(61021L));
    }

    /** The person taps the Home tab's lucky match event, a link the server sends; the page shows its cards. */
    private static LuckyMatchActivity openLuckyMatch(StandInServer server) {
        // The cards show once their users' pictures are fetched: Fresco on the JVM's heap, as its native library can't load here.
        com.lanvalix.image.widget.FrescoOnJvm.install(org.robolectric.RuntimeEnvironment.getApplication());
        // Adds a Home event whose link targets the lucky match page, so the first row of the event
        // list is this event.
        server.common.homeEvents.add(new standin.server.CommonRoutes.HomeEvent("", "toptopweb://app/game/activity/luckymatchad", "Lucky match"));
        com.game.ui.MDMainActivity main = Robolectric.buildActivity(com.game.ui.MDMainActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView events = main.findViewById(R.id.id_event_recycler_view);
        // Waits for the Home list to show a row before tapping the first one; the started intent
        // must name LuckyMatchActivity.
        StandIn.waitFor(() -> events.getChildCount() > 0);
        Person.tap(events.getChildAt(0));
        android.content.Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckyMatchActivity.class.getName(), opened.getComponent().getClassName());
        LuckyMatchActivity activity = Robolectric.buildActivity(LuckyMatchActivity.class, opened).setup().get();
        SwipeFlingView cards = activity.findViewById(R.id.id_recycler_view);
        // The page is ready once its card group is visible and the adapter holds at least one
        // card.
        StandIn.waitFor(() -> activity.findViewById(R.id.id_group_lucky_match).getVisibility() == View.VISIBLE
                && cards.getAdapter().getCount() > 0);
        return activity;
    }

    /**
     * A first visit covers the page with its like guide: the person's first like is the guide's
     * like button, then a tap on the couple guide that follows.
     */
    private static void likeThroughTheGuide(LuckyMatchActivity activity) {
        // The guide's like button first, then the background of the second guide.
        Person.tap(activity.findViewById(R.id.id_like_guide_view));
        Person.tap(activity.findViewById(R.id.id_guide_2_bg_view));
    }

    @Test
    public void likingSomeoneWhoAskedToBeFriendsIsAMatchAndShowsItsDialog() {
        StandInServer server = StandIn.server();
        server.social.user(61011, "Lucky Me");
        server.social.user(61012, "Card Fay").avatar = "lucky/61012.jpg";
        server.social.user(61013, "Card Gia").avatar = "lucky/61013.jpg";
        server.social.user(61014, "Card Hana").avatar = "lucky/61014.jpg";
        // Each card's user has asked to be the person's friend.
        server.social.apply(61012, 61011);
        server.social.apply(61013, 61011);
        server.social.apply(61014, 61011);
        StandIn.login(61011, "Lucky Me");
        LuckyMatchActivity activity = openLuckyMatch(server);
        SwipeFlingView cards = activity.findViewById(R.id.id_recycler_view);

        LuckyMatchBean top = (LuckyMatchBean) cards.getAdapter().getItem(cards.getCurPosition());
        likeThroughTheGuide(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitFor(() -> matchDialog(activity) != null);
        // The relation between the viewer and the liked user is now kRelationBuddy.
        assertEquals(GameBuddyRelationStatus.kRelationBuddy_VALUE, server.social.relation(61011, top.uid));
        View sayHi = matchDialog(activity).getView().findViewById(R.id.id_say_hi_text);
        assertTrue(sayHi.isShown());
        // Tapping "match more" closes the dialog.
        Person.tap(matchDialog(activity).getView().findViewById(R.id.id_match_more_text));
        StandIn.waitFor(() -> matchDialog(activity) == null);
    }

    /**
     * Returns the first added MatchSuccessDialog, or null. The test polls it both to see the
     * dialog appear and to see it go away.
     */
    private static MatchSuccessDialog matchDialog(LuckyMatchActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchSuccessDialog && f.isAdded()) {
                return (MatchSuccessDialog) f;
            }
        }
        return null;
    }

    /**
     * The same lookup for the run-out dialog; null means it is not shown.
     */
    private static LuckyMatchRunOutDialog runOutDialog(LuckyMatchActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LuckyMatchRunOutDialog && f.isAdded()) {
                return (LuckyMatchRunOutDialog) f;
            }
        }
        return null;
    }
}
