/*
 * Binds a row layout whose root is a ConstraintLayout to typed references for ten of its
 * descendant views. inflate creates the row from item_intimacy_build_relation and hands the root
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks each child up in
 * turn and stops at the first one that is absent, throwing a NullPointerException that names its
 * ID. When bind succeeds, no field is null, and getRoot returns the same view that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.user.CustomNameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class IntimacyBuildRelationBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout. It is never looked up by ID, so the
     * failure message can never name it.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flAvatar;
    public final MicoImageView avatarImage;
    public final MicoImageView ivFlower;
    public final ImageView genderImage;
    public final MicoImageView ivHeadFrame;
    public final CustomNameplateLayout nameplate;
    public final MicoTextView flowerNumText;
    public final MicoTextView relationStatusText;
    public final View viewLine;
    public final ImageView vipImage;

    /**
     * Private, so instances come only from bind, which checks every view argument for null before
     * calling it.
     */
    private IntimacyBuildRelationBinding(ConstraintLayout rootView, FrameLayout flAvatar,
                                         MicoImageView avatarImage, MicoImageView ivFlower,
                                         ImageView genderImage, MicoImageView ivHeadFrame,
                                         CustomNameplateLayout nameplate, MicoTextView flowerNumText,
                                         MicoTextView relationStatusText, View viewLine,
                                         ImageView vipImage) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.avatarImage = avatarImage;
        this.ivFlower = ivFlower;
        this.genderImage = genderImage;
        this.ivHeadFrame = ivHeadFrame;
        this.nameplate = nameplate;
        this.flowerNumText = flowerNumText;
        this.relationStatusText = relationStatusText;
        this.viewLine = viewLine;
        this.vipImage = vipImage;
    }

    public static IntimacyBuildRelationBinding bind(View view) {
        // Set before each lookup so the failure path reports exactly the ID that came back null.
        // If flAvatar and vipImage are both absent, only flAvatar is named.
        int id = R.id.flAvatar;
        // Lookups run in alphabetical order of the ID names, and each one runs only after all
        // earlier ones have succeeded. Several fields are named differently from their IDs
        // (ivAvatar is kept in avatarImage, tvFlowerNum in flowerNumText, vipImg in vipImage), and
        // the failure message uses the ID name.
        FrameLayout flAvatar = ViewBindings.findChildViewById(view, R.id.flAvatar);
        if (flAvatar != null) {
            id = R.id.ivAvatar;
            // The generic return type is checked at this assignment, so a view of another class
            // under ivAvatar fails with ClassCastException rather than the missing-view message.
            MicoImageView avatarImage = ViewBindings.findChildViewById(view, R.id.ivAvatar);
            if (avatarImage != null) {
                id = R.id.ivFlower;
                MicoImageView ivFlower = ViewBindings.findChildViewById(view, R.id.ivFlower);
                if (ivFlower != null) {
                    id = R.id.ivGender;
                    ImageView genderImage = ViewBindings.findChildViewById(view, R.id.ivGender);
                    if (genderImage != null) {
                        id = R.id.ivHeadFrame;
                        MicoImageView ivHeadFrame = ViewBindings.findChildViewById(view, R.id.ivHeadFrame);
                        if (ivHeadFrame != null) {
                            id = R.id.nameplate;
                            CustomNameplateLayout nameplate = ViewBindings.findChildViewById(view, R.id.nameplate);
                            if (nameplate != null) {
                                id = R.id.tvFlowerNum;
                                MicoTextView flowerNumText = ViewBindings.findChildViewById(view, R.id.tvFlowerNum);
                                if (flowerNumText != null) {
                                    id = R.id.tvRelationStatus;
                                    MicoTextView relationStatusText = ViewBindings.findChildViewById(view, R.id.tvRelationStatus);
                                    if (relationStatusText != null) {
                                        id = R.id.viewLine;
                                        View viewLine = ViewBindings.findChildViewById(view, R.id.viewLine);
                                        if (viewLine != null) {
                                            id = R.id.vipImg;
                                            ImageView vipImage = ViewBindings.findChildViewById(view, R.id.vipImg);
                                            if (vipImage != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout. Any other root class passes all
                                                // ten lookups and then fails here with
                                                // ClassCastException.
                                                return new IntimacyBuildRelationBinding((ConstraintLayout) view,
                                                        flAvatar, avatarImage, ivFlower, genderImage, ivHeadFrame,
                                                        nameplate, flowerNumText, relationStatusText, viewLine, vipImage);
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
        // getResourceName gives a package:type/entry form, for example one ending in
        // id/relationStatusText, which is appended to the fixed message.
        String missingId = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null. For example, if ivGender is absent, the chain
        // stops at the fourth lookup, and the views from ivHeadFrame onward are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IntimacyBuildRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. A non-null parent still lets the inflater
        // build layout params for the root, and the view is then added exactly once, by addView
        // below.
        View root = inflater.inflate(R.layout.item_intimacy_build_relation, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional add, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
