/*
 * Binds the item_decoration_bag_bubble layout, exposing its image, two text views and mask view as
 * typed fields. inflate builds the tree unattached, optionally adds it to parent, and passes the
 * root to bind. bind looks up the four children in order and either constructs the binding or
 * throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

/**
 * Holds the views of the {@link R.layout#item_decoration_bag_bubble} layout.
 */
@SuppressWarnings("unused")
public final class ItemDecorationBagBubbleBinding implements ViewBinding {

    /**
     * Top-level FrameLayout of the layout, exposed through getRoot and produced by the cast in
     * bind.
     */
    private final FrameLayout rootView;

    public final RtlImageView iconImage;

    public final TextView countText;

    public final TextView daysText;

    public final View maskView;

    private ItemDecorationBagBubbleBinding(
            @NonNull FrameLayout rootView,
            @NonNull RtlImageView iconImage,
            @NonNull TextView countText,
            @NonNull TextView daysText,
            @NonNull View maskView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.countText = countText;
        this.daysText = daysText;
        this.maskView = maskView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationBagBubbleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_icon;
            RtlImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.image_icon);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView countText = ViewBindings.findChildViewById(rootView, R.id.text_count);
            if (countText == null) {
                break missingId;
            }

            id = R.id.text_days;
            TextView daysText = ViewBindings.findChildViewById(rootView, R.id.text_days);
            if (daysText == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View maskView = ViewBindings.findChildViewById(rootView, R.id.view_mask);
            if (maskView == null) {
                break missingId;
            }

            // All four children exist at this point; the cast fails with ClassCastException if the
            // layout root is not a FrameLayout.
            return new ItemDecorationBagBubbleBinding((FrameLayout)rootView, iconImage,
                    countText, daysText, maskView);
        }
        // Example: with text_days absent, the later view_mask lookup is never made and the message
        // ends with the full resource name of text_days.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDecorationBagBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the inflated root itself and the attach happens
        // explicitly below.
        View root = inflater.inflate(R.layout.item_decoration_bag_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
