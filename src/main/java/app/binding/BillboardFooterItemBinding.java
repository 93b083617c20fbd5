/*
 * Binds the views of the billboard footer layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each of the twelve required child views by id and only
 * then calls the private constructor. A layout lacking any of them fails in bind with a
 * NullPointerException naming the first missing id, so every public field is non-null once an
 * instance exists. Avatars and relationship icons are numbered by couple: the number N pairs
 * imageAvatarNLeft, imageAvatarNRight and imageRelationshipN.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import ui.RootViewProvider;
import ui.ViewBindings;

/**
 * Binding of billboard_footer_item.xml, the intimacy card of the billboard: background, title, content and three couples (left and right avatar with the relationship icon).
 */
public final class BillboardFooterItemBinding implements RootViewProvider {
    /**
     * Kept private; callers reach it through getRoot, which the RootViewProvider interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MicoImageView background;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final MicoImageView imageAvatar1Left;

    @NonNull
    public final MicoImageView imageAvatar1Right;

    @NonNull
    public final MicoImageView imageAvatar2Left;

    @NonNull
    public final MicoImageView imageAvatar2Right;

    @NonNull
    public final MicoImageView imageAvatar3Left;

    @NonNull
    public final MicoImageView imageAvatar3Right;

    @NonNull
    public final MicoImageView imageRelationship1;

    @NonNull
    public final MicoImageView imageRelationship2;

    @NonNull
    public final MicoImageView imageRelationship3;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private BillboardFooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull MicoImageView background, @NonNull TextView content, @NonNull TextView title, @NonNull MicoImageView imageAvatar1Left, @NonNull MicoImageView imageAvatar1Right, @NonNull MicoImageView imageAvatar2Left, @NonNull MicoImageView imageAvatar2Right, @NonNull MicoImageView imageAvatar3Left, @NonNull MicoImageView imageAvatar3Right, @NonNull MicoImageView imageRelationship1, @NonNull MicoImageView imageRelationship2, @NonNull MicoImageView imageRelationship3) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
        this.title = title;
        this.imageAvatar1Left = imageAvatar1Left;
        this.imageAvatar1Right = imageAvatar1Right;
        this.imageAvatar2Left = imageAvatar2Left;
        this.imageAvatar2Right = imageAvatar2Right;
        this.imageAvatar3Left = imageAvatar3Left;
        this.imageAvatar3Right = imageAvatar3Right;
        this.imageRelationship1 = imageRelationship1;
        this.imageRelationship2 = imageRelationship2;
        this.imageRelationship3 = imageRelationship3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillboardFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillboardFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand below, so bind always receives the
        // inflated layout root; with true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.billboard_footer_item, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillboardFooterItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Each lookup breaks out of this block on null. Reaching the return means all views were
        // found; falling out past the block means one was missing.
        missingId: {
            id = R.id.background;
            MicoImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing only the first of them
            // in this order is reported.
            id = R.id.imageAvatar1Left;
            MicoImageView imageAvatar1Left = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar1Left == null) {
                break missingId;
            }

            id = R.id.imageAvatar1Right;
            MicoImageView imageAvatar1Right = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar1Right == null) {
                break missingId;
            }

            id = R.id.imageAvatar2Left;
            MicoImageView imageAvatar2Left = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar2Left == null) {
                break missingId;
            }

            id = R.id.imageAvatar2Right;
            MicoImageView imageAvatar2Right = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar2Right == null) {
                break missingId;
            }

            id = R.id.imageAvatar3Left;
            MicoImageView imageAvatar3Left = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar3Left == null) {
                break missingId;
            }

            id = R.id.imageAvatar3Right;
            MicoImageView imageAvatar3Right = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar3Right == null) {
                break missingId;
            }

            id = R.id.imageRelationship1;
            MicoImageView imageRelationship1 = ViewBindings.findChildViewById(rootView, id);
            if (imageRelationship1 == null) {
                break missingId;
            }

            id = R.id.imageRelationship2;
            MicoImageView imageRelationship2 = ViewBindings.findChildViewById(rootView, id);
            if (imageRelationship2 == null) {
                break missingId;
            }

            id = R.id.imageRelationship3;
            MicoImageView imageRelationship3 = ViewBindings.findChildViewById(rootView, id);
            if (imageRelationship3 == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new BillboardFooterItemBinding((ConstraintLayout) rootView, background, content, title, imageAvatar1Left, imageAvatar1Right, imageAvatar2Left, imageAvatar2Right, imageAvatar3Left, imageAvatar3Right, imageRelationship1, imageRelationship2, imageRelationship3);
        }
        // Turns the numeric id into its package:type/entry resource name for a readable message.
        // For example, if title is absent, id is R.id.title when the block breaks, so the message
        // names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
