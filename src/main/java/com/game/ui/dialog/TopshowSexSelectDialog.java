/*
 * Shows a full-screen picker where the user sets a top-show gender. Tapping either frame disables
 * both frames, shows the spinner under the tapped one and sends modifyTopShowSex tagged with this
 * dialog's language key. The reply arrives on the Otto bus. The handler drops replies from other
 * senders, restores the controls and, on success, closes the dialog, stores the sex code and posts
 * a StateChangeEvent that carries needNotify. Because the back key is consumed, a successful
 * choice is the only way out.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.model.vo.user.Gender;
import com.squareup.otto.Subscribe;

import app.game.TopShowApi;

import bus.event.StateChangeEvent;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopshowSexSelectDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_top_show_gendar_sex_tv)
    TextView topShowGendarTv;
    @BindView(R.id.id_boy_frame)
    FrameLayout boyFrame;
    @BindView(R.id.id_boy_progress)
    ProgressBar boyProgress;
    @BindView(R.id.id_girl_frame)
    FrameLayout girlFrame;
    @BindView(R.id.id_girl_progress)
    ProgressBar girlProgress;

    /**
     * isDrawMode only selects which description string initView shows.
     */
    public boolean isDrawMode = false;

    /**
     * needNotify is not read here except to pass it to StateChangeEvent.post after a successful
     * change.
     */
    public boolean needNotify;

    public static TopshowSexSelectDialog newInstance(FragmentManager fragmentManager, boolean isDrawMode, boolean needNotify) {
        TopshowSexSelectDialog dialog = new TopshowSexSelectDialog();
        dialog.isDrawMode = isDrawMode;
        dialog.needNotify = needNotify;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View rootView) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Draw mode shows string_game_draw_sex_select_desc; otherwise the dialog shows
        // string_select_sex_tips_2.
        TextViewUtils.setText(topShowGendarTv, isDrawMode ? R.string.string_game_draw_sex_select_desc : R.string.string_select_sex_tips_2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topshow_sex_select;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.id_boy_frame, R.id.id_girl_frame})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_boy_frame:
                // Both frames are disabled before the request is sent, so a second tap cannot
                // start another request while the first is pending. Only the tapped side's
                // progress bar is shown.
                ViewUtil.setEnabled(boyFrame, false);
                ViewUtil.setEnabled(girlFrame, false);
                ViewVisibleUtils.setVisibleGone(boyProgress, true);
                ViewVisibleUtils.setVisibleGone(girlProgress, false);
                TopShowApi.modifyTopShowSex(getLanguageKey(), Gender.Male.value());
                break;
            case R.id.id_girl_frame:
                ViewUtil.setEnabled(boyFrame, false);
                ViewUtil.setEnabled(girlFrame, false);
                ViewVisibleUtils.setVisibleGone(boyProgress, false);
                ViewVisibleUtils.setVisibleGone(girlProgress, true);
                TopShowApi.modifyTopShowSex(getLanguageKey(), Gender.Female.value());
                break;
        }
    }

    @Subscribe
    public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
        // getLanguageKey is the sender tag given to modifyTopShowSex, so results of requests made
        // by other screens are ignored here.
        if (!result.isSenderEqualTo(getLanguageKey())) {
            return;
        }
        // Frames are re-enabled and spinners hidden on success and on failure alike, so after a
        // failed request the user can pick again.
        boyFrame.setEnabled(true);
        girlFrame.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(boyProgress, false);
        ViewVisibleUtils.setVisibleGone(girlProgress, false);
        //设置成功
        if (result.flag) {
            // On success the dialog is dismissed first, then the returned sexCode is saved locally
            // and broadcast with needNotify.
            dismiss();
            MeExtendHelper.setTopshowSex(result.sexCode);
            StateChangeEvent.post(result.sexCode, needNotify);
        }
    }
}
