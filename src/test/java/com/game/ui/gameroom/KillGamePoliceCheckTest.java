package com.game.ui.gameroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.friends.android.R;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.widget.room.KillGameDialogTipLayout;
import com.lanvalix.model.protobuf.PbKillerGame.KG_NotifyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

/** The kill game's rule that a police checks each player once: a tap on a player already checked sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class KillGamePoliceCheckTest {

    @Test
    public void policeChecksEachPlayerOnlyOnce() {
        KillGameRoundTest.Table t = KillGameRoundTest.seatedWithRole(72101, R.id.id_kill_identity_select_police_view, 3);
        GameRoomRoutes server = StandIn.server().gameRooms;
        String check = "72101:" + GameRoomRoutes.CMD_KILL_POLICE_VOTE + ":";
        // The killers' turn as one who isn't a killer sees it: the turn, not who the killers are (seats 2 and 3).
        server.killTurnBegin(t.room.id, KG_NotifyType.KG_Nty_KillerTurnBegin_VALUE, 15000);
        GameRoomProcess.waitWithClock(() -> t.activity.getString(R.string.kill_game_in_act_tip).equals(KillGameRoundTest.text(t.panel, R.id.id_kill_game_act_time_tip_tv)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(KillGameRoundTest.seat(t.seats, 2, R.id.id_kill_user_identity_iv).isShown() || KillGameRoundTest.seat(t.seats, 3, R.id.id_kill_user_identity_iv).isShown());

        // The police checks seat 2 and is told its role (seatedWithRole's deal gave seat 2 a killer's role).
        server.killTurnBegin(t.room.id, KG_NotifyType.KG_Nty_PoliceTurnBegin_VALUE, 15000);
        GameRoomProcess.waitWithClock(() -> t.activity.getString(R.string.string_investigate_identity).equals(KillGameRoundTest.text(t.panel, R.id.id_kill_game_act_time_tip_tv)));
        Person.tap(KillGameRoundTest.seat(t.seats, 2, R.id.id_game_user_avatar_iv));
        // The police sees the check marked on seat 2 (the server's notice of the pick) before the turn ends.
        StandIn.waitFor(() -> t.room.votes.contains(check + 1)
                && KillGameRoundTest.seat(t.seats, 2, R.id.id_game_user_default_add_icon_view).isShown());
        server.killTurnEnd(t.room.id, KG_NotifyType.KG_Nty_PoliceTurnEnd_VALUE);
        StandIn.waitFor(() -> KillGameRoundTest.shown(t.panel, KillGameDialogTipLayout.class) && t.seats.findSeatUser(2).playerIdentity == KillPlayerIdentity.Killer);

        // Night 2's table state keeps seat 2's role known to the police (its mark shown).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        server.killState(t.room.id, 3, 3000);
        StandIn.waitFor(() -> t.activity.getString(R.string.kill_game_black_begin_tip).equals(KillGameRoundTest.text(t.panel, R.id.id_game_kill_killing_tip_tv)));
        assertTrue(t.seats.findSeatUser(2).playerIdentity == KillPlayerIdentity.Killer && KillGameRoundTest.seat(t.seats, 2, R.id.id_kill_user_identity_iv).isShown());

        // Next night a tap on seat 2 checks nothing; a tap on seat 3 checks it.
        server.killTurnBegin(t.room.id, KG_NotifyType.KG_Nty_PoliceTurnBegin_VALUE, 15000);
        GameRoomProcess.waitWithClock(() -> t.activity.getString(R.string.string_investigate_identity).equals(KillGameRoundTest.text(t.panel, R.id.id_kill_game_act_time_tip_tv)));
        Person.tap(KillGameRoundTest.seat(t.seats, 2, R.id.id_game_user_avatar_iv));
        Person.tap(KillGameRoundTest.seat(t.seats, 3, R.id.id_game_user_avatar_iv));
        StandIn.waitFor(() -> t.room.votes.contains(check + 2));
        assertFalse(t.room.votes.contains(check + 1));
    }
}
