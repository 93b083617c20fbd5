/*
 * Asks whether to leave a recharge flow. Refusing posts RechargeNotEnoughEvent(true), sets a
 * SocketManager flag and closes the linked pay dialog. It then closes this dialog through the
 * overriding dismiss, which also finishes the activity when finishActivityOnDismiss is set.
 * Continuing, tapping the root layout or pressing back closes only this dialog through
 * super.dismiss, so the activity stays open. The back key is not handled during the first second
 * after attach.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.ui.util.event.RechargeNotEnoughEvent;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;

import org.cocos2dx.lib.CocosWindowUtils;

public class PayExitDialog extends SimpleDialogFragment {
    protected boolean finishActivityOnDismiss = false;
    protected boolean fullScreen = false;
    /**
     * Set in onAttach. The back-key handler compares the current time against it to ignore presses
     * in the first 1000 ms.
     */
    protected long attachTime;
    /**
     * Held so it can be dismissed when the user refuses, and released in onDestroy.
     */
    protected MDBasePayDialogFragment payDialog;
    protected boolean hideVirtualButtons;

    public PayExitDialog() {
    }

    /**
     * Settings are plain fields set before showDialog rather than arguments, so a recreated
     * instance starts with the defaults.
     */
    public static PayExitDialog newInstance(FragmentManager fragmentManager,
                                            boolean finishActivityOnDismiss,
                                            boolean fullScreen,
                                            MDBasePayDialogFragment payDialog, boolean hideVirtualButtons) {
        PayExitDialog dialog = new PayExitDialog();
        dialog.finishActivityOnDismiss = finishActivityOnDismiss;
        dialog.fullScreen = fullScreen;
        dialog.payDialog = payDialog;
        dialog.hideVirtualButtons = hideVirtualButtons;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachTime = System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        // The activity is finished only on this override's path. dismissOptionally(true) bypasses
        // it.
        super.dismiss();
        if (finishActivityOnDismiss) {
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recharge_exit_dialog_fragment;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.id_root_layout, R.id.id_continue_recharge, R.id.id_refuse_recharge})
    public void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.id_refuse_recharge:
                RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);
                SocketManager.getInstance().put(SocketManager.flagKey, true);
                if (CheckUtils.isNotNull(payDialog)) {
                    // The toast appears only for a StarLight payment whose notEnoughTipShown is
                    // false. The pay dialog is dismissed either way.
                    if (PaySource.StarLight == payDialog.paySource && !payDialog.notEnoughTipShown) {
                        ToastUtils.showToastRes(R.string.string_coins_not_enough);
                    }
                    payDialog.dismiss();
                }
                // Passing false routes through this class's dismiss, so the activity is also
                // finished when finishActivityOnDismiss is true.
                dismissOptionally(false);
                break;
            case R.id.id_root_layout:
            case R.id.id_continue_recharge:
                // Passing true calls the base dismiss, which leaves the activity open whatever
                // finishActivityOnDismiss is.
                dismissOptionally(true);
                break;

        }
    }

    private void dismissOptionally(boolean dismissDefault) {
        if (dismissDefault) {
            super.dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            //no title bar, full screen window
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // When requested, the virtual buttons are hidden on the dialog's window before the content
        // is inflated.
        if (hideVirtualButtons) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        //back presses within a second of attaching are not handled
                        long time = System.currentTimeMillis();
                        // For example, with attach at time t, a back press at t+800 ms returns
                        // false and leaves the key to default handling. A press at t+1500 ms
                        // closes the dialog through super.dismiss and is consumed.
                        if (time - attachTime > 1000) {
                            dismissOptionally(true);
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });

        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pay dialog reference so this fragment no longer holds it after destruction.
        payDialog = null;
    }
}
