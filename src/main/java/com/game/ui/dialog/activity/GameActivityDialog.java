/*
 * Shows a full-screen promotion for the activity held in GameActivityCache, with a checkbox that
 * stops it from appearing again. showIfNew decides whether to show it. It passes the cached info
 * through the fragment arguments under "extendInfo", then records the show time and the id in the
 * static shownActivityId. onCreate reads the info back, and onCreateView binds the views and calls
 * initView to fill them. Tapping the cover or the button requests the store, opens the activity
 * link and closes the dialog.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.activity.GameActivityInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ActivityCheckedListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import app.game.StoreRequests;
import app.game.pref.GameActivityCache;
import app.links.LinkHandler;

import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;

public class GameActivityDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_game_activity_cover_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_activity_checkbox)
    CheckBox gameActivityCheckBox;
    @BindView(R.id.id_game_activity_go_tv)
    TextView gameActivityGoTv;

    private GameActivityInfo activityInfo;

    /**
     * Static, so all instances share it; it holds the last id showIfNew displayed, and
     * resetShownActivity sets it back to 0.
     */
    private static long shownActivityId = 0L;
    public static void resetShownActivity() {
        shownActivityId = 0L;
    }

    // Shows the dialog for a new activity, or again for the same one once its tip time has expired.
    public static GameActivityDialog showIfNew(FragmentManager fm) {
        GameActivityInfo gameActivityInfo = GameActivityCache.getActivityInfo();
        // All three must hold: cached info exists, the cache still allows the tip for this id, and
        // either the id differs from the last shown one or its tip time has expired. Example: id 5
        // was shown earlier and has not expired, so the call returns null.
        if (CheckUtils.isNotNull(gameActivityInfo)
                && GameActivityCache.shouldShowTip(gameActivityInfo.activityId)
                && (gameActivityInfo.activityId != shownActivityId || GameActivityCache.isTimeTipExpired(gameActivityInfo.activityId))) {
            GameActivityDialog gameActivityDialog = new GameActivityDialog();
            Bundle data = new Bundle();
            // The "extendInfo" key must match the key onCreate reads, or the dialog dismisses
            // itself.
            data.putSerializable("extendInfo", gameActivityInfo);
            gameActivityDialog.setArguments(data);
            gameActivityDialog.showDialog(fm);
            // The time is saved only after showing, so isTimeTipExpired measures from this display
            // on later calls.
            GameActivityCache.saveTimeTipTime(gameActivityInfo.activityId);
            shownActivityId = gameActivityInfo.activityId;

            return gameActivityDialog;
        }

        // null tells the caller that nothing was shown.
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initView(View view) {
        // activityInfo was set in onCreate, and the bound views exist because onCreateView binds
        // them before calling this.
        GamePictureLoader.loadPicWithRetry(activityInfo.imageFid, gradeIconCurrIv);
        TextViewUtils.setText(gameActivityGoTv, activityInfo.showBtnStr);
        gameActivityCheckBox.setOnCheckedChangeListener(new ActivityCheckedListener(getActivity()) {
            @Override
            protected void handleChecked(Activity activity, CompoundButton buttonView, boolean isChecked) {
                // Checking disables the tip for this id, so shouldShowTip can block showIfNew
                // later; unchecking removes that entry again.
                if (isChecked) {
                    GameActivityCache.disableTip(activityInfo.activityId);
                } else {
                    GameActivityCache.removeTip(activityInfo.activityId);
                }
            }
        });
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the info are missing, the problem is logged and the dialog closes at
        // once.
        Bundle arguments = getArguments();
        if (CheckUtils.isNotNull(arguments)) {
            activityInfo = (GameActivityInfo)arguments.getSerializable("extendInfo");
        }
        if (CheckUtils.isNull(activityInfo)) {
            GameLog.logMessage("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this, contentView);
        initView(contentView);

        return contentView;
    }

    @OnClick({R.id.id_game_activity_cover_iv, R.id.id_game_activity_go_tv, R.id.id_game_activity_close_iv})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_game_activity_cover_iv:
            case R.id.id_game_activity_go_tv:
                // The cover and the go button share this path: request the store with the current
                // language key, open the activity link, then dismiss.
                StoreRequests.requestBlackStreetStore(getLanguageKey(), false);
                LinkHandler.openLink(getActivity(), activityInfo.link);
                dismiss();
                break;
            case R.id.id_game_activity_close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_layout;
    }
}
