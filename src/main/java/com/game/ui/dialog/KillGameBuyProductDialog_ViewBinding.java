// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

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
 * Binds a KillGameBuyProductDialog. Four display views go into its fields, and the close view and
 * the buy text both forward debounced clicks to its onclick(View).
 */
public class KillGameBuyProductDialog_ViewBinding implements Unbinder {
  private KillGameBuyProductDialog target;

  private View view7f0a03b6;

  private View view7f0a0349;

  @UiThread
  public KillGameBuyProductDialog_ViewBinding(final KillGameBuyProductDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched class here throws IllegalStateException with the quoted field
    // name, which stops construction before the later lookups run.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.id_num_text, "field 'numText'", MicoTextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.id_add_img, "field 'addImg'", ImageView.class);
    target.minImg = Utils.findRequiredViewAsType(source, R.id.id_min_img, "field 'minImg'", ImageView.class);
    // Close and buy share one handler, onclick. The clicked view p0 that is passed through is what
    // differs between the two calls.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_buy_text, "method 'onclick'");
    view7f0a0349 = view;
    // Debouncing means a rapid second tap on the buy text is ignored instead of invoking onclick
    // again.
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
    // Read into a local before the field is nulled, so the field clears below still reach the
    // dialog while a repeat unbind() throws.
    KillGameBuyProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.numText = null;
    target.addImg = null;
    target.minImg = null;

    // Clearing the listeners removes the reference to the dialog that each anonymous listener
    // captured.
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
  }
}
