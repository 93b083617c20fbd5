/*
 * Tells the user the game friends limit has been reached. showLimitDialog creates the dialog,
 * stores the limit and shows it. Any throwable is logged, so the caller gets null only when
 * construction failed. initView puts the limit into a formatted string. The limit is saved with
 * the instance state and restored in onCreate, so a recreated dialog shows the same number.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import widget.ui.view.utils.TextViewUtils;

/**
 * @Description 游戏好友上限弹窗
 */
public class GameFriendsCountLimitDialog extends SimpleDialogFragment {


    protected int limit;

    @BindView(R.id.id_game_friends_limit_desc_tv)
    TextView limitDescTv;

    public static GameFriendsCountLimitDialog showLimitDialog(FragmentManager fragmentManager, int limit) {
        GameFriendsCountLimitDialog dialog = null;
        try {
            dialog = new GameFriendsCountLimitDialog();
            dialog.limit = limit;
            dialog.showDialog(fragmentManager);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return dialog;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(limitDescTv, ResourceUtils.getFormattedString(R.string.string_game_friends_limit, String.valueOf(limit)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is missing.
            limit = savedInstanceState.getInt("game_friends_limit", limit);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("game_friends_limit", limit);
    }

    @OnClick({R.id.id_game_ok_tv, R.id.id_root_view})
    public void onViewClick(View view) {
        // The OK text and the root view both just dismiss.
        switch (view.getId()) {
            case R.id.id_game_ok_tv:
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_dialog_friends_count_limit_layout;
    }
}
