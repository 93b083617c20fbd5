package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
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

    @Test
    public void addOnAnotherUsersProfileSendsAFriendRequest() {
        StandIn.server().social.user(60011, "Follower");
        StandIn.server().social.user(60012, "Followed");
        StandIn.login(60011, "Follower");
        MDMainActivity main = ViewProfileTest.startMain();
        GameProfileNavigator.openProfileFromGameUser(main, 60012, new GameUserInfo(60012), false, FriendsPageConstants.FROM_FRIENDS);
        Intent started = shadowOf(main).getNextStartedActivity();
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, started).setup().get();
        TextView action = profile.findViewById(R.id.id_chat_view);
        StandIn.waitFor(() -> profile.getString(R.string.string_game_friends_relation_add).equals(action.getText().toString()));

        Person.tap(action);

        StandIn.waitFor(() -> !action.isEnabled());
        assertEquals(GameBuddyRelationStatus.kRelationApply_VALUE, StandIn.server().social.relation(60011, 60012));
        assertEquals(GameBuddyRelationStatus.kRelationBeApply_VALUE, StandIn.server().social.relation(60012, 60011));
        assertFalse(action.isClickable());
    }
}
