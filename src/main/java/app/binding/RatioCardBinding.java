/*
 * Binds an already inflated tree whose root is a RatioFrameLayout, exposing three avatar images, a
 * background image and title and subtitle texts. There is no inflate method, so the caller
 * inflates the layout and passes its root to bind. bind resolves each child by id and constructs
 * the binding only when all six exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.ratio.RatioFrameLayout;

public final class RatioCardBinding implements ViewBinding {
    @NonNull
    private final RatioFrameLayout rootView;

    /**
     * avatar1 to avatar3 come from image_avatar1 to image_avatar3 in matching order. Keep them
     * aligned when swapping ids, since all three share one type and a mix-up still compiles.
     */
    @NonNull
    public final MicoImageView avatar1;

    @NonNull
    public final MicoImageView avatar2;

    @NonNull
    public final MicoImageView avatar3;

    @NonNull
    public final MicoImageView background;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private RatioCardBinding(@NonNull RatioFrameLayout rootView, @NonNull MicoImageView avatar1,
            @NonNull MicoImageView avatar2, @NonNull MicoImageView avatar3,
            @NonNull MicoImageView background, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.background = background;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves the six children in field order and reports the first absent id by name. For
     * example, if image_avatar3 is missing, avatar1 and avatar2 are found but image_background is
     * never checked.
     */
    @NonNull
    public static RatioCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_avatar1;
            MicoImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }
            id = R.id.image_avatar2;
            MicoImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }
            id = R.id.image_avatar3;
            MicoImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }
            id = R.id.image_background;
            MicoImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.text_content_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.text_content_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a RatioFrameLayout, not merely contain one; otherwise this
            // cast throws ClassCastException.
            return new RatioCardBinding((RatioFrameLayout) rootView, avatar1, avatar2, avatar3,
                    background, subtitle, title);
        }
        // The message carries the resource name of the id left by the failed step, such as
        // id/text_content_title when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
