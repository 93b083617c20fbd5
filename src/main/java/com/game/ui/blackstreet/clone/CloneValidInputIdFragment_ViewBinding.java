// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.EditText;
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
 * Binds CloneValidInputIdFragment's account input, confirm view and progress bar, and routes
 * debounced clicks on the id_confirm view to target.onclick. view7f0a03ae keeps that view so
 * unbind can detach the listener after nulling the three fields. unbind throws if it is run twice.
 */
public class CloneValidInputIdFragment_ViewBinding implements Unbinder {
  private CloneValidInputIdFragment target;

  private View view7f0a03ae;

  @UiThread
  public CloneValidInputIdFragment_ViewBinding(final CloneValidInputIdFragment target,
      View source) {
    this.target = target;

    View view;
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.id_input_account, "field 'inputAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
    // The field and the click source come from one lookup; castView only checks that the view is a
    // TextView.
    target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneValidInputIdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAccount = null;
    target.confirmView = null;
    target.progressBar = null;

    // Clearing the listener drops the captured fragment reference from the view.
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
