/*
 * Looks up the three views RamadanGiftActivityEnterLayout marks with @BindView from a root view
 * and writes them into its fields; unbind clears them again.
 */
package com.game.widget.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.FastRecyclerView;

public class RamadanGiftActivityEnterLayout_ViewBinding implements Unbinder {
  private RamadanGiftActivityEnterLayout target;

  public RamadanGiftActivityEnterLayout_ViewBinding(RamadanGiftActivityEnterLayout target) {
    this(target, target);
  }

  public RamadanGiftActivityEnterLayout_ViewBinding(RamadanGiftActivityEnterLayout target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id makes construction throw instead of leaving a field
    // null, so the layout must contain all three.
    target.activityDataArrowView = Utils.findRequiredView(source, R.id.id_fire_activity_list_arrow_view, "field 'activityDataArrowView'");
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_fire_activity_recycler_view, "field 'activityRecyclerView'", FastRecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.id_activity_progress_pb, "field 'progressView'");
  }

  @Override
  public void unbind() {
    RamadanGiftActivityEnterLayout target = this.target;
    // A second unbind throws; after the first, all three bound fields of the layout are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDataArrowView = null;
    target.activityRecyclerView = null;
    target.progressView = null;
  }
}
