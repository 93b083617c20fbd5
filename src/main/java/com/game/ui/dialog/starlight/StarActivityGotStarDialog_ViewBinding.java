// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StarActivityGotStarDialog's OK text and count text, and sends taps on the OK text and the
 * root layout to onClick. unbind clears them once.
 */
public class StarActivityGotStarDialog_ViewBinding implements Unbinder {
  private StarActivityGotStarDialog target;

  private View view7f0a06f3;

  private View view7f0a0895;

  /**
   * Runs on the main thread against the inflated dialog root. A missing id or wrong view type
   * throws IllegalStateException naming the field or method.
   */
  @UiThread
  public StarActivityGotStarDialog_ViewBinding(final StarActivityGotStarDialog target,
      View source) {
    this.target = target;

    View view;
    // The OK view is found once and serves both as the okText field and as a click source.
    view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, so it can tell the OK text from the root layout by id.
        target.onClick(p0);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
    // The root layout is not stored on the dialog. It only gets a listener, kept in view7f0a0895
    // for unbind.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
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
    StarActivityGotStarDialog target = this.target;
    // Rejects a second unbind. this.target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okText = null;
    target.countTv = null;

    // Both listeners are removed before their holder fields are nulled. Nulling first would lose
    // the view needed for the call.
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
