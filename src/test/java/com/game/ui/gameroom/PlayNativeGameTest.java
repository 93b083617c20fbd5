package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.ui.dialog.room.GameResultRankDialogFragment;
import com.lanvalix.data.model.GameType;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.GameRoomRoutes;
import standin.server.LudoGame;
import standin.server.StandIn;
import support.Person;

/**
 * The native games played against the stand-in's game server: from the home screen into a room, a
 * tap on a free seat, stand-in players take the others and the round starts; the player's own input
 * goes to the stand-in, whose answer the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayNativeGameTest {

    @Test
    public void quickLudoRoundEndsWithItsResult() {
        GameRoomActivity activity = seated(30702, GameType.LudoQuick.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        // The result dialog closes itself after a few seconds of the app's clock: it is caught as it opens.
        List<GameResultDialog> shown = new CopyOnWriteArrayList<>();
        List<View> shownViews = new CopyOnWriteArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (f instanceof GameResultDialog) {
                    shown.add((GameResultDialog) f);
                    shownViews.add(v);
                }
            }
        }, false);
        View roll = activity.findViewById(com.telnono.gameludo.R.id.tap);
        StandIn.waitFor(() -> StandIn.server().gameRooms.ludo.tables.containsKey(room.id));
        LudoGame.Table table = StandIn.server().gameRooms.ludo.tables.get(room.id);
        // The player rolls on each turn; the stand-in moves a piece for them when their time runs out.
        StandIn.waitFor(180000, () -> {
            if (roll.isShown()) {
                Person.tap(roll);
            }
            return !shown.isEmpty();
        });
        assertEquals(3, room.gameStatus);
        assertTrue(shown.get(0) instanceof GameResultRankDialogFragment);
        // The ranking shows the players by name, the first with how far its pieces went (each piece's cells, one for coming out).
        View dialog = shownViews.get(0);
        int best = 0;
        for (int[] pieces : table.pieces.values()) {
            best = Math.max(best, java.util.Arrays.stream(pieces).map(p -> p + 1).sum());
        }
        assertEquals(String.valueOf(best), text(dialog, R.id.id_user_score_rank_1_tv));
        List<String> names = List.of(text(dialog, R.id.id_user_name_rank_1_tv), text(dialog, R.id.id_user_name_rank_2_tv),
                text(dialog, R.id.id_user_name_rank_3_tv), text(dialog, R.id.id_user_name_tv));
        assertTrue(names.toString(), names.contains("player30702") && !names.contains("User"));
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** From the home screen into a room of the game; the others (each on a phone of its own) sit on seats 1, 2...; the player taps a free seat. */
    static GameRoomActivity seated(long uid, int gameId, long... others) {
        StandIn.server().social.user(uid, "player" + uid);
        StandIn.login(uid, "player" + uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(gameId);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        GameRoomActivity activity = process.open(intent).get();
        com.game.widget.GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        for (int i = 0; i < others.length; i++) {
            long other = others[i];
            StandIn.server().social.user(other, "Omar");
            StandIn.server().gameRooms.sit(room.id, other, i + 1);
            StandIn.waitFor(() -> seats.findSeatUserPosition(other) > 0);
        }
        Person.tap(freeSeat(others.length == 0 ? activity.getWindow().getDecorView() : seats.getChildAt(others.length)));
        StandIn.waitFor(() -> room.seats.containsValue(uid));
        return activity;
    }

    static int seatOf(GameRoomRoutes.Room room, long uid) {
        for (java.util.Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        throw new AssertionError("not seated");
    }

    /** The first free seat a person sees (its empty-seat picture, or the add mark shown on it). */
    static View freeSeat(View view) {
        if (view.isShown() && (view.getId() == R.id.id_game_user_default_view || view.getId() == R.id.id_default_avatar_img)) {
            View add = ((View) view.getParent()).findViewById(R.id.id_click_img);
            return add != null && add.isShown() ? add : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = freeSeat(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    /** {x1, y1, x2, y2} of a swap of neighbours that lines up three candies of one colour. */
}
