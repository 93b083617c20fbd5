/*
 * Connects PwdSetSuccessActivity to its layout. It looks up the Facebook, phone and Snapchat entry
 * views, stores the Snapchat view in the activity's bindSnapView field, and sends clicks on all
 * three to the activity's onClick through debouncing listeners. unbind clears those references and
 * listeners and may run only once.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PwdSetSuccessActivity_ViewBinding implements Unbinder {
  private PwdSetSuccessActivity target;

  private View viewBoundBySnapchat;

  private View viewBoundByFb;

  private View viewBoundByPhone;

  public PwdSetSuccessActivity_ViewBinding(PwdSetSuccessActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PwdSetSuccessActivity_ViewBinding(final PwdSetSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "field 'bindSnapView' and method 'onClick'");
    target.bindSnapView = view;
    viewBoundBySnapchat = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not open
    // two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onClick'");
    viewBoundByFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onClick'");
    viewBoundByPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdSetSuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw, rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindSnapView = null;

    viewBoundBySnapchat.setOnClickListener(null);
    viewBoundBySnapchat = null;
    viewBoundByFb.setOnClickListener(null);
    viewBoundByFb = null;
    viewBoundByPhone.setOnClickListener(null);
    viewBoundByPhone = null;
  }
}
