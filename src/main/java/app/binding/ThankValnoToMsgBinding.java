/*
 * Binds the thank-you message row in a party room, a LinearLayout holding the sender's avatar with
 * its frame, a nameplate made of four images, medal, VIP and role badges, a name label and a bag
 * area with a background, days and a send label. inflate creates
 * item_layout_ptroom_msg_thank_lucky_bag and passes the root to bind. bind resolves 17 children in
 * a fixed order and stops at the first missing one. It then hands all of them to the constructor
 * by position, so the constructor's parameter order and bind's call must stay in step.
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
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class ThankValnoToMsgBinding implements ViewBinding {
  /**
   * The root view
   */
  private final LinearLayout root;

  public final FrameLayout avatarLayout;

  /**
   * The container looked up by the id clBag. The bag-related views are grouped under it in the
   * XML.
   */
  public final ConstraintLayout bagLayout;

  public final MicoImageView bg;

  /**
   * Four nameplate images (background, left, right and top) are bound separately, and any of them
   * missing makes bind throw.
   */
  public final MicoImageView idNameplateBgImg;

  public final MicoImageView idNameplateLeftImg;

  public final MicoImageView idNameplateRightImg;

  public final MicoImageView idNameplateTopImg;

  public final MicoImageView idUserMedalIv;

  public final ImageView idUserVipIv;

  /**
   * Bound from the id ivValnoTo, using the name as it stands.
   */
  public final ImageView valnoTo;

  public final MicoTextView idUserRoleTv;

  public final LinearLayout content;

  /**
   * A StreamerTextView and not a plain text view, so the name line uses that widget's own
   * behaviour.
   */
  public final StreamerTextView nameMsg;

  public final MicoImageView profileAvatarFrameIv;

  public final MicoImageView profileMsg;

  public final MicoTextView days;

  public final MicoTextView tvSendMsg;

  /**
   * The parameters follow bind's call and not the field declaration order. For example,
   * idUserRoleTv and idUserVipIv come before bg here, although bg is declared first. Many
   * parameters share the type MicoImageView, so swapping two of them would compile and put images
   * into the wrong fields without any error.
   */
  private ThankValnoToMsgBinding(LinearLayout root, FrameLayout avatarLayout,
      ConstraintLayout bagLayout, MicoImageView idNameplateBgImg, MicoImageView idNameplateLeftImg,
      MicoImageView idNameplateRightImg, MicoImageView idNameplateTopImg, MicoImageView idUserMedalIv,
      MicoTextView idUserRoleTv, ImageView idUserVipIv, MicoImageView bg, ImageView valnoTo,
      LinearLayout content, StreamerTextView nameMsg, MicoImageView profileAvatarFrameIv,
      MicoImageView profileMsg, MicoTextView days, MicoTextView tvSendMsg) {
    this.root = root;
    this.avatarLayout = avatarLayout;
    this.bagLayout = bagLayout;
    this.idNameplateBgImg = idNameplateBgImg;
    this.idNameplateLeftImg = idNameplateLeftImg;
    this.idNameplateRightImg = idNameplateRightImg;
    this.idNameplateTopImg = idNameplateTopImg;
    this.idUserMedalIv = idUserMedalIv;
    this.idUserRoleTv = idUserRoleTv;
    this.idUserVipIv = idUserVipIv;
    this.bg = bg;
    this.valnoTo = valnoTo;
    this.content = content;
    this.nameMsg = nameMsg;
    this.profileAvatarFrameIv = profileAvatarFrameIv;
    this.profileMsg = profileMsg;
    this.days = days;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout. All 17 children must exist under it, and each is searched
   * below the root only, never on the root itself.
   */
  public static ThankValnoToMsgBinding bind(View rootView) {
    int id;
    // Before each search, id is set to the id being tried, so after a break the message names
    // exactly the first missing view. For example, if clBag is absent, avatarLayout has already
    // matched and clBag is reported.
    missingId:
    {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      id = R.id.clBag;
      ConstraintLayout bagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagLayout == null) {
        break missingId;
      }
      id = R.id.id_nameplate_bg_img;
      MicoImageView idNameplateBgImg = ViewBindings.findChildViewById(rootView, id);
      if (idNameplateBgImg == null) {
        break missingId;
      }
      id = R.id.id_nameplate_left_img;
      MicoImageView idNameplateLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (idNameplateLeftImg == null) {
        break missingId;
      }
      id = R.id.id_nameplate_right_img;
      MicoImageView idNameplateRightImg = ViewBindings.findChildViewById(rootView, id);
      if (idNameplateRightImg == null) {
        break missingId;
      }
      id = R.id.id_nameplate_top_img;
      MicoImageView idNameplateTopImg = ViewBindings.findChildViewById(rootView, id);
      if (idNameplateTopImg == null) {
        break missingId;
      }
      id = R.id.id_user_medal_iv;
      MicoImageView idUserMedalIv = ViewBindings.findChildViewById(rootView, id);
      if (idUserMedalIv == null) {
        break missingId;
      }
      id = R.id.id_user_role_tv;
      MicoTextView idUserRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (idUserRoleTv == null) {
        break missingId;
      }
      id = R.id.id_user_vip_iv;
      ImageView idUserVipIv = ViewBindings.findChildViewById(rootView, id);
      if (idUserVipIv == null) {
        break missingId;
      }
      id = R.id.ivBg;
      MicoImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      id = R.id.ivValnoTo;
      ImageView valnoTo = ViewBindings.findChildViewById(rootView, id);
      if (valnoTo == null) {
        break missingId;
      }
      id = R.id.llContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.name_msg;
      StreamerTextView nameMsg = ViewBindings.findChildViewById(rootView, id);
      if (nameMsg == null) {
        break missingId;
      }
      id = R.id.profile_avatar_frame_iv;
      MicoImageView profileAvatarFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrameIv == null) {
        break missingId;
      }
      id = R.id.profile_msg;
      MicoImageView profileMsg = ViewBindings.findChildViewById(rootView, id);
      if (profileMsg == null) {
        break missingId;
      }
      id = R.id.tvDays;
      MicoTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }
      id = R.id.tvSendMsg;
      MicoTextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }
      // The argument order repeats the constructor's parameter list one for one. Adding or
      // reordering a view means changing both places together.
      return new ThankValnoToMsgBinding((LinearLayout) rootView, avatarLayout, bagLayout,
          idNameplateBgImg, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv, idUserVipIv, bg,
          valnoTo, content, nameMsg, profileAvatarFrameIv, profileMsg, days, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The row is inflated with attach false, so bind receives the row root and not the list's
   * parent. attachToParent true requires a non-null parent.
   */
  public static ThankValnoToMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ptroom_msg_thank_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
