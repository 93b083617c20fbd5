package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.game.friends.android.R;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.image.widget.MicoImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import proto.party.PartyNotification;
import proto.party.PartyTextMessage;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    @Test
    public void aMessageSentInTheRoomReachesTheOtherUserInIt() throws Exception {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50201, "Owner E", "Chat corner");
        StandIn.login(50202, "Talker F");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        try (RoomPeer other = new RoomPeer(50203, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> room.users.contains(50203L));

            // The bottom bar's input opens the input panel; its send button sends the text.
            Person.tap(voiceRoom, R.id.chatLayout);
            Fragment[] panel = new Fragment[1];
            StandIn.waitFor(() -> (panel[0] = voiceRoom.getSupportFragmentManager().findFragmentByTag("PTRoomInputPanel")) != null
                    && panel[0].getView() != null);
            EditText input = panel[0].getView().findViewById(R.id.id_input_edit_text);
            Person.type(input, "hello room");
            Person.tap(panel[0].getView().findViewById(R.id.id_input_send_msiv));

            StandIn.waitFor(() -> other.pushes.stream().anyMatch(p -> p.getContentType() == 300));
            PartyNotification received = other.pushes.stream().filter(p -> p.getContentType() == 300).findFirst().get();
            PartyTextMessage text = PartyTextMessage.parseFrom(received.getContent());
            assertEquals("hello room", text.getPlainText());
            assertEquals(50202L, text.getSenderInfo().getUinfo().getUid());

            // The sender's own chat list shows it as well.
            StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "hello room"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRoomSeesWhoCameInAndTheEmojiHeSendsFromHisSeat() throws Exception {
        // The emoji's picture shows through Fresco, on the JVM's heap (its native library can't load here).
        FrescoOnJvm.install(RuntimeEnvironment.getApplication());
        StandIn.server().social.user(50212, "Dancer G");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50210, "Owner E", "Dance floor");
        StandIn.login(50211, "Watcher H");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        try (RoomPeer dancer = new RoomPeer(50212, room.id, room.ownerUid)) {
            // The room's chat tells who came in, and the entered banner plays, on the notice itself
            // (no other room message follows it).
            StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.findViewById(R.id.id_message_container), "Dancer G entered the room")
                    && VoiceRooms.showsText(voiceRoom.findViewById(R.id.enter_room_layout), "Dancer G entered the room"));
            // A second guest comes in while that banner plays: his banner follows, its bubble as
            // wide as its line.
            StandIn.server().social.user(50213, "Skater J");
            try (RoomPeer skater = new RoomPeer(50213, room.id, room.ownerUid)) {
                View banner = voiceRoom.findViewById(R.id.enter_room_layout);
                StandIn.waitFor(() -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return VoiceRooms.showsText(banner, "Skater J entered the room");
                });
                int lineWidth = banner.findViewById(R.id.ll_content).getWidth();
                assertTrue(lineWidth > 0);
                assertEquals(lineWidth, banner.findViewById(R.id.iv_bubble_frame).getWidth());
            }
            // He takes the second seat and sends the catalogue's first emoji: it plays on his seat.
            RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);
            dancer.sit(1);
            StandIn.waitFor(() -> VoiceRooms.showsText(VoiceRooms.seat(seats, 1), "Dancer G"));
            assertFalse(VoiceRooms.seat(seats, 1).findViewById(R.id.emotion_view).isShown());
            // Frames wait for the clock, as a phone's do for its 3 seconds, not run through at once.
            ShadowChoreographer.setPaused(true);
            dancer.emote(1);
            StandIn.waitFor(() -> VoiceRooms.seat(seats, 1).findViewById(R.id.emotion_view).isShown());
            // Its picture, the server's for that emoji, loads on the seat.
            StandIn.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                return ((MicoImageView) VoiceRooms.seat(seats, 1).findViewById(R.id.emotion)).getHierarchy().hasImage();
            });
        }
    }
}
