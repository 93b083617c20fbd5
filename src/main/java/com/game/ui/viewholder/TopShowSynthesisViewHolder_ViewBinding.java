// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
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
 * Gives a TopShowSynthesisViewHolder six views from its item. Three are plain views (composite,
 * full progress and progress); the others are an image, a kind image and a progress text. Lookups
 * run in order, so a missing id throws at that field and the later fields stay unset. unbind drops
 * the target and all six fields, and it works only once.
 */
public class TopShowSynthesisViewHolder_ViewBinding implements Unbinder {
  private TopShowSynthesisViewHolder target;

  @UiThread
  public TopShowSynthesisViewHolder_ViewBinding(TopShowSynthesisViewHolder target, View source) {
    this.target = target;

    // The first three lookups do not check class, so the holder sees these views only as View.
    target.topShowCompositeView = Utils.findRequiredView(source, R.id.id_top_show_composite_view, "field 'topShowCompositeView'");
    target.topShowFullProgressView = Utils.findRequiredView(source, R.id.id_top_show_full_view, "field 'topShowFullProgressView'");
    target.topShowProgressView = Utils.findRequiredView(source, R.id.id_top_show_progress_view, "field 'topShowProgressView'");
    target.topShowIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_iv, "field 'topShowIv'", MicoImageView.class);
    target.topShowKindIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_kind_iv, "field 'topShowKindIv'", ImageView.class);
    target.topShowProgressTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_progress_tv, "field 'topShowProgressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopShowSynthesisViewHolder target = this.target;
    // A repeated unbind is refused with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled in the order they were set; nothing here changes the views themselves.
    target.topShowCompositeView = null;
    target.topShowFullProgressView = null;
    target.topShowProgressView = null;
    target.topShowIv = null;
    target.topShowKindIv = null;
    target.topShowProgressTv = null;
  }
}
