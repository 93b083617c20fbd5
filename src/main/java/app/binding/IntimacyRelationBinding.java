/*
 * Inflates and binds the intimacy relation item, whose root is a RatioFrameLayout. inflate creates
 * the tree and passes it to bind. bind resolves eleven children by id and stores them in public
 * final fields. getRoot returns the root typed as RatioFrameLayout, so callers need no cast to use
 * its own API.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.game.widget.user.CustomNameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.ratio.RatioFrameLayout;
import widget.ui.textview.MicoTextView;

/** Binds R.layout.item_intimacy_relation. */
public final class IntimacyRelationBinding implements RootViewProvider {
    private final RatioFrameLayout root;
    public final RtlImageView relationImage;
    public final MicoTextView relationStatusText;
    public final FrameLayout flAvatar;
    public final MicoImageView avatarImage;
    public final MicoImageView ivHeadFrame;
    public final ImageView settingImage;
    public final CustomNameplateLayout nameplate;
    public final ImageView vipImage;
    public final ImageView ivGender;
    public final MicoTextView flowerNumText;
    public final MicoImageView ivFlower;

    /**
     * Several ids are renamed in the fields: ivAvatar becomes avatarImage, ivRelation
     * relationImage, ivSetting settingImage, tvFlowerNum flowerNumText, tvRelationStatus
     * relationStatusText and vipImg vipImage. The rest keep their id names. The argument order
     * follows the fields, not the lookups.
     */
    private IntimacyRelationBinding(RatioFrameLayout root, RtlImageView relationImage,
            MicoTextView relationStatusText, FrameLayout flAvatar, MicoImageView avatarImage,
            MicoImageView ivHeadFrame, ImageView settingImage, CustomNameplateLayout nameplate,
            ImageView vipImage, ImageView ivGender,
            MicoTextView flowerNumText, MicoImageView ivFlower) {
        this.root = root;
        this.relationImage = relationImage;
        this.relationStatusText = relationStatusText;
        this.flAvatar = flAvatar;
        this.avatarImage = avatarImage;
        this.ivHeadFrame = ivHeadFrame;
        this.settingImage = settingImage;
        this.nameplate = nameplate;
        this.vipImage = vipImage;
        this.ivGender = ivGender;
        this.flowerNumText = flowerNumText;
        this.ivFlower = ivFlower;
    }

    /**
     * The view is inflated with parent only for layout params, then added to parent when attach is
     * true, which needs a non-null parent. There is no single-argument form, so a detached inflate
     * passes null and false.
     */
    public static IntimacyRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.item_intimacy_relation, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Ids are checked alphabetically from flAvatar to vipImg. For example, if ivGender is absent,
     * the call throws after flAvatar, ivAvatar and ivFlower were found, and the message ends with
     * ivGender's full resource name. Later ids are then never looked up.
     */
    public static IntimacyRelationBinding bind(View view) {
        int id;
        id = R.id.flAvatar;
        View flAvatarView = ChildViews.find(view, id);
        if (flAvatarView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        FrameLayout flAvatar = (FrameLayout) flAvatarView;
        id = R.id.ivAvatar;
        View ivAvatarView = ChildViews.find(view, id);
        if (ivAvatarView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The lookup uses R.id.ivAvatar, but the value lands in avatarImage. Renaming either side
        // must keep this pairing.
        MicoImageView avatarImage = (MicoImageView) ivAvatarView;
        id = R.id.ivFlower;
        View ivFlowerView = ChildViews.find(view, id);
        if (ivFlowerView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView ivFlower = (MicoImageView) ivFlowerView;
        id = R.id.ivGender;
        View ivGenderView = ChildViews.find(view, id);
        if (ivGenderView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView ivGender = (ImageView) ivGenderView;
        id = R.id.ivHeadFrame;
        View ivHeadFrameView = ChildViews.find(view, id);
        if (ivHeadFrameView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView ivHeadFrame = (MicoImageView) ivHeadFrameView;
        id = R.id.ivRelation;
        View ivRelationView = ChildViews.find(view, id);
        if (ivRelationView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView relationImage = (RtlImageView) ivRelationView;
        id = R.id.ivSetting;
        View ivSettingView = ChildViews.find(view, id);
        if (ivSettingView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView settingImage = (ImageView) ivSettingView;
        id = R.id.nameplate;
        View nameplateView = ChildViews.find(view, id);
        if (nameplateView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        CustomNameplateLayout nameplate = (CustomNameplateLayout) nameplateView;
        id = R.id.tvFlowerNum;
        View tvFlowerNumView = ChildViews.find(view, id);
        if (tvFlowerNumView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView flowerNumText = (MicoTextView) tvFlowerNumView;
        id = R.id.tvRelationStatus;
        View tvRelationStatusView = ChildViews.find(view, id);
        if (tvRelationStatusView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView relationStatusText = (MicoTextView) tvRelationStatusView;
        id = R.id.vipImg;
        View vipImgView = ChildViews.find(view, id);
        if (vipImgView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView vipImage = (ImageView) vipImgView;
        // Casting the root to RatioFrameLayout ties this binding to a layout whose top element is
        // that class. A plain FrameLayout root would fail here with ClassCastException, after all
        // children had already been found.
        RatioFrameLayout root = (RatioFrameLayout) view;
        return new IntimacyRelationBinding(root, relationImage, relationStatusText, flAvatar, avatarImage, ivHeadFrame, settingImage, nameplate, vipImage, ivGender, flowerNumText, ivFlower);
    }

    @Override
    public RatioFrameLayout getRoot() { return root; }
}
