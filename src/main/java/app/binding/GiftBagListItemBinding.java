/*
 * Binds the item_decoration_gift_bag_list layout. inflate creates the tree, bind resolves five
 * required children by id and builds the holder, and getRoot exposes the FrameLayout root. Callers
 * read the views through the public final fields, which are set once in the private constructor. A
 * layout that lacks any of the ids makes bind throw instead of returning a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class GiftBagListItemBinding implements RootViewProvider {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RtlImageView globalBagImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View maskView;

    private GiftBagListItemBinding(@NonNull FrameLayout rootView,
                                   @NonNull RtlImageView globalBagImage,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull TextView coinText,
                                   @NonNull TextView descText,
                                   @NonNull View maskView) {
        this.rootView = rootView;
        this.globalBagImage = globalBagImage;
        this.recyclerView = recyclerView;
        this.coinText = coinText;
        this.descText = descText;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftBagListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached even when attachToParent is true. The parent's layout
        // parameters still apply, while the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.item_decoration_gift_bag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftBagListItemBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup leaves its id in id and breaks out of this block. The order here
        // decides which id appears in the error when several are absent.
        missingId:
        {
            id = R.id.image_global_bag;
            RtlImageView globalBagImage = (RtlImageView) ViewBindings.findChildViewById(rootView, id);
            if (globalBagImage == null) {
                break missingId;
            }

            id = R.id.recycler_view_item;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_coin;
            TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // No cast here: maskView is typed as plain View, so any view class under view_mask is
            // accepted.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException. That check
            // comes only after all child lookups have already passed.
            return new GiftBagListItemBinding((FrameLayout) rootView, globalBagImage, recyclerView, coinText, descText, maskView);
        }
        // Converts the id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
