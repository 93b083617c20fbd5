/*
 * Gives typed access to the views of the gift message bubble layout. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands it to bind. bind looks up
 * each required child by ID and stores it in a final public field. It is the only caller of the
 * private constructor, so a binding exists only when every child was found; otherwise bind throws
 * a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.ChatBubbleRtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binding for layout file: md_item_internal_gift_msg_with_bubble.xml
 */
public final class GiftMsgBubbleBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a tree whose root is another type fails
   * there with ClassCastException.
   */
  private final FrameLayout root;
  public final MicoImageView giftImg;
  /**
   * Bound from R.id.giftNumLinear; bubbleBg comes from iv_bubble_bg and playAnimImage from
   * playAnimImg, so search bind by layout ID, not field name, when renaming.
   */
  public final LinearLayout giftNumLayout;
  public final MicoImageView bubbleBg;
  public final ChatBubbleRtlMicoImageView bubbleLeftBottom;
  public final ChatBubbleRtlMicoImageView bubbleLeftTop;
  public final ChatBubbleRtlMicoImageView bubbleRightBottom;
  public final ChatBubbleRtlMicoImageView bubbleRightTop;
  public final ConstraintLayout msgLayout;
  public final ImageView playAnimImage;

  private GiftMsgBubbleBinding(FrameLayout root, MicoImageView giftImg,
      LinearLayout giftNumLayout, MicoImageView ivBubbleBg,
      ChatBubbleRtlMicoImageView ivBubbleLeftBottom,
      ChatBubbleRtlMicoImageView ivBubbleLeftTop,
      ChatBubbleRtlMicoImageView ivBubbleRightBottom,
      ChatBubbleRtlMicoImageView ivBubbleRightTop,
      ConstraintLayout msgLayout, ImageView playAnimImg) {
    this.root = root;
    this.giftImg = giftImg;
    this.giftNumLayout = giftNumLayout;
    this.bubbleBg = ivBubbleBg;
    this.bubbleLeftBottom = ivBubbleLeftBottom;
    this.bubbleLeftTop = ivBubbleLeftTop;
    this.bubbleRightBottom = ivBubbleRightBottom;
    this.bubbleRightTop = ivBubbleRightTop;
    this.msgLayout = msgLayout;
    this.playAnimImage = playAnimImg;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static GiftMsgBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and false keeps the root detached; the addView
    // below does the attaching, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.md_item_internal_gift_msg_with_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftMsgBubbleBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the first view not found and skips the
    // rest; e.g. if giftImg exists but giftNumLinear does not, the message names giftNumLinear.
    missingId: {
      id = R.id.giftImg;
      MicoImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.giftNumLinear;
      LinearLayout giftNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (giftNumLinear == null) {
        break missingId;
      }

      id = R.id.iv_bubble_bg;
      MicoImageView ivBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBg == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left_bottom;
      ChatBubbleRtlMicoImageView ivBubbleLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left_top;
      ChatBubbleRtlMicoImageView ivBubbleLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right_bottom;
      ChatBubbleRtlMicoImageView ivBubbleRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right_top;
      ChatBubbleRtlMicoImageView ivBubbleRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleRightTop == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.playAnimImg;
      ImageView playAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (playAnimImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so no field of the new binding is
      // null.
      return new GiftMsgBubbleBinding((FrameLayout) rootView, giftImg, giftNumLinear, ivBubbleBg,
          ivBubbleLeftBottom, ivBubbleLeftTop, ivBubbleRightBottom, ivBubbleRightTop, msgLayout,
          playAnimImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
