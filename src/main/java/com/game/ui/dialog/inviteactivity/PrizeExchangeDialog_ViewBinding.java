// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.inviteactivity;

import android.view.TextureView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a PrizeExchangeDialog by filling five view fields. Taps on the prize image, texture view,
 * exchange text and root layout all go to onClick(View), and the first three of these are both
 * fields and click sources.
 */
public class PrizeExchangeDialog_ViewBinding implements Unbinder {
  private PrizeExchangeDialog target;

  /**
   * One View field per click source; unbind uses each to remove its listener.
   */
  private View view7f0a074f;

  private View view7f0a096c;

  private View view7f0a0429;

  private View view7f0a0895;

  @UiThread
  public PrizeExchangeDialog_ViewBinding(final PrizeExchangeDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. The description names both uses, so
    // a missing-id error mentions each.
    view = Utils.findRequiredView(source, R.id.id_prize_img, "field 'prizeImg' and method 'onClick'");
    // castView throws IllegalStateException when the found view is not a MicoImageView.
    target.prizeImg = Utils.castView(view, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    view7f0a074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_videoview, "field 'textureView' and method 'onClick'");
    // The texture view also gets a click listener, so taps on the video surface reach onClick too.
    target.textureView = Utils.castView(view, R.id.id_videoview, "field 'textureView'", TextureView.class);
    view7f0a096c = view;
    // Like the other listeners, this one calls through the captured constructor parameter, so it
    // keeps working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exchange_tv, "field 'exchangeTv' and method 'onClick'");
    target.exchangeTv = Utils.castView(view, R.id.id_exchange_tv, "field 'exchangeTv'", MicoTextView.class);
    view7f0a0429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // exchangeBg is stored as a plain View because no cast is requested, and it gets no listener.
    target.exchangeBg = Utils.findRequiredView(source, R.id.id_exchange_bg, "field 'exchangeBg'");
    target.stillNeedCountTv = Utils.findRequiredViewAsType(source, R.id.id_still_need_count, "field 'stillNeedCountTv'", MicoTextView.class);
    // The root layout is only a click source and not a field, so unbind only has to remove its
    // listener.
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
    PrizeExchangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a later unbind throw instead of running
    // twice.
    this.target = null;

    // The dialog's fields are nulled so it holds no views after unbind, and it must not use them
    // afterwards.
    target.prizeImg = null;
    target.textureView = null;
    target.exchangeTv = null;
    target.exchangeBg = null;
    target.stillNeedCountTv = null;

    // Each listener is removed through the stored view and then the reference is dropped; the view
    // is needed for the call, so the order matters.
    view7f0a074f.setOnClickListener(null);
    view7f0a074f = null;
    view7f0a096c.setOnClickListener(null);
    view7f0a096c = null;
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
