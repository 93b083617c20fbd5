/*
 * Test helpers for the main screen's Chat tab. chatTab finds the MainConvFragment among the
 * activity's fragments. find steps through the conversation list, bringing each adapter position
 * on screen and checking the attached rows for one tagged with the given conversation. Both return
 * null when nothing matches, which is why callers poll them inside StandIn.waitFor.
 */
package com.lanvalix.md.main.chats;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.main.MainConvFragment;
import com.lanvalix.data.model.MDConvInfo;

/** Finds rows of the Chat tab's conversation list as the user sees them. */
public final class ConvListRows {

    private ConvListRows() {
    }

    public static MainConvFragment chatTab(MDMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainConvFragment) {
                return (MainConvFragment) f;
            }
        }
        return null;
    }

    /** The row of the peer's conversation (the view the adapter tagged with its MDConvInfo), scrolled into view, or null. */
    public static View find(MDMainActivity main, long peer) {
        MainConvFragment tab = chatTab(main);
        if (tab == null || tab.getView() == null) {
            return null;
        }
        RecyclerView list = tab.chatListLayout.getRecyclerView();
        // A list with no adapter yet counts as empty, so find returns null.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            // The scroll only takes effect through a layout pass. Measuring and laying out at a
            // fixed 1080 by 1920 binds and attaches the rows around this position before they are
            // scanned.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object tag = list.getChildAt(i).getTag(R.id.id_tag_convinfo);
                // Matches on the conversation id, so callers pass a peer's uid or another
                // conversation's id.
                if (tag instanceof MDConvInfo && ((MDConvInfo) tag).getConvId() == peer) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
