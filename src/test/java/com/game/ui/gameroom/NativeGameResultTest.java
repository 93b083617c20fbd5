/*
 * Plays a Baloot room from seating to result. The player is matched from home and taps seat 1's
 * add mark, then the server seats three more players, begins the round and ends it with a ranked
 * score map. The test waits on both the table's seat view and the server's seat records. It then
 * reads the result dialog's scores and names. Small helpers read a TextView's text, find a view by
 * class and find the result dialog fragment.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.widget.LudoGameReadyUserLayout;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class NativeGameResultTest {

    @Test
    public void nativeGameStartsAndItsEndShowsTheResult() {
        StandIn.server().social.user(30051, "Baloot Me");
        StandIn.login(30051, "baloot");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Baloot.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        GameRoomActivity activity = process.open(intent).get();
        // The seat layout is searched from the decor view, so it is found wherever it sits in the
        // window.
        LudoGameReadyUserLayout seats = find(activity.getWindow().getDecorView(), LudoGameReadyUserLayout.class);
        // The add mark shown on the empty seat's picture takes the tap.
        Person.tap(seats.findViewById(R.id.game_user_1_layout).findViewById(R.id.id_click_img));
        // Both the app's own seat state and the server's record of seat 1 must show this player.
        StandIn.waitFor(() -> seats.isMeSeated() && Long.valueOf(30051L).equals(room.seats.get(1)));
        // Three players on other phones take the other seats of the four-player table.
        for (int seat = 2; seat <= 4; seat++) {
            StandIn.server().social.user(39050 + seat, "Rival " + seat);
            // Seat n gets uid 39050 + n, e.g. seat 4 gets 39054, named "Rival 4".
            StandIn.server().gameRooms.sit(room.id, 39050 + seat, seat);
        }
        StandIn.waitFor(() -> seats.allSeatUserCount() == 4);

        // The game server starts the round: the seats give way to the card table.
        StandIn.server().gameRooms.beginGame(room.id);
        // Any state other than VISIBLE counts, whether hidden or gone.
        StandIn.waitFor(() -> seats.getVisibility() != View.VISIBLE);

        // The round ends 103 to 27, this player's team first: the result dialog shows the players' names and the teams' points.
        Map<Long, Integer> ranked = new LinkedHashMap<>();
        // Insertion order is kept; two players share 103 and two share 27. The dialog is expected
        // to show 103 as the winning score, this player's name in winner slot 1 and 39054's name
        // in loser slot 4.
        ranked.put(30051L, 103);
        ranked.put(39053L, 103);
        ranked.put(39052L, 27);
        ranked.put(39054L, 27);
        StandIn.server().gameRooms.endGame(room.id, ranked);
        // resultDialog can return the fragment before its view is made, so the wait also needs a
        // view before requireView is called.
        StandIn.waitFor(() -> resultDialog(activity) != null && resultDialog(activity).getView() != null);
        View dialog = resultDialog(activity).requireView();
        assertEquals("103", text(dialog, R.id.id_win_score_text));
        assertEquals("27", text(dialog, R.id.id_lose_score_text));
        assertEquals("Baloot Me", text(dialog.findViewById(R.id.id_win_user_1_layout), R.id.id_baloot_user_name_text));
        assertEquals("Rival 4", text(dialog.findViewById(R.id.id_lose_user_4_layout), R.id.id_baloot_user_name_text));
    }

    /**
     * A missing id or a view of another type fails the test with an exception.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, the root included; the first view of the type is returned, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first GameResultDialog among the activity's fragments, with or without a view.
     */
    private static Fragment resultDialog(GameRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameResultDialog) {
                return f;
            }
        }
        return null;
    }
}
