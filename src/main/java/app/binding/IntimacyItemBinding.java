/*
 * Binds an already inflated intimacy item view. bind resolves ten children by id, casts each to
 * its widget type, and hands them with the root LinearLayout to the private constructor, whose
 * instance exposes them as public final fields. Nothing is inflated here, so the caller supplies
 * the view. Its root must be a LinearLayout or the final cast fails.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.game.widget.user.CustomNameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree passed to bind.
 */
public final class IntimacyItemBinding implements RootViewProvider {
    private final LinearLayout root;
    public final MicoTextView intimacyDesc;
    public final FrameLayout flAvatar;
    public final MicoImageView ivAvatar;
    public final MicoImageView ivHeadFrame;
    public final MicoImageView ivDefault;
    public final FrameLayout flDefaultAvatar;
    public final FrameLayout flNickName;
    public final CustomNameplateLayout tvNickname;
    public final RtlImageView ivPath;
    public final MicoTextView tvBuildRelationDoc;

    /**
     * The argument order differs from the alphabetical lookup order in bind. Three MicoImageView,
     * three FrameLayout and two MicoTextView arguments share types, so a swap among them still
     * compiles but binds the wrong view.
     */
    private IntimacyItemBinding(LinearLayout root, MicoTextView intimacyDesc, FrameLayout flAvatar,
            MicoImageView ivAvatar, MicoImageView ivHeadFrame, MicoImageView ivDefault,
            FrameLayout flDefaultAvatar, FrameLayout flNickName, CustomNameplateLayout tvNickname,
            RtlImageView ivPath, MicoTextView tvBuildRelationDoc) {
        this.root = root;
        this.intimacyDesc = intimacyDesc;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivHeadFrame = ivHeadFrame;
        this.ivDefault = ivDefault;
        this.flDefaultAvatar = flDefaultAvatar;
        this.flNickName = flNickName;
        this.tvNickname = tvNickname;
        this.ivPath = ivPath;
        this.tvBuildRelationDoc = tvBuildRelationDoc;
    }

    /**
     * Lookups run one id at a time and stop at the first absent child by throwing
     * NullPointerException naming that id. If both ivDefault and tvNickname are missing, only
     * ivDefault is reported. A child with the right id but a different class fails its cast with
     * ClassCastException instead.
     */
    public static IntimacyItemBinding bind(View view) {
        int id;
        id = R.id.flAvatar;
        View flAvatarView = ChildViews.find(view, id);
        if (flAvatarView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        FrameLayout flAvatar = (FrameLayout) flAvatarView;
        id = R.id.flDefaultAvatar;
        View flDefaultAvatarView = ChildViews.find(view, id);
        if (flDefaultAvatarView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        FrameLayout flDefaultAvatar = (FrameLayout) flDefaultAvatarView;
        id = R.id.flNickName;
        View flNickNameView = ChildViews.find(view, id);
        if (flNickNameView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        FrameLayout flNickName = (FrameLayout) flNickNameView;
        id = R.id.ivAvatar;
        View ivAvatarView = ChildViews.find(view, id);
        if (ivAvatarView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView ivAvatar = (MicoImageView) ivAvatarView;
        id = R.id.ivDefault;
        View ivDefaultView = ChildViews.find(view, id);
        if (ivDefaultView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView ivDefault = (MicoImageView) ivDefaultView;
        id = R.id.ivHeadFrame;
        View ivHeadFrameView = ChildViews.find(view, id);
        if (ivHeadFrameView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView ivHeadFrame = (MicoImageView) ivHeadFrameView;
        id = R.id.ivPath;
        View ivPathView = ChildViews.find(view, id);
        if (ivPathView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView ivPath = (RtlImageView) ivPathView;
        id = R.id.tvBuildRelationDoc;
        View tvBuildRelationDocView = ChildViews.find(view, id);
        if (tvBuildRelationDocView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView tvBuildRelationDoc = (MicoTextView) tvBuildRelationDocView;
        // The id tvIntimacyDesc is stored in the field intimacyDesc; this is the only id here
        // whose field drops its prefix.
        id = R.id.tvIntimacyDesc;
        View intimacyDescView = ChildViews.find(view, id);
        if (intimacyDescView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView intimacyDesc = (MicoTextView) intimacyDescView;
        // tvNickname is cast to CustomNameplateLayout, not to a text view, so the layout must
        // declare that widget under this id.
        id = R.id.tvNickname;
        View tvNicknameView = ChildViews.find(view, id);
        if (tvNicknameView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        CustomNameplateLayout tvNickname = (CustomNameplateLayout) tvNicknameView;
        // The root is cast last, after every child check, so a missing child is reported before a
        // wrong root type.
        LinearLayout root = (LinearLayout) view;
        return new IntimacyItemBinding(root, intimacyDesc, flAvatar, ivAvatar, ivHeadFrame, ivDefault, flDefaultAvatar, flNickName, tvNickname, ivPath, tvBuildRelationDoc);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
