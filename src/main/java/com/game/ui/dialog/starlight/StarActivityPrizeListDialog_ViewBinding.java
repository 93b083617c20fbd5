// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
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
 * Binds StarActivityPrizeListDialog's top ID, head frame and car image/title/intro views and its
 * prize RecyclerView, and routes taps on the root layout and the cancel view to onClick. The field
 * set matches StarActivityLuckyIntroDialog's except for the intro text, which this dialog lacks,
 * and the recycler it adds. unbind releases all of it once.
 */
public class StarActivityPrizeListDialog_ViewBinding implements Unbinder {
  private StarActivityPrizeListDialog target;

  /**
   * Root layout view, kept only so unbind can detach its listener.
   */
  private View view7f0a0895;

  /**
   * Cancel view, kept for the same reason.
   */
  private View view7f0a0355;

  @UiThread
  public StarActivityPrizeListDialog_ViewBinding(final StarActivityPrizeListDialog target,
      View source) {
    this.target = target;

    View view;
    target.topIdImg = Utils.findRequiredViewAsType(source, R.id.id_top_id_img, "field 'topIdImg'", MicoImageView.class);
    target.topIDTitle = Utils.findRequiredViewAsType(source, R.id.id_topid_title, "field 'topIDTitle'", TextView.class);
    target.topidIntro = Utils.findRequiredViewAsType(source, R.id.id_topid_intro, "field 'topidIntro'", TextView.class);
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.headframeTitle = Utils.findRequiredViewAsType(source, R.id.id_headframe_title, "field 'headframeTitle'", TextView.class);
    target.headframeIntro = Utils.findRequiredViewAsType(source, R.id.id_headframe_intro_tv, "field 'headframeIntro'", TextView.class);
    target.headframeValidImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_valid_img, "field 'headframeValidImg'", MicoImageView.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
    target.carTitle = Utils.findRequiredViewAsType(source, R.id.id_car_title, "field 'carTitle'", TextView.class);
    target.carIntro = Utils.findRequiredViewAsType(source, R.id.id_car_intro_tv, "field 'carIntro'", TextView.class);
    target.carValidImg = Utils.findRequiredViewAsType(source, R.id.id_car_valid_img, "field 'carValidImg'", MicoImageView.class);
    // The prize list must be an androidx RecyclerView or a subclass, or the typed lookup throws.
    target.prizeRecycler = Utils.findRequiredViewAsType(source, R.id.id_prize_recycler, "field 'prizeRecycler'", RecyclerView.class);
    // The root layout and cancel view both call onClick with the tapped view, which is how the
    // handler tells them apart.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
    view7f0a0355 = view;
    // Each click source gets its own debouncing listener, so a double tap reaches onClick once.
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
    StarActivityPrizeListDialog target = this.target;
    // Rejects a repeat unbind. this.target is set to null on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIdImg = null;
    target.topIDTitle = null;
    target.topidIntro = null;
    target.headframeImg = null;
    target.headframeTitle = null;
    target.headframeIntro = null;
    target.headframeValidImg = null;
    target.carImg = null;
    target.carTitle = null;
    target.carIntro = null;
    target.carValidImg = null;
    // The recycler is nulled with the other eleven fields, so the dialog no longer points at any
    // bound view.
    target.prizeRecycler = null;

    // Listeners are detached in the order they were attached, then the holders are nulled.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
