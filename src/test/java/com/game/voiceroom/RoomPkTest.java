package com.game.voiceroom;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.voiceroom.pk.PkSettingsDialogs;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandIn;
import standin.server.StandInServer;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {

    @Test
    public void theOwnerStartsAPkAndTheRoomShowsItsScore() {
        StandIn.login(50601, "Owner M");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50601, "Owner M", "Battle room");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        VoiceRoomPassport passport = voiceRoom.getIntent().getParcelableExtra("key_room_data");

        // The PK settings sheet (the tools panel's PK entry) loads the server's settings; OK sets the PK up.
        PkSettingsDialogs.showPkSettingsDialog(voiceRoom, passport);
        Dialog sheet = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> sheet.findViewById(R.id.button_ok).isEnabled());
        Person.tap(sheet.findViewById(R.id.button_ok));
        StandIn.waitFor(() -> room.pkStatus == 1 && voiceRoom.findViewById(R.id.tvPkStart) != null
                && voiceRoom.findViewById(R.id.tvPkStart).isShown());

        // Start: the PK runs and its score bar shows; points from gifts to a red seat raise red's score.
        Person.tap(voiceRoom, R.id.tvPkStart);
        // The room shows the PK going (its start button gone) once the server's start has reached it:
        // points come after that (the server clears the scores as it starts).
        StandIn.waitFor(() -> room.pkStatus == 2 && !voiceRoom.findViewById(R.id.tvPkStart).isShown());
        StandIn.server().voiceRooms.pkPoints(room, 1, 30);
        TextView red = voiceRoom.findViewById(R.id.tvRedArmyView);
        TextView blue = voiceRoom.findViewById(R.id.tvBlueArmyView);
        StandIn.waitFor(() -> "30".equals(red.getText().toString()) && red.isShown());
        assertEquals("0", blue.getText().toString());
    }

    @Test
    public void aGiftInThePkShowsOnItsSeatAndListsItsSenderAmongTheSeatsSupporters() {
        StandInServer server = StandIn.server();
        server.social.user(50611, "Singer N");
        VoiceRoomRoutes.Room room = server.voiceRooms.createRoom(50611, "Singer N", "Duel room");
        room.seats[0] = 50611; // the owner sings on the first mic seat while a PK runs
        room.pkStatus = 2;
        room.pkStartMs = System.currentTimeMillis();
        room.pkDurationMs = 600_000;
        server.social.user(50613, "Singer P");
        room.seats[4] = 50613; // a blue seat that gets no gift
        server.social.user(50612, "Fan O");
        server.shop.coins.put(50612L, 1000);
        StandIn.login(50612, "Fan O");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // The fan sends the singer the Car (500 coins) from the room's gift panel.
        Person.tap(voiceRoom, R.id.giftImage);
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = voiceRoom.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null);
        View[] car = new View[1];
        StandIn.waitFor(() -> (car[0] = VoiceRoomGiftTest.giftCell(((NewRoomGiftDialog) panel[0]).getDialog().getWindow().getDecorView(), 12)) != null);
        Person.tap(car[0]);
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));
        StandIn.waitFor(() -> server.shop.coins(50612) == 500);

        // Each seat shows its own PK score: the singer's the gift's points, the other singer's none.
        RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);
        StandIn.waitFor(() -> "500".contentEquals(pkScore(seats, 0).getText()) && pkScore(seats, 0).isShown());
        assertEquals("0", pkScore(seats, 4).getText().toString());

        // The singer's PK bar opens the seat's supporters: the fan, with the gift's points.
        Person.tap(VoiceRooms.seat(seats, 0).findViewById(R.id.pkLayoutBar));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIn.waitFor(() -> VoiceRooms.showsText(list, "Fan O") && VoiceRooms.showsText(list, "500"));
    }

    @Test
    public void aSeatsSupportButtonSendsTheGiftToThatSeatsSinger() {
        StandInServer server = StandIn.server();
        server.social.user(50621, "Singer Q");
        VoiceRoomRoutes.Room room = server.voiceRooms.createRoom(50621, "Singer Q", "Support room");
        room.seats[0] = 50621;
        room.pkStatus = 2;
        room.pkStartMs = System.currentTimeMillis();
        room.pkDurationMs = 600_000;
        server.social.user(50623, "Singer R");
        room.seats[4] = 50623;
        server.social.user(50622, "Fan S");
        server.shop.coins.put(50622L, 1000);
        StandIn.login(50622, "Fan S");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // The blue singer's PK bar opens that seat's supporters; its support button opens the gift panel.
        RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);
        StandIn.waitFor(() -> VoiceRooms.seat(seats, 4) != null && VoiceRooms.seat(seats, 4).findViewById(R.id.pkLayoutBar).isShown());
        Person.tap(VoiceRooms.seat(seats, 4).findViewById(R.id.pkLayoutBar));
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.supportText));
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = voiceRoom.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null);
        View[] car = new View[1];
        StandIn.waitFor(() -> (car[0] = VoiceRoomGiftTest.giftCell(((NewRoomGiftDialog) panel[0]).getDialog().getWindow().getDecorView(), 12)) != null);
        Person.tap(car[0]);
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));

        // The Car goes to the singer whose support button was tapped.
        StandIn.waitFor(() -> server.shop.coins(50622) == 500);
        assertEquals(50623L, server.shop.sentGifts.get(server.shop.sentGifts.size() - 1).to);
    }

    private static RollingTextView pkScore(RecyclerView seats, int index) {
        return VoiceRooms.seat(seats, index).findViewById(R.id.textPkScore);
    }
}
