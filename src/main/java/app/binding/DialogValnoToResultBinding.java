/*
 * Binds a dialog layout with a ConstraintLayout root to typed fields for its background, light and
 * rotate images, icon, text, and its empty, result and thanks sections. bind looks up thirteen
 * child IDs in order and throws a NullPointerException naming the first one that comes back null.
 * It also takes the root itself as a ConstraintLayout and passes it twice to the constructor. As a
 * result getRoot and the public rootView field refer to the same object. inflate builds the layout
 * and always hands the inflated view to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class DialogValnoToResultBinding implements RootViewProvider {
    /**
     * Returned by getRoot. It is set from the same argument value as rootView below, because bind
     * passes rootView2 in both places.
     */
    private final ConstraintLayout root;
    public final MicoImageView backgroundImage;
    public final ImageView closeImage;
    public final FrameLayout container;
    public final MicoTextView descText;
    public final LinearLayout emptyLayout;
    public final ImageView goImage;
    public final MicoImageView icon;
    public final MicoImageView lightBackgroundImage;
    public final LinearLayout resultLayout;
    public final MicoImageView rotateImage;
    /**
     * Not looked up by ID: it is the root view itself, so it is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout rootView;
    public final ImageView thanksImage;
    public final LinearLayout thanksLayout;
    public final MicoImageView topLightImage;

    /**
     * Both ConstraintLayout parameters receive the same object from bind. The ImageView and
     * MicoImageView groups each hold several same-typed parameters, so a positional swap would
     * compile.
     */
    private DialogValnoToResultBinding(ConstraintLayout rootView, MicoImageView backgroundImage,
                                        ImageView closeImage, FrameLayout container,
                                        MicoTextView descText, LinearLayout emptyLayout,
                                        ImageView goImage, MicoImageView icon,
                                        MicoImageView lightBackgroundImage,
                                        LinearLayout resultLayout, MicoImageView rotateImage,
                                        MicoImageView topLightImage, ConstraintLayout rootView2,
                                        ImageView thanksImage, LinearLayout thanksLayout) {
        this.root = rootView;
        this.backgroundImage = backgroundImage;
        this.closeImage = closeImage;
        this.container = container;
        this.descText = descText;
        this.emptyLayout = emptyLayout;
        this.goImage = goImage;
        this.icon = icon;
        this.lightBackgroundImage = lightBackgroundImage;
        this.resultLayout = resultLayout;
        this.rotateImage = rotateImage;
        this.topLightImage = topLightImage;
        this.rootView = rootView2;
        this.thanksImage = thanksImage;
        this.thanksLayout = thanksLayout;
    }

    /**
     * Lookup order decides which ID is reported when several are missing. For example, with both
     * closeImg and thanksLayout absent, the exception names closeImg.
     */
    public static DialogValnoToResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bgImg;
            MicoImageView backgroundImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.closeImg;
            ImageView closeImage = (ImageView) ViewFinder.findChildView(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.descText;
            MicoTextView descText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.goImg;
            ImageView goImage = (ImageView) ViewFinder.findChildView(rootView, id);
            if (goImage == null) {
                break missingId;
            }

            id = R.id.iconImg;
            MicoImageView icon = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lightBgImg;
            MicoImageView lightBackgroundImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (lightBackgroundImage == null) {
                break missingId;
            }

            id = R.id.valnoToResultLayout;
            LinearLayout resultLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.valnoToRotateImg;
            MicoImageView rotateImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (rotateImage == null) {
                break missingId;
            }

            id = R.id.valnoToTopLightImg;
            MicoImageView topLightImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (topLightImage == null) {
                break missingId;
            }

            // This cast sits between the topLightImage and thanksImg lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, before thanksImg or
            // thanksLayout are checked, even if one of them is missing.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.thanksImg;
            ImageView thanksImage = (ImageView) ViewFinder.findChildView(rootView, id);
            if (thanksImage == null) {
                break missingId;
            }

            id = R.id.thanksLayout;
            LinearLayout thanksLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (thanksLayout == null) {
                break missingId;
            }

            // rootView2 appears twice, once for the private root and once for the public rootView
            // field.
            return new DialogValnoToResultBinding(rootView2, backgroundImage,
                    closeImage, container, descText, emptyLayout, goImage, icon, lightBackgroundImage,
                    resultLayout, rotateImage, topLightImage, rootView2, thanksImage, thanksLayout);
        }
        // Only reached through a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogValnoToResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.dialog_lucky_bag_result;
        // The parent, if given, only supplies layout params. Attaching is done by the next line
        // when attachToParent is true, and that path needs a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
