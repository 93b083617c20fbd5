// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.GiftFrameLayout;
import com.game.widget.ToptopComboView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a NewGiveGiftDialog. Eleven views go into its fields, and the add-friend text, the root
 * layout and the recharge-coin text route debounced clicks to onClick(View). unbind() nulls each
 * field and clears the three listeners.
 */
public class NewGiveGiftDialog_ViewBinding implements Unbinder {
  private NewGiveGiftDialog target;

  private View view7f0a02cf;

  private View view7f0a0895;

  private View view7f0a079c;

  @UiThread
  public NewGiveGiftDialog_ViewBinding(final NewGiveGiftDialog target, View source) {
    this.target = target;

    View view;
    // giftLayout is looked up as GiftFrameLayout, so the layout must declare that class under
    // id_gift_frame or binding throws IllegalStateException.
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.id_gift_frame, "field 'giftLayout'", GiftFrameLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameText'", TextView.class);
    // Untyped lookup: failedView accepts any View class under id_load_failed_view.
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
    // If any id from here on is missing, construction stops at that lookup and the fields after it
    // stay unset.
    target.addFriendProgressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'addFriendProgressBar'", ProgressBar.class);
    target.addFriendFrame = Utils.findRequiredViewAsType(source, R.id.id_add_friend_frame, "field 'addFriendFrame'", FrameLayout.class);
    // The add-friend text is fetched once and cast for its field, and the same instance receives
    // the listener, so the field and the click source are always the same view.
    view = Utils.findRequiredView(source, R.id.id_add_friend_text, "field 'addFriendText' and method 'onClick'");
    target.addFriendText = Utils.castView(view, R.id.id_add_friend_text, "field 'addFriendText'", TextView.class);
    view7f0a02cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coinText = Utils.findRequiredViewAsType(source, R.id.id_coin_text, "field 'coinText'", TextView.class);
    target.giftEventImg = Utils.findRequiredViewAsType(source, R.id.id_gift_event_img, "field 'giftEventImg'", ImageView.class);
    // Requires the ToptopComboView class under id_toptop_combo_view, or the cast check throws.
    target.toptopComboView = Utils.findRequiredViewAsType(source, R.id.id_toptop_combo_view, "field 'toptopComboView'", ToptopComboView.class);
    // The root layout and the recharge-coin text are click-only sources. They are kept in
    // view7f0a0895 and view7f0a079c so that unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_recharge_coin_text, "method 'onClick'");
    view7f0a079c = view;
    // All three listeners call the same onClick and pass the tapped view as p0.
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
    // The field is nulled before the eleven dialog fields are cleared, so a repeat unbind()
    // throws.
    NewGiveGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftLayout = null;
    target.pullRefreshLayout = null;
    target.userAvatarImg = null;
    target.userNameText = null;
    target.failedView = null;
    target.addFriendProgressBar = null;
    target.addFriendFrame = null;
    target.addFriendText = null;
    target.coinText = null;
    target.giftEventImg = null;
    target.toptopComboView = null;

    // Clearing the listeners releases the dialog that each one captured.
    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a079c.setOnClickListener(null);
    view7f0a079c = null;
  }
}
