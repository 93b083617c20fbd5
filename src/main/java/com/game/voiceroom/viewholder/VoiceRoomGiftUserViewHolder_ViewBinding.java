/*
 * Looks up the avatar background, avatar image, seat number and owner views in the source view and
 * assigns them to a VoiceRoomGiftUserViewHolder. unbind sets those four fields to null and drops
 * the holder reference, so the binding can be released only once.
 */
package com.game.voiceroom.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class VoiceRoomGiftUserViewHolder_ViewBinding implements Unbinder {
  private VoiceRoomGiftUserViewHolder target;

  public VoiceRoomGiftUserViewHolder_ViewBinding(VoiceRoomGiftUserViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist, and typed lookups also require the given class. The
    // quoted field name is used in the failure message, so a layout mismatch fails here during
    // construction.
    target.avatarBgLayout = Utils.findRequiredView(source, R.id.id_avatar_bg_layout, "field 'avatarBgLayout'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.userSeatNumText = Utils.findRequiredViewAsType(source, R.id.id_user_seat_num_text, "field 'userSeatNumText'", TextView.class);
    target.ownerText = Utils.findRequiredViewAsType(source, R.id.id_owner_text, "field 'ownerText'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceRoomGiftUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarBgLayout = null;
    target.avatarImg = null;
    target.userSeatNumText = null;
    target.ownerText = null;
  }
}
