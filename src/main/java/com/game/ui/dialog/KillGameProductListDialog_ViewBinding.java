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
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.ExtendRecyclerView;

/**
 * Binds a KillGameProductListDialog. Four views fill its fields, and the add-coin image and the
 * cancel view send debounced clicks to onClick(View).
 */
public class KillGameProductListDialog_ViewBinding implements Unbinder {
  private KillGameProductListDialog target;

  private View view7f0a02cb;

  private View view7f0a0350;

  @UiThread
  public KillGameProductListDialog_ViewBinding(final KillGameProductListDialog target,
      View source) {
    this.target = target;

    View view;
    // extendRecycleView and pullRefreshLayout come from different ids (id_recycler_view and
    // id_recycler_view_pull). A layout change to either id must keep the ExtendRecyclerView and
    // PullRefreshLayout classes, or binding throws.
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'extendRecycleView'", ExtendRecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.coinsNumTv = Utils.findRequiredViewAsType(source, R.id.id_coins_num_text, "field 'coinsNumTv'", TextView.class);
    // Typed only as View, so this lookup checks that id_load_failed_view is present but does not
    // check its class.
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
    // The add-coin image is not kept as a dialog field. Only view7f0a02cb holds it, so that the
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.id_add_coin_img, "method 'onClick'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    // Uses the same handler as the add-coin image, so onClick receives p0 to separate the two
    // taps.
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
    // Nulling the field before the dialog's fields are cleared makes unbind() one-shot: a later
    // call throws IllegalStateException.
    KillGameProductListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extendRecycleView = null;
    target.pullRefreshLayout = null;
    target.coinsNumTv = null;
    target.failedView = null;

    // Removing the listeners frees the dialog reference that each anonymous listener captured.
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
  }
}
