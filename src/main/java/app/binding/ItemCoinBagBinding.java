/*
 * Gives typed access to the six required children of the item_coin_bag_list layout: two images,
 * three text views and a plain view. inflate builds the tree without attaching it, adds it to
 * parent on request, and hands the root to bind. bind searches for each child in a fixed order and
 * constructs the binding only when every search succeeds; otherwise it throws with the first
 * missing resource name.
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
import com.game.widget.RtlMicoImageView;

/**
 * Holds the views of the {@link R.layout#item_coin_bag_list} layout.
 */
@SuppressWarnings("unused")
public final class ItemCoinBagBinding implements ViewBinding {

    /**
     * The FrameLayout root returned by getRoot; bind requires the layout's top view to be a
     * FrameLayout.
     */
    private final FrameLayout rootView;

    public final RtlImageView bagImage;

    public final RtlMicoImageView icon;

    public final TextView coinText;

    public final TextView countText;

    public final TextView descText;

    public final View maskView;

    private ItemCoinBagBinding(
            @NonNull FrameLayout rootView,
            @NonNull RtlImageView bagImage,
            @NonNull RtlMicoImageView icon,
            @NonNull TextView coinText,
            @NonNull TextView countText,
            @NonNull TextView descText,
            @NonNull View maskView) {
        this.rootView = rootView;
        this.bagImage = bagImage;
        this.icon = icon;
        this.coinText = coinText;
        this.countText = countText;
        this.descText = descText;
        this.maskView = maskView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinBagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every search so that the error path after the block knows
            // which lookup failed.
            id = R.id.image_global_bag;
            RtlImageView bagImage = ViewBindings.findChildViewById(rootView, R.id.image_global_bag);
            if (bagImage == null) {
                break missingId;
            }

            id = R.id.image_icon;
            RtlMicoImageView icon = ViewBindings.findChildViewById(rootView, R.id.image_icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_coin;
            TextView coinText = ViewBindings.findChildViewById(rootView, R.id.text_coin);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView countText = ViewBindings.findChildViewById(rootView, R.id.text_count);
            if (countText == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, R.id.text_desc);
            if (descText == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View maskView = ViewBindings.findChildViewById(rootView, R.id.view_mask);
            if (maskView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ItemCoinBagBinding((FrameLayout)rootView, bagImage, icon, coinText,
                    countText, descText, maskView);
        }
        // getResourceName converts the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCoinBagBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own top view, and parent is used only for
        // its layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.item_coin_bag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
