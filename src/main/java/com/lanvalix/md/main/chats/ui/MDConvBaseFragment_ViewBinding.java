// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.main.chats.ui;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Binds MDConvBaseFragment's chat list layout from the fragment's view. Unbind may run once, and
 * after it the field is null.
 */
public class MDConvBaseFragment_ViewBinding implements Unbinder {
  private MDConvBaseFragment target;

  @UiThread
  public MDConvBaseFragment_ViewBinding(MDConvBaseFragment target, View source) {
    this.target = target;

    // The view with this id must exist under source and be a RecyclerSwipeLayout, or construction
    // fails with an error naming the field.
    target.chatListLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'chatListLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDConvBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListLayout = null;
  }
}
