/*
 * Binds a layout with a FrameLayout root to typed fields for a close image, gift icon, value and
 * tip texts, a rank rule text, a send text and a list. bind looks up seven child IDs in order and
 * throws a NullPointerException naming the first one that returns null. The container field is not
 * a child lookup: it is the root cast to FrameLayout, so container and getRoot return the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class GiftHelpListBinding implements RootViewProvider {
    private final FrameLayout root;
    public final ImageView closeImage;
    /**
     * Holds the root view itself, the same object that getRoot returns.
     */
    public final FrameLayout container;
    public final MicoTextView flowerValueText;
    public final MicoImageView giftIcon;
    public final MicoTextView rankShowRuleText;
    public final RecyclerView recyclerView;
    public final MicoTextView sendGiftText;
    public final MicoTextView tipsText;

    /**
     * container comes fifth here but is not one of the looked-up children. Several parameters are
     * MicoTextView, so order at the call site must match exactly.
     */
    private GiftHelpListBinding(FrameLayout rootView, ImageView closeImage,
                                MicoTextView flowerValueText, MicoImageView giftIcon,
                                FrameLayout container, MicoTextView rankShowRuleText,
                                RecyclerView recyclerView, MicoTextView sendGiftText,
                                MicoTextView tipsText) {
        this.root = rootView;
        this.closeImage = closeImage;
        this.flowerValueText = flowerValueText;
        this.giftIcon = giftIcon;
        this.container = container;
        this.rankShowRuleText = rankShowRuleText;
        this.recyclerView = recyclerView;
        this.sendGiftText = sendGiftText;
        this.tipsText = tipsText;
    }

    public static GiftHelpListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeImg;
            ImageView closeImage = (ImageView) ViewFinder.findChildView(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.flowerValueText;
            MicoTextView flowerValueText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (flowerValueText == null) {
                break missingId;
            }

            id = R.id.giftIconImg;
            MicoImageView giftIcon = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            // Taking the root as the container needs no lookup and cannot be null. A root that is
            // not a FrameLayout throws ClassCastException here, before rankShowRule and the later
            // IDs are checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.rankShowRule;
            MicoTextView rankShowRuleText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (rankShowRuleText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sendGift;
            MicoTextView sendGiftText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (sendGiftText == null) {
                break missingId;
            }

            id = R.id.tipsText;
            MicoTextView tipsText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast a second time here for root, giving the same object as container.
            return new GiftHelpListBinding((FrameLayout) rootView, closeImage, flowerValueText,
                    giftIcon, container, rankShowRuleText, recyclerView, sendGiftText, tipsText);
        }
        // For example, if closeImg and flowerValueText are found but giftIconImg is not, id holds
        // giftIconImg's ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GiftHelpListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.dialog_gift_help_list;
        // Inflating with attachToRoot false and then calling addView means attachToParent true
        // requires a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
