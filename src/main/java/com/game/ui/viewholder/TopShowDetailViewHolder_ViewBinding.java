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
 * Binds the image, level image, unused image and count text of a TopShowDetailViewHolder to views
 * in its item. Each of the four is checked against its class, and unbind releases them.
 */
public class TopShowDetailViewHolder_ViewBinding implements Unbinder {
  private TopShowDetailViewHolder target;

  @UiThread
  public TopShowDetailViewHolder_ViewBinding(TopShowDetailViewHolder target, View source) {
    this.target = target;

    target.topShowImg = Utils.findRequiredViewAsType(source, R.id.id_top_show_img, "field 'topShowImg'", MicoImageView.class);
    // levelImg and unusedImg are plain ImageViews; only topShowImg is a MicoImageView.
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.id_level_img, "field 'levelImg'", ImageView.class);
    target.unusedImg = Utils.findRequiredViewAsType(source, R.id.id_unused_img, "field 'unusedImg'", ImageView.class);
    target.topShowCountTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_count_tv, "field 'topShowCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopShowDetailViewHolder target = this.target;
    // A call after unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so a field added to one place must be
    // added to the other.
    target.topShowImg = null;
    target.levelImg = null;
    target.unusedImg = null;
    target.topShowCountTv = null;
  }
}
