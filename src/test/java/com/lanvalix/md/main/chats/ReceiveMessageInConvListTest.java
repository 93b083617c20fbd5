package com.lanvalix.md.main.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.chat.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;
import widget.ui.view.NewTipsCountView;

@RunWith(RobolectricTestRunner.class)
public class ReceiveMessageInConvListTest {

    private static final long ME = 40101;
    private static final long PEER = 40102;

    @Test
    public void messagesWhileChatClosedShowInConvListWithUnreadCount() {
        StandIn.login(ME, "me");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        StandIn.waitFor(() -> ConvListRows.chatTab(main) != null && ConvListRows.chatTab(main).isVisible());

        // The peer writes twice while no chat is open here: the server pushes both.
        ChatTestSupport.peerSends(PEER, ME, "hello");
        ChatTestSupport.peerSends(PEER, ME, "are you there?");

        StandIn.waitFor(() -> {
            View row = ConvListRows.find(main, PEER);
            return row != null && ((NewTipsCountView) row.findViewById(R.id.tv_msg_count)).getTipCount() == 2;
        });
        View row = ConvListRows.find(main, PEER);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_msg_count).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.id_user_desc_tv)).getText().toString().contains("are you there?"));
    }
}
