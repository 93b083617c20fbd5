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

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class NoBindTipsDialog extends SimpleDialogFragment {
    /**
     * When true, onCreateView requests a window with no title and with the full-screen flag. It is
     * false by default.
     */
    protected boolean fullScreen = false;

    public NoBindTipsDialog() {
    }

    public static NoBindTipsDialog newInstance(FragmentManager fragmentManager) {
        NoBindTipsDialog dialog = new NoBindTipsDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_bind_tips_dialog;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.id_i_know, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_i_know:
                dismiss();
                break;

        }
    }

    /**
     * Passing true calls the base class dismiss directly and skips any override in this class.
     * Passing false goes through the override.
     */
    private void dismissOptionally(boolean dismissDefault) {
        if (dismissDefault) {
            super.dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the window's content is set, so it happens here, before
        // inflation.
        if (fullScreen) {
            //no title bar, full screen window
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    // The back key is consumed by returning true and closes the dialog. Every
                    // other key returns false, so default handling continues.
                    case KeyEvent.KEYCODE_BACK:
                        dismissOptionally(true);
                        return true;
                    default:
                        return false;
                }
            }
        });

        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound before initView, so the bound fields are already set when it runs.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
