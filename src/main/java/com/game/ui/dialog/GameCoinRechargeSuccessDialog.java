/*
 * Shows a recharge-success dialog with the recharged coin count, created and shown through
 * showRechargeSuccess. initView reads the count from the event, or from the arguments when the
 * event is absent, then decodes the success and currency images. A click on the recharge label or
 * on the root view dismisses the dialog. The window is full width, wraps its height and is dimmed
 * at 0.8.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.FullWindowDialog;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import widget.ui.view.utils.TextViewUtils;

public class GameCoinRechargeSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.id_game_coin_num_tv)
    public TextView gameCoinTv;

    @BindView(R.id.id_recharge_success_img)
    public ImageView rechargeSuccessImg;

    @BindView(R.id.id_currency_type_img)
    public ImageView currencyTypeImg;


    protected PayCenterRechargeSuccessEvent event;

    private static final String ARG_COUNT_TEXT = "count_text";

    /**
     * event is set before showing because initView reads its count. The count is also kept in the
     * arguments so that a recreated dialog can show it.
     */
    public static GameCoinRechargeSuccessDialog showRechargeSuccess(FragmentManager fragmentManager, PayCenterRechargeSuccessEvent rechargeSuccessEvent) {
        GameCoinRechargeSuccessDialog dialog = new GameCoinRechargeSuccessDialog();
        dialog.event = rechargeSuccessEvent;
        Bundle args = new Bundle();
        // rechargeSuccessEvent must be non-null because its count is read here.
        args.putString(ARG_COUNT_TEXT, String.valueOf(rechargeSuccessEvent.getCount()));
        dialog.setArguments(args);
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // An instance recreated by the framework has a null event field, so the count comes from
        // the saved arguments.
        String countText = CheckUtils.isNotNull(event) ? String.valueOf(event.getCount())
                : getArguments().getString(ARG_COUNT_TEXT);
        TextViewUtils.setText(gameCoinTv, countText);
        BitmapImageLoader.decodeAndSetResource(rechargeSuccessImg, R.drawable.pic_recharge_successful);
        BitmapImageLoader.decodeAndSetResource(currencyTypeImg, R.drawable.ic_game_coin_16);
    }

    @OnClick({R.id.id_game_coin_recharge_tv, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_recharge_success_dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullWindowDialog(getContext()) {
            @Override
            protected void applyWindowLayout() {
                Window window = getWindow();
                // Layout changes are skipped when there is no window.
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    attributes.dimAmount = 0.8f;
                    window.setAttributes(attributes);
                }
            }
        };
    }
}
