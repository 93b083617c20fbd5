package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.BlockUserTipsDialog;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import java.util.List;

import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class BlockUserTest {

    @Test
    public void blockingAFriendFromTheChatsSettingsPutsThemOnTheBlacklist() {
        SocialRoutes social = StandIn.server().social;
        social.user(74401, "Blocker");
        social.user(74402, "Pest Friend");
        social.friends(74401, 74402);
        StandIn.login(74401, "Blocker");

        // The chat with the other user, and the settings icon of its toolbar.
        MDChatActivity chat = ChatTestSupport.openChat(74402);
        Person.tap((View) chat.findViewById(R.id.id_common_toolbar).findViewById(R.id.id_ktb_extra_option_icon).getParent());
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(GameChatSettingActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records a started intent and does not launch it, so that intent is
        // replayed into a real settings activity.
        GameChatSettingActivity settings = Robolectric.buildActivity(GameChatSettingActivity.class, open).setup().get();
        View block = settings.findViewById(R.id.id_block_friend_layout);
        // The test does not assume the block row is visible at once; it waits until it is before
        // tapping it.
        StandIn.waitFor(() -> block.getVisibility() == View.VISIBLE);

        Person.tap(block);
        // Idling the main looper runs the pending main-thread work, so the confirmation dialog's
        // fragment is added before the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        BlockUserTipsDialog confirm = null;
        // The loop keeps the last BlockUserTipsDialog it finds; if none is present, confirm stays
        // null and the tap below throws.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            confirm = f instanceof BlockUserTipsDialog ? (BlockUserTipsDialog) f : confirm;
        }
        Person.tap(confirm.getView().findViewById(R.id.id_confirm_block_text));

        // The settings page finishing marks the end of the block, so the server checks come only
        // after it.
        StandIn.waitFor(settings::isFinishing);
        // Blacklist 74401 should hold exactly one id, 74402, and the friendship should drop to no
        // relation on both sides.
        assertEquals(List.of(74402L), StandIn.server().accounts.blacklists.get(74401L));
        assertEquals(GameBuddyRelationStatus.kRelationNone_VALUE, social.relation(74401, 74402));
        assertEquals(GameBuddyRelationStatus.kRelationNone_VALUE, social.relation(74402, 74401));
    }
}
