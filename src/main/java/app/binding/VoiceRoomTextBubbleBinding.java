/*
 * Binds a voice-room chat bubble item: a FrameLayout root holding a JellyBeanSpanFixTextView for
 * the message, one background MicoImageView and four corner MicoImageViews. inflate creates the
 * item detached and adds it to the parent only on request. bind resolves the text first, then the
 * background, then the corners in the order left-bottom, left-top, right-bottom, right-top, and
 * throws with the first missing id. Once built, every field is final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.widget.JellyBeanSpanFixTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewLookup;

public final class VoiceRoomTextBubbleBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the id id_msg_content_tv. The layout's view must be a JellyBeanSpanFixTextView or
   * a subclass for the cast in bind.
   */
  @NonNull
  public final JellyBeanSpanFixTextView contentText;

  @NonNull
  public final MicoImageView bubbleBgImage;

  /**
   * The corner images come in the order left-bottom, left-top, right-bottom, right-top in both
   * bind and the constructor. The four share a type, so a swap still compiles and shows a corner
   * image in the wrong spot.
   */
  @NonNull
  public final MicoImageView bubbleLeftBottomImage;

  @NonNull
  public final MicoImageView bubbleLeftTopImage;

  @NonNull
  public final MicoImageView bubbleRightBottomImage;

  @NonNull
  public final MicoImageView bubbleRightTopImage;

  private VoiceRoomTextBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull JellyBeanSpanFixTextView contentText, @NonNull MicoImageView bubbleBgImage,
      @NonNull MicoImageView bubbleLeftBottomImage, @NonNull MicoImageView bubbleLeftTopImage,
      @NonNull MicoImageView bubbleRightBottomImage, @NonNull MicoImageView bubbleRightTopImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.bubbleBgImage = bubbleBgImage;
    this.bubbleLeftBottomImage = bubbleLeftBottomImage;
    this.bubbleLeftTopImage = bubbleLeftTopImage;
    this.bubbleRightBottomImage = bubbleRightBottomImage;
    this.bubbleRightTopImage = bubbleRightTopImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.md_item_voice_room_internal_text_with_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomTextBubbleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The text lookup runs first, so a layout missing both the text and any image reports
      // id_msg_content_tv.
      id = R.id.id_msg_content_tv;
      JellyBeanSpanFixTextView contentText =
          (JellyBeanSpanFixTextView) ViewLookup.findChildView(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_bubble_bg;
      MicoImageView bubbleBgImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (bubbleBgImage == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left_bottom;
      MicoImageView bubbleLeftBottomImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (bubbleLeftBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left_top;
      MicoImageView bubbleLeftTopImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (bubbleLeftTopImage == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right_bottom;
      MicoImageView bubbleRightBottomImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (bubbleRightBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right_top;
      MicoImageView bubbleRightTopImage = (MicoImageView) ViewLookup.findChildView(rootView, id);
      if (bubbleRightTopImage == null) {
        break missingId;
      }

      // The root cast throws if the item layout's root is not a FrameLayout. The argument order
      // matches the constructor's corner order.
      return new VoiceRoomTextBubbleBinding((FrameLayout) rootView, contentText, bubbleBgImage,
          bubbleLeftBottomImage, bubbleLeftTopImage, bubbleRightBottomImage, bubbleRightTopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the right-top corner is absent, the message ends with
    // "<package>:id/iv_bubble_right_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
