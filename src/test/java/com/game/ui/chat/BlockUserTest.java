package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.BlockUserTipsDialog;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import java.util.List;

import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockUserTest {

    @Test
    public void blockingAFriendFromTheChatProfileSettingsPutsThemOnTheBlacklist() {
        SocialRoutes social = StandIn.server().social;
        social.user(74401, "Blocker");
        social.user(74402, "Pest Friend");
        social.friends(74401, 74402);
        StandIn.login(74401, "Blocker");

        // The chat's settings page of the other user, as GameActivityNavigator.openChatSetting opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GameChatSettingActivity.class).putExtra("uid", 74402L);
        GameChatSettingActivity settings = Robolectric.buildActivity(GameChatSettingActivity.class, open).setup().get();
        View block = settings.findViewById(R.id.id_block_friend_layout);
        StandIn.waitFor(() -> block.getVisibility() == View.VISIBLE);

        Person.tap(block);
        shadowOf(Looper.getMainLooper()).idle();
        BlockUserTipsDialog confirm = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            confirm = f instanceof BlockUserTipsDialog ? (BlockUserTipsDialog) f : confirm;
        }
        Person.tap(confirm.getView().findViewById(R.id.id_confirm_block_text));

        StandIn.waitFor(settings::isFinishing);
        assertEquals(List.of(74402L), StandIn.server().accounts.blacklists.get(74401L));
        assertEquals(GameBuddyRelationStatus.kRelationNone_VALUE, social.relation(74401, 74402));
        assertEquals(GameBuddyRelationStatus.kRelationNone_VALUE, social.relation(74402, 74401));
    }
}
