// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.inviteactivity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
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
 * Binds a PrizeExchangeSuccessDialog by filling five fields. Taps on exchangeMoreTv, goTryTv and
 * the root layout go to onClick(View); the success image, prize image and texture view only
 * display content.
 */
public class PrizeExchangeSuccessDialog_ViewBinding implements Unbinder {
  private PrizeExchangeSuccessDialog target;

  /**
   * Holds the exchange-more text view so its listener can be removed in unbind.
   */
  private View view7f0a0428;

  private View view7f0a0551;

  private View view7f0a0895;

  @UiThread
  public PrizeExchangeSuccessDialog_ViewBinding(final PrizeExchangeSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together; if either fails it throws
    // IllegalStateException naming redemptionSucceededImg.
    target.redemptionSucceededImg = Utils.findRequiredViewAsType(source, R.id.id_redemption_succeeded_img, "field 'redemptionSucceededImg'", ImageView.class);
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    // Uses the same id_videoview id as the exchange dialog, but looks it up only within this
    // dialog's source tree.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.id_videoview, "field 'textureView'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.id_exchange_more_tv, "field 'exchangeMoreTv' and method 'onClick'");
    target.exchangeMoreTv = Utils.castView(view, R.id.id_exchange_more_tv, "field 'exchangeMoreTv'", MicoTextView.class);
    view7f0a0428 = view;
    // The listener calls through the captured final parameter, so nulling this.target alone would
    // not disconnect it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_go_try_tv, "field 'goTryTv' and method 'onClick'");
    // castView requires a MicoTextView here; any other view type for id_go_try_tv throws.
    target.goTryTv = Utils.castView(view, R.id.id_go_try_tv, "field 'goTryTv'", MicoTextView.class);
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is found only for its listener, so it is not stored on the dialog.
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
    PrizeExchangeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind throws at the null check above.
    this.target = null;

    target.redemptionSucceededImg = null;
    target.prizeImg = null;
    target.textureView = null;
    target.exchangeMoreTv = null;
    target.goTryTv = null;

    // Nulling the fields and removing the listeners do not depend on each other, so their relative
    // order here is free.
    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
