/*
 * Binds the gift bag bubble item layout: inflate creates the FrameLayout-rooted tree, and bind
 * resolves the icon, the count text and the mask view by ID, throwing with the name of the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class GiftBagBubbleBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final MicoImageView icon;

    public final TextView textCount;

    public final View viewMask;

    private GiftBagBubbleBinding(FrameLayout rootView, MicoImageView icon,
            TextView textCount, View viewMask) {
        this.rootView = rootView;
        this.icon = icon;
        this.textCount = textCount;
        this.viewMask = viewMask;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GiftBagBubbleBinding bind(View view) {
        int id;
        // id keeps the last ID tried, so the exception after the block names the lookup that broke
        // out.
        missingId: {
            id = R.id.image_icon;
            MicoImageView icon = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView textCount = (TextView) ChildViewFinder.findChildView(view, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // No cast here, so a view of any type with this ID is accepted; only its absence
            // fails.
            View viewMask = ChildViewFinder.findChildView(view, id);
            if (viewMask == null) {
                break missingId;
            }

            return new GiftBagBubbleBinding((FrameLayout) view, icon, textCount, viewMask);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no parentless overload. A null parent works only when attachToParent is false,
     * since addView is then skipped.
     */
    public static GiftBagBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_bag_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
