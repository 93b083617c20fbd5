// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StarActivityPrizeListResultDialog's prize RecyclerView, tips text, OK text, light, star
 * and title images, and routes taps on the OK text and the root layout to onClick. unbind clears
 * them once.
 */
public class StarActivityPrizeListResultDialog_ViewBinding implements Unbinder {
  private StarActivityPrizeListResultDialog target;

  /**
   * Holds the OK view so unbind can detach its listener.
   */
  private View view7f0a06f3;

  /**
   * Holds the root layout for the same reason.
   */
  private View view7f0a0895;

  @UiThread
  public StarActivityPrizeListResultDialog_ViewBinding(
      final StarActivityPrizeListResultDialog target, View source) {
    this.target = target;

    View view;
    target.prizeList = Utils.findRequiredViewAsType(source, R.id.id_prize_list, "field 'prizeList'", RecyclerView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    // The OK view is fetched as a plain View, cast into okText, and reused as the click source, so
    // both refer to one view.
    view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, which lets onClick tell the OK text from the root
        // layout.
        target.onClick(p0);
      }
    });
    target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", ImageView.class);
    // starImg needs a MicoImageView, while lightImg and titleImg take any ImageView.
    target.starImg = Utils.findRequiredViewAsType(source, R.id.id_star_img, "field 'starImg'", MicoImageView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
    // The root layout only gets a listener and is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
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
    StarActivityPrizeListResultDialog target = this.target;
    // Throws on a second call. The line below nulls this.target so the check fails from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeList = null;
    target.tipsText = null;
    target.okText = null;
    target.lightImg = null;
    target.starImg = null;
    target.titleImg = null;

    // Each listener is removed before its holder field is nulled, since the holder is the only
    // handle to that view.
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
