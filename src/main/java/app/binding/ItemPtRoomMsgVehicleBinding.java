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

/**
 * Binding for item_layout_ptroom_msg_vehicle. All fourteen child views are required, so a layout
 * missing any one of them, even a single nameplate image, makes bind throw.
 */
public final class ItemPtRoomMsgVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final MicoImageView nameplateBgImage;

  @NonNull
  public final MicoImageView nameplateLeftImage;

  @NonNull
  public final MicoImageView nameplateRightImage;

  @NonNull
  public final MicoImageView nameplateTopImage;

  @NonNull
  public final MicoImageView userMedalImage;

  @NonNull
  public final MicoTextView userRoleText;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final RtlImageView vehicleImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StreamerTextView nameMsgText;

  @NonNull
  public final MicoImageView profileAvatarFrameImage;

  @NonNull
  public final MicoImageView profileMsgImage;

  @NonNull
  public final MicoTextView textMessage;

  private ItemPtRoomMsgVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull MicoImageView nameplateBgImage,
      @NonNull MicoImageView nameplateLeftImage, @NonNull MicoImageView nameplateRightImage,
      @NonNull MicoImageView nameplateTopImage, @NonNull MicoImageView userMedalImage,
      @NonNull MicoTextView userRoleText, @NonNull ImageView userVipImage,
      @NonNull RtlImageView vehicleImage, @NonNull LinearLayout contentLayout,
      @NonNull StreamerTextView nameMsgText, @NonNull MicoImageView profileAvatarFrameImage,
      @NonNull MicoImageView profileMsgImage, @NonNull MicoTextView textMessage) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.nameplateBgImage = nameplateBgImage;
    this.nameplateLeftImage = nameplateLeftImage;
    this.nameplateRightImage = nameplateRightImage;
    this.nameplateTopImage = nameplateTopImage;
    this.userMedalImage = userMedalImage;
    this.userRoleText = userRoleText;
    this.userVipImage = userVipImage;
    this.vehicleImage = vehicleImage;
    this.contentLayout = contentLayout;
    this.nameMsgText = nameMsgText;
    this.profileAvatarFrameImage = profileAvatarFrameImage;
    this.profileMsgImage = profileMsgImage;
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
    // This inflates without attaching so the layout's own root is returned, not parent.
    View root = inflater.inflate(R.layout.item_layout_ptroom_msg_vehicle, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtRoomMsgVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in ID name order, and the constructor takes the views in the same order.
      // Several share the type MicoImageView, so a swapped argument still compiles but binds the
      // wrong view.
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The shared id is reassigned before each lookup so the exception names the missing view.
      id = R.id.id_nameplate_bg_img;
      MicoImageView nameplateBgImage = ViewBindings.findChildViewById(rootView, id);
      if (nameplateBgImage == null) {
        break missingId;
      }

      id = R.id.id_nameplate_left_img;
      MicoImageView nameplateLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (nameplateLeftImage == null) {
        break missingId;
      }

      id = R.id.id_nameplate_right_img;
      MicoImageView nameplateRightImage = ViewBindings.findChildViewById(rootView, id);
      if (nameplateRightImage == null) {
        break missingId;
      }

      id = R.id.id_nameplate_top_img;
      MicoImageView nameplateTopImage = ViewBindings.findChildViewById(rootView, id);
      if (nameplateTopImage == null) {
        break missingId;
      }

      id = R.id.id_user_medal_iv;
      MicoImageView userMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (userMedalImage == null) {
        break missingId;
      }

      id = R.id.id_user_role_tv;
      MicoTextView userRoleText = ViewBindings.findChildViewById(rootView, id);
      if (userRoleText == null) {
        break missingId;
      }

      id = R.id.id_user_vip_iv;
      ImageView userVipImage = ViewBindings.findChildViewById(rootView, id);
      if (userVipImage == null) {
        break missingId;
      }

      id = R.id.image_vehicle;
      // The declared type, RtlImageView here and StreamerTextView below, must match the layout's
      // class, or the assignment throws ClassCastException.
      RtlImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent is held as contentLayout, and text_message as textMessage. Search the layout by
      // the ID, not by the field name.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name_msg;
      StreamerTextView nameMsgText = ViewBindings.findChildViewById(rootView, id);
      if (nameMsgText == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame_iv;
      MicoImageView profileAvatarFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrameImage == null) {
        break missingId;
      }

      id = R.id.profile_msg;
      MicoImageView profileMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (profileMsgImage == null) {
        break missingId;
      }

      id = R.id.text_message;
      MicoTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The ID checks do not cover the root type. This cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPtRoomMsgVehicleBinding((LinearLayout) rootView, avatarLayout, nameplateBgImage,
          nameplateLeftImage, nameplateRightImage, nameplateTopImage, userMedalImage, userRoleText,
          userVipImage, vehicleImage, contentLayout, nameMsgText, profileAvatarFrameImage,
          profileMsgImage, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
