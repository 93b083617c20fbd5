// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StarActivitySinglePrizeResultDialog's light, star and title images, tips and count texts,
 * the prize background, image and name, and the OK text. Taps on the OK text and the root layout
 * go to onClick. unbind clears the nine fields and both listeners once.
 */
public class StarActivitySinglePrizeResultDialog_ViewBinding implements Unbinder {
  private StarActivitySinglePrizeResultDialog target;

  /**
   * Holds the OK view so unbind can remove its listener.
   */
  private View view7f0a06f3;

  /**
   * Holds the root layout, which is not stored on the dialog, for the same purpose.
   */
  private View view7f0a0895;

  @UiThread
  public StarActivitySinglePrizeResultDialog_ViewBinding(
      final StarActivitySinglePrizeResultDialog target, View source) {
    this.target = target;

    View view;
    target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", ImageView.class);
    // starImg requires a MicoImageView, while lightImg only needs an ImageView.
    target.starImg = Utils.findRequiredViewAsType(source, R.id.id_star_img, "field 'starImg'", MicoImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    // The OK view is looked up once as a plain View, cast into okText, and reused as the click
    // source, so both point to one instance.
    view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, letting onClick separate the OK text from the root layout.
        target.onClick(p0);
      }
    });
    // prizeBg is kept as a plain View without a type check, so any view type in the layout is
    // accepted.
    target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
    // prizeImg must be a MicoImageView. Name and count are TextViews, so a different view type
    // under these ids fails the lookup.
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.id_prize_name_tv, "field 'prizeNameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // The root layout's listener also debounces, so a double tap outside the content calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivitySinglePrizeResultDialog target = this.target;
    // A second unbind throws here. The first call nulls this.target right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so the dialog holds no references into the bound view tree.
    target.lightImg = null;
    target.starImg = null;
    target.tipsText = null;
    target.okText = null;
    target.prizeBg = null;
    target.prizeImg = null;
    target.prizeNameTv = null;
    target.countTv = null;
    target.titleImg = null;

    // Both listeners are detached before their holders are nulled, since the holder is the only
    // remaining handle to each view.
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
