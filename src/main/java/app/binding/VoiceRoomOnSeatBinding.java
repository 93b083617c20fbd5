/*
 * Binds the item_voice_room_on_seat_view layout, rooted in a ConstraintLayout, to 28 child views:
 * an avatar and its container, seat state, mute and mask views, a name, score and PK score texts,
 * PK bar, logo, MVP and effect images, several anchor views, an emotion view and an animation
 * view. inflate builds the tree and passes it to bind. bind checks the ids in field order and
 * throws on the first absent one. Only when all 28 are found does it call the private constructor.
 * Every field of a returned binding is therefore non-null and fixed for the binding's life.
 * getRoot returns the same ConstraintLayout given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.SeatAnimationView;
import com.game.voiceroom.ui.widget.SeatEmotionView;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

import widget.ui.view.RCFrameLayout;

public final class VoiceRoomOnSeatBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the given root to that class; a root of any other
     * class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, as are bgView, pkAnchorView, pkBackgroundView, pkEffectAnchorView,
     * pkMvpAnchorView, seatMask and space. For these eight, the lookup checks only that some view
     * carries the id.
     */
    @NonNull
    public final View anchorView;

    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView blockedUserImg;

    @NonNull
    public final Button buttonSupport;

    /**
     * Resolved from emotion_view. Other fields also differ from their ids this way:
     * imageUpdateScore from image_update_score, imageVip from image_vip, layoutPk from layout_pk
     * and layoutScore from layout_score.
     */
    @NonNull
    public final SeatEmotionView emotionView;

    @NonNull
    public final ImageView imagePkLogo;

    @NonNull
    public final MicoImageView imageUpdateScore;

    @NonNull
    public final ImageView imageVip;

    @NonNull
    public final LinearLayout layoutPk;

    @NonNull
    public final FrameLayout layoutScore;

    @NonNull
    public final View pkAnchorView;

    @NonNull
    public final View pkBackgroundView;

    @NonNull
    public final View pkEffectAnchorView;

    /**
     * pkImageEffectLeft and pkImageEffectRight are RtlMicoImageView, while seatAvatar and
     * imageUpdateScore are MicoImageView. The lookup casts to the declared field class, so a view
     * of another class under the id throws ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final RtlMicoImageView pkImageEffectLeft;

    @NonNull
    public final RtlMicoImageView pkImageEffectRight;

    @NonNull
    public final ImageView pkImageMvp;

    @NonNull
    public final LinearLayout pkLayoutBar;

    @NonNull
    public final View pkMvpAnchorView;

    @NonNull
    public final MicoImageView seatAvatar;

    @NonNull
    public final RCFrameLayout seatAvatarLayout;

    @NonNull
    public final View seatMask;

    @NonNull
    public final ImageView seatMute;

    @NonNull
    public final ImageView seatState;

    @NonNull
    public final View space;

    /**
     * A RollingTextView, while textScore is a plain TextView; both must be present for bind to
     * succeed.
     */
    @NonNull
    public final RollingTextView textPkScore;

    @NonNull
    public final TextView textScore;

    @NonNull
    public final TextView tvSeatName;

    @NonNull
    public final SeatAnimationView waterAnimView;

    /**
     * Private; bind invokes it only after all 28 lookups succeed. Eight parameters are plain View
     * and six are ImageView, so swapping two same-typed arguments in the call from bind still
     * compiles but binds views to the wrong fields.
     */
    private VoiceRoomOnSeatBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
            @NonNull View bgView, @NonNull ImageView blockedUserImg,
            @NonNull Button buttonSupport, @NonNull SeatEmotionView emotionView,
            @NonNull ImageView imagePkLogo, @NonNull MicoImageView imageUpdateScore,
            @NonNull ImageView imageVip, @NonNull LinearLayout layoutPk,
            @NonNull FrameLayout layoutScore, @NonNull View pkAnchorView,
            @NonNull View pkBackgroundView, @NonNull View pkEffectAnchorView,
            @NonNull RtlMicoImageView pkImageEffectLeft,
            @NonNull RtlMicoImageView pkImageEffectRight, @NonNull ImageView pkImageMvp,
            @NonNull LinearLayout pkLayoutBar, @NonNull View pkMvpAnchorView,
            @NonNull MicoImageView seatAvatar, @NonNull RCFrameLayout seatAvatarLayout,
            @NonNull View seatMask, @NonNull ImageView seatMute, @NonNull ImageView seatState,
            @NonNull View space, @NonNull RollingTextView textPkScore,
            @NonNull TextView textScore, @NonNull TextView tvSeatName,
            @NonNull SeatAnimationView waterAnimView) {
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.bgView = bgView;
        this.blockedUserImg = blockedUserImg;
        this.buttonSupport = buttonSupport;
        this.emotionView = emotionView;
        this.imagePkLogo = imagePkLogo;
        this.imageUpdateScore = imageUpdateScore;
        this.imageVip = imageVip;
        this.layoutPk = layoutPk;
        this.layoutScore = layoutScore;
        this.pkAnchorView = pkAnchorView;
        this.pkBackgroundView = pkBackgroundView;
        this.pkEffectAnchorView = pkEffectAnchorView;
        this.pkImageEffectLeft = pkImageEffectLeft;
        this.pkImageEffectRight = pkImageEffectRight;
        this.pkImageMvp = pkImageMvp;
        this.pkLayoutBar = pkLayoutBar;
        this.pkMvpAnchorView = pkMvpAnchorView;
        this.seatAvatar = seatAvatar;
        this.seatAvatarLayout = seatAvatarLayout;
        this.seatMask = seatMask;
        this.seatMute = seatMute;
        this.seatState = seatState;
        this.space = space;
        this.textPkScore = textPkScore;
        this.textScore = textScore;
        this.tvSeatName = tvSeatName;
        this.waterAnimView = waterAnimView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root is the newly inflated ConstraintLayout; with attachToParent
     * false, the caller adds that root to a container itself.
     */
    @NonNull
    public static VoiceRoomOnSeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The inflater only borrows
        // parent's layout params, and the explicit addView below does the attaching, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_room_on_seat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, or ClassCastException when the root
     * or a found view has a class other than the one declared for it.
     */
    @NonNull
    public static VoiceRoomOnSeatBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in a return, so the code after it runs only after a break. By then id
        // holds the id of the lookup that returned null.
        missingId: {
            // Lookups stop at the first miss. If both seatMute and textScore are absent, the
            // search ends at seatMute, the message names seatMute, and textScore is never
            // searched.
            id = R.id.anchorView;
            View anchorView = ViewBindings.findChildViewById(rootView, id);
            if (anchorView == null) {
                break missingId;
            }
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.blockedUserImg;
            ImageView blockedUserImg = ViewBindings.findChildViewById(rootView, id);
            if (blockedUserImg == null) {
                break missingId;
            }
            id = R.id.buttonSupport;
            Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }
            id = R.id.emotion_view;
            SeatEmotionView emotionView = ViewBindings.findChildViewById(rootView, id);
            if (emotionView == null) {
                break missingId;
            }
            id = R.id.imagePkLogo;
            ImageView imagePkLogo = ViewBindings.findChildViewById(rootView, id);
            if (imagePkLogo == null) {
                break missingId;
            }
            id = R.id.image_update_score;
            MicoImageView imageUpdateScore = ViewBindings.findChildViewById(rootView, id);
            if (imageUpdateScore == null) {
                break missingId;
            }
            id = R.id.image_vip;
            ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
            if (imageVip == null) {
                break missingId;
            }
            id = R.id.layout_pk;
            LinearLayout layoutPk = ViewBindings.findChildViewById(rootView, id);
            if (layoutPk == null) {
                break missingId;
            }
            id = R.id.layout_score;
            FrameLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }
            id = R.id.pkAnchorView;
            View pkAnchorView = ViewBindings.findChildViewById(rootView, id);
            if (pkAnchorView == null) {
                break missingId;
            }
            id = R.id.pkBackgroundView;
            View pkBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (pkBackgroundView == null) {
                break missingId;
            }
            id = R.id.pkEffectAnchorView;
            View pkEffectAnchorView = ViewBindings.findChildViewById(rootView, id);
            if (pkEffectAnchorView == null) {
                break missingId;
            }
            id = R.id.pkImageEffectLeft;
            RtlMicoImageView pkImageEffectLeft = ViewBindings.findChildViewById(rootView, id);
            if (pkImageEffectLeft == null) {
                break missingId;
            }
            id = R.id.pkImageEffectRight;
            RtlMicoImageView pkImageEffectRight = ViewBindings.findChildViewById(rootView, id);
            if (pkImageEffectRight == null) {
                break missingId;
            }
            id = R.id.pkImageMvp;
            ImageView pkImageMvp = ViewBindings.findChildViewById(rootView, id);
            if (pkImageMvp == null) {
                break missingId;
            }
            id = R.id.pkLayoutBar;
            LinearLayout pkLayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (pkLayoutBar == null) {
                break missingId;
            }
            id = R.id.pkMvpAnchorView;
            View pkMvpAnchorView = ViewBindings.findChildViewById(rootView, id);
            if (pkMvpAnchorView == null) {
                break missingId;
            }
            id = R.id.seatAvatar;
            MicoImageView seatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (seatAvatar == null) {
                break missingId;
            }
            id = R.id.seatAvatarLayout;
            RCFrameLayout seatAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatAvatarLayout == null) {
                break missingId;
            }
            id = R.id.seatMask;
            View seatMask = ViewBindings.findChildViewById(rootView, id);
            if (seatMask == null) {
                break missingId;
            }
            id = R.id.seatMute;
            ImageView seatMute = ViewBindings.findChildViewById(rootView, id);
            if (seatMute == null) {
                break missingId;
            }
            id = R.id.seatState;
            ImageView seatState = ViewBindings.findChildViewById(rootView, id);
            if (seatState == null) {
                break missingId;
            }
            // The space id is looked up like the others, so it must exist under the root even
            // though it is held only as a plain View.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.textPkScore;
            RollingTextView textPkScore = ViewBindings.findChildViewById(rootView, id);
            if (textPkScore == null) {
                break missingId;
            }
            id = R.id.textScore;
            TextView textScore = ViewBindings.findChildViewById(rootView, id);
            if (textScore == null) {
                break missingId;
            }
            id = R.id.tvSeatName;
            TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatName == null) {
                break missingId;
            }
            id = R.id.waterAnimView;
            SeatAnimationView waterAnimView = ViewBindings.findChildViewById(rootView, id);
            if (waterAnimView == null) {
                break missingId;
            }

            // Reached only when all 28 children exist; the root must itself be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new VoiceRoomOnSeatBinding((ConstraintLayout) rootView, anchorView, bgView,
                    blockedUserImg, buttonSupport, emotionView, imagePkLogo, imageUpdateScore,
                    imageVip, layoutPk, layoutScore, pkAnchorView, pkBackgroundView,
                    pkEffectAnchorView, pkImageEffectLeft, pkImageEffectRight, pkImageMvp,
                    pkLayoutBar, pkMvpAnchorView, seatAvatar, seatAvatarLayout, seatMask, seatMute,
                    seatState, space, textPkScore, textScore, tvSeatName, waterAnimView);
        }
        // getResourceName gives the package:type/entry form, so a missing waterAnimView produces a
        // message ending in id/waterAnimView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
