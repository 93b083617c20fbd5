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
 * Gives a StarLightPrizeResultListViewHolder its prize image, prize background, prize name and
 * count text from its item view. unbind takes them away again.
 */
public class StarLightPrizeResultListViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeResultListViewHolder target;

  @UiThread
  public StarLightPrizeResultListViewHolder_ViewBinding(StarLightPrizeResultListViewHolder target,
      View source) {
    this.target = target;

    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    // prizeBg only has to exist; its class is not checked.
    target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.id_prize_name_tv, "field 'prizeNameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLightPrizeResultListViewHolder target = this.target;
    // Guards against unbinding twice, since target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's four view fields stay null until a new binding is built.
    target.prizeImg = null;
    target.prizeBg = null;
    target.prizeNameTv = null;
    target.countTv = null;
  }
}
