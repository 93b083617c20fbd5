package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.widget.room.GameRoomUserKillLayout;
import com.game.widget.room.KillFullScreenResultLayout;
import com.game.widget.room.KillGameIntroLayout;
import com.game.widget.room.KillGameLayout;
import com.game.widget.room.KillGameResultLayout;
import com.game.widget.room.KillSelectIdentityLayout;
import com.lanvalix.data.model.GameType;
import com.zego.zegoliveroom.LocalRooms;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class KillGameRoundTest {

    @Test
    public void killRoomPlaysARoundToItsResult() {
        GameRoomRoutes server = StandIn.server().gameRooms;
        server.killPickMs = 5000;
        server.killShowMs = 1000;
        server.killTurnMs = 4000;
        server.killTalkMs = 4000;
        server.killThinkMs = 200;
        // A moment after the player sits, stand-in players take the other seats and roles are dealt: the player buys the killer's.
        Table t = seated(72001, 1500);
        GameRoomRoutes.Room room = t.room;
        KillGameLayout panel = t.panel;
        StandIn.waitFor(() -> t.seats.allSeatUserCount() == 8 && shown(panel, KillSelectIdentityLayout.class));
        Person.tap(find(panel, KillSelectIdentityLayout.class).findViewById(R.id.id_kill_identity_select_kill_view));
        StandIn.waitFor(() -> Integer.valueOf(1).equals(room.killRoles.get(1)));
        assertEquals(800, StandIn.server().shop.coins(72001));

        // Night falls, then the killers' turn: the player picks the first seat that isn't a killer's.
        StandIn.waitFor(() -> t.activity.getString(R.string.kill_game_black_begin_tip).equals(text(panel, R.id.id_game_kill_killing_tip_tv)));
        StandIn.waitFor(() -> t.activity.getString(R.string.kill_game_please_act).equals(text(panel, R.id.id_kill_game_act_time_tip_tv)));
        int prey = room.killRoles.get(2) == 1 ? 3 : 2;
        Person.tap(seat(t.seats, prey, R.id.id_game_user_avatar_iv));
        StandIn.waitFor(() -> room.votes.contains("72001:" + GameRoomRoutes.CMD_KILL_KILLER_VOTE + ":" + (prey - 1)));

        // Morning: the talk begins with the player, who speaks (the seat's mark) and ends the speech; the stand-in players end theirs.
        GameRoomProcess.waitWithClock(() -> text(panel, R.id.id_game_kill_end_speak_tv) != null && !shown(panel, KillFullScreenResultLayout.class));
        StandIn.waitFor(() -> Person.speak(30f) && seat(t.seats, 1, R.id.id_game_user_voice_status_view).isShown());
        Person.tap(panel.findViewById(R.id.id_game_kill_end_speak_tv));
        // The vote: the player votes for a player still in; then the round runs by itself to its result.
        GameRoomProcess.waitWithClock(() -> t.activity.getString(R.string.kill_game_out_voting).equals(text(panel, R.id.id_kill_game_act_time_tip_tv)));
        int voted = room.killOut.contains(prey) ? prey + 1 : prey;
        Person.tap(seat(t.seats, voted, R.id.id_game_user_avatar_iv));
        StandIn.waitFor(() -> room.votes.contains("72001:" + GameRoomRoutes.CMD_KILL_TRIAL_VOTE + ":" + (voted - 1)));
        // The vote's result, then who is out, each for the time sent (the app's clock keeping pace): the night waits for both.
        StandIn.waitFor(() -> room.killTableState == 14);
        long voteEnd = System.currentTimeMillis();
        long[] last = {voteEnd};
        StandIn.waitFor(() -> {
            long now = System.currentTimeMillis();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last[0]));
            last[0] = now;
            return room.killTableState != 14;
        });
        assertTrue(System.currentTimeMillis() - voteEnd >= server.killShowMs * 3 / 2);
        StandIn.waitFor(180000, () -> room.gameStatus != 2);
        GameRoomProcess.waitWithClock(() -> shown(panel, KillGameResultLayout.class));
        boolean killersIn = room.killRoles.entrySet().stream().anyMatch(e -> e.getValue() == 1 && !room.killOut.contains(e.getKey()));
        assertEquals(t.activity.getString(killersIn ? R.string.kill_identity_killers : R.string.kill_identity_civilians),
                find(find(panel, KillGameResultLayout.class), TextView.class).getText().toString());
    }

    static final class Table {
        GameRoomActivity activity;
        KillGameLayout panel;
        GameRoomUserKillLayout seats;
        GameRoomRoutes.Room room;
    }

    /** From the home screen into a kill room; the player taps seat 1 and its mic turns on; the stand-in's round starts after fillMs. */
    static Table seated(long uid, long fillMs) {
        StandIn.server().shop.coins.put(uid, 1000);
        StandIn.server().gameRooms.killFillMs = fillMs;
        StandIn.login(uid, "player" + uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Kill.value);
        Table t = new Table();
        t.room = GameRoomProcess.heldRoom(intent);
        t.activity = process.open(intent).get();
        closeIntro(t.activity);
        t.panel = t.activity.findViewById(R.id.id_room_game_view);
        assertTrue(t.panel.isShown());

        t.seats = t.activity.findViewById(R.id.id_game_user_view);
        Person.tap(seat(t.seats, 1, R.id.id_game_user_default_add_icon_view));
        StandIn.waitFor(() -> tipDialog(t.activity) != null);
        Person.tap(tipDialog(t.activity).getView().findViewById(R.id.id_game_type_iknow_tv));
        StandIn.waitFor(() -> t.seats.isMeSeated() && Long.valueOf(uid).equals(t.room.seats.get(1)));
        StandIn.waitFor(() -> LocalRooms.capturingStream() != null && LocalRooms.capturingStream().equals(t.room.mics.get(1)));
        return t;
    }

    /**
     * Seated as above (the stand-in's round not started: the test plays the game server's part); the player's connection drops
     * once, three players on other phones take seats 2 to 4, the game starts and the player takes a role (its panel in the picker).
     */
    static Table seatedWithRole(long uid, int rolePanelId, int role) {
        Table t = seated(uid, 3600000);
        GameRoomRoutes server = StandIn.server().gameRooms;
        // My connection drops and the app connects again by itself: it comes back into the room (as one reconnecting)
        // and to its voice, on my seat, and my app does not play my own voice.
        String mine = LocalRooms.capturingStream();
        int roomIns = t.room.roomIns.size();
        StandIn.server().dropConnections(uid);
        StandIn.waitFor(() -> t.room.roomIns.size() > roomIns);
        assertFalse(LocalRooms.playingStreams().contains(mine));
        assertTrue(t.seats.isMeSeated() && Long.valueOf(uid).equals(t.room.seats.get(1)));
        for (int seat = 2; seat <= 4; seat++) {
            server.sit(t.room.id, uid + seat - 1, seat);
        }
        StandIn.waitFor(() -> t.seats.allSeatUserCount() == 4);

        server.beginGame(t.room.id);
        server.killDealRoles(t.room.id, 10000, 10000);
        StandIn.waitFor(() -> shown(t.panel, KillSelectIdentityLayout.class));
        Person.tap(find(t.panel, KillSelectIdentityLayout.class).findViewById(rolePanelId));
        StandIn.waitFor(() -> Integer.valueOf(role).equals(t.room.killRoles.get(1)));
        // A bought role: its price was paid.
        assertEquals(1000 - server.killRolePrices.getOrDefault(role, 0), StandIn.server().shop.coins(uid));
        // The deal is loaded: seats 2 and 3 get the killers' roles, seat 4 a police's.
        t.room.killDeal.addAll(List.of(1, 1, 3));
        server.killShowRoles(t.room.id, 3000);
        StandIn.waitFor(() -> t.seats.findMeSeatInfo().playerIdentity == KillPlayerIdentity.valueOf(role));
        assertEquals(List.of(uid + ":kGameRoomInFrom_ReConnEnter"), t.room.roomIns.subList(roomIns, t.room.roomIns.size())); // once
        return t;
    }

    /** The game's rules, shown over the room the first time a kill room opens: a tap closes them. */
    static void closeIntro(GameRoomActivity activity) {
        KillGameIntroLayout intro = find(activity.findViewById(R.id.id_room_game_view), KillGameIntroLayout.class);
        assertTrue(intro != null && intro.isShown());
        Person.tap(intro);
        assertTrue(!intro.isShown());
    }

    /** The kill room's voice tip, shown before the first seat is taken. */
    private static GameRoomVoiceTypeTipDialog tipDialog(GameRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameRoomVoiceTypeTipDialog && f.getView() != null) {
                return (GameRoomVoiceTypeTipDialog) f;
            }
        }
        return null;
    }

    /** The view of the given id in a seat (1 to 8) of the kill table. */
    static View seat(GameRoomUserKillLayout seats, int seat, int id) {
        ViewGroup rows = (ViewGroup) seats.getChildAt(seats.getChildCount() - 1);
        ViewGroup row = (ViewGroup) rows.getChildAt((seat - 1) / 4);
        return row.getChildAt((seat - 1) % 4).findViewById(id);
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    static boolean shown(View root, Class<? extends View> type) {
        View view = find(root, type);
        return view != null && view.isShown();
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
}
