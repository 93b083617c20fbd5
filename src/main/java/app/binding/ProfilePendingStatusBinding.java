/*
 * Binds a guide image, two pending-status layouts, a send-gift guide layout and its text to typed
 * fields. Here the layout is merged straight into a caller's container rather than inflated as a
 * standalone view. inflate adds the layout's children to the given parent and binds against that
 * parent, so the parent becomes the binding's root. bind looks up five IDs in order and throws a
 * NullPointerException naming the first one that returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class ProfilePendingStatusBinding implements RootViewProvider {
    /**
     * Typed as View, not a specific layout, because the root is whatever parent the caller
     * supplied. When the binding comes from inflate, getRoot returns that parent.
     */
    private final View root;
    public final ImageView guideImage;
    public final LinearLayout pendingStatusLayout;
    public final LinearLayout pendingStatusOuterLayout;
    public final LinearLayout sendGiftGuideLayout;
    public final MicoTextView sendGiftGuideText;

    private ProfilePendingStatusBinding(View rootView, ImageView guideImage,
                                        LinearLayout pendingStatusLayout,
                                        LinearLayout pendingStatusOuterLayout,
                                        LinearLayout sendGiftGuideLayout,
                                        MicoTextView sendGiftGuideText) {
        this.root = rootView;
        this.guideImage = guideImage;
        this.pendingStatusLayout = pendingStatusLayout;
        this.pendingStatusOuterLayout = pendingStatusOuterLayout;
        this.sendGiftGuideLayout = sendGiftGuideLayout;
        this.sendGiftGuideText = sendGiftGuideText;
    }

    /**
     * Any view whose subtree holds the five IDs works as rootView. Unlike the other bindings, no
     * root cast is done, so no ClassCastException can come from the root type.
     */
    public static ProfilePendingStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivGuide;
            ImageView guideImage = (ImageView) ViewFinder.findChildView(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.llPendingStatus;
            LinearLayout pendingStatusLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (pendingStatusLayout == null) {
                break missingId;
            }

            id = R.id.llPendingStatusOuter;
            LinearLayout pendingStatusOuterLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (pendingStatusOuterLayout == null) {
                break missingId;
            }

            id = R.id.sendGiftGuide;
            LinearLayout sendGiftGuideLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (sendGiftGuideLayout == null) {
                break missingId;
            }

            id = R.id.tvSendGiftGuide;
            MicoTextView sendGiftGuideText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (sendGiftGuideText == null) {
                break missingId;
            }

            return new ProfilePendingStatusBinding(rootView, guideImage, pendingStatusLayout,
                    pendingStatusOuterLayout, sendGiftGuideLayout, sendGiftGuideText);
        }
        // For example, if ivGuide is found but llPendingStatus is not, id holds llPendingStatus's
        // ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout is a merge root, so it is always inflated into the given parent.
    public static ProfilePendingStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails early with the message "parent", because inflating a merge layout needs a
        // container to receive its children.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches to the non-null parent, so the merged children become
        // children of parent.
        inflater.inflate(R.layout.layout_profile_pending_status, parent);
        // Binds against the parent, not the inflater's return value, so the lookups search the
        // parent that now holds the merged children.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
