/*
 * Binds a FrameLayout that holds an avatar image and a relation image. bind checks each image
 * separately and throws a NullPointerException naming whichever is missing first, avatar before
 * relation. inflate creates the layout detached, optionally adds it to the parent, and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class ProfileIntimacyRelationBinding implements ViewBinding {
    private final FrameLayout root;

    /**
     * The same object as root: bind casts root once for container and again for root.
     */
    public final FrameLayout container;

    public final MicoImageView cpAvatar;

    public final MicoImageView relationImage;

    private ProfileIntimacyRelationBinding(FrameLayout root, FrameLayout container,
                                           MicoImageView cpAvatar, MicoImageView relationImage) {
        this.root = root;
        this.container = container;
        this.cpAvatar = cpAvatar;
        this.relationImage = relationImage;
    }

    
    public static ProfileIntimacyRelationBinding bind(View root) {
        // This cast runs first, so a root that is not a FrameLayout fails with ClassCastException
        // before any child lookup.
        FrameLayout container = (FrameLayout) root;
        int id__ = R.id.ivCpAvatar;
        MicoImageView cpAvatar = ViewBindings.findChildViewById(root, id__);
        if (cpAvatar == null) {
            String missingId__ = root.getResources().getResourceName(id__);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId__));
        }

        // Reached only when the avatar was found, so a layout missing both images reports
        // ivCpAvatar.
        int id_ = R.id.ivRelation;
        MicoImageView relationImage = ViewBindings.findChildViewById(root, id_);
        if (relationImage == null) {
            String missingId_ = root.getResources().getResourceName(id_);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
        }
        return new ProfileIntimacyRelationBinding((FrameLayout) root, container, cpAvatar, relationImage);
    }

    
    public static ProfileIntimacyRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters unless attachToParent is true, in which case it
        // must be non-null.
        View root = inflater.inflate(R.layout.profile_intimacy_relation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ProfileIntimacyRelationBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
