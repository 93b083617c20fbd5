/*
 * Collects the thirteen views of the item_rank_list_flower_top_line row into one holder. inflate
 * builds the tree and passes its root to bind. bind looks up each child id in a fixed order and
 * throws as soon as one is missing, so a returned instance has every field filled. The constructor
 * only stores references; all state is the public final views plus the private LinearLayout root
 * that getRoot returns.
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

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.view.RCFrameLayout;

public final class RankFlowerTopLineBinding implements RootViewProvider {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MicoImageView avatarImage;

    @NonNull
    public final CharismaView charismaView;

    @NonNull
    public final MicoImageView headFrameImage;

    /**
     * The four id_nameplate_* images are separate views. Each one is required, so a layout that
     * drops any of them fails in bind.
     */
    @NonNull
    public final MicoImageView idNameplateBgImg;

    @NonNull
    public final MicoImageView idNameplateLeftImg;

    @NonNull
    public final MicoImageView idNameplateRightImg;

    @NonNull
    public final MicoImageView idNameplateTopImg;

    @NonNull
    public final MicoImageView countryImage;

    @NonNull
    public final RCFrameLayout countryLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final StreamerTextView textName;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView vipLevelImage;

    private RankFlowerTopLineBinding(@NonNull LinearLayout rootView,
                                     @NonNull MicoImageView avatarImage,
                                     @NonNull CharismaView charismaView,
                                     @NonNull MicoImageView headFrameImage,
                                     @NonNull MicoImageView idNameplateBgImg,
                                     @NonNull MicoImageView idNameplateLeftImg,
                                     @NonNull MicoImageView idNameplateRightImg,
                                     @NonNull MicoImageView idNameplateTopImg,
                                     @NonNull MicoImageView imageCountry,
                                     @NonNull RCFrameLayout layoutCountry,
                                     @NonNull TextView countText,
                                     @NonNull StreamerTextView textName,
                                     @NonNull TextView numberText,
                                     @NonNull ImageView vipLevelImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.charismaView = charismaView;
        this.headFrameImage = headFrameImage;
        this.idNameplateBgImg = idNameplateBgImg;
        this.idNameplateLeftImg = idNameplateLeftImg;
        this.idNameplateRightImg = idNameplateRightImg;
        this.idNameplateTopImg = idNameplateTopImg;
        // The constructor parameters imageCountry and layoutCountry are stored under the fields
        // countryImage and countryLayout. The names differ, but the positions in the call from
        // bind line up.
        this.countryImage = imageCountry;
        this.countryLayout = layoutCountry;
        this.countText = countText;
        this.textName = textName;
        this.numberText = numberText;
        this.vipLevelImage = vipLevelImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankFlowerTopLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so the root keeps default layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankFlowerTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rank_list_flower_top_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankFlowerTopLineBinding bind(@NonNull View rootView) {

        // Records the id currently being resolved; after a break it identifies the missing view in
        // the exception.
        int id;
        // Early-exit block: a null from any of the thirteen lookups breaks out, so the return at
        // its end runs only when all of them are found.
        missingId:
        {
            id = R.id.avatarImage;
            MicoImageView avatarImage = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.charismaView;
            CharismaView charismaView = (CharismaView) ViewBindings.findChildViewById(rootView, id);
            if (charismaView == null) {
                break missingId;
            }

            id = R.id.headFrameImage;
            MicoImageView headFrameImage = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (headFrameImage == null) {
                break missingId;
            }

            id = R.id.id_nameplate_bg_img;
            MicoImageView idNameplateBgImg = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (idNameplateBgImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_left_img;
            MicoImageView idNameplateLeftImg = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (idNameplateLeftImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_right_img;
            MicoImageView idNameplateRightImg = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (idNameplateRightImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_top_img;
            MicoImageView idNameplateTopImg = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (idNameplateTopImg == null) {
                break missingId;
            }

            id = R.id.image_country;
            MicoImageView imageCountry = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCountry == null) {
                break missingId;
            }

            id = R.id.layout_country;
            RCFrameLayout layoutCountry = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // text_name must resolve to a StreamerTextView. A plain TextView there fails the cast
            // with ClassCastException rather than the missing-view exception.
            id = R.id.text_name;
            StreamerTextView textName = (StreamerTextView) ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_number;
            TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // Last lookup: if only vipLevelImage is missing, the message names vipLevelImage after
            // all twelve earlier lookups succeeded.
            id = R.id.vipLevelImage;
            ImageView vipLevelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevelImage == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Seven of them are
            // MicoImageView, so swapping two of those still compiles but binds the wrong view to a
            // field. The root cast throws ClassCastException if the root is not a LinearLayout.
            return new RankFlowerTopLineBinding((LinearLayout) rootView, avatarImage, charismaView, headFrameImage, idNameplateBgImg, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, imageCountry, layoutCountry, countText, textName, numberText, vipLevelImage);
        }
        // Resolves the failing id to its resource name, so the NullPointerException message reads
        // as a view name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
