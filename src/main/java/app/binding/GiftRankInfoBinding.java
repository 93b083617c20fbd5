/*
 * Holds typed references to one gift rank row's children, built either by inflate or by calling
 * bind on an existing view such as a recycled list item. bind resolves the five children in a
 * fixed order and stops at the first absent one, throwing NullPointerException named after its
 * resource. As a result, a binding that is returned always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import ui.RootViewProvider;
import ui.ViewBindings;

/**
 * Binding of gift_rank_info.xml, one row of the gift help list: rank badge, avatar, name, gift count and the first-row highlight.
 */
public final class GiftRankInfoBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MicoImageView avatarImg;

    @NonNull
    public final TextView flowerValueText;

    /**
     * Typed only as View, so the layout may use any view class for this id without a change here.
     */
    @NonNull
    public final View lightUpLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView rankImage;

    private GiftRankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MicoImageView avatarImg, @NonNull TextView flowerValueText, @NonNull View lightUpLayout, @NonNull TextView nameText, @NonNull ImageView rankImage) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.flowerValueText = flowerValueText;
        this.lightUpLayout = lightUpLayout;
        this.nameText = nameText;
        this.rankImage = rankImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params. Attachment happens below, so the
        // returned view is the row root. With attachToParent true, a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.gift_rank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftRankInfoBinding bind(@NonNull View rootView) {
        int id;
        // The id is recorded before each lookup, so a break out of this block reports exactly
        // which child was missing. When several are absent, this lookup order decides which one is
        // named.
        missingId: {
            id = R.id.avatarImg;
            MicoImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.flowerValueText;
            TextView flowerValueText = ViewBindings.findChildViewById(rootView, id);
            if (flowerValueText == null) {
                break missingId;
            }

            id = R.id.lightUpLayout;
            View lightUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (lightUpLayout == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.rankImage;
            ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of any other class fails
            // with ClassCastException.
            return new GiftRankInfoBinding((ConstraintLayout) rootView, avatarImg, flowerValueText, lightUpLayout, nameText, rankImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
