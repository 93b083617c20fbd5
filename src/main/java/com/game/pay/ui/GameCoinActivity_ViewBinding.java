/*
 * Binds GameCoinActivity's views and click handlers through ButterKnife. The constructor looks up
 * four required views into the activity's fields and routes clicks on the back, help and bill
 * views to onBackIvListener. unbind reverses all of this.
 */
package com.game.pay.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.CoinListLayout;
import com.youth.banner.Banner;

import widget.ui.view.NumberRunningTextView;

public class GameCoinActivity_ViewBinding implements Unbinder {
  private GameCoinActivity target;

  private View backView;

  private View needHelpView;

  private View coinBillView;

  public GameCoinActivity_ViewBinding(GameCoinActivity target) {
    // The one-argument form binds against the window's decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GameCoinActivity_ViewBinding(final GameCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the ID is missing or the
    // view has another type.
    target.coinBgIv = Utils.findRequiredViewAsType(source, R.id.id_coin_bg_iv, "field 'coinBgIv'", ImageView.class);
    target.coinNumTv = Utils.findRequiredViewAsType(source, R.id.id_game_coin_num_tv, "field 'coinNumTv'", NumberRunningTextView.class);
    target.coinListLayout = Utils.findRequiredViewAsType(source, R.id.id_coin_list_layout, "field 'coinListLayout'", CoinListLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.id_back_iv, "method 'onBackIvListener'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing one to
    // onBackIvListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIvListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_need_help_img, "method 'onBackIvListener'");
    needHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIvListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_coin_bill_img, "method 'onBackIvListener'");
    coinBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIvListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameCoinActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners stops the views and the activity from referencing each
    // other after unbind.
    target.coinBgIv = null;
    target.coinNumTv = null;
    target.coinListLayout = null;
    target.banner = null;

    backView.setOnClickListener(null);
    backView = null;
    needHelpView.setOnClickListener(null);
    needHelpView = null;
    coinBillView.setOnClickListener(null);
    coinBillView = null;
  }
}
