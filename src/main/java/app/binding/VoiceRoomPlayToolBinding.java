/*
 * Binds a FrameLayout-rooted layout to typed fields for score and state images, a score layout, a
 * circular progress view with its background, layout and text, a red point view and a title. bind
 * looks up nine child IDs in order and throws a NullPointerException naming the first one that
 * returns null. Two of the lookups keep the plain View type with no cast. inflate always ends by
 * passing the inflated view to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;
import widget.ui.view.CircleProgressView;

public final class VoiceRoomPlayToolBinding implements RootViewProvider {
    private final FrameLayout root;
    public final MicoImageView scoreImage;
    public final LinearLayout scoreLayout;
    public final MicoImageView stateImage;
    /**
     * Declared as plain View, so any view type under progressBg is accepted; redPoint below is
     * handled the same way.
     */
    public final View progressBackground;
    public final FrameLayout progressLayout;
    public final MicoTextView progressText;
    public final CircleProgressView progressView;
    public final View redPoint;
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order: stateImage comes before scoreLayout
     * here. Several same-typed pairs, such as scoreImage and stateImage or progressBackground and
     * redPoint, would compile if swapped.
     */
    private VoiceRoomPlayToolBinding(FrameLayout rootView, MicoImageView scoreImage,
                                     MicoImageView stateImage, LinearLayout scoreLayout,
                                     View progressBackground, FrameLayout progressLayout,
                                     MicoTextView progressText, CircleProgressView progressView,
                                     View redPoint, TextView titleText) {
        this.root = rootView;
        this.scoreImage = scoreImage;
        this.stateImage = stateImage;
        this.scoreLayout = scoreLayout;
        this.progressBackground = progressBackground;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.progressView = progressView;
        this.redPoint = redPoint;
        this.titleText = titleText;
    }

    /**
     * For example, if imageScore and imageState are found but layoutScore is not, id holds
     * layoutScore's ID and the exception names it.
     */
    public static VoiceRoomPlayToolBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageScore;
            MicoImageView scoreImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (scoreImage == null) {
                break missingId;
            }

            id = R.id.imageState;
            MicoImageView stateImage = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (stateImage == null) {
                break missingId;
            }

            id = R.id.layoutScore;
            LinearLayout scoreLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.progressBg;
            // No cast is applied, so this lookup can only fail by returning null, never by type
            // mismatch.
            View progressBackground = ViewFinder.findChildView(rootView, id);
            if (progressBackground == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            FrameLayout progressLayout = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progressText;
            MicoTextView progressText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.progressView;
            CircleProgressView progressView = (CircleProgressView) ViewFinder.findChildView(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.redPoint;
            View redPoint = ViewFinder.findChildView(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.textTitle;
            // Cast to TextView rather than MicoTextView, so this ID only needs to hold a TextView.
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null. A root that is not a FrameLayout
            // throws ClassCastException at this cast.
            return new VoiceRoomPlayToolBinding((FrameLayout) rootView, scoreImage, stateImage,
                    scoreLayout, progressBackground, progressLayout, progressText, progressView,
                    redPoint, titleText);
        }
        // Only reached through a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VoiceRoomPlayToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.item_voice_room_play_tool;
        // The parent, if given, only shapes the layout params. The next line attaches when asked,
        // which needs a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
