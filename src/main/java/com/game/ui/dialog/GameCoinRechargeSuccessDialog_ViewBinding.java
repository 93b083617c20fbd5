/*
 * Connects a GameCoinRechargeSuccessDialog to its layout. The constructor looks up the count text
 * and two images, then gives the recharge label and the root view debounced click listeners that
 * both call onViewClick. unbind clears the dialog fields and both listeners and drops the
 * references.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameCoinRechargeSuccessDialog_ViewBinding implements Unbinder {
    private GameCoinRechargeSuccessDialog target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View rechargeTv;
    private View rootView;

    public GameCoinRechargeSuccessDialog_ViewBinding(final GameCoinRechargeSuccessDialog target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or has another type, naming the field in the
        // message.
        target.gameCoinTv = Utils.findRequiredViewAsType(source, R.id.id_game_coin_num_tv, "field 'gameCoinTv'", TextView.class);
        target.rechargeSuccessImg = Utils.findRequiredViewAsType(source, R.id.id_recharge_success_img, "field 'rechargeSuccessImg'", ImageView.class);
        target.currencyTypeImg = Utils.findRequiredViewAsType(source, R.id.id_currency_type_img, "field 'currencyTypeImg'", ImageView.class);
        View view;
        rechargeTv = view = Utils.findRequiredView(source, R.id.id_game_coin_recharge_tv, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        rootView = view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        GameCoinRechargeSuccessDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameCoinTv = null;
        target.rechargeSuccessImg = null;
        target.currencyTypeImg = null;

        View view;
        view = this.rechargeTv;
        view.setOnClickListener(null);
        this.rechargeTv = null;
        view = this.rootView;
        view.setOnClickListener(null);
        this.rootView = null;
    }
}
