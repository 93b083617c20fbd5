package com.game.ui.friendroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class CreateFriendRoomTest {

    @Test
    public void createdFriendRoomIsEntered() {
        StandIn.login(39101, "roomhost");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameActivityNavigator.openCreateFriendRoomGuideByFlag(host);
        CreateFriendRoomGuideActivity guide = Robolectric.buildActivity(CreateFriendRoomGuideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The user picks the first topic (Friends), names the room and confirms.
        View topics = guide.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_game)).requireView();
        Person.tap(((ViewGroup) topics.findViewById(R.id.id_labels_view)).getChildAt(0));
        Person.type(topics.findViewById(R.id.id_just_talk), "Weekend plans");
        Person.tap(topics.findViewById(R.id.id_confirm_view));
        shadowOf(Looper.getMainLooper()).idle();
        Intent load = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoadPrivateChatActivity.class.getName(), load.getComponent().getClassName());

        // The loader has the server create the room, enters it and opens the chat room.
        LoadPrivateChatActivity loader = Robolectric.buildActivity(LoadPrivateChatActivity.class, load).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the loader asks 100 ms after it opens
        StandIn.waitFor(() -> shadowOf(loader).peekNextStartedActivity() != null);
        Intent room = shadowOf(loader).getNextStartedActivity();
        assertEquals(PrivateChatRoomActivity.class.getName(), room.getComponent().getClassName());
        GameRoomInfo info = (GameRoomInfo) room.getSerializableExtra("tag");
        GameRoomRoutes.Room held = StandIn.server().gameRooms.room(info.gameRoomIdentity.roomId);
        assertEquals(39101L, held.owner);
        assertEquals(GameType.Friends.value, held.gameId);
        assertEquals("Weekend plans", held.title);
        assertTrue(held.members.contains(39101L));

        PrivateChatRoomActivity chatRoom = Robolectric.buildActivity(PrivateChatRoomActivity.class, room).setup().get();
        assertFalse(chatRoom.isFinishing());
    }
}
