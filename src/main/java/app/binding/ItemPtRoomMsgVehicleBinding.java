/*
 * Holds typed references to a LinearLayout-rooted item layout with fourteen child views: an avatar
 * FrameLayout, nameplate, medal, frame and profile images, role and message text, a vip ImageView,
 * an RtlImageView and an inner LinearLayout. inflate builds the view for a parent; bind then finds
 * each child by ID in ID-name order and either returns a complete binding or throws naming the
 * first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class ItemPtRoomMsgVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * The four nameplate images are separate views found under id_nameplate_bg_img,
   * id_nameplate_left_img, id_nameplate_right_img and id_nameplate_top_img.
   */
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

  /**
   * A plain ImageView, unlike the MicoImageView fields around it.
   */
  @NonNull
  public final ImageView idUserVipIv;

  /**
   * Bound from R.id.image_vehicle.
   */
  @NonNull
  public final RtlImageView vehicleImage;

  /**
   * Bound from R.id.llContent; a LinearLayout inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A StreamerTextView, while the other text fields are MicoTextView.
   */
  @NonNull
  public final StreamerTextView nameMsg;

  @NonNull
  public final MicoImageView profileAvatarFrameIv;

  @NonNull
  public final MicoImageView profileMsg;

  @NonNull
  public final MicoTextView textMessage;

  private ItemPtRoomMsgVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull MicoImageView idNameplateBgImg,
      @NonNull MicoImageView idNameplateLeftImg, @NonNull MicoImageView idNameplateRightImg,
      @NonNull MicoImageView idNameplateTopImg, @NonNull MicoImageView idUserMedalIv,
      @NonNull MicoTextView idUserRoleTv, @NonNull ImageView idUserVipIv,
      @NonNull RtlImageView vehicleImage, @NonNull LinearLayout contentLayout,
      @NonNull StreamerTextView nameMsg, @NonNull MicoImageView profileAvatarFrameIv,
      @NonNull MicoImageView profileMsg, @NonNull MicoTextView textMessage) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.idNameplateBgImg = idNameplateBgImg;
    this.idNameplateLeftImg = idNameplateLeftImg;
    this.idNameplateRightImg = idNameplateRightImg;
    this.idNameplateTopImg = idNameplateTopImg;
    this.idUserMedalIv = idUserMedalIv;
    this.idUserRoleTv = idUserRoleTv;
    this.idUserVipIv = idUserVipIv;
    this.vehicleImage = vehicleImage;
    this.contentLayout = contentLayout;
    this.nameMsg = nameMsg;
    this.profileAvatarFrameIv = profileAvatarFrameIv;
    this.profileMsg = profileMsg;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtRoomMsgVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_layout_ptroom_msg_vehicle, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtRoomMsgVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the block so that after a break it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.avatarLayout;
      // findChildViewById searches below rootView's children and never matches rootView itself, so
      // a root that is not a ViewGroup fails at this first lookup.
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

      id = R.id.image_vehicle;
      RtlImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Example: if both llContent and name_msg are absent, the break happens here and the error
      // names llContent only.
      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.text_message;
      MicoTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPtRoomMsgVehicleBinding((LinearLayout) rootView, avatarLayout, idNameplateBgImg,
          idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv,
          idUserVipIv, vehicleImage, contentLayout, nameMsg, profileAvatarFrameIv,
          profileMsg, textMessage);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent child ends binding with this NullPointerException; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
