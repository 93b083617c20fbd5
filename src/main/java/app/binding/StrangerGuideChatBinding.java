/*
 * Inflates the stranger guide chat layout into a caller-supplied container and binds six required
 * children found under it. inflateInto adds the inflated views to the container, and bind searches
 * that container. The stored root, and so getRoot, is the container itself rather than a root
 * declared by this layout. bind can also be called directly on any view tree that already holds
 * these IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.lanvalix.group.view.AnchorMeasureLayout;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class StrangerGuideChatBinding implements RootViewProvider {
    /**
     * Held as a plain View because it is the caller's container, not a typed layout root.
     */
    private final View rootView;

    public final MicoImageView avatarOther;

    public final MicoImageView sendGiftImage;

    /**
     * This field is cast to AnchorMeasureLayout, so the view with this ID in the layout must be of
     * that class.
     */
    public final AnchorMeasureLayout operateLayout;

    public final LinearLayout sendGiftLayout;

    public final MicoTextView operateRequestText;

    public final MicoTextView otherApplyStatusText;

    private StrangerGuideChatBinding(View rootView, MicoImageView avatarOther,
                                     MicoImageView sendGiftImage, AnchorMeasureLayout operateLayout,
                                     LinearLayout sendGiftLayout, MicoTextView operateRequestText,
                                     MicoTextView otherApplyStatusText) {
        this.rootView = rootView;
        this.avatarOther = avatarOther;
        this.sendGiftImage = sendGiftImage;
        this.operateLayout = operateLayout;
        this.sendGiftLayout = sendGiftLayout;
        this.operateRequestText = operateRequestText;
        this.otherApplyStatusText = otherApplyStatusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static StrangerGuideChatBinding inflateInto(LayoutInflater inflater,
                                                       ViewGroup attachTo) {
        // The inflated views have to be attached to a parent for bind to find them, so a null
        // container is rejected up front.
        if (attachTo == null) {
            throw new NullPointerException("parent");
        }
        // Because attachTo is non-null, this call attaches the inflated views to it. The returned
        // view is not used, and bind searches attachTo instead.
        inflater.inflate(R.layout.layout_stranger_guide_chat, attachTo);
        return bind(attachTo);
    }

    public static StrangerGuideChatBinding bind(View rootView) {
        int id;
        // id holds the ID looked up last, so the break reports the first missing child. For
        // example, if llSendGift is absent, the message names it and the two text views after it
        // are never looked up.
        missingId: {
            id = R.id.ivAvatarOther;
            MicoImageView avatarOther = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarOther == null) {
                break missingId;
            }
            id = R.id.ivSendGift;
            MicoImageView sendGiftImage = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (sendGiftImage == null) {
                break missingId;
            }
            id = R.id.llOperateOther;
            AnchorMeasureLayout operateLayout = (AnchorMeasureLayout) ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }
            id = R.id.llSendGift;
            LinearLayout sendGiftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sendGiftLayout == null) {
                break missingId;
            }
            id = R.id.tvOperateRequest;
            MicoTextView operateRequestText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (operateRequestText == null) {
                break missingId;
            }
            id = R.id.tvOtherApplyStatus;
            MicoTextView otherApplyStatusText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (otherApplyStatusText == null) {
                break missingId;
            }
            // rootView is passed through uncast, so getRoot returns the same container that bind
            // searched.
            return new StrangerGuideChatBinding(rootView, avatarOther, sendGiftImage, operateLayout, sendGiftLayout,
                    operateRequestText, otherApplyStatusText);
        }
        // getResourceName turns the numeric ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
