// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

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
 * Binds ActivityRewardDialog's see-it text and title text, and routes debounced clicks on
 * id_see_it_text to target.onclick. unbind nulls both fields and detaches that listener through
 * view7f0a07fa, throwing on a second call.
 */
public class ActivityRewardDialog_ViewBinding implements Unbinder {
  private ActivityRewardDialog target;

  private View view7f0a07fa;

  @UiThread
  public ActivityRewardDialog_ViewBinding(final ActivityRewardDialog target, View source) {
    this.target = target;

    View view;
    // seeItText is bound before activityTitleText, so a missing id_see_it_text leaves both unset.
    view = Utils.findRequiredView(source, R.id.id_see_it_text, "field 'seeItText' and method 'onclick'");
    target.seeItText = Utils.castView(view, R.id.id_see_it_text, "field 'seeItText'", TextView.class);
    view7f0a07fa = view;
    // Repeat taps are ignored until the debounce runnable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.activityTitleText = Utils.findRequiredViewAsType(source, R.id.id_activity_title_text, "field 'activityTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeItText = null;
    target.activityTitleText = null;

    // The binding's own reference is still valid here even though seeItText was just nulled.
    view7f0a07fa.setOnClickListener(null);
    view7f0a07fa = null;
  }
}
