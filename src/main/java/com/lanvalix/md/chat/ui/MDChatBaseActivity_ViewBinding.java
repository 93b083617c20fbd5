/*
 * Binds MDChatBaseActivity's four view fields by id and clears them on unbind.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDChatBaseActivity_ViewBinding implements Unbinder {
  private MDChatBaseActivity target;

  public MDChatBaseActivity_ViewBinding(MDChatBaseActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MDChatBaseActivity_ViewBinding(MDChatBaseActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing, while the toolbar lookup may leave the field
    // null.
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    target.commonToolbar = Utils.findOptionalViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.giftFrameLayout = Utils.findRequiredViewAsType(source, R.id.id_effect_anim_view, "field 'giftFrameLayout'", FrameLayout.class);
    target.flowerLayoutVs = Utils.findRequiredViewAsType(source, R.id.flower_layout_vs, "field 'flowerLayoutVs'", GameViewStub.class);
  }

  @Override
  public void unbind() {
    MDChatBaseActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayout = null;
    target.commonToolbar = null;
    target.giftFrameLayout = null;
    target.flowerLayoutVs = null;
  }
}
