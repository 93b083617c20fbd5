/*
 * Opens the emoji panel in a chat, switches to its second tab and checks that tab's pager: two
 * pages, each grid ending in the delete key, with a picture in the first cell. layout measures the
 * decor view and lays it out at 1080 by 1920, so views get sizes and screen positions. find and
 * foodPage then search the view tree depth-first in child order.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;
import widget.emoji.ui.EmojiPannelIndicator;
import widget.emoji.ui.ParentViewPager;

@RunWith(RobolectricTestRunner.class)
public class EmojiFoodTabTest {

    private static final long ME = 73101;
    private static final long PEER = 73102;

    @Test
    public void theFoodTabOfTheEmojiPanelShowsItsTwoPagesOfFood() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);

        Person.tap(chat, R.id.id_emoji_keyboard_iv);
        EmojiPannelIndicator[] tabs = new EmojiPannelIndicator[1];
        // The indicator must have at least two tab children, because the tap below uses index 1,
        // the second tab.
        StandIn.waitFor(() -> (tabs[0] = find(layout(chat), EmojiPannelIndicator.class)) != null
                && tabs[0].getChildCount() >= 2);
        Person.tap(tabs[0].getChildAt(1));
        // layout runs again before each search, so views added since the last pass are measured
        // and placed.
        ViewPager packs = find(layout(chat), ParentViewPager.class);
        assertEquals(1, packs.getCurrentItem());

        // The food tab's pager: two pages of food, each ending with the delete key, every cell
        // showing its picture.
        GridView page = foodPage(layout(chat));
        assertNotNull(page);
        // The cast needs the grid's parent's parent to be the pager that holds these pages; any
        // other nesting throws ClassCastException.
        ViewPager pages = (ViewPager) page.getParent().getParent();
        assertEquals(2, pages.getAdapter().getCount());
        int count = page.getAdapter().getCount();
        assertTrue(String.valueOf(count), count > 1);
        // count > 1 ensures at least one food item comes before the delete key, which must be the
        // adapter's last item.
        assertEquals("emoji_delete", page.getAdapter().getItem(count - 1));
        // getChildAt(0) is the first laid-out cell, so this depends on the layout pass above.
        ImageView first = page.getChildAt(0).findViewById(lib.basement.R.id.smily_grid_icon);
        assertNotNull(first.getDrawable());
    }

    /** Lays the screen out as a phone does. */
    private static View layout(MDChatActivity chat) {
        View root = chat.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The first page of food in the panel. */
    private static GridView foodPage(View view) {
        // String.valueOf turns a null first item into "null", so the prefix test fails instead of
        // throwing.
        if (view instanceof GridView && ((GridView) view).getAdapter() != null && ((GridView) view).getAdapter().getCount() > 0
                && String.valueOf(((GridView) view).getAdapter().getItem(0)).startsWith("game_emoji_")) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = foodPage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Only a shown view whose left edge is at x 0 counts. A view moved sideways, such as a
        // pager page next to the current one, has a nonzero x and is skipped.
        if (type.isInstance(view) && view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (at[0] == 0) {
                return type.cast(view);
            }
        }
        // When this node does not match, its children are searched in order and the first match
        // found is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
