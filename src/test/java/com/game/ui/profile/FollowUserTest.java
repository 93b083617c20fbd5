/*
 * Checks the Add action on another user's profile. openProfileToAdd seeds two users, logs in the
 * first, starts the home screen, and opens the second user's profile through GameProfileNavigator,
 * as from the friends page. It returns only once the page shows the other user's name and the Add
 * label. The tests then tap Add and check the relation the server records in each direction, or
 * use the pending strip to reach the chat.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import constants.FriendsPageConstants;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowUserTest {

    /** The user's profile of another user, opened as the friends page does, once it has loaded and offers Add. */
    private static GameProfileActivity openProfileToAdd(long me, long other) {
        StandIn.server().social.user(me, "Follower");
        StandIn.server().social.user(other, "Followed");
        StandIn.login(me, "Follower");
        MDMainActivity main = ViewProfileTest.startMain();
        // Opening through the navigator makes main start the profile activity, and the next line
        // picks up the intent it started.
        GameProfileNavigator.openProfileFromGameUser(main, other, new GameUserInfo(other), false, FriendsPageConstants.FROM_FRIENDS);
        Intent started = shadowOf(main).getNextStartedActivity();
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, started).setup().get();
        TextView action = profile.findViewById(R.id.id_chat_view);
        TextView name = profile.findViewById(R.id.id_title_name_tv);
        // A person taps once the page shows the user: a tap before that races the page's own load.
        StandIn.waitFor(() -> "Followed".equals(name.getText().toString()) && profile.getString(R.string.string_game_friends_relation_add).equals(action.getText().toString()));
        return profile;
    }

    @Test
    public void addOnAnotherUsersProfileSendsAFriendRequest() {
        GameProfileActivity profile = openProfileToAdd(60011, 60012);
        TextView action = profile.findViewById(R.id.id_chat_view);

        Person.tap(action);

        // The button turning disabled is the sign that the request came back. The relation is then
        // read from the server both ways.
        StandIn.waitFor(() -> !action.isEnabled());
        // The sender's side records the apply status and the receiver's side the be-applied
        // status, so the same request shows from each end.
        assertEquals(GameBuddyRelationStatus.kRelationApply_VALUE, StandIn.server().social.relation(60011, 60012));
        assertEquals(GameBuddyRelationStatus.kRelationBeApply_VALUE, StandIn.server().social.relation(60012, 60011));
        assertFalse(action.isClickable());
    }

    @Test
    public void whileTheRequestIsPendingTheProfilesStripOpensTheChatWithThem() {
        GameProfileActivity profile = openProfileToAdd(60021, 60022);
        Person.tap(profile.findViewById(R.id.id_chat_view));
        View strip = profile.findViewById(R.id.llPendingStatus);
        // The pending strip appears only once the request is pending, so the test waits for it
        // before tapping.
        StandIn.waitFor(strip::isShown);

        Person.tap(strip);

        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(MDChatActivity.class.getName(), chat.getComponent().getClassName());
        // getLongExtra defaults to 0, so a chat intent missing convId fails the check instead of
        // passing it by chance.
        assertEquals(60022L, chat.getLongExtra("convId", 0));
    }
}
