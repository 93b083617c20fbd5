/*
 * Tests the page of friends who are playing games, against the server's social and game-room
 * records. The first test seats one of two friends in a Ludo room with a non-friend and expects a
 * single row with that friend's id, name, room and game. The second expects the empty state, whose
 * button finishes the page. The third taps Join on a playing friend and follows the main screen
 * and the loader into that room. waitSubscribed polls until the subscription manager marks the
 * friends-gaming tag as subscribed.
 */
package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.PlayGameUserBean;
import com.game.net.utils.FriendsActionSubManager;
import com.game.ui.adapter.PlayGameFriendsAdapter;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.GameRoomProcess;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.nice.swipe.MultiSwipeRefreshLayout;

import standin.server.GameRoomRoutes;
import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class FriendsInGamesTest {

    @Test
    public void listsTheFriendsSittingInGameRooms() {
        SocialRoutes social = StandIn.server().social;
        social.user(74001, "Me");
        social.user(74002, "Layla Plays");
        social.user(74003, "Omar Idle");
        social.user(74004, "Not A Friend");
        // Only 74002 and 74003 are friends of 74001; 74004 shares the room but is no friend and
        // must stay out of the list.
        social.friends(74001, 74002);
        social.friends(74001, 74003);
        // Layla and a stranger were matched into a Ludo room and sat down; Omar is in no room.
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        rooms.enterMatch(74002, GameType.Ludo.value, 1);
        rooms.enterMatch(74004, GameType.Ludo.value, 1);
        // Both users joined the Ludo match, and matchWaiting is asked for the waiting Ludo room
        // they are expected to share.
        GameRoomRoutes.Room room = rooms.matchWaiting(GameType.Ludo.value);
        // Each takes a seat, 0 and 1; the idle friend 74003 is in no room.
        rooms.sit(room.id, 74002, 0);
        rooms.sit(room.id, 74004, 1);
        StandIn.login(74001, "Me");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlayGameFriendsActivity.class).putExtra("order", 1);
        PlayGameFriendsActivity activity = Robolectric.buildActivity(PlayGameFriendsActivity.class, open).setup().get();

        TextView count = activity.findViewById(R.id.id_play_game_friends_num_text);
        String one = activity.getString(R.string.string_friends_are_playing, "1");
        // The label is friends_are_playing formatted with "1", so only the seated friend counts;
        // polling waits for it to be filled in.
        StandIn.waitFor(() -> one.contentEquals(count.getText()));
        PullRefreshLayout refresh = activity.findViewById(R.id.id_refresh_layout);
        // Rows are read from the adapter rather than from laid-out views, so the check does not
        // depend on layout.
        PlayGameFriendsAdapter rows = (PlayGameFriendsAdapter) refresh.getRecyclerView().getOutAdapter();
        assertEquals(1, rows.getItemCount());
        PlayGameUserBean layla = rows.getItem(0);
        assertEquals(74002, layla.uid);
        assertEquals("Layla Plays", layla.username);
        assertEquals(room.id, layla.roomId);
        assertEquals(GameType.Ludo.value, layla.gameId);
        // The page must also hold a standing subscription, checked last after the list has loaded.
        waitSubscribed();
    }

    /** The subscription stands (the server answered it), so the server keeps the page up to date. */
    static void waitSubscribed() {
        FriendsActionSubManager subscriptions = FriendsActionSubManager.INSTANCE;
        // Integer.valueOf gives an Integer to compare with the map's value through equals. A
        // missing entry is null, equals returns false, and the wait goes on.
        StandIn.waitFor(() -> Integer.valueOf(subscriptions.getSTATUS_SUBED())
                .equals(subscriptions.getSubManager().get(subscriptions.getTAG_FriendsGaming())));
    }

    @Test
    public void withNoFriendPlayingThePageOffersToPickAGame() {
        SocialRoutes social = StandIn.server().social;
        social.user(74011, "Alone");
        social.user(74012, "Idle Friend");
        social.friends(74011, 74012);
        StandIn.login(74011, "Alone");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlayGameFriendsActivity.class);
        PlayGameFriendsActivity activity = Robolectric.buildActivity(PlayGameFriendsActivity.class, open).setup().get();
        PullRefreshLayout refresh = activity.findViewById(R.id.id_refresh_layout);
        // The empty state is the refresh layout's Empty status, reached once the list comes back
        // with no playing friend.
        StandIn.waitFor(() -> refresh.getCurrentStatus() == MultiSwipeRefreshLayout.ViewStatus.Empty);
        // The count label is hidden rather than shown with zero.
        assertEquals(View.GONE, activity.findViewById(R.id.id_play_game_friends_num_text).getVisibility());
        waitSubscribed();

        Person.tap(refresh.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty).findViewById(R.id.id_go_play_text));
        // Tapping the go-play text finishes the page at once, so no wait is needed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinOnAPlayingFriendEntersTheFriendsRoom() {
        SocialRoutes social = StandIn.server().social;
        social.user(74021, "Joiner");
        social.user(74022, "Sara Plays");
        social.friends(74021, 74022);
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        rooms.enterMatch(74022, GameType.Ludo.value, 1);
        // 74023 joins the match without being set up as a user and is never seated.
        rooms.enterMatch(74023, GameType.Ludo.value, 1);
        GameRoomRoutes.Room room = rooms.matchWaiting(GameType.Ludo.value);
        rooms.sit(room.id, 74022, 1);
        StandIn.login(74021, "Joiner");
        // The GameRoomProcess is made before the page, ahead of the room being opened through it.
        GameRoomProcess process = new GameRoomProcess();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlayGameFriendsActivity.class);
        PlayGameFriendsActivity activity = Robolectric.buildActivity(PlayGameFriendsActivity.class, open).setup().get();
        RecyclerView list = ((PullRefreshLayout) activity.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The wait lasts until a row with a Join button is laid out. findViewById returns the
        // first such button, which belongs to the only playing friend.
        StandIn.waitFor(() -> list.findViewById(R.id.id_join_text) != null);
        Person.tap(list.findViewById(R.id.id_join_text));

        // Join hands the room's link to the main screen, which asks the server for the room and loads it.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The main screen starts the loader after setup returns, so its next started intent is
        // polled for.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        GameRoomActivity entered = process.open(GameRoomProcess.throughLoader(shadowOf(main).getNextStartedActivity())).get();
        GameRoomUserBaseLayout seats = entered.findViewById(R.id.id_game_user_view);
        // Entering counts as the server listing 74021 as a room member and the seat view showing
        // the friend 74022.
        StandIn.waitFor(() -> room.members.contains(74021L) && seats.findSeatUser(74022L) != null);
    }
}
