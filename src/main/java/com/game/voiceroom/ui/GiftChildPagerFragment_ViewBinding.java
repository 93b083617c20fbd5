/*
 * Binds four views of a GiftChildPagerFragment from an inflated layout into its fields, and unbind
 * clears them again. The constructor looks up each view by resource id and throws if one is
 * missing or, for the two typed lookups, of the wrong class. The stored target lets unbind null
 * the same fields once: it clears target first, so a second call throws instead of running again.
 */
package com.game.voiceroom.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.viewpagerindicator.CirclePageIndicator;

import widget.emoji.ui.ChildViewPager;

public final class GiftChildPagerFragment_ViewBinding implements Unbinder {
  private GiftChildPagerFragment target;

  public GiftChildPagerFragment_ViewBinding(GiftChildPagerFragment target, View source) {
    this.target = target;

    target.childViewPager = Utils.findRequiredViewAsType(source, R.id.gift_child_view_pager, "field 'childViewPager'", ChildViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.gift_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    GiftChildPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childViewPager = null;
    target.circlePageIndicator = null;
    target.contentLayout = null;
    target.emptyLayout = null;
  }
}
