// Generated code from Butter Knife. Do not modify!
package com.game.widget;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the recyclerView field of a RecommendGameLayout to its view, and clears that field again on
 * unbind.
 */
public class RecommendGameLayout_ViewBinding implements Unbinder {
  private RecommendGameLayout target;

  @UiThread
  public RecommendGameLayout_ViewBinding(RecommendGameLayout target) {
    // With the layout as its own source, the list is looked up among the layout's descendants.
    this(target, target);
  }

  @UiThread
  public RecommendGameLayout_ViewBinding(RecommendGameLayout target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or if the view is not a RecommendRecyclerView; the
    // quoted text names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recommend_game_recycler_view, "field 'recyclerView'", RecommendRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGameLayout target = this.target;
    // Only one unbind is allowed; the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
