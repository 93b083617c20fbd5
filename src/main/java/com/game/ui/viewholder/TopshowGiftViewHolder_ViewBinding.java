// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the gift frame, select text and image of a TopshowGiftViewHolder to views of its item, and
 * clears them on unbind.
 */
public class TopshowGiftViewHolder_ViewBinding implements Unbinder {
  private TopshowGiftViewHolder target;

  @UiThread
  public TopshowGiftViewHolder_ViewBinding(TopshowGiftViewHolder target, View source) {
    this.target = target;

    // topshowGiftLinear is looked up as a plain View under id_topshow_gift_frame, so no layout
    // class is assumed.
    target.topshowGiftLinear = Utils.findRequiredView(source, R.id.id_topshow_gift_frame, "field 'topshowGiftLinear'");
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.id_select_tv, "field 'selectTv'", TextView.class);
    // The image must be a MicoImageView, or the lookup throws naming topshowImg.
    target.topshowImg = Utils.findRequiredViewAsType(source, R.id.id_topshow_iv, "field 'topshowImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopshowGiftViewHolder target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all three view references.
    target.topshowGiftLinear = null;
    target.selectTv = null;
    target.topshowImg = null;
  }
}
