// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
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
 * Binds a KillGameBuyProductSuccessDialog. Five views fill its fields, and the root view is the
 * only click source, forwarding to onclick(View).
 */
public class KillGameBuyProductSuccessDialog_ViewBinding implements Unbinder {
  private KillGameBuyProductSuccessDialog target;

  private View view7f0a0896;

  @UiThread
  public KillGameBuyProductSuccessDialog_ViewBinding(final KillGameBuyProductSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // Both product images are MicoImageView and differ only by id (id_small_product_img versus
    // id_product_img). Swapping the ids in the layout would swap the fields without any error,
    // because the class check still passes.
    target.smallProductImg = Utils.findRequiredViewAsType(source, R.id.id_small_product_img, "field 'smallProductImg'", MicoImageView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'endTimeTv'", TextView.class);
    target.productDescTv = Utils.findRequiredViewAsType(source, R.id.id_product_desc_tv, "field 'productDescTv'", TextView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.id_product_num_text, "field 'productNumText'", TextView.class);
    // The root view is looked up only for its listener. No dialog field keeps it, so view7f0a0896
    // is the only reference unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onclick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is nulled first, a second unbind() hits the null check and throws
    // IllegalStateException.
    KillGameBuyProductSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductImg = null;
    target.productImg = null;
    target.endTimeTv = null;
    target.productDescTv = null;
    target.productNumText = null;

    // Removing the listener drops the reference to the dialog that the anonymous listener
    // captured.
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
