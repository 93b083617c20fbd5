/*
 * Binds a relationship card held in a ratio-sized frame. The card has a background image, a title
 * and subtitle, and three slots, each made of a left avatar, a right avatar and a relationship
 * image. Instances are created only by bind, from a root view the caller already has. bind finds
 * all twelve children by id and throws with the resource name of the first one absent, so every
 * field is non-null once an instance exists.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.ratio.RatioFrameLayout;

/**
 * View binding
 */
@SuppressWarnings("NullableProblems")
public final class RelationshipCardBinding implements RootViewProvider {

    /**
     * This is the root returned by getRoot. bind requires the view it receives to be a
     * RatioFrameLayout and casts it.
     */
    private final RatioFrameLayout rootView;

    /**
     * The digit in each avatar and relationship field matches the digit in its id. For example,
     * avatar2Left is found by image_avatar2_left.
     */
    @NonNull
    public final MicoImageView avatar1Left;
    @NonNull
    public final MicoImageView avatar1Right;
    @NonNull
    public final MicoImageView avatar2Left;
    @NonNull
    public final MicoImageView avatar2Right;
    @NonNull
    public final MicoImageView avatar3Left;
    @NonNull
    public final MicoImageView avatar3Right;
    /**
     * This field is found by the id image_background, whose words run in the reverse order of the
     * field name.
     */
    @NonNull
    public final MicoImageView backgroundImg;
    @NonNull
    public final MicoImageView relationship1Img;
    @NonNull
    public final MicoImageView relationship2Img;
    @NonNull
    public final MicoImageView relationship3Img;
    /**
     * The subtitle comes before the title because fields, parameters and lookups all follow the A
     * to Z order of the id names.
     */
    @NonNull
    public final TextView textContentSubtitle;
    @NonNull
    public final TextView textContentTitle;

    /**
     * Ten of the twelve view parameters are MicoImageView, so swapping any two of them still
     * compiles and binds the wrong image to a field.
     */
    private RelationshipCardBinding(
        @NonNull RatioFrameLayout rootView,
        @NonNull MicoImageView avatar1Left,
        @NonNull MicoImageView avatar1Right,
        @NonNull MicoImageView avatar2Left,
        @NonNull MicoImageView avatar2Right,
        @NonNull MicoImageView avatar3Left,
        @NonNull MicoImageView avatar3Right,
        @NonNull MicoImageView backgroundImg,
        @NonNull MicoImageView relationship1Img,
        @NonNull MicoImageView relationship2Img,
        @NonNull MicoImageView relationship3Img,
        @NonNull TextView textContentSubtitle,
        @NonNull TextView textContentTitle
    ) {
        this.rootView = rootView;
        this.avatar1Left = avatar1Left;
        this.avatar1Right = avatar1Right;
        this.avatar2Left = avatar2Left;
        this.avatar2Right = avatar2Right;
        this.avatar3Left = avatar3Left;
        this.avatar3Right = avatar3Right;
        this.backgroundImg = backgroundImg;
        this.relationship1Img = relationship1Img;
        this.relationship2Img = relationship2Img;
        this.relationship3Img = relationship3Img;
        this.textContentSubtitle = textContentSubtitle;
        this.textContentTitle = textContentTitle;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the children in order of their id names and stops at the first miss. For example, if
     * the avatars and background resolve but image_relationship2 does not, id holds that id when
     * the block exits, the message names it, and the last three lookups never run.
     */
    @NonNull
    public static RelationshipCardBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            // Each step sets id before its lookup, so a break leaves the failing view's id behind.
            // A new lookup without this assignment would report the previous view.
            id = R.id.image_avatar1_left;
            MicoImageView avatar1Left = ViewFinder.findChildView(root, id);
            if (avatar1Left == null) {
                break missingId;
            }

            id = R.id.image_avatar1_right;
            MicoImageView avatar1Right = ViewFinder.findChildView(root, id);
            if (avatar1Right == null) {
                break missingId;
            }

            id = R.id.image_avatar2_left;
            MicoImageView avatar2Left = ViewFinder.findChildView(root, id);
            if (avatar2Left == null) {
                break missingId;
            }

            id = R.id.image_avatar2_right;
            MicoImageView avatar2Right = ViewFinder.findChildView(root, id);
            if (avatar2Right == null) {
                break missingId;
            }

            id = R.id.image_avatar3_left;
            MicoImageView avatar3Left = ViewFinder.findChildView(root, id);
            if (avatar3Left == null) {
                break missingId;
            }

            id = R.id.image_avatar3_right;
            MicoImageView avatar3Right = ViewFinder.findChildView(root, id);
            if (avatar3Right == null) {
                break missingId;
            }

            id = R.id.image_background;
            MicoImageView backgroundImg = ViewFinder.findChildView(root, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.image_relationship1;
            MicoImageView relationship1Img = ViewFinder.findChildView(root, id);
            if (relationship1Img == null) {
                break missingId;
            }

            id = R.id.image_relationship2;
            MicoImageView relationship2Img = ViewFinder.findChildView(root, id);
            if (relationship2Img == null) {
                break missingId;
            }

            id = R.id.image_relationship3;
            MicoImageView relationship3Img = ViewFinder.findChildView(root, id);
            if (relationship3Img == null) {
                break missingId;
            }

            id = R.id.text_content_subtitle;
            TextView textContentSubtitle = ViewFinder.findChildView(root, id);
            if (textContentSubtitle == null) {
                break missingId;
            }

            id = R.id.text_content_title;
            TextView textContentTitle = ViewFinder.findChildView(root, id);
            if (textContentTitle == null) {
                break missingId;
            }

            // Arguments must keep the constructor's order. The root must be a RatioFrameLayout, or
            // the cast fails.
            return new RelationshipCardBinding(
                    (RatioFrameLayout) root,
                avatar1Left,
                avatar1Right,
                avatar2Left,
                avatar2Right,
                avatar3Left,
                avatar3Right,
                backgroundImg,
                relationship1Img,
                relationship2Img,
                relationship3Img,
                textContentSubtitle,
                textContentTitle
            );
        }
        // This line runs only after a break, when id names the first view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
