// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a KickPeopleConfirmDialog to its inflated layout. The constructor looks up five views
 * into the dialog's fields and routes clicks on three views to the dialog's single onclick(View)
 * handler, and unbind() undoes both steps.
 */
public class KickPeopleConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind() runs. It is null afterwards, which is how a second
   * unbind() call is detected.
   */
  private KickPeopleConfirmDialog target;

  /**
   * Kept only so that unbind() can detach the click listener from the confirm view.
   */
  private View view7f0a03ba;

  private View view7f0a0350;

  private View view7f0a0895;

  @UiThread
  public KickPeopleConfirmDialog_ViewBinding(final KickPeopleConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the layout
    // lacks the id or the view has another class. A layout change therefore fails at bind time,
    // and the lookups after it do not run.
    target.kickPeopleTips = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'kickPeopleTips'", TextView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    // The confirm view is both a field and a click source, so it is looked up once and then cast,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmView' and method 'onclick'");
    target.confirmView = Utils.castView(view, R.id.id_confirm_view, "field 'confirmView'", TextView.class);
    view7f0a03ba = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not reach onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.inGameTips = Utils.findRequiredViewAsType(source, R.id.id_in_game_tips_text, "field 'inGameTips'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    // Cancel and the root layout also call onclick. All three listeners pass the tapped view p0,
    // which is the only thing that differs between the calls.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the dialog's fields are cleared. A
    // repeated unbind() then hits the null check and throws.
    KickPeopleConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kickPeopleTips = null;
    target.userAvatarIv = null;
    target.confirmView = null;
    target.inGameTips = null;
    target.progressBar = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // reference to the dialog.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
