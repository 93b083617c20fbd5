// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a KillGameGiveGiftDialog. Six views fill its fields and three views route debounced clicks
 * to onClick(View), and unbind() nulls those fields and listeners in the same grouping.
 */
public class KillGameGiveGiftDialog_ViewBinding implements Unbinder {
  private KillGameGiveGiftDialog target;

  private View view7f0a0895;

  private View view7f0a0350;

  private View view7f0a0655;

  @UiThread
  public KillGameGiveGiftDialog_ViewBinding(final KillGameGiveGiftDialog target, View source) {
    this.target = target;

    View view;
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.id_gift_frame, "field 'giftLayout'", FrameLayout.class);
    // failedView is looked up with findRequiredView and no class, so it stays a plain View and any
    // view class under id_load_failed_view is accepted.
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.id_user_recycler, "field 'userRecycler'", RecyclerView.class);
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameText'", MicoTextView.class);
    // The root layout, cancel and the linear root all call the same onClick, so p0, the tapped
    // view, is the only input that tells them apart.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // Debounced, so a second tap arriving just after the first does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A third click source. view7f0a0655 is its only stored reference, so unbind() must clear it
    // along with the other two.
    view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onClick'");
    view7f0a0655 = view;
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
    // The local copy lets the field be nulled before the dialog's fields are cleared, so a
    // repeated unbind() throws instead of running twice.
    KillGameGiveGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftLayout = null;
    target.failedView = null;
    target.pullRefreshLayout = null;
    target.userRecycler = null;
    target.userAvatarImg = null;
    target.userNameText = null;

    // Setting each listener to null releases the target that listener captured.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
  }
}
