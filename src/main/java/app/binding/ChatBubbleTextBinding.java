/*
 * Holds typed references to the views of the text-with-bubble chat item layout, whose root must be
 * a FrameLayout. inflate builds the view tree from md_item_internal_text_with_bubble and passes
 * its root to bind. bind looks up each required child by ID and either returns a full binding or
 * throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.friends.android.R;
import com.game.widget.ChatBubbleRtlMicoImageView;
import com.game.widget.JellyBeanSpanFixTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class ChatBubbleTextBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final JellyBeanSpanFixTextView content;

    public final MicoImageView bubbleBackground;

    public final ChatBubbleRtlMicoImageView bubbleLeftBottom;

    public final ChatBubbleRtlMicoImageView bubbleLeftTop;

    public final ChatBubbleRtlMicoImageView bubbleRightBottom;

    public final ChatBubbleRtlMicoImageView bubbleRightTop;

    public final ConstraintLayout messageLayout;

    /**
     * Private, so bind is the only way to get an instance, and only after all seven children have
     * been found non-null.
     */
    private ChatBubbleTextBinding(FrameLayout rootView, JellyBeanSpanFixTextView content,
            MicoImageView bubbleBackground, ChatBubbleRtlMicoImageView bubbleLeftBottom,
            ChatBubbleRtlMicoImageView bubbleLeftTop,
            ChatBubbleRtlMicoImageView bubbleRightBottom,
            ChatBubbleRtlMicoImageView bubbleRightTop, ConstraintLayout messageLayout) {
        this.rootView = rootView;
        this.content = content;
        this.bubbleBackground = bubbleBackground;
        this.bubbleLeftBottom = bubbleLeftBottom;
        this.bubbleLeftTop = bubbleLeftTop;
        this.bubbleRightBottom = bubbleRightBottom;
        this.bubbleRightTop = bubbleRightTop;
        this.messageLayout = messageLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChatBubbleTextBinding bind(View view) {
        // Reassigned before each lookup, so after a break it still holds the ID of the step that
        // failed, which the message below reports.
        int id;
        // Lookups run in a fixed order and stop at the first null. For example, if both
        // iv_bubble_bg and msg_layout are absent, only iv_bubble_bg is named.
        missingId: {
            id = R.id.chatting_content_tv;
            // If a child with this ID exists but has another type, the cast throws
            // ClassCastException instead of the missing-view error.
            JellyBeanSpanFixTextView content = (JellyBeanSpanFixTextView) ChildViewFinder.findChildView(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_bubble_bg;
            MicoImageView bubbleBackground = (MicoImageView) ChildViewFinder.findChildView(view, id);
            if (bubbleBackground == null) {
                break missingId;
            }

            id = R.id.iv_bubble_left_bottom;
            ChatBubbleRtlMicoImageView bubbleLeftBottom = (ChatBubbleRtlMicoImageView) ChildViewFinder
                    .findChildView(view, id);
            if (bubbleLeftBottom == null) {
                break missingId;
            }

            id = R.id.iv_bubble_left_top;
            ChatBubbleRtlMicoImageView bubbleLeftTop = (ChatBubbleRtlMicoImageView) ChildViewFinder
                    .findChildView(view, id);
            if (bubbleLeftTop == null) {
                break missingId;
            }

            id = R.id.iv_bubble_right_bottom;
            ChatBubbleRtlMicoImageView bubbleRightBottom = (ChatBubbleRtlMicoImageView) ChildViewFinder
                    .findChildView(view, id);
            if (bubbleRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_bubble_right_top;
            ChatBubbleRtlMicoImageView bubbleRightTop = (ChatBubbleRtlMicoImageView) ChildViewFinder
                    .findChildView(view, id);
            if (bubbleRightTop == null) {
                break missingId;
            }

            id = R.id.msg_layout;
            ConstraintLayout messageLayout = (ConstraintLayout) ChildViewFinder.findChildView(view, id);
            if (messageLayout == null) {
                break missingId;
            }

            // The root is cast as well, so a root that is not a FrameLayout fails here even when
            // every child was found.
            return new ChatBubbleTextBinding((FrameLayout) view, content, bubbleBackground, bubbleLeftBottom,
                    bubbleLeftTop, bubbleRightBottom, bubbleRightTop, messageLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChatBubbleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new view rather than parent,
        // which bind needs. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.md_item_internal_text_with_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
