/*
 * Typed holder for a VIP privilege detail list item. inflate builds it from
 * R.layout.item_layout_vip_privilege_detail under the given parent, and bind finds the cover image
 * and the play icon beneath the FrameLayout root. Both views are required, and bind throws with
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class VipPrivilegeDetailItemBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final MicoImageView cover;

    public final ImageView playIcon;

    private VipPrivilegeDetailItemBinding(FrameLayout rootView, MicoImageView cover,
                                          ImageView playIcon) {
        this.rootView = rootView;
        this.cover = cover;
        this.playIcon = playIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VipPrivilegeDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the item root is returned rather than the parent. The addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_vip_privilege_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipPrivilegeDetailItemBinding bind(View rootView) {
        int id;
        // id keeps the ID looked up last. If ivCover is absent, the error names it and
        // ivPlayResource is never checked.
        missingId: {
            id = R.id.ivCover;
            MicoImageView cover = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            // Field names differ from the IDs, so the lookup depends only on the R.id constant;
            // renaming an ID in the XML means changing this line.
            id = R.id.ivPlayResource;
            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so an item layout with a different root class
            // throws ClassCastException here.
            return new VipPrivilegeDetailItemBinding((FrameLayout) rootView, cover, playIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
