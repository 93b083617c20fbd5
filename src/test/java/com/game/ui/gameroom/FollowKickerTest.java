/*
 * Drives the game room's kick flows end to end against the StandIn server under Robolectric: one
 * user pays to have another kicked out, the kicked user follows the kicker back into a room, and a
 * kick without enough coins stops at the pay dialog. Each test seeds users and coin balances on
 * the server, logs in, opens a Domino room through GameRoomProcess, then taps views with Person
 * and waits on server state and on what the screen shows. openPlayersCard and shown are
 * package-visible, so GameRoomReportTest reuses them to reach a player's card.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.FollowUserDialog;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.PayDialogGameRoomFragment;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.extend.MeExtendPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class FollowKickerTest {

    @Test
    public void followOnTheKickedOutDialogEntersTheKickersRoom() {
        StandIn.server().social.user(30081, "Kicked Ali");
        StandIn.server().social.user(39081, "Kicker Sam");
        // The kicked user starts with 500 coins; the follow below takes 100 of them, which is
        // where the 400 checked on the server, in the cache and on the toolbar comes from.
        StandIn.server().shop.coins.put(30081L, 500);
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        rooms.followWaitMs = 0; // the kicked may follow at once
        StandIn.login(30081, "Kicked Ali");
        // Built before any room opens, because its constructor registers the service binder that
        // GameRoomActivity binds to when it is created.
        GameRoomProcess process = new GameRoomProcess();
        ActivityController<MDMainActivity> home = Robolectric.buildActivity(MDMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The same navigation as GameRoomProcess.matchFromHome, but on an activity held in a
        // controller, so the home screen can be stopped and later brought back to show the follow
        // offer.
        GameActivityNavigator.enterGameRoomById(home.get(), GameType.Domino.value, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);
        Intent load = shadowOf(home.get()).getNextStartedActivity();
        // The home screen is stopped while the room covers it; restarting and resuming it below is
        // what lets it present FollowUserDialog after the room closes.
        home.pause().stop();
        GameRoomActivity game = process.open(GameRoomProcess.throughLoader(load)).get();
        // This is the server's own record of the room, so its members can be read later without
        // going through the app.
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(game.getIntent());

        // Sam sits down and pays to kick this user out: the room closes, and the home screen offers to follow Sam.
        rooms.sit(room.id, 39081, 1);
        rooms.kickOut(39081, 30081, room.id, 200);
        // waitWithClock rather than StandIn.waitFor, because the room closes through posted and
        // delayed work, which runs only as the main looper's clock is stepped.
        GameRoomProcess.waitWithClock(game::isFinishing);
        home.restart().start().resume();
        // A one-element array lets the lambda hand the found view back out; the wait also needs
        // isShown, since the dialog's view can exist before it is on screen.
        View[] follow = new View[1];
        StandIn.waitFor(() -> (follow[0] = followButton(home.get())) != null && follow[0].isShown());
        Person.tap(follow[0]);

        // Follow hands Sam's room link to the main screen, which asks the server for the room and loads it.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The main screen asks the server for the room in the background, so the test waits until
        // it has started an activity before taking that intent.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent enter = GameRoomProcess.throughLoader(shadowOf(main).getNextStartedActivity());
        // Entering took the follow price and told of the coin change: the app fetches its coins while the room opens.
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 400);
        GameRoomActivity entered = process.open(enter).get();
        GameRoomUserBaseLayout seats = entered.findViewById(R.id.id_game_user_view);
        // Joining is checked on both ends: the server lists 30081 as a member, and the room's seat
        // view shows 39081.
        StandIn.waitFor(() -> room.members.contains(30081L) && seats.findSeatUser(39081L) != null);
        assertEquals(400, StandIn.server().shop.coins(30081));
        // The room's toolbar shows the coins the follow price left.
        TextView coins = entered.findViewById(R.id.id_diamonds_num_text);
        assertTrue(coins.isShown());
        // The toolbar must read exactly "400", the 500 seeded minus the 100 the follow took.
        assertEquals("400", coins.getText().toString());
    }

    @Test
    public void kickingAPlayerFromItsCardTakesItsPriceAndThePlayerLeaves() {
        StandIn.server().gameRooms.kicks.put(30182L, 1); // kicked once before: the price is now 200
        // With one earlier kick recorded, the price is 200: once the kick is confirmed, 500 coins
        // drop to 300 and the kick count goes from 1 to 2.
        GameRoomActivity game = kickFromTheCard(30181, 500, 30182);
        KickPeopleConfirmDialog[] confirm = new KickPeopleConfirmDialog[1];
        StandIn.waitFor(() -> (confirm[0] = shown(game, KickPeopleConfirmDialog.class)) != null);
        Person.tap(confirm[0].getView().findViewById(R.id.id_confirm_view));

        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(game.getIntent());
        GameRoomUserBaseLayout seats = game.findViewById(R.id.id_game_user_view);
        // Waits on both the server's member list and the seat layout, so the assertions below do
        // not run before the room has caught up.
        StandIn.waitFor(() -> !room.members.contains(30182L) && seats.findSeatUser(30182L) == null);
        assertEquals(300, StandIn.server().shop.coins(30181));
        assertEquals(Integer.valueOf(2), StandIn.server().gameRooms.kicks.get(30182L));
        // The stand-in tells of the wallet change: the room's toolbar shows the coins the kick left.
        TextView coins = game.findViewById(R.id.id_diamonds_num_text);
        // The balance reaches the toolbar through work posted on the app's clock, so the clock is
        // stepped until the text reads "300".
        GameRoomProcess.waitWithClock(() -> "300".contentEquals(coins.getText()));
    }

    @Test
    public void tooFewCoinsForTheKickOfferThePayDialogAndKickNobody() {
        // With only 50 coins, the card's Kick opens PayDialogGameRoomFragment instead of the
        // confirm dialog.
        GameRoomActivity game = kickFromTheCard(30191, 50, 30192);
        StandIn.waitFor(() -> shown(game, PayDialogGameRoomFragment.class) != null);
        // No confirm dialog, the player is still a member, and the balance is still 50: nothing
        // was kicked or charged.
        assertNull(shown(game, KickPeopleConfirmDialog.class));
        assertTrue(GameRoomProcess.heldRoom(game.getIntent()).members.contains(30192L));
        assertEquals(50, StandIn.server().shop.coins(30191));
    }

    /** I tap Kick on another player's card in a Domino room. */
    private static GameRoomActivity kickFromTheCard(long me, int coins, long other) {
        GameRoomActivity game = openPlayersCard(me, coins, other);
        UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
        // The wait also requires text in the kick price view, so Kick is tapped only after the
        // card has filled in that price.
        StandIn.waitFor(() -> (card[0] = shown(game, UserInfoBottomDialog.class)) != null
                && ((TextView) card[0].getView().findViewById(R.id.id_user_kick_price_tv)).length() > 0);
        Person.tap(card[0].getView().findViewById(R.id.id_user_kick_view));
        return game;
    }

    /** I enter a Domino room with the coins, another player sits down, and I tap the player's seat: the card opens. */
    static GameRoomActivity openPlayersCard(long me, int coins, long other) {
        StandIn.server().social.user(me, "Me " + me);
        StandIn.server().social.user(other, "Player " + other);
        StandIn.server().shop.coins.put(me, coins);
        StandIn.login(me, "Me " + me);
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        StandIn.server().gameRooms.sit(GameRoomProcess.heldRoom(intent).id, other, 2);
        GameRoomActivity game = process.open(intent).get();
        GameRoomUserBaseLayout seats = game.findViewById(R.id.id_game_user_view);
        TextView myCoins = game.findViewById(R.id.id_diamonds_num_text);
        // Also waits for the toolbar to show the seeded coins, so the room has loaded the user's
        // balance before the card is opened.
        StandIn.waitFor(() -> seats.findSeatUser(other) != null && String.valueOf(coins).contentEquals(myCoins.getText()));
        // Seat positions are treated as one-based here: the player seated at position 2 is reached
        // at child index 1.
        Person.tap(((ViewGroup) seats.getChildAt(seats.findSeatUserPosition(other) - 1)).findViewById(R.id.id_game_user_avatar_iv));
        return game;
    }

    /**
     * Returns the first fragment of the type whose view exists, or null; a fragment that is added
     * but has no view yet is passed over, so callers can poll with it inside a wait.
     */
    static <T extends Fragment> T shown(GameRoomActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * FollowUserDialog's content is looked up on its Dialog rather than on a fragment view; null
     * until the dialog has been created, which the caller's wait polls for.
     */
    private static View followButton(MDMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowUserDialog && ((FollowUserDialog) f).getDialog() != null) {
                return ((FollowUserDialog) f).getDialog().findViewById(R.id.followLayout);
            }
        }
        return null;
    }
}
