/*
 * Connects OnlineFriendsDialog's fields to views in the inflated layout, wires the close clicks
 * and later undoes both. Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which
 * fail with the given description when a view is missing or has the wrong type. Both close views
 * get debouncing listeners and are kept in fields so unbind can detach them. unbind nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

/**
 * Binds the refresh layout, the count text and the content layout. The close image and the close
 * view both call onViewClick.
 */
public final class OnlineFriendsDialog_ViewBinding implements Unbinder {

    /**
     * This becomes null after unbind and so also marks that the bindings were cleared.
     */
    private OnlineFriendsDialog target;
    private View closeImgView;
    private View closeViewView;

    public OnlineFriendsDialog_ViewBinding(final OnlineFriendsDialog target, View source) {
        this.target = target;

        View view;
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'",
                PullRefreshLayout.class);
        target.onlineFriendsText = Utils.findRequiredViewAsType(source, R.id.id_online_friends_text, "field 'onlineFriendsText'",
                TextView.class);
        // contentLayout is bound as a plain View, with no type check.
        target.contentLayout = Utils.findRequiredView(source, R.id.id_content_layout, "field 'contentLayout'");
        view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onViewClick'");
        closeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        // The local variable is reused for the second close view once the first has been stored.
        view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onViewClick'");
        closeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the rest of unbind can
        // still reach the dialog's fields.
        OnlineFriendsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
        target.onlineFriendsText = null;
        target.contentLayout = null;

        closeImgView.setOnClickListener(null);
        closeImgView = null;
        closeViewView.setOnClickListener(null);
        closeViewView = null;
    }
}
