/*
 * Offers two ways to recover a password and reports the choice by posting a FlagPairEvent after
 * closing. The first flag is set for the phone-number path and the second for the Facebook path. A
 * tap on the root layout closes without posting, and the back key is routed through
 * dismissWithParent to the superclass dismiss.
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

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import bus.event.FlagPairEvent;

import logging2.GameLog;

public class RetrievePasswordDialog extends SimpleDialogFragment {
    /**
     * Stays false unless a subclass or caller changes it; when true, onCreateView removes the
     * title and sets window flags before inflating.
     */
    protected boolean fullScreen = false;

    public static RetrievePasswordDialog showRetrievePassword(FragmentManager fm) {
        RetrievePasswordDialog fragment = new RetrievePasswordDialog();
        fragment.showDialog(fm);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.retrieve_password_dialog;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.id_retrieve_by_fb, R.id.id_retrieve_by_phonenumber, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_retrieve_by_fb:
                GameLog.logDebug("resetpwd 点击facebook");
                // Dismissed before the event is posted, so listeners react while this dialog is
                // already closing.
                dismiss();
                FlagPairEvent.post(false, true);
                break;
            case R.id.id_retrieve_by_phonenumber:
                GameLog.logDebug("resetpwd 点击phonenumber");
                dismiss();
                FlagPairEvent.post(true, false);
                break;
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * true calls the superclass dismiss directly, skipping this class's override; false goes
     * through the override.
     */
    private void dismissWithParent(boolean withParent) {
        if (withParent)
            super.dismiss();
        else
            dismiss();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(1024, 1024);
        }

        // Consumes every back key event so the default back handling never runs; the dialog closes
        // through dismissWithParent instead.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dia, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithParent(true);
                    return true;
                }
                return false;
            }
        });
        // Inflates and binds here itself and then calls initView, so the click bindings above
        // attach to this view.
        View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        initView(v);
        return v;
    }
}
