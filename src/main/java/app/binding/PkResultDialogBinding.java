/*
 * Typed holder for the PK result dialog layout. inflate builds the tree from
 * R.layout.dialog_pk_result and passes the FrameLayout root to bind. bind looks up thirteen
 * children by ID in a fixed order and stops at the first absent one with an exception that names
 * it. The root is held twice: as the private rootView returned by getRoot, and as the public
 * rootLayout. The bound views cover the close button, both team scores, an animation, the MVP
 * details, two images and two recycler views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class PkResultDialogBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final ImageView closeButton;

    public final FrameLayout contentLayout;

    public final MicoTextView leftTeamScoreText;

    public final LottieAnimationView animation;

    public final MicoImageView mvpAvatar;

    public final FrameLayout mvpNameBackground;

    public final MicoTextView mvpNameText;

    public final MicoTextView mvpScoreText;

    public final ImageView pkQuestionImage;

    public final ImageView pkSwitchImage;

    public final RecyclerView rankUserRecycler;

    public final MicoTextView rightTeamScoreText;

    /**
     * rootLayout is the same object as rootView; it comes from the root itself rather than from an
     * ID lookup.
     */
    public final FrameLayout rootLayout;

    public final RecyclerView sponsorRecycler;

    private PkResultDialogBinding(FrameLayout rootView, ImageView closeButton,
                                  FrameLayout contentLayout, MicoTextView leftTeamScoreText,
                                  LottieAnimationView animation, MicoImageView mvpAvatar,
                                  FrameLayout mvpNameBackground, MicoTextView mvpNameText,
                                  MicoTextView mvpScoreText, ImageView pkQuestionImage,
                                  ImageView pkSwitchImage, RecyclerView rankUserRecycler,
                                  MicoTextView rightTeamScoreText, FrameLayout rootLayout,
                                  RecyclerView sponsorRecycler) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.leftTeamScoreText = leftTeamScoreText;
        this.animation = animation;
        this.mvpAvatar = mvpAvatar;
        this.mvpNameBackground = mvpNameBackground;
        this.mvpNameText = mvpNameText;
        this.mvpScoreText = mvpScoreText;
        this.pkQuestionImage = pkQuestionImage;
        this.pkSwitchImage = pkSwitchImage;
        this.rankUserRecycler = rankUserRecycler;
        this.rightTeamScoreText = rightTeamScoreText;
        this.rootLayout = rootLayout;
        this.sponsorRecycler = sponsorRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PkResultDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped and the view is returned
        // detached for the dialog to host.
        return inflate(inflater, null, false);
    }

    public static PkResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. When attachToParent is
        // true, the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pk_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PkResultDialogBinding bind(View rootView) {
        int id;
        // id always holds the ID just looked up, so the break carries the first missing view's ID
        // to the error below. For example, if mvpNameBgView is absent, the message names it, and
        // mvpNameText onward are never checked.
        missingId: {
            id = R.id.closeImg;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.leftTeamScoreText;
            MicoTextView leftTeamScoreText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTeamScoreText == null) {
                break missingId;
            }
            id = R.id.lottieAnim;
            // The layout must declare exactly a Lottie LottieAnimationView under this ID; any
            // other view class throws ClassCastException here rather than the missing-view
            // exception.
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.mvpAvatarImg;
            MicoImageView mvpAvatar = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (mvpAvatar == null) {
                break missingId;
            }
            id = R.id.mvpNameBgView;
            FrameLayout mvpNameBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mvpNameBackground == null) {
                break missingId;
            }
            id = R.id.mvpNameText;
            MicoTextView mvpNameText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (mvpNameText == null) {
                break missingId;
            }
            id = R.id.mvpScoreText;
            MicoTextView mvpScoreText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (mvpScoreText == null) {
                break missingId;
            }
            id = R.id.pkQuestionImg;
            ImageView pkQuestionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pkQuestionImage == null) {
                break missingId;
            }
            id = R.id.pkSwitchImg;
            ImageView pkSwitchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pkSwitchImage == null) {
                break missingId;
            }
            id = R.id.rankUserRecycler;
            // This binding only finds the two recycler views; nothing here sets an adapter or
            // layout manager on them.
            RecyclerView rankUserRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rankUserRecycler == null) {
                break missingId;
            }
            id = R.id.rightTeamScoreText;
            MicoTextView rightTeamScoreText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightTeamScoreText == null) {
                break missingId;
            }
            // This line does no lookup and leaves id unchanged, so it cannot take the missing-view
            // path. It throws ClassCastException only if the root is not a FrameLayout.
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.sponsorRecycler;
            RecyclerView sponsorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (sponsorRecycler == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and again as rootLayout, which makes those two
            // fields the same object.
            return new PkResultDialogBinding((FrameLayout) rootView, closeButton, contentLayout, leftTeamScoreText,
                    animation, mvpAvatar, mvpNameBackground, mvpNameText, mvpScoreText, pkQuestionImage, pkSwitchImage,
                    rankUserRecycler, rightTeamScoreText, rootLayout, sponsorRecycler);
        }
        // getResourceName converts the stored numeric ID into its full name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
