// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.activity;

import android.view.View;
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
 * Binds a ChatRewardGetDialog to its layout. Four display views (the user name, the gift image and
 * two count labels) are looked up by id and stored on the dialog. Four views are made clickable,
 * and all forward to the one onViewClickListener with the tapped view. Two of the clickable views,
 * the go-activity and thank labels, are also dialog fields; the close image and the root view are
 * click-only. Every clickable view is held in this binding so that unbind, which may run once, can
 * null the six dialog fields and strip all four listeners.
 */
public class ChatRewardGetDialog_ViewBinding implements Unbinder {
  private ChatRewardGetDialog target;

  private View view7f0a0487;

  private View view7f0a04f9;

  private View view7f0a0476;

  private View view7f0a0896;

  @UiThread
  public ChatRewardGetDialog_ViewBinding(final ChatRewardGetDialog target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_iv, "field 'giftIv'", MicoImageView.class);
    target.giftCountXTv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_count_x_tv, "field 'giftCountXTv'", TextView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_count_tv, "field 'giftCountTv'", TextView.class);
    // One lookup feeds both the goActivityTv field and its click listener. The quoted description
    // names both, so a missing view's error message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.id_game_go_activity_tv, "field 'goActivityTv' and method 'onViewClickListener'");
    target.goActivityTv = Utils.castView(view, R.id.id_game_go_activity_tv, "field 'goActivityTv'", TextView.class);
    view7f0a0487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thank_tv, "field 'gameThankTv' and method 'onViewClickListener'");
    target.gameThankTv = Utils.castView(view, R.id.id_game_thank_tv, "field 'gameThankTv'", TextView.class);
    view7f0a04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClickListener'");
    view7f0a0476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The root view is clickable too, so a tap on the dialog's background also reaches
    // onViewClickListener, which must tell it apart from the other three sources by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClickListener'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRewardGetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.giftIv = null;
    target.giftCountXTv = null;
    target.giftCountTv = null;
    target.goActivityTv = null;
    target.gameThankTv = null;

    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a04f9.setOnClickListener(null);
    view7f0a04f9 = null;
    view7f0a0476.setOnClickListener(null);
    view7f0a0476 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
