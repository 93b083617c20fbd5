/*
 * Binds one VIP privilege row: an icon, a name text and a description text under a LinearLayout
 * root. inflate inflates the layout and checks the three ids in a nested if/else, with one throw
 * per branch. bind checks the same ids in the same order through a labeled block. Both build the
 * same binding or throw naming the first missing id, so the two copies must stay in step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class VipPrivilegeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as LinearLayout, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MicoImageView privilegeImage;

    @NonNull
    public final MicoTextView privilegeName;

    @NonNull
    public final MicoTextView vipPrivilegeDesc;

    /**
     * privilegeName and vipPrivilegeDesc share a type, so swapping them would compile and put the
     * name into the description slot.
     */
    private VipPrivilegeItemBinding(@NonNull LinearLayout rootView, @NonNull MicoImageView privilegeImage, @NonNull MicoTextView privilegeName, @NonNull MicoTextView vipPrivilegeDesc) {
        this.rootView = rootView;
        this.privilegeImage = privilegeImage;
        this.privilegeName = privilegeName;
        this.vipPrivilegeDesc = vipPrivilegeDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached and added by hand. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_new_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order is ivPrivilege, tvPrivilegeName, tvVipPrivilegeDesc. Each is looked up only
        // after the previous one was found.
        int id = R.id.ivPrivilege;
        MicoImageView privilegeImage = ViewBindings.findChildViewById(root, id);
        if (privilegeImage != null) {
            id = R.id.tvPrivilegeName;
            MicoTextView privilegeName = ViewBindings.findChildViewById(root, id);
            if (privilegeName != null) {
                id = R.id.tvVipPrivilegeDesc;
                MicoTextView vipPrivilegeDesc = ViewBindings.findChildViewById(root, id);
                if (vipPrivilegeDesc != null) {
                    return new VipPrivilegeItemBinding((LinearLayout) root, privilegeImage,
                            privilegeName, vipPrivilegeDesc);
                } else {
                    // id is R.id.tvVipPrivilegeDesc here: the icon and name were found and the
                    // description was not.
                    String missingId = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                // id is R.id.tvPrivilegeName here, and the description lookup never ran.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            // id is R.id.ivPrivilege: the icon was missing and no other lookup ran.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static VipPrivilegeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Same three ids and order as inflate, but every null leads to the single throw after
            // the block.
            id = R.id.ivPrivilege;
            MicoImageView privilegeImage = ViewBindings.findChildViewById(rootView, id);
            if (privilegeImage != null) {
                id = R.id.tvPrivilegeName;
                MicoTextView privilegeName = ViewBindings.findChildViewById(rootView, id);
                if (privilegeName != null) {
                    id = R.id.tvVipPrivilegeDesc;
                    MicoTextView vipPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
                    if (vipPrivilegeDesc != null) {
                        // The cast requires the bound view to be a LinearLayout.
                        return new VipPrivilegeItemBinding((LinearLayout) rootView, privilegeImage,
                                privilegeName, vipPrivilegeDesc);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the id left in id, which is the first of the three not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
