/*
 * Binds a LinearLayout-rooted tree to nine child views: a count view, a chat container,
 * expression, gift, mike, play-tools and voice images, a private-chat container and a red point.
 * There is no inflate method, so callers pass an already inflated root to bind. bind resolves each
 * child by id and builds the binding only when all nine exist. Otherwise it throws with the
 * resource name of the first missing id. The fields are final and set once in the private
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.RCFrameLayout;

public final class RoomChatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewTipsCountView chatCount;

    @NonNull
    public final RCFrameLayout chatLayout;

    @NonNull
    public final ImageView expressionImage;

    @NonNull
    public final MicoImageView giftImage;

    @NonNull
    public final ImageView mikeImage;

    /**
     * Looked up as RtlImageView; the generic lookup casts on assignment, so another view class
     * under playToolsImage throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RtlImageView playToolsImage;

    @NonNull
    public final FrameLayout privateChatLayout;

    /**
     * Typed as plain View, so any view class under redPoint satisfies the lookup and only its
     * presence is checked.
     */
    @NonNull
    public final View redPoint;

    @NonNull
    public final ImageView voiceImage;

    /**
     * Only bind calls this, after every lookup returned a non-null view. Several parameters share
     * the ImageView type, so swapping them still compiles but binds views to the wrong fields.
     */
    private RoomChatItemBinding(@NonNull LinearLayout rootView,
            @NonNull NewTipsCountView chatCount, @NonNull RCFrameLayout chatLayout,
            @NonNull ImageView expressionImage, @NonNull MicoImageView giftImage,
            @NonNull ImageView mikeImage, @NonNull RtlImageView playToolsImage,
            @NonNull FrameLayout privateChatLayout, @NonNull View redPoint,
            @NonNull ImageView voiceImage) {
        this.rootView = rootView;
        this.chatCount = chatCount;
        this.chatLayout = chatLayout;
        this.expressionImage = expressionImage;
        this.giftImage = giftImage;
        this.mikeImage = mikeImage;
        this.playToolsImage = playToolsImage;
        this.privateChatLayout = privateChatLayout;
        this.redPoint = redPoint;
        this.voiceImage = voiceImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup searches the root's children and their descendants, not the root itself. A root
     * that is not a ViewGroup yields null for every id, so the first id, chatCount, is then
     * reported missing.
     */
    @NonNull
    public static RoomChatItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If chatCount is absent, the method throws naming chatCount before any other id is
            // checked, even when later views are missing too.
            id = R.id.chatCount;
            NewTipsCountView chatCount = ViewBindings.findChildViewById(rootView, id);
            if (chatCount == null) {
                break missingId;
            }
            id = R.id.chatLayout;
            RCFrameLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }
            id = R.id.expressionImage;
            ImageView expressionImage = ViewBindings.findChildViewById(rootView, id);
            if (expressionImage == null) {
                break missingId;
            }
            id = R.id.giftImage;
            MicoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.mikeImage;
            ImageView mikeImage = ViewBindings.findChildViewById(rootView, id);
            if (mikeImage == null) {
                break missingId;
            }
            id = R.id.playToolsImage;
            RtlImageView playToolsImage = ViewBindings.findChildViewById(rootView, id);
            if (playToolsImage == null) {
                break missingId;
            }
            id = R.id.privateChatLayout;
            FrameLayout privateChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (privateChatLayout == null) {
                break missingId;
            }
            id = R.id.redPoint;
            View redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }
            id = R.id.voiceImage;
            ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
            if (voiceImage == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException after
            // all nine children were found.
            return new RoomChatItemBinding((LinearLayout) rootView, chatCount, chatLayout,
                    expressionImage, giftImage, mikeImage, playToolsImage, privateChatLayout,
                    redPoint, voiceImage);
        }
        // After a break, id holds the failed lookup's id; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
