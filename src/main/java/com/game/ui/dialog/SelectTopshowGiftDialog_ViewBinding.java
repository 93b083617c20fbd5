// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.ExtendRecyclerView;

/**
 * Binds two fields and no listeners, so there are no stored views to detach and the constructor's
 * target need not be final.
 */
public class SelectTopshowGiftDialog_ViewBinding implements Unbinder {
  private SelectTopshowGiftDialog target;

  @UiThread
  public SelectTopshowGiftDialog_ViewBinding(SelectTopshowGiftDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of the wrong
    // type.
    target.selectTitle = Utils.findRequiredViewAsType(source, R.id.id_select_title, "field 'selectTitle'", TextView.class);
    // The list view must be an ExtendRecyclerView or a subclass of it.
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_topshow_list, "field 'extendRecycleView'", ExtendRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets both fields be cleared after target is nulled; a second call throws.
    SelectTopshowGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitle = null;
    target.extendRecycleView = null;
  }
}
