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
 * Fills the view fields of a BackTimeSuccessDialog from a source view. It connects three clickable
 * views, the confirm text, the root layout and the close view, to one onClick, which must tell
 * them apart by the view it receives. Each clickable view is kept in its own field so unbind can
 * detach it. unbind clears the dialog's fields and these listeners, and it works only once.
 */
public class BackTimeSuccessDialog_ViewBinding implements Unbinder {
  private BackTimeSuccessDialog target;

  private View view7f0a03b9;

  private View view7f0a0895;

  private View view7f0a03b6;

  @UiThread
  public BackTimeSuccessDialog_ViewBinding(final BackTimeSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_back_time_title_tv, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'nameTv'", TextView.class);
    // A single lookup serves both the confirmTv field and the click listener. castView then checks
    // that the view is a TextView and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
    view7f0a03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in the order written, so if a view is missing the exception leaves the fields
    // assigned before it already set.
    target.beFriendTv = Utils.findRequiredViewAsType(source, R.id.id_be_friend_tv, "field 'beFriendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    view7f0a03b6 = view;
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
    BackTimeSuccessDialog target = this.target;
    // The target is copied into a local first, so its fields can still be cleared after
    // this.target is nulled, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.nameTv = null;
    target.confirmTv = null;
    target.beFriendTv = null;

    // Listeners are removed in the order they were set. Each field is nulled afterwards so the
    // binding no longer holds the views.
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
