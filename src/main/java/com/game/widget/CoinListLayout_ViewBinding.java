/*
 * Looks up three views of a CoinListLayout by id, stores them in its fields, and clears those
 * fields again on unbind. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type.
 */
package com.game.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class CoinListLayout_ViewBinding implements Unbinder {
  private CoinListLayout target;

  /**
   * Uses the target itself as the view root that the ids are searched from.
   */
  public CoinListLayout_ViewBinding(CoinListLayout target) {
    this(target, target);
  }

  public CoinListLayout_ViewBinding(CoinListLayout target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CoinListLayout target = this.target;
    // A second unbind throws, because the first call nulls the stored target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.pullRefreshLayout = null;
    target.scrollView = null;
  }
}
