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
import android.widget.TextView;

import com.game.friends.android.R;
import androidx.recyclerview.widget.RecyclerView;

import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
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

    @Test
    public void aGamePickedInTheGuidesListMakesAFriendRoomOfThatGame() {
        StandIn.login(39102, "gamehost");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameActivityNavigator.openCreateFriendRoomGuide(host);
        CreateFriendRoomGuideActivity guide = Robolectric.buildActivity(CreateFriendRoomGuideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The guide lists the games, each with its name and the picture the server keeps of it; the user picks
        // the first one and creates the room.
        RecyclerView games = guide.findViewById(R.id.id_game_select_recycler_view);
        View first = games.getChildAt(0);
        GameInfo game = (GameInfo) first.getTag(R.id.info_tag);
        assertEquals("Ludo", ((TextView) first.findViewById(R.id.id_game_type_name_tv)).getText().toString());
        assertEquals(StandIn.server().httpUrl() + "/game/icon/Ludo.png", game.getGameLogo());
        Person.tap(first);
        Person.tap(guide, R.id.id_confirm_view);
        Intent load = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());
        assertEquals(game.getId(), load.getIntExtra("game_id", 0));

        // The loader has the server create the invite-only room of the game and opens it.
        LoadGameActivity loader = Robolectric.buildActivity(LoadGameActivity.class, load).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the loader asks 100 ms after it opens
        StandIn.waitFor(() -> shadowOf(loader).peekNextStartedActivity() != null);
        GameRoomInfo info = (GameRoomInfo) shadowOf(loader).getNextStartedActivity().getSerializableExtra("tag");
        GameRoomRoutes.Room held = StandIn.server().gameRooms.room(info.gameRoomIdentity.roomId);
        assertEquals(39102L, held.owner);
        assertEquals(game.getId(), held.gameId);
        assertEquals(PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightInvite.getNumber(), held.right);
    }
}
