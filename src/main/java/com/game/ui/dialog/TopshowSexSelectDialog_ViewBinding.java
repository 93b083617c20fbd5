// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
 * Binds a TopshowSexSelectDialog to its layout: a gender label, plus a boy frame and a girl frame,
 * each with its own progress bar. Both frames are stored in the dialog's fields and are also made
 * clickable. Every click goes to the dialog's single onClick with the tapped frame, so that method
 * tells boy from girl only by the view it receives. unbind reverses this once, clearing the five
 * fields and removing both listeners.
 */
public class TopshowSexSelectDialog_ViewBinding implements Unbinder {
  private TopshowSexSelectDialog target;

  private View view7f0a0345;

  private View view7f0a054a;

  @UiThread
  public TopshowSexSelectDialog_ViewBinding(final TopshowSexSelectDialog target, View source) {
    this.target = target;

    View view;
    target.topShowGendarTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_gendar_sex_tv, "field 'topShowGendarTv'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the found
    // view is a FrameLayout and throws IllegalStateException naming boyFrame if it is not.
    view = Utils.findRequiredView(source, R.id.id_boy_frame, "field 'boyFrame' and method 'onClick'");
    target.boyFrame = Utils.castView(view, R.id.id_boy_frame, "field 'boyFrame'", FrameLayout.class);
    view7f0a0345 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after a previous debounced click, so a quick double tap on a frame reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.boyProgress = Utils.findRequiredViewAsType(source, R.id.id_boy_progress, "field 'boyProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_girl_frame, "field 'girlFrame' and method 'onClick'");
    target.girlFrame = Utils.castView(view, R.id.id_girl_frame, "field 'girlFrame'", FrameLayout.class);
    view7f0a054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.girlProgress = Utils.findRequiredViewAsType(source, R.id.id_girl_progress, "field 'girlProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopshowSexSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowGendarTv = null;
    target.boyFrame = null;
    target.boyProgress = null;
    target.girlFrame = null;
    target.girlProgress = null;

    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;
  }
}
