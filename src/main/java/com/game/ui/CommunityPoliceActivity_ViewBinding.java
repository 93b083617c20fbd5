/*
 * ButterKnife binding for CommunityPoliceActivity. It looks up a pull-refresh layout and two image
 * views under a root view and routes clicks on both images to the activity's onClick. It keeps the
 * image views so that unbind can detach their listeners and clear the activity field.
 */
package com.game.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class CommunityPoliceActivity_ViewBinding implements Unbinder {
  private CommunityPoliceActivity target;

  private View attImgView;
  private View closeImgView;

  @UiThread
  public CommunityPoliceActivity_ViewBinding(CommunityPoliceActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPoliceActivity_ViewBinding(final CommunityPoliceActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or has the wrong type, rather than leaving the
    // field null.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_community_police_recycler, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_att_img, "method 'onClick'");
    attImgView = view;
    // The debouncing listener drops clicks that follow one another too quickly. Both images share
    // the activity's onClick, which can tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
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
    CommunityPoliceActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;

    // Listeners are removed so the views stop holding the activity through the anonymous click
    // handlers.
    attImgView.setOnClickListener(null);
    attImgView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
