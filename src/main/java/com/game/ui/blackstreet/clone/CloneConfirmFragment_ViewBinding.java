// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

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
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches eleven views of CloneConfirmFragment's layout to its fields and routes clicks on the
 * id_confirm view to target.onclick; unbind undoes both. Plain lookups and the one click binding
 * are interleaved in field order. view7f0a03ae keeps the clicked view so unbind can remove its
 * listener after the fragment's fields are nulled. The constructor must run on the UI thread
 * before any code reads these fields, and unbind may run only once.
 */
public class CloneConfirmFragment_ViewBinding implements Unbinder {
  private CloneConfirmFragment target;

  /**
   * Kept only so unbind can detach the listener, because the fragment's own confirmTv field is
   * nulled earlier in unbind.
   */
  private View view7f0a03ae;

  @UiThread
  public CloneConfirmFragment_ViewBinding(final CloneConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.friendNumTv = Utils.findRequiredViewAsType(source, R.id.id_friend_num_tv, "field 'friendNumTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_id_tv, "field 'userIdTv'", TextView.class);
    target.confirmClone = Utils.findRequiredView(source, R.id.id_confirm_clone, "field 'confirmClone'");
    target.cloneProgressLayout = Utils.findRequiredView(source, R.id.id_clone_progress, "field 'cloneProgressLayout'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
    // The description string names both the field and the handler, and Butter Knife puts it in the
    // exception message if id_confirm is missing.
    view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmTv' and method 'onclick'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm, "field 'confirmTv'", TextView.class);
    view7f0a03ae = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread has run, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    target.progressFrame = Utils.findRequiredViewAsType(source, R.id.id_progress_frame, "field 'progressFrame'", FrameLayout.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.id_progress_tv, "field 'progressTv'", TextView.class);
    target.cloneProgressView = Utils.findRequiredView(source, R.id.id_progress_view, "field 'cloneProgressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendNumTv = null;
    target.userIdTv = null;
    target.confirmClone = null;
    target.cloneProgressLayout = null;
    target.avatarImg = null;
    target.nameText = null;
    target.confirmTv = null;
    target.progressBar = null;
    target.progressFrame = null;
    target.progressTv = null;
    target.cloneProgressView = null;

    // The anonymous listener captured target, so clearing it stops this view from keeping the
    // fragment reachable.
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
