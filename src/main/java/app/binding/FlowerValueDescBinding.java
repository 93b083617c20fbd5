/*
 * Wraps the views of one inflated layout in a holder object, so callers reach them through typed
 * fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.layout_gift_flower_value_desc, attaches it if asked, and hands the root to bind. bind
 * resolves five child views by id, fails on the first one that is absent, and passes them all to
 * the private constructor. The fields are set once; getRoot returns the LinearLayout that every
 * field was looked up under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.widget.RollTextView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class FlowerValueDescBinding implements RootViewProvider {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MicoTextView flowerValueIntroText;

    @NonNull
    public final ImageView giftIntroImage;

    @NonNull
    public final RollTextView giftIntroText;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final MicoTextView coinCountText;

    private FlowerValueDescBinding(@NonNull LinearLayout rootView,
                                   @NonNull MicoTextView flowerValueIntroText,
                                   @NonNull ImageView giftIntroImage,
                                   @NonNull RollTextView giftIntroText,
                                   @NonNull ImageView coinIcon,
                                   @NonNull MicoTextView coinCountText) {
        this.rootView = rootView;
        this.flowerValueIntroText = flowerValueIntroText;
        this.giftIntroImage = giftIntroImage;
        this.giftIntroText = giftIntroText;
        this.coinIcon = coinIcon;
        this.coinCountText = coinCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowerValueDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout parameters without adding it yet. The add happens below, and only on request.
        View root = inflater.inflate(R.layout.layout_gift_flower_value_desc, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowerValueDescBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so that after a break the failure message names
        // exactly the view that was not found.
        int id;
        // Labeled block used as an early exit: every null lookup breaks here, which skips the
        // return and falls through to the throw. Lookups run in field order, so with two views
        // missing only the first one is reported (giftIntroImg before ivCoin).
        missingId:
        {
            id = R.id.flowerValueIntroText;
            MicoTextView flowerValueIntroText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowerValueIntroText == null) {
                break missingId;
            }

            id = R.id.giftIntroImg;
            ImageView giftIntroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftIntroImage == null) {
                break missingId;
            }

            id = R.id.giftIntroText;
            RollTextView giftIntroText = (RollTextView) ViewBindings.findChildViewById(rootView, id);
            if (giftIntroText == null) {
                break missingId;
            }

            id = R.id.ivCoin;
            ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.tvCoinCount;
            MicoTextView coinCountText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (coinCountText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new FlowerValueDescBinding((LinearLayout) rootView, flowerValueIntroText, giftIntroImage, giftIntroText, coinIcon, coinCountText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
