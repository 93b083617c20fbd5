/*
 * Wraps an already inflated rank tab row; there is no inflate method, so callers pass the included
 * view to bind. bind requires the contribution entry, the daily entry and its text, in that order,
 * and reports the first missing one by resource name. It also requires the root itself to be a
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.ViewBindings;
import ui.RootViewProvider;

/**
 * Binds the voice room's rank tabs (included as voiceRoomRankContainer): the daily rank entry with
 * its text and the contribution rank entry. The root is the rank layout itself.
 */
public final class RoomRankTabsBinding implements RootViewProvider {

    private final LinearLayout rootView;
    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    public final LinearLayout rankLayout;
    public final View dailyRankLayout;
    public final TextView dailyRankText;
    public final View contributionRankLayout;

    private RoomRankTabsBinding(LinearLayout rootView, LinearLayout rankLayout, View dailyRankLayout,
            TextView dailyRankText, View contributionRankLayout) {
        this.rootView = rootView;
        this.rankLayout = rankLayout;
        this.dailyRankLayout = dailyRankLayout;
        this.dailyRankText = dailyRankText;
        this.contributionRankLayout = contributionRankLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RoomRankTabsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookup order is contribution layout, daily layout, then daily text. When several are
            // missing, the contribution entry is the one reported.
            id = R.id.contributionRankLayout;
            View contributionRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (contributionRankLayout == null) {
                break missingId;
            }
            id = R.id.dailyRankLayout;
            View dailyRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyRankLayout == null) {
                break missingId;
            }
            id = R.id.dailyRankText;
            TextView dailyRankText = ViewBindings.findChildViewById(rootView, id);
            if (dailyRankText == null) {
                break missingId;
            }
            // The rank layout gets no id lookup: the root itself is used, cast to LinearLayout. A
            // root of another class throws ClassCastException.
            LinearLayout rankLayout = (LinearLayout) rootView;
            return new RoomRankTabsBinding((LinearLayout) rootView, rankLayout, dailyRankLayout, dailyRankText, contributionRankLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
