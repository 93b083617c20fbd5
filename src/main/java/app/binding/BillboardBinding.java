/*
 * Wraps the billboard layout in a typed holder. inflate builds the tree from
 * R.layout.layout_billboard and passes the root to bind. bind finds each child by ID in a fixed
 * order and stops at the first one absent. The four item children are not kept as raw views; each
 * goes through its own binding class's bind, so a field such as item1 gives typed access to that
 * sub-layout's views. Besides the items, the holder exposes the scroll container, the error and
 * rank layouts, the loading overlay with its progress bar, and two titles.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class BillboardBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final NestedScrollView container;

    /**
     * item1 and item2 share a binding type, so both sub-layouts must contain every view that
     * BillboardItemBinding.bind requires.
     */
    public final BillboardItemBinding item1;

    public final BillboardItemBinding item2;

    public final BillboardTitleItemBinding item3;

    public final BillboardFooterItemBinding item4;

    public final LinearLayout loadErrorLayout;

    public final LinearLayout rankLayout;

    public final FrameLayout loadingView;

    public final ProgressBar progressBar;

    public final TextView title1;

    public final TextView title2;

    private BillboardBinding(FrameLayout rootView, NestedScrollView container,
                             BillboardItemBinding item1, BillboardItemBinding item2,
                             BillboardTitleItemBinding item3, BillboardFooterItemBinding item4,
                             LinearLayout loadErrorLayout, LinearLayout rankLayout,
                             FrameLayout loadingView, ProgressBar progressBar, TextView title1,
                             TextView title2) {
        this.rootView = rootView;
        this.container = container;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.loadErrorLayout = loadErrorLayout;
        this.rankLayout = rankLayout;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BillboardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root keeps no layout_ attributes from the XML and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static BillboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
        // is done by the addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_billboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillboardBinding bind(View rootView) {
        int id;
        // id keeps the last ID looked up, so a break sends the first missing view's ID to the
        // error below. For example, if layout_item3 is absent, id is R.id.layout_item3 at the
        // break, and the later IDs are never checked.
        missingId: {
            id = R.id.layout_container;
            NestedScrollView container = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.layout_item1;
            View irl1 = ViewBindings.findChildViewById(rootView, id);
            if (irl1 == null) {
                break missingId;
            }
            // The nested bind runs as soon as its child is found, before any later ID in this list
            // is checked. Whatever it raises therefore comes ahead of a missing ID further down.
            BillboardItemBinding item1 = BillboardItemBinding.bind(irl1);
            id = R.id.layout_item2;
            View irl2 = ViewBindings.findChildViewById(rootView, id);
            if (irl2 == null) {
                break missingId;
            }
            BillboardItemBinding item2 = BillboardItemBinding.bind(irl2);
            id = R.id.layout_item3;
            View irl3 = ViewBindings.findChildViewById(rootView, id);
            if (irl3 == null) {
                break missingId;
            }
            // The third item uses the title binding and the fourth uses the footer binding, so
            // each of those sub-layouts must match its own binding class rather than
            // BillboardItemBinding.
            BillboardTitleItemBinding item3 = BillboardTitleItemBinding.bind(irl3);
            id = R.id.layout_item4;
            View irl4 = ViewBindings.findChildViewById(rootView, id);
            if (irl4 == null) {
                break missingId;
            }
            BillboardFooterItemBinding item4 = BillboardFooterItemBinding.bind(irl4);
            id = R.id.layout_load_error;
            LinearLayout loadErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadErrorLayout == null) {
                break missingId;
            }
            id = R.id.layout_rank;
            LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }
            // Each lookup depends only on its R.id constant, so renaming an ID in the layout XML
            // means changing the matching line here.
            id = R.id.loadingView;
            FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; a layout with a different root class fails here
            // with ClassCastException instead of reaching the missing-view path.
            return new BillboardBinding((FrameLayout) rootView, container, item1, item2, item3, item4, loadErrorLayout,
                    rankLayout, loadingView, progressBar, title1, title2);
        }
        // The numeric ID is turned into its resource name, so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
