/*
 * Inflates and binds the intimate build layout, a LinearLayout holding a content layout, a
 * relationship container, a loading frame with a progress bar, title and tips texts, an OK button
 * and a close image. inflate builds the tree and passes it to bind. bind resolves these eight
 * children by id. The instance exposes them as public final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.game.friends.android.R;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

public final class IntimateBuildBinding implements RootViewProvider {
    private final LinearLayout root;
    public final Button okButton;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    /**
     * Typed as the AndroidX LinearLayoutCompat rather than the platform LinearLayout, so the
     * layout must declare that class under layout_relationship_container.
     */
    public final LinearLayoutCompat relationshipContainer;
    /**
     * Declared as a FrameLayout although its id is loadingView; the cast in bind requires a
     * FrameLayout there.
     */
    public final FrameLayout loadingLayout;
    public final ProgressBar progressbar;
    public final TextView titleText;
    public final MicoTextView tipsText;

    /**
     * root and contentLayout are both LinearLayout, so swapping those arguments in bind compiles
     * but binds the wrong view.
     */
    private IntimateBuildBinding(LinearLayout root, Button okButton, ImageView closeImage,
            LinearLayout contentLayout, LinearLayoutCompat relationshipContainer,
            FrameLayout loadingLayout, ProgressBar progressbar, TextView titleText,
            MicoTextView tipsText) {
        this.root = root;
        this.okButton = okButton;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.relationshipContainer = relationshipContainer;
        this.loadingLayout = loadingLayout;
        this.progressbar = progressbar;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }

    /**
     * Convenience form passing null parent and false, so the tree comes back detached and is not
     * added anywhere.
     */
    public static IntimateBuildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntimateBuildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false here. Attaching happens through addView only when attach is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_intimate_build, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Ids resolve alphabetically, button_ok first and tipsText last. The first missing one throws
     * NullPointerException with its resource name, and the ids after it are not looked up.
     */
    public static IntimateBuildBinding bind(View view) {
        int id;
        // Underscore ids become camel-case fields with the type word moved to the end: button_ok
        // to okButton, image_close to closeImage, text_title to titleText.
        id = R.id.button_ok;
        View buttonOkView = ChildViews.find(view, id);
        if (buttonOkView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        Button okButton = (Button) buttonOkView;
        id = R.id.image_close;
        View imageCloseView = ChildViews.find(view, id);
        if (imageCloseView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView closeImage = (ImageView) imageCloseView;
        id = R.id.layout_content;
        View layoutContentView = ChildViews.find(view, id);
        if (layoutContentView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout contentLayout = (LinearLayout) layoutContentView;
        id = R.id.layout_relationship_container;
        View layoutRelationshipContainerView = ChildViews.find(view, id);
        if (layoutRelationshipContainerView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayoutCompat relationshipContainer = (LinearLayoutCompat) layoutRelationshipContainerView;
        id = R.id.loadingView;
        View loadingViewView = ChildViews.find(view, id);
        if (loadingViewView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        FrameLayout loadingLayout = (FrameLayout) loadingViewView;
        id = R.id.progressbar;
        View progressbarView = ChildViews.find(view, id);
        if (progressbarView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ProgressBar progressbar = (ProgressBar) progressbarView;
        id = R.id.text_title;
        View textTitleView = ChildViews.find(view, id);
        if (textTitleView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // text_title only needs to be a TextView, while tipsText must be a MicoTextView for its
        // cast to succeed.
        TextView titleText = (TextView) textTitleView;
        id = R.id.tipsText;
        View tipsTextView = ChildViews.find(view, id);
        if (tipsTextView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView tipsText = (MicoTextView) tipsTextView;
        // The root cast runs after all eight children were found, so a non-LinearLayout root
        // surfaces only as a ClassCastException at this point.
        LinearLayout root = (LinearLayout) view;
        return new IntimateBuildBinding(root, okButton, closeImage, contentLayout, relationshipContainer, loadingLayout, progressbar, titleText, tipsText);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
