/*
 * Tests the smiley pages of the chat's emoji panel. Picking the first smiley puts its code into
 * the input, and sending delivers it as a text message; the last page's last smiley before the
 * delete key also lands in the input. shownSmileyPage lays the window out at 1080 by 1920 each
 * time, and find returns the smiley grid now on screen, so tests can poll until the panel appears
 * or a page change settles.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {

    private static final long ME = 73001;
    private static final long PEER = 73002;

    @Test
    public void smileyPickedInTheOpenedEmojiPanelLandsInTheInputAndIsSent() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        EditText input = chat.findViewById(R.id.editText);

        // The user opens the emoji panel from the chat bar; its first smiley page comes on screen.
        Person.tap(chat.findViewById(R.id.id_emoji_keyboard_iv));
        // A one-element array lets the waitFor lambda pass the found grid out.
        GridView[] page = new GridView[1];
        StandIn.waitFor(() -> (page[0] = shownSmileyPage(chat)) != null);

        // Clicks adapter position 0 through the grid's first laid-out cell, with id 0.
        page[0].performItemClick(page[0].getChildAt(0), 0, 0);
        StandIn.waitFor(() -> input.length() > 0);
        assertEquals("[fighting_cry]", input.getText().toString());

        Person.tap(chat.findViewById(R.id.sendGiftOrText));
        // The server must record exactly one message to PEER: a TEXT whose content holds the
        // smiley code as UTF-8. After sending, the input must be empty.
        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg sent = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals(ChatType.TEXT.value(), sent.getContentType());
        assertEquals("[fighting_cry]", PbMessage.Text.parseFrom(sent.getContent()).getContent().toStringUtf8());
        assertTrue(input.getText().toString().isEmpty());
    }

    @Test
    public void theLastSmileyOfTheTableIsOnTheLastPageAndLandsInTheInput() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        EditText input = chat.findViewById(R.id.editText);

        Person.tap(chat.findViewById(R.id.id_emoji_keyboard_iv));
        GridView[] page = new GridView[1];
        StandIn.waitFor(() -> (page[0] = shownSmileyPage(chat)) != null);

        // The user swipes to the last smiley page; its last smiley before the delete key is the
        // table's last one.
        GridView first = page[0];
        // The cast needs the grid's parent's parent to be the pager of smiley pages.
        ViewPager pages = (ViewPager) first.getParent().getParent();
        // Passing false jumps to the last page with no smooth scroll, so it is placed at once.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        // Right after the jump the first page may still be found, so the wait also needs a grid
        // different from first.
        StandIn.waitFor(() -> (page[0] = shownSmileyPage(chat)) != null && page[0] != first);
        // The last item is the delete key, so count - 2 is the last smiley. Using it as a child
        // index assumes every cell of the page is a laid-out child of the grid.
        Person.tapItem(page[0].getChildAt(page[0].getAdapter().getCount() - 2));
        StandIn.waitFor(() -> input.length() > 0);
        assertEquals("[Excalmatory Mark]", input.getText().toString());
    }

    /** Lays the screen out as a phone does and returns the smiley grid that is on screen, if any. */
    private static GridView shownSmileyPage(MDChatActivity chat) {
        View root = chat.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root);
    }

    private static GridView find(View view) {
        // The cast assumes only a GridView carries this id. A child count above zero means its
        // cells are laid out.
        if (view.getId() == lib.basement.R.id.smily_grid && view.isShown() && ((GridView) view).getChildCount() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // A matching grid that is not at x 0 returns null without searching its children, and
            // the caller's loop goes on to its siblings.
            return at[0] == 0 ? (GridView) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
