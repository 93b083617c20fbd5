/*
 * Assigns twelve views of a VoiceRoomGiftViewHolder from the source view when constructed. They
 * are the content layout, the gift, type and falling-flag images, the count text, the coin icon,
 * price and no-coin texts, the progress group, ring and label, and the sponsor avatar. unbind
 * nulls every one of them together with the stored holder, and it rejects a second call.
 */
package com.game.voiceroom.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.CircleProgressView;

/**
 * @Description:  礼物ViewHolder的视图绑定
 *
 */
public final class VoiceRoomGiftViewHolder_ViewBinding implements Unbinder {
  private VoiceRoomGiftViewHolder target;

  public VoiceRoomGiftViewHolder_ViewBinding(VoiceRoomGiftViewHolder target, View source) {
    this.target = target;

    // contentLayout is looked up as a plain View, while the other lookups also cast to the
    // declared class. A missing id or wrong type throws here rather than later, when the holder
    // uses the field.
    target.contentLayout = Utils.findRequiredView(source, R.id.id_content_layout, "field 'contentLayout'");
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftTypeImg = Utils.findRequiredViewAsType(source, R.id.id_gift_type_img, "field 'giftTypeImg'", MicoImageView.class);
    target.fallingFlagImg = Utils.findRequiredViewAsType(source, R.id.id_falling_flag_img, "field 'fallingFlagImg'", MicoImageView.class);
    target.giftNumText = Utils.findRequiredViewAsType(source, R.id.id_gift_num_text, "field 'giftNumText'", TextView.class);
    target.coinImg = Utils.findRequiredViewAsType(source, R.id.id_coin_img, "field 'coinImg'", ImageView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.id_coin_text, "field 'coinText'", TextView.class);
    target.noCoinText = Utils.findRequiredViewAsType(source, R.id.id_no_coin_text, "field 'noCoinText'", TextView.class);
    target.progressGroup = Utils.findRequiredViewAsType(source, R.id.id_gift_progress_group, "field 'progressGroup'", Group.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.id_gift_progress_view, "field 'progressView'", CircleProgressView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.id_gift_progress_text, "field 'progressText'", TextView.class);
    // Unlike the other ids, this one has no id_ prefix and matches the field name directly.
    target.sponsorAvatarImg = Utils.findRequiredViewAsType(source, R.id.sponsorAvatarImg, "field 'sponsorAvatarImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    VoiceRoomGiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw at the null check above.
    this.target = null;

    // After this point the holder keeps no references to the bound views.
    target.contentLayout = null;
    target.giftImg = null;
    target.giftTypeImg = null;
    target.fallingFlagImg = null;
    target.giftNumText = null;
    target.coinImg = null;
    target.coinText = null;
    target.noCoinText = null;
    target.progressGroup = null;
    target.progressView = null;
    target.progressText = null;
    target.sponsorAvatarImg = null;
  }
}
