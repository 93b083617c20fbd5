/*
 * Binds the item_rank_list_flower layout, giving typed access to thirteen required children:
 * several images, the four nameplate images, a country image and container, text views and a level
 * image. inflate creates the tree unattached, adds it to the parent when asked, and passes the
 * root to bind. bind looks up every child in a fixed order and constructs the binding only if none
 * is missing. Otherwise it throws an exception that names the first absent ID, so a layout lacking
 * any of these views cannot produce a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.RCFrameLayout;

/**
 * Holds the views of the {@link R.layout#item_rank_list_flower} layout.
 */
@SuppressWarnings("unused")
public final class ItemRankListFlowerBinding implements ViewBinding {

    /**
     * The LinearLayout root of the layout; bind casts the passed view to this type, so the layout
     * must start with a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is non-null in a constructed binding, because bind throws before reaching
     * the constructor when any lookup returns null.
     */
    public final MicoImageView avatarImage;

    public final CharismaView charismaView;

    public final MicoImageView headFrameImage;

    public final MicoImageView nameplateBgImage;

    public final MicoImageView nameplateLeftImage;

    public final MicoImageView nameplateRightImage;

    public final MicoImageView nameplateTopImage;

    public final MicoImageView countryImage;

    public final RCFrameLayout countryLayout;

    public final TextView countText;

    public final StreamerTextView textName;

    public final TextView numberText;

    public final ImageView vipLevelImage;

    /**
     * Private, so instances come only through bind; it stores the thirteen child references plus
     * the root, unchanged.
     */
    private ItemRankListFlowerBinding(
            @NonNull LinearLayout rootView,
            @NonNull MicoImageView avatarImage,
            @NonNull CharismaView charismaView,
            @NonNull MicoImageView headFrameImage,
            @NonNull MicoImageView nameplateBgImage,
            @NonNull MicoImageView nameplateLeftImage,
            @NonNull MicoImageView nameplateRightImage,
            @NonNull MicoImageView nameplateTopImage,
            @NonNull MicoImageView countryImage,
            @NonNull RCFrameLayout countryLayout,
            @NonNull TextView countText,
            @NonNull StreamerTextView textName,
            @NonNull TextView numberText,
            @NonNull ImageView vipLevelImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.charismaView = charismaView;
        this.headFrameImage = headFrameImage;
        this.nameplateBgImage = nameplateBgImage;
        this.nameplateLeftImage = nameplateLeftImage;
        this.nameplateRightImage = nameplateRightImage;
        this.nameplateTopImage = nameplateTopImage;
        this.countryImage = countryImage;
        this.countryLayout = countryLayout;
        this.countText = countText;
        this.textName = textName;
        this.numberText = numberText;
        this.vipLevelImage = vipLevelImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankListFlowerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the report: if both charismaView and text_name are absent,
            // charismaView is checked first, so only it is named and the remaining lookups are
            // skipped.
            id = R.id.avatarImage;
            MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.charismaView;
            CharismaView charismaView = ViewBindings.findChildViewById(rootView, R.id.charismaView);
            if (charismaView == null) {
                break missingId;
            }

            id = R.id.headFrameImage;
            MicoImageView headFrameImage = ViewBindings.findChildViewById(rootView, R.id.headFrameImage);
            if (headFrameImage == null) {
                break missingId;
            }

            // The four nameplate images are looked up one after another as bg, left, right, top,
            // and each is required like the rest.
            id = R.id.id_nameplate_bg_img;
            MicoImageView nameplateBgImage = ViewBindings.findChildViewById(rootView, R.id.id_nameplate_bg_img);
            if (nameplateBgImage == null) {
                break missingId;
            }

            id = R.id.id_nameplate_left_img;
            MicoImageView nameplateLeftImage = ViewBindings.findChildViewById(rootView, R.id.id_nameplate_left_img);
            if (nameplateLeftImage == null) {
                break missingId;
            }

            id = R.id.id_nameplate_right_img;
            MicoImageView nameplateRightImage = ViewBindings.findChildViewById(rootView, R.id.id_nameplate_right_img);
            if (nameplateRightImage == null) {
                break missingId;
            }

            id = R.id.id_nameplate_top_img;
            MicoImageView nameplateTopImage = ViewBindings.findChildViewById(rootView, R.id.id_nameplate_top_img);
            if (nameplateTopImage == null) {
                break missingId;
            }

            id = R.id.image_country;
            MicoImageView countryImage = ViewBindings.findChildViewById(rootView, R.id.image_country);
            if (countryImage == null) {
                break missingId;
            }

            // layout_country and image_country are separate lookups; both must exist, even though
            // the names suggest one sits inside the other.
            id = R.id.layout_country;
            RCFrameLayout countryLayout = ViewBindings.findChildViewById(rootView, R.id.layout_country);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView countText = ViewBindings.findChildViewById(rootView, R.id.text_count);
            if (countText == null) {
                break missingId;
            }

            id = R.id.text_name;
            StreamerTextView textName = ViewBindings.findChildViewById(rootView, R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, R.id.text_number);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.vipLevelImage;
            ImageView vipLevelImage = ViewBindings.findChildViewById(rootView, R.id.vipLevelImage);
            if (vipLevelImage == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new ItemRankListFlowerBinding((LinearLayout)rootView, avatarImage, charismaView,
                    headFrameImage, nameplateBgImage, nameplateLeftImage, nameplateRightImage,
                    nameplateTopImage, countryImage, countryLayout, countText, textName,
                    numberText, vipLevelImage);
        }
        // Reached only by a break; getResourceName supplies the full resource name of the failed
        // ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only vipLevelImage is missing, twelve lookups succeed, the last breaks, and
        // the message is the prefix followed by the name of vipLevelImage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRankListFlowerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own LinearLayout rather than parent;
        // parent, if given, still supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_rank_list_flower, parent, false);
        if (attachToParent) {
            // Attaching before bind means a missing child throws with root already added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
