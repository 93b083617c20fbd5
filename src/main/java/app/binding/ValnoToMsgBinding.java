/*
 * Binds a message row layout whose LinearLayout root holds fourteen required child views: image
 * views, text views, a FrameLayout, a LinearLayout and a StreamerTextView. inflate builds the tree
 * and passes it to bind. bind resolves the children by id in the order the fields are declared and
 * constructs the binding only when every one is present. If any lookup returns null, that id's
 * resource name is thrown in a NullPointerException, so a partly bound instance never exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class ValnoToMsgBinding implements RootViewProvider {
  /**
   * Kept private and returned through getRoot, so callers get the root typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final MicoImageView idNameplateBgImg;

  @NonNull
  public final MicoImageView idNameplateLeftImg;

  @NonNull
  public final MicoImageView idNameplateRightImg;

  @NonNull
  public final MicoImageView idNameplateTopImg;

  @NonNull
  public final MicoImageView idUserMedalIv;

  @NonNull
  public final MicoTextView idUserRoleTv;

  @NonNull
  public final ImageView idUserVipIv;

  @NonNull
  public final MicoImageView ivValnoTo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final StreamerTextView nameMsg;

  @NonNull
  public final MicoImageView profileAvatarFrameIv;

  @NonNull
  public final MicoImageView profileMsg;

  @NonNull
  public final MicoTextView tvSendMsg;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ValnoToMsgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarLayout,
      @NonNull MicoImageView idNameplateBgImg, @NonNull MicoImageView idNameplateLeftImg,
      @NonNull MicoImageView idNameplateRightImg, @NonNull MicoImageView idNameplateTopImg,
      @NonNull MicoImageView idUserMedalIv, @NonNull MicoTextView idUserRoleTv,
      @NonNull ImageView idUserVipIv, @NonNull MicoImageView ivValnoTo,
      @NonNull LinearLayout llContent, @NonNull StreamerTextView nameMsg,
      @NonNull MicoImageView profileAvatarFrameIv, @NonNull MicoImageView profileMsg,
      @NonNull MicoTextView tvSendMsg) {
    this.root = rootView;
    this.avatarLayout = avatarLayout;
    this.idNameplateBgImg = idNameplateBgImg;
    this.idNameplateLeftImg = idNameplateLeftImg;
    this.idNameplateRightImg = idNameplateRightImg;
    this.idNameplateTopImg = idNameplateTopImg;
    this.idUserMedalIv = idUserMedalIv;
    this.idUserRoleTv = idUserRoleTv;
    this.idUserVipIv = idUserVipIv;
    this.ivValnoTo = ivValnoTo;
    this.llContent = llContent;
    this.nameMsg = nameMsg;
    this.profileAvatarFrameIv = profileAvatarFrameIv;
    this.profileMsg = profileMsg;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The only inflate overload in this class, so callers always pass a parent and the attach flag;
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ValnoToMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params,
    // while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.item_layout_ptroom_msg_send_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnoToMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the failing id out of the block to the
    // error path; because lookups run in field order, the reported id is the first missing one in
    // that order.
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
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

      id = R.id.ivValnoTo;
      MicoImageView ivValnoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivValnoTo == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Container views such as this LinearLayout are required like every other view; no id in
      // this layout is optional.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvSendMsg;
      MicoTextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast assumes the layout's top element is
      // a LinearLayout and throws a ClassCastException otherwise.
      return new ValnoToMsgBinding((LinearLayout) rootView, avatarLayout, idNameplateBgImg,
          idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv,
          idUserVipIv, ivValnoTo, llContent, nameMsg, profileAvatarFrameIv, profileMsg, tvSendMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing view is
    // reported by its id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
