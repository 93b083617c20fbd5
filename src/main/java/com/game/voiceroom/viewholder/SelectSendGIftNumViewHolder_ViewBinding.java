/*
 * Looks up the number TextView in the source view and assigns it to a SelectSendGIftNumViewHolder
 * when constructed. unbind clears that field and the stored holder.
 */
package com.game.voiceroom.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

/**
 * @Description:  选择赠送的礼物数量ViewHolder的视图绑定
 *
 */
public final class SelectSendGIftNumViewHolder_ViewBinding implements Unbinder {
  private SelectSendGIftNumViewHolder target;

  public SelectSendGIftNumViewHolder_ViewBinding(SelectSendGIftNumViewHolder target, View source) {
    this.target = target;

    target.numText = Utils.findRequiredViewAsType(source, R.id.id_send_gift_num_text, "field 'numText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSendGIftNumViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}
