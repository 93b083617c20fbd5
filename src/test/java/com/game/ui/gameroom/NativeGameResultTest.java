package com.game.ui.gameroom;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.widget.LudoGameReadyUserLayout;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class NativeGameResultTest {

    @Test
    public void nativeGameStartsAndItsEndShowsTheResult() {
        StandIn.login(30051, "baloot");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Baloot.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        GameRoomActivity activity = process.open(intent).get();
        LudoGameReadyUserLayout seats = find(activity.getWindow().getDecorView(), LudoGameReadyUserLayout.class);
        // The empty seat shows a plus over its picture: a person taps it.
        Person.tap(seats.findViewById(R.id.game_user_1_layout).findViewById(R.id.id_click_img));
        StandIn.waitFor(() -> seats.isMeSeated() && Long.valueOf(30051L).equals(room.seats.get(1)));
        // Three players on other phones take the other seats of the four-player table.
        for (int seat = 2; seat <= 4; seat++) {
            StandIn.server().gameRooms.sit(room.id, 39050 + seat, seat);
        }
        StandIn.waitFor(() -> seats.allSeatUserCount() == 4);

        // The game server starts the round: the seats give way to the card table.
        StandIn.server().gameRooms.beginGame(room.id);
        StandIn.waitFor(() -> seats.getVisibility() != View.VISIBLE);

        // The round ends with this player first: the result dialog shows.
        StandIn.server().gameRooms.endGame(room.id, 30051L, 39052L, 39053L, 39054L);
        StandIn.waitFor(() -> resultDialog(activity) != null);
    }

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

    private static Fragment resultDialog(GameRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameResultDialog) {
                return f;
            }
        }
        return null;
    }
}
