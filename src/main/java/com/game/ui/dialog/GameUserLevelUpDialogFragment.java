/*
 * Full-screen dialog announcing a user's new level. newInstance puts the GameTaskUserLevelInfo in
 * the arguments under "extendInfo", and onCreate reads it back, logging and dismissing if it is
 * missing. onCreateView inflates the layout from getLayoutId, binds the views and lets initView
 * write currentLevel into the level text. Clicking the single bound view closes the dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.task.GameTaskUserLevelInfo;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import logging2.GameLog;

import base.common.utils.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameUserLevelUpDialogFragment extends FullScreenDialogFragment {


    public static GameUserLevelUpDialogFragment newInstance(GameTaskUserLevelInfo levelInfo) {
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments, so unlike plain fields it is restored when the
        // system recreates the fragment.
        args.putSerializable("extendInfo", levelInfo);
        GameUserLevelUpDialogFragment fragment = new GameUserLevelUpDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private GameTaskUserLevelInfo levelInfo;

    @BindView(R.id.id_game_user_level_tv)
    TextView levelTv;
    @BindView(R.id.id_game_user_level_tip_tv)
    TextView levelTipTv;

    @Override
    public void initView(View rootView) {
        // The level number is shown as plain digits, with no formatting or prefix.
        String content = String.valueOf(levelInfo.currentLevel);
        TextViewUtils.setText(levelTv, content);
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle ary = getArguments();
        if (CheckUtils.isNotNull(ary)) {
            levelInfo = (GameTaskUserLevelInfo) ary.getSerializable("extendInfo");
        }
        // A missing Bundle or a missing entry both leave levelInfo null, which is logged before
        // dismissing.
        if (CheckUtils.isNull(levelInfo)) {
            GameLog.logMessage("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    /**
     * The one bound view only closes the dialog and reports nothing back.
     */
    @OnClick(2131362636)
    public void onViewClick() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_user_level_up_dialog_layout;
    }

}
