/*
 * Drives voice-room search against the StandIn server. A room is created on the server, a second
 * user logs in, and the Voice tab's search icon leads to the search screen, where the test types
 * ids into the box. An id with no room must bring up the results layout's Empty status view. The
 * room's own id must list a row showing its title, and tapping that row must start
 * VoiceRoomActivity and add the searcher to the room's user set on the server.
 */
package com.game.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.voiceroom.VoiceRooms;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;
import widget.nice.swipe.MultiSwipeRefreshLayout;

@RunWith(RobolectricTestRunner.class)
public class SearchRoomByIdTest {

    @Test
    public void searchFindsTheRoomByIdAndEntersItAndAnUnknownIdFindsNone() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50101, "Owner C", "Quiz night");
        StandIn.login(50102, "Seeker D");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, new Intent().putExtra("mainTag", 0)).setup().get();
        Person.tap(main, R.id.id_main_tab_voice);
        Person.tap(main, R.id.id_voice_search_iv);
        // The search icon only queues an intent, because Robolectric records started activities
        // instead of launching them, so the test builds VoiceRoomSearchActivity from that intent
        // itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        VoiceRoomSearchActivity search = Robolectric.buildActivity(VoiceRoomSearchActivity.class, opened).setup().get();
        EditText box = search.findViewById(R.id.id_friends_search_et);
        View root = search.getWindow().getDecorView();
        PullRefreshLayout results = search.findViewById(R.id.id_refresh_layout);

        // An id no room has: the page shows its "no result" state.
        Person.type(box, String.valueOf(room.id + 1000));
        Person.pressKey(box, EditorInfo.IME_ACTION_SEARCH);
        // The search is answered asynchronously, so waitFor polls until the Empty status view is
        // shown rather than asserting at once.
        StandIn.waitFor(() -> results.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty).isShown());

        Person.type(box, String.valueOf(room.id));
        Person.pressKey(box, EditorInfo.IME_ACTION_SEARCH);
        // A one-slot array lets the lambda store the row it finds, since a lambda cannot assign a
        // captured local.
        View[] row = new View[1];
        StandIn.waitFor(() -> (row[0] = VoiceRooms.findRoomRow(root, room.id)) != null);
        assertTrue(VoiceRooms.showsText(row[0], "Quiz night"));

        Person.tap(row[0]);
        // Peeking in the wait leaves the intent queued for the get that follows.
        StandIn.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), started.getComponent().getClassName());
        // The server keeps uids as Long, so the check uses 50102L; a plain int would box to
        // Integer and never be equal.
        assertTrue(room.users.contains(50102L));
    }
}
