/*
 * Checks that a user can withdraw their own sent message through its long-press menu. The test
 * sends a text and waits until it is stored as SEND_SUCC and the server clock has passed its
 * timestamp. It then finds the bubble's long-clickable view, opens the popup menu, taps withdraw
 * and confirms in the GameAlertDialog. Finally it checks that the server recorded the withdraw
 * under sender, peer and seq, and that the stored entry is now a withdraw tip holding the original
 * text.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.GameAlertDialog;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import ixdevik.micosocket.ConnectionsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class WithdrawMessageTest {

    private static final long ME = 40401;
    private static final long PEER = 40402;

    private static MsgEntity lastMessage() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    /** The view of the row that the message's long-press menu hangs on, or null. */
    private static View pressable(View view, String msgId) {
        if (view.isLongClickable() && view.isShown() && msgId.equals(view.getTag(R.id.id_tag_msgId))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = pressable(((android.view.ViewGroup) view).getChildAt(i), msgId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sentMessageIsWithdrawnOnServerAndShownAsWithdrawTip() {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        ChatTestSupport.typeAndSend(chat, "wrong chat, sorry");
        StandIn.waitFor(() -> lastMessage() != null && lastMessage().status == ChatStatus.SEND_SUCC);
        MsgEntity sent = lastMessage();
        // The withdraw is only started once server time is strictly later than the message's
        // timestamp.
        StandIn.waitFor(() -> ConnectionsManager.getInstance().getServerTime() > sent.timestamp);

        // The person long-presses the message, picks withdraw in its menu and confirms.
        // The chat scrolls to the newest message as the screen draws its frames.
        View list = chat.findViewById(R.id.id_swipe_recycler_layout);
        View[] bubble = new View[1];
        StandIn.waitFor(() -> {
            // Each pass advances the main looper by 16 ms, about one frame, so the list can lay
            // out and scroll before the tree is searched again.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            bubble[0] = pressable(list, sent.getMsgIdStr());
            return bubble[0] != null;
        });
        Person.longPress(bubble[0]);
        // The menu is a PopupWindow rather than a view of the activity, so it is taken from the
        // application shadow as the most recently shown popup.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Person.tap(menu.getContentView().findViewById(R.id.id_withdraw_opt_view));
        GameAlertDialog[] confirm = new GameAlertDialog[1];
        // The dialog is a fragment. The loop keeps the last GameAlertDialog found, and the wait
        // also needs its view because the confirm button is looked up on it.
        StandIn.waitFor(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameAlertDialog) {
                    confirm[0] = (GameAlertDialog) f;
                }
            }
            return confirm[0] != null && confirm[0].getView() != null;
        });
        Person.tap(confirm[0].getView().findViewById(R.id.id_alert_dialog_confirm_tv));

        // The server keys withdrawals as sender, peer and seq joined by colons, for example
        // 40401:40402: followed by the message's seq.
        StandIn.waitFor(() -> StandIn.server().chat.withdrawn.contains(ME + ":" + PEER + ":" + sent.seq));
        StandIn.waitFor(() -> NewMessageService.getInstance().getMsgEntity(sent.getMsgIdStr(), ConvType.SINGLE).msgType
                == ChatType.WITHDRAW_TIP);
        MsgEntity tip = NewMessageService.getInstance().getMsgEntity(sent.getMsgIdStr(), ConvType.SINGLE);
        assertEquals("wrong chat, sorry", ((WithdrawEntity) tip.extensionData).withdrawText);
    }
}
