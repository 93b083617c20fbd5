package com.game.ui.friendroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.ui.gameroom.GameRoomProcess;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.dialog.room.ModifyChatTopicDialog;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.zego.zegoliveroom.LocalRooms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class CreateFriendRoomTest {

    @Test
    public void createdFriendRoomIsEnteredChattedInAndLeft() throws Exception {
        StandIn.server().social.user(39101, "roomhost");
        StandIn.server().shop.coins.put(39101L, 500);
        StandIn.login(39101, "roomhost");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameActivityNavigator.openCreateFriendRoomGuideByFlag(host);
        CreateFriendRoomGuideActivity guide = Robolectric.buildActivity(CreateFriendRoomGuideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The user picks the Love topic, names the room and confirms.
        View topics = guide.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_game)).requireView();
        String love = guide.getString(R.string.topic_type_love);
        ViewGroup guideLabels = topics.findViewById(R.id.id_labels_view);
        for (int i = 0; i < guideLabels.getChildCount(); i++) {
            if (love.contentEquals(((TextView) guideLabels.getChildAt(i)).getText())) {
                Person.tap(guideLabels.getChildAt(i));
            }
        }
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
        assertEquals(GameType.Love.value, held.gameId);
        assertEquals("Weekend plans", held.title);
        assertTrue(held.members.contains(39101L));

        // The room page, bound to the main process's messenger service: the topic in the title, and the
        // users the enter response lists on their seats (the stand-in seated me, its creator, on seat 1).
        GameRoomProcess process = new GameRoomProcess();
        ActivityController<PrivateChatRoomActivity> controller = Robolectric.buildActivity(PrivateChatRoomActivity.class, room).setup();
        PrivateChatRoomActivity chatRoom = controller.get();
        TextView title = chatRoom.findViewById(R.id.id_title_text);
        StandIn.waitFor(() -> "Weekend plans".equals(title.getText().toString()));
        assertTrue(title.isShown());
        assertFalse(chatRoom.findViewById(R.id.id_ramadan_gift_view).isShown()); // no event runs
        ViewGroup seats = chatRoom.findViewById(R.id.id_game_user_view);
        assertEquals(Long.valueOf(39101L), held.seats.get(1));
        assertTrue(shows(seats, "roomhost"));

        // My mic on: my phone's voice SDK publishes my seat's stream, the one the room keeps for my seat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Person.tap(chatRoom, R.id.gameMicNewLayout);
        StandIn.waitFor(() -> held.mics.get(1) != null && held.mics.get(1).equals(LocalRooms.capturingStream()));

        // A friend comes in (on seat 2) and the line I send is listed; the field is emptied and Send is on again.
        View chat = chatRoom.findViewById(R.id.chatting_messages_lv);
        try (ChatRoomPeer noor = new ChatRoomPeer(39103, "Noor", held.id)) {
            StandIn.waitFor(() -> shows(seats, "Noor"));
            // Her mic on: my app plays the stream her phone's voice SDK publishes.
            noor.micOn(2);
            StandIn.waitFor(() -> LocalRooms.playingStreams().contains(noor.stream));
            Person.type(chatRoom.findViewById(R.id.id_game_room_input_et), "Hello Noor 👋 مرحبا");
            Person.tap(chatRoom, R.id.id_game_room_input_send);
            StandIn.waitFor(() -> held.texts.contains("Hello Noor 👋 مرحبا"));
            waitListed(chat, "Hello Noor 👋 مرحبا");
            assertEquals("", ((TextView) chatRoom.findViewById(R.id.id_game_room_input_et)).getText().toString());
            assertTrue(chatRoom.findViewById(R.id.id_game_room_input_send).isEnabled());

            // The friend's line is listed too.
            noor.say("Hi! Weekend at the beach?");
            waitListed(chat, "Hi! Weekend at the beach?");
            assertTrue(shows(chat, "Noor"));

            // A tap on her seat opens her card; its gift button opens the gift panel for her, and the
            // first gift (the Rose, 10 coins) sent from it costs me its price.
            Person.tap(((PrivateChatRoomUserLayout) seats).findUserAvatarView(39103L));
            UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
            StandIn.waitFor(() -> (card[0] = find(chatRoom, UserInfoBottomDialog.class)) != null && "ID:39103"
                    .contentEquals(((TextView) card[0].getView().findViewById(R.id.id_user_id_tv)).getText()));
            assertEquals("Noor", ((TextView) card[0].getView().findViewById(R.id.id_user_name_text)).getText().toString());
            Person.tap(card[0].getView().findViewById(R.id.id_user_gifts_view));
            NewRoomGiftDialog[] panel = new NewRoomGiftDialog[1];
            StandIn.waitFor(() -> (panel[0] = find(chatRoom, NewRoomGiftDialog.class)) != null && "500".contentEquals(
                    ((TextView) panel[0].getView().findViewById(R.id.llBalance).findViewById(R.id.id_coin_text)).getText()));
            Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));
            StandIn.waitFor(() -> StandIn.server().shop.coins(39101) == 490);
            assertEquals(39103L, StandIn.server().shop.sentGifts.get(StandIn.server().shop.sentGifts.size() - 1).to);
            Person.touch(card[0].getView().findViewById(R.id.id_root_layout), 20, 20); // a tap above the card closes it

            // Edit opens on the room's own type (Love); a new topic saved becomes the title for me and for her.
            Person.tap(chatRoom, R.id.id_title_modify_image);
            ModifyChatTopicDialog[] edit = new ModifyChatTopicDialog[1];
            StandIn.waitFor(() -> (edit[0] = find(chatRoom, ModifyChatTopicDialog.class)) != null);
            ViewGroup labels = edit[0].getView().findViewById(R.id.id_labels_view);
            for (int i = 0; i < labels.getChildCount(); i++) {
                assertEquals(love.contentEquals(((TextView) labels.getChildAt(i)).getText()), labels.getChildAt(i).isSelected());
            }
            Person.type(edit[0].getView().findViewById(R.id.id_topic), "Movie night: Dune");
            Person.tap(edit[0].getView().findViewById(R.id.id_confirm_view));
            StandIn.waitFor(() -> "Movie night: Dune".equals(title.getText().toString()));
            assertEquals("Movie night: Dune", held.title);
            assertEquals(GameType.Love.value, held.gameId);
            StandIn.waitFor(() -> "Movie night: Dune".equals(noor.title));
            // Her own change of the topic becomes my title, and the room lists it.
            noor.changeTopic("Beach trip");
            StandIn.waitFor(() -> "Beach trip".equals(title.getText().toString()));
            waitListed(chat, chatRoom.getString(R.string.notice_modify_private_chat_room_topic, "Noor", "Beach trip"));

            // Sara comes in (on seat 3) and turns her mic on: while both talk, each seat shows its own speaking animation.
            try (ChatRoomPeer sara = new ChatRoomPeer(39104, "Sara", held.id)) {
                StandIn.waitFor(() -> shows(seats, "Sara"));
                sara.micOn(3);
                StandIn.waitFor(() -> LocalRooms.playingStreams().contains(sara.stream));
                View noorMic = ((PrivateChatRoomUserLayout) seats).findUserView(39103L).findViewById(R.id.id_game_user_voice_status_view);
                View saraMic = ((PrivateChatRoomUserLayout) seats).findUserView(39104L).findViewById(R.id.id_game_user_voice_status_view);
                StandIn.waitFor(() -> noor.speak(30f) && sara.speak(30f) && noorMic.isShown() && saraMic.isShown());
                assertTrue(((ImageView) noorMic).getDrawable() instanceof AnimationDrawable);
                assertTrue(((ImageView) saraMic).getDrawable() instanceof AnimationDrawable);
            }
        }

        // The back arrow leaves the room: the page closes and the stand-in no longer holds me.
        ViewGroup back = (ViewGroup) ((ViewGroup) chatRoom.findViewById(R.id.id_common_toolbar)).getChildAt(0);
        Person.tap(back.getChildAt(0));
        assertTrue(chatRoom.isFinishing());
        controller.pause().stop().destroy();
        process.unbound();
        StandIn.waitFor(() -> !held.members.contains(39101L));
    }

    private static <T extends Fragment> T find(PrivateChatRoomActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The list takes in new lines 128 ms after the last one came. */
    private static void waitListed(View chat, String text) {
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return shows(chat, text);
        });
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
