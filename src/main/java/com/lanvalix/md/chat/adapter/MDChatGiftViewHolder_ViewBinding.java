/*
 * Binds MDChatGiftViewHolder's four gift-tip views from the item view after the base class binds
 * its own, and clears them again on unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatGiftViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  /**
   * Holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MDChatGiftViewHolder target;

  public MDChatGiftViewHolder_ViewBinding(MDChatGiftViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent, so the layout must contain all four views.
    target.giftGrayTipsLayout = Utils.findRequiredView(source, R.id.giftGrayTipsLayout, "field 'giftGrayTipsLayout'");
    target.chatGrayTipsLayout = Utils.findRequiredView(source, R.id.chatGrayTipsLayout, "field 'chatGrayTipsLayout'");
    target.chatGrayText = Utils.findRequiredViewAsType(source, R.id.id_chat_gray_tv, "field 'chatGrayText'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDChatGiftViewHolder target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftGrayTipsLayout = null;
    target.chatGrayTipsLayout = null;
    target.chatGrayText = null;
    target.giftImg = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
