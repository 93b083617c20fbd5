/*
 * Binds the intimate rank list item, a LinearLayout root with left and right user blocks, a
 * relationship image, and count and number texts. Each user block has an avatar, a frame image, a
 * name text and a FrameLayout container. bind resolves all eleven children in a fixed order, then
 * builds the binding or throws a NullPointerException naming the first ID it could not find. Only
 * the three-argument inflate exists, so callers always pass a parent argument, which may be null
 * only when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class RankListIntimateBinding implements RootViewProvider {
    private final LinearLayout rootView;

    /**
     * Left and right members come in matched pairs (avatar, frame, user and name), each pair bound
     * from IDs that differ only in their _left or _right suffix.
     */
    public final MicoImageView avatarLeft;

    public final MicoImageView avatarRight;

    public final MicoImageView frameLeft;

    public final MicoImageView frameRight;

    public final MicoImageView relationship;

    public final FrameLayout userLeft;

    public final FrameLayout userRight;

    /**
     * Bound from R.id.text_count, the same ID GiftBagBubbleBinding uses for its textCount field.
     */
    public final TextView count;

    public final TextView nameLeft;

    public final TextView nameRight;

    public final TextView number;

    private RankListIntimateBinding(LinearLayout rootView, MicoImageView avatarLeft,
            MicoImageView avatarRight, MicoImageView frameLeft, MicoImageView frameRight,
            MicoImageView relationship, FrameLayout userLeft, FrameLayout userRight,
            TextView count, TextView nameLeft, TextView nameRight,
            TextView number) {
        this.rootView = rootView;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.relationship = relationship;
        this.userLeft = userLeft;
        this.userRight = userRight;
        this.count = count;
        this.nameLeft = nameLeft;
        this.nameRight = nameRight;
        this.number = number;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RankListIntimateBinding bind(View view) {
        // id is reassigned before every lookup, so after a break it names the failed step. A
        // layout missing only text_number passes ten lookups before throwing for text_number.
        int id;
        missingId: {
            id = R.id.image_avatar_left;
            MicoImageView avatarLeft = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (avatarLeft == null) {
                break missingId;
            }

            id = R.id.image_avatar_right;
            MicoImageView avatarRight = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (avatarRight == null) {
                break missingId;
            }

            id = R.id.image_frame_left;
            MicoImageView frameLeft = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (frameLeft == null) {
                break missingId;
            }

            id = R.id.image_frame_right;
            MicoImageView frameRight = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (frameRight == null) {
                break missingId;
            }

            id = R.id.image_relationship;
            MicoImageView relationship = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (relationship == null) {
                break missingId;
            }

            id = R.id.layout_user_left;
            FrameLayout userLeft = (FrameLayout) ChildViewFinder.findChildView(view, id);
            if (userLeft == null) {
                break missingId;
            }

            id = R.id.layout_user_right;
            FrameLayout userRight = (FrameLayout) ChildViewFinder.findChildView(view, id);
            if (userRight == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView count = (TextView) ChildViewFinder.findChildView(view, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.text_name_left;
            TextView nameLeft = (TextView) ChildViewFinder.findChildView(view, id);
            if (nameLeft == null) {
                break missingId;
            }

            id = R.id.text_name_right;
            TextView nameRight = (TextView) ChildViewFinder.findChildView(view, id);
            if (nameRight == null) {
                break missingId;
            }

            id = R.id.text_number;
            TextView number = (TextView) ChildViewFinder.findChildView(view, id);
            if (number == null) {
                break missingId;
            }

            // All eleven children are non-null here. The root cast to LinearLayout is the last
            // check and throws ClassCastException rather than the missing-view error.
            return new RankListIntimateBinding((LinearLayout) view, avatarLeft, avatarRight, frameLeft, frameRight,
                    relationship, userLeft, userRight, count, nameLeft, nameRight, number);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RankListIntimateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent without attaching, then added only on request, so the returned
        // root is the item view and not parent.
        View root = inflater.inflate(R.layout.item_rank_list_intimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
