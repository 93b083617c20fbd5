/*
 * Gives typed access to the views of an intimate build item: four avatar slots, each with an image
 * and an RCFrameLayout, a relationship image with title and remaining texts, and a more layout
 * with its own text. The two inflate overloads create the layout without attaching it, optionally
 * add it to a parent, and hand the result to bind. bind looks up all thirteen child views in a
 * fixed order and fails on the first one that is absent, so a binding object exists only when
 * every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.RCFrameLayout;

public final class IntimateBuildBinding2 implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat because bind casts the root to that class; getRoot returns it
     * without further checks.
     */
    private final LinearLayoutCompat root;

    public final MicoImageView avatar1Image;

    public final MicoImageView avatar2Image;

    public final MicoImageView avatar3Image;

    public final MicoImageView avatar4Image;

    public final MicoImageView relationshipImage;

    /**
     * The avatar layouts are numbered 1 to 4 to match the avatar images, and bind finds all images
     * before any layout.
     */
    public final RCFrameLayout avatar1Layout;

    public final RCFrameLayout avatar2Layout;

    public final RCFrameLayout avatar3Layout;

    public final RCFrameLayout avatar4Layout;

    /**
     * Required like every other field: bind never leaves one null, so callers may use these
     * without null checks.
     */
    public final FrameLayout moreLayout;

    public final TextView moreText;

    public final TextView relationshipRemainText;

    public final TextView relationshipTitleText;

    /**
     * Private so the only way to build one is through bind, which has already checked every
     * argument for null. The argument order must match the long call in bind, since five
     * MicoImageView, four RCFrameLayout and three TextView parameters sit side by side and a swap
     * would compile yet bind the wrong view.
     */
    private IntimateBuildBinding2(LinearLayoutCompat root, MicoImageView avatar1Image,
                                  MicoImageView avatar2Image, MicoImageView avatar3Image, MicoImageView avatar4Image,
                                  MicoImageView relationshipImage, RCFrameLayout avatar1Layout,
                                  RCFrameLayout avatar2Layout, RCFrameLayout avatar3Layout, RCFrameLayout avatar4Layout,
                                  FrameLayout moreLayout, TextView moreText, TextView relationshipRemainText,
                                  TextView relationshipTitleText) {
        this.root = root;
        this.avatar1Image = avatar1Image;
        this.avatar2Image = avatar2Image;
        this.avatar3Image = avatar3Image;
        this.avatar4Image = avatar4Image;
        this.relationshipImage = relationshipImage;
        this.avatar1Layout = avatar1Layout;
        this.avatar2Layout = avatar2Layout;
        this.avatar3Layout = avatar3Layout;
        this.avatar4Layout = avatar4Layout;
        this.moreLayout = moreLayout;
        this.moreText = moreText;
        this.relationshipRemainText = relationshipRemainText;
        this.relationshipTitleText = relationshipTitleText;
    }

    
    public static IntimateBuildBinding2 bind(View root) {
        int id;
        // Each step sets id before its lookup, so when control drops out of the labelled block id
        // holds the first view not found. Example: if image_avatar1 through layout_avatar4 are
        // present but layout_more is absent, nine lookups succeed, id is R.id.layout_more, the
        // three text lookups never run, and the exception message ends with that id's resource
        // name.
        missingId: {
            id = R.id.image_avatar1;
            MicoImageView avatar1Image = ViewBindings.findChildViewById(root, id);
            if (avatar1Image != null) {
                id = R.id.image_avatar2;
                MicoImageView avatar2Image = ViewBindings.findChildViewById(root, id);
                if (avatar2Image != null) {
                    id = R.id.image_avatar3;
                    MicoImageView avatar3Image = ViewBindings.findChildViewById(root, id);
                    if (avatar3Image != null) {
                        id = R.id.image_avatar4;
                        MicoImageView avatar4Image = ViewBindings.findChildViewById(root, id);
                        if (avatar4Image != null) {
                            id = R.id.image_relationship;
                            MicoImageView relationshipImage = ViewBindings.findChildViewById(root, id);
                            if (relationshipImage != null) {
                                id = R.id.layout_avatar1;
                                RCFrameLayout avatar1Layout = ViewBindings.findChildViewById(root, id);
                                if (avatar1Layout != null) {
                                    id = R.id.layout_avatar2;
                                    RCFrameLayout avatar2Layout = ViewBindings.findChildViewById(root, id);
                                    if (avatar2Layout != null) {
                                        id = R.id.layout_avatar3;
                                        RCFrameLayout avatar3Layout = ViewBindings.findChildViewById(root, id);
                                        if (avatar3Layout != null) {
                                            id = R.id.layout_avatar4;
                                            RCFrameLayout avatar4Layout = ViewBindings.findChildViewById(root, id);
                                            if (avatar4Layout != null) {
                                                id = R.id.layout_more;
                                                FrameLayout moreLayout = ViewBindings.findChildViewById(root, id);
                                                if (moreLayout != null) {
                                                    id = R.id.text_more;
                                                    TextView moreText = ViewBindings.findChildViewById(root, id);
                                                    if (moreText != null) {
                                                        id = R.id.text_relationship_remain;
                                                        TextView relationshipRemainText = ViewBindings.findChildViewById(root, id);
                                                        if (relationshipRemainText != null) {
                                                            id = R.id.text_relationship_title;
                                                            TextView relationshipTitleText = ViewBindings.findChildViewById(root, id);
                                                            if (relationshipTitleText != null) {
                                                                // The root cast happens only after all thirteen
                                                                // lookups pass, so a root that is not a
                                                                // LinearLayoutCompat still throws ClassCastException
                                                                // rather than the missing-view error.
                                                                return new IntimateBuildBinding2((LinearLayoutCompat) root, avatar1Image, avatar2Image, avatar3Image, avatar4Image, relationshipImage, avatar1Layout, avatar2Layout, avatar3Layout, avatar4Layout, moreLayout, moreText, relationshipRemainText, relationshipTitleText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by leaving the labelled block, which happens exactly when one lookup
        // returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static IntimateBuildBinding2 inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so the
        // root's layout_ attributes are ignored at inflation; attach false keeps addView from
        // being called on null.
        return inflate(inflater, null, false);
    }

    
    public static IntimateBuildBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for the
        // parent's type while still returning the inflated view itself; addView then attaches it
        // only when asked. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.item_layout_intimate_build, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IntimateBuildBinding2.bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
