/*
 * Binds BlackStreetActivity's toolbar and five commodity tiles from a root view, and gives each
 * tile a debouncing click listener that forwards to the activity's onClick. Each tile view is also
 * kept in a private field, so unbind can detach its listener. Every lookup is required and throws
 * if the layout lacks the id. Unbind nulls the activity fields, removes the listeners and may run
 * only once.
 */
package com.game.ui.blackstreet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.BlackMarketCommodityView;

import widget.md.view.layout.CommonToolbar;

public class BlackStreetActivity_ViewBinding implements Unbinder {
  private BlackStreetActivity target;

  /**
   * Kept apart from the activity fields because unbind nulls those first but still needs these
   * views to remove their listeners.
   */
  private View timeThiefClickView;
  private View onlineClickView;
  private View strongClickView;
  private View cloningClickView;
  private View backTimeClickView;

  public BlackStreetActivity_ViewBinding(BlackStreetActivity target) {
    // Activity form: searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call into the activity, not
   * into this binding.
   */
  public BlackStreetActivity_ViewBinding(final BlackStreetActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // One lookup serves both the field and the click listener, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.id_time_thief_view, "field 'timeThiefView' and method 'onClick'");
    target.timeThiefView = Utils.castView(view, R.id.id_time_thief_view, "field 'timeThiefView'", BlackMarketCommodityView.class);
    timeThiefClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's posted
    // re-enable has run, so a quick double tap on a tile is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_online_view, "field 'onlineView' and method 'onClick'");
    target.onlineView = Utils.castView(view, R.id.id_online_view, "field 'onlineView'", BlackMarketCommodityView.class);
    onlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_strong_view, "field 'strongView' and method 'onClick'");
    target.strongView = Utils.castView(view, R.id.id_strong_view, "field 'strongView'", BlackMarketCommodityView.class);
    strongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cloning_view, "field 'cloningView' and method 'onClick'");
    target.cloningView = Utils.castView(view, R.id.id_cloning_view, "field 'cloningView'", BlackMarketCommodityView.class);
    cloningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back_time_view, "field 'backTimeView' and method 'onClick'");
    target.backTimeView = Utils.castView(view, R.id.id_back_time_view, "field 'backTimeView'", BlackMarketCommodityView.class);
    backTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BlackStreetActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.timeThiefView = null;
    target.onlineView = null;
    target.strongView = null;
    target.cloningView = null;
    target.backTimeView = null;

    // Removing the listeners drops their captured reference to the released activity.
    timeThiefClickView.setOnClickListener(null);
    timeThiefClickView = null;
    onlineClickView.setOnClickListener(null);
    onlineClickView = null;
    strongClickView.setOnClickListener(null);
    strongClickView = null;
    cloningClickView.setOnClickListener(null);
    cloningClickView = null;
    backTimeClickView.setOnClickListener(null);
    backTimeClickView = null;
  }
}
