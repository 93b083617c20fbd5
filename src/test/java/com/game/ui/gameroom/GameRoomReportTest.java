package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.sys.ReportEnum;
import com.game.model.room.GameSeatInfo;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.SocialRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class GameRoomReportTest {

    @Test
    public void reportFromAPlayersCardInAGameRoomReachesTheServer() {
        SocialRoutes social = StandIn.server().social;
        social.user(74511, "Table Reporter");
        social.user(74512, "Rude Player");
        StandIn.login(74511, "Table Reporter");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        StandIn.server().gameRooms.sit(room.id, 74512, 2); // a player on another device sits at the table
        GameRoomActivity activity = process.open(intent).get();

        // A tap on the other player's seat opens the player's card.
        GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        StandIn.waitFor(() -> seats.findSeatUser(74512L) != null);
        Person.tap(((ViewGroup) seats.getChildAt(seats.findSeatUserPosition(74512L) - 1)).findViewById(R.id.id_game_user_avatar_iv));
        UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
        StandIn.waitFor(() -> (card[0] = find(activity, UserInfoBottomDialog.class)) != null);

        Person.tap(card[0].getView().findViewById(R.id.id_user_report_tv));
        ReportReasonDialog[] reasons = new ReportReasonDialog[1];
        StandIn.waitFor(() -> (reasons[0] = find(activity, ReportReasonDialog.class)) != null);
        // Confirm is off until a reason is picked.
        assertFalse(reasons[0].getView().findViewById(R.id.id_confirm_view).isEnabled());
        Person.tap(reasons[0].getView().findViewById(R.id.id_single_election_3));
        // ButterKnife's click listeners take the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(reasons[0].getView().findViewById(R.id.id_confirm_view));

        StandIn.waitFor(() -> social.reports.stream().anyMatch(r -> r.from == 74511));
        SocialRoutes.Report report = social.reports.stream().filter(r -> r.from == 74511).findFirst().get();
        assertEquals(74512, report.to);
        assertEquals(ReportEnum.ADVERTISING.code, report.code);
        assertEquals("ProfileCard", report.position);
    }

    private static <T extends Fragment> T find(GameRoomActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
