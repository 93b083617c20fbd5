/*
 * Holds typed references to the five child views of a nameplate layout: a background image, left,
 * right and top images, and a user name text. The layout is inflated straight into a
 * caller-supplied parent, and bind then looks each view up beneath that parent, so the parent
 * becomes the root that getRoot returns. Lookups run in a fixed order and stop at the first absent
 * view, whose resource name goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

public final class CustomUserNameplateBinding implements ViewBinding {
    /**
     * The view the children were found under; when built through inflate this is the parent passed
     * in, not a view created from the layout.
     */
    private final View root;

    public final MicoImageView bgImage;

    public final MicoImageView leftImage;

    public final MicoImageView rightImage;

    public final MicoImageView topImage;

    public final StreamerTextView userName;

    /**
     * Private, so a binding only exists after bind has found every view non-null.
     */
    private CustomUserNameplateBinding(View root, MicoImageView bgImage, MicoImageView leftImage,
                                       MicoImageView rightImage, MicoImageView topImage, StreamerTextView userName) {
        this.root = root;
        this.bgImage = bgImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.userName = userName;
    }

    
    public static CustomUserNameplateBinding bind(View root) {
        int id;
        // Each step stores its id before the lookup, so when any lookup fails and control drops
        // out of the labelled block, id names that view. For example, if the top image is missing,
        // id holds R.id.id_nameplate_top_img, the user name lookup is skipped, and the message
        // carries that id's resource name.
        missingId: {
            id = R.id.id_nameplate_bg_img;
            MicoImageView bgImage = ViewBindings.findChildViewById(root, id);
            if (bgImage != null) {
                id = R.id.id_nameplate_left_img;
                MicoImageView leftImage = ViewBindings.findChildViewById(root, id);
                if (leftImage != null) {
                    id = R.id.id_nameplate_right_img;
                    MicoImageView rightImage = ViewBindings.findChildViewById(root, id);
                    if (rightImage != null) {
                        id = R.id.id_nameplate_top_img;
                        MicoImageView topImage = ViewBindings.findChildViewById(root, id);
                        if (topImage != null) {
                            id = R.id.id_user_name_text;
                            StreamerTextView userName = ViewBindings.findChildViewById(root, id);
                            if (userName != null) {
                                return new CustomUserNameplateBinding(root, bgImage, leftImage, rightImage, topImage, userName);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    /**
     * A null parent throws NullPointerException with the message parent before anything is
     * inflated.
     */
    public static CustomUserNameplateBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated into the parent, which then serves as the binding's root.
        inflater.inflate(R.layout.include_custom_user_nameplate_layout, root);
        return CustomUserNameplateBinding.bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
