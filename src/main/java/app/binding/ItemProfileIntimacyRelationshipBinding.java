/*
 * Binds the item_profile_intimacy_relationship layout, whose root is a ConstraintLayout holding a
 * FrameLayout and three image views. inflate creates the tree without attaching it, adds it to
 * parent when requested, then passes the root to bind. bind finds each of the four children in a
 * fixed order. It builds the binding only if every lookup succeeds and otherwise throws with the
 * first missing ID's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Holds the views of the {@link R.layout#item_profile_intimacy_relationship} layout.
 */
@SuppressWarnings("unused")
public final class ItemProfileIntimacyRelationshipBinding implements ViewBinding {

    /**
     * The ConstraintLayout at the top of the layout, returned by getRoot; unlike most layouts
     * here, it is not a FrameLayout or LinearLayout.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout avatarFrame;

    public final MicoImageView avatarImage;

    public final MicoImageView ivHeadFrame;

    public final MicoImageView relationImage;

    private ItemProfileIntimacyRelationshipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout avatarFrame,
            @NonNull MicoImageView avatarImage,
            @NonNull MicoImageView ivHeadFrame,
            @NonNull MicoImageView relationImage) {
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.ivHeadFrame = ivHeadFrame;
        this.relationImage = relationImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileIntimacyRelationshipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if flAvatar is missing, the block is left immediately, the three image
            // lookups never run, and the exception names flAvatar.
            id = R.id.flAvatar;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, R.id.flAvatar);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ivHeadFrame;
            MicoImageView ivHeadFrame = ViewBindings.findChildViewById(rootView, R.id.ivHeadFrame);
            if (ivHeadFrame == null) {
                break missingId;
            }

            id = R.id.ivRelation;
            MicoImageView relationImage = ViewBindings.findChildViewById(rootView, R.id.ivRelation);
            if (relationImage == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; another root type fails with
            // ClassCastException instead of the missing-view message.
            return new ItemProfileIntimacyRelationshipBinding((ConstraintLayout)rootView,
                    avatarFrame, avatarImage, ivHeadFrame, relationImage);
        }
        // Runs only after a break; the numeric id becomes a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProfileIntimacyRelationshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the ConstraintLayout root, which bind
        // then casts.
        View root = inflater.inflate(R.layout.item_profile_intimacy_relationship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
