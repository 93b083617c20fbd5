/*
 * Binds a FrameLayout-rooted layout to typed fields for an avatar, a head frame, a bubble frame,
 * two nested frame layouts, a shimmer view and a text view. bind looks up seven child IDs in order
 * and throws a NullPointerException naming the first one that returns null. The root is cast to
 * FrameLayout only after every lookup succeeds. inflate always passes the freshly inflated view to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.ShimmerView;
import com.game.widget.RtlImageView;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class VoiceRoomEnterTipBinding implements RootViewProvider {
    private final FrameLayout root;
    public final MicoImageView avatar;
    public final RtlImageView bubbleFrame;
    public final FrameLayout content;
    public final MicoTextView contentText;
    public final RtlMicoImageView headFrame;
    public final FrameLayout layoutContainer;
    public final ShimmerView shimmerView;

    /**
     * Arguments are matched by position: layoutContainer and content are both FrameLayout, so
     * swapping them at the call site would compile but bind the wrong views.
     */
    private VoiceRoomEnterTipBinding(FrameLayout rootView, MicoImageView avatar,
                                     RtlImageView bubbleFrame, RtlMicoImageView headFrame,
                                     FrameLayout layoutContainer, FrameLayout content,
                                     ShimmerView shimmerView, MicoTextView contentText) {
        this.root = rootView;
        this.avatar = avatar;
        this.bubbleFrame = bubbleFrame;
        this.headFrame = headFrame;
        this.layoutContainer = layoutContainer;
        this.content = content;
        this.shimmerView = shimmerView;
        this.contentText = contentText;
    }

    /**
     * Lookup order decides which ID is reported when several are missing. For example, with
     * iv_head_frame and tv_content both absent, the exception names iv_head_frame.
     */
    public static VoiceRoomEnterTipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            MicoImageView avatar = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_bubble_frame;
            // The cast runs before the null check, so a view of another type under this ID throws
            // ClassCastException rather than the missing-view exception.
            RtlImageView bubbleFrame = (RtlImageView) ViewFinder.findChildView(rootView, id);
            if (bubbleFrame == null) {
                break missingId;
            }

            id = R.id.iv_head_frame;
            RtlMicoImageView headFrame = (RtlMicoImageView) ViewFinder.findChildView(rootView, id);
            if (headFrame == null) {
                break missingId;
            }

            id = R.id.layout_container;
            FrameLayout layoutContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.ll_content;
            FrameLayout content = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            ShimmerView shimmerView = (ShimmerView) ViewFinder.findChildView(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MicoTextView contentText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null. A root that is not a
            // FrameLayout throws ClassCastException at this cast.
            return new VoiceRoomEnterTipBinding((FrameLayout) rootView, avatar, bubbleFrame,
                    headFrame, layoutContainer, content, shimmerView, contentText);
        }
        // Only reached through a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VoiceRoomEnterTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.voice_room_layout_enter_tip;
        // Inflates unattached and then adds the view when attachToParent is true, so that path
        // needs a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
