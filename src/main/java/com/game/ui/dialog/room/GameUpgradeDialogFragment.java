/*
 * Shows a full-screen grade-up result with a title icon, the grade number and, when titleRank is
 * above 0, a rank line whose number is purple, bold and 24dp, with a purple '#'. newInstance
 * stores the GameUpgradeInfo in the arguments under "extendInfo" and preloads a sound. onCreate
 * reads the info back and dismisses when it is missing. initView fills the views and posts
 * GAME_UPGRADE_SHOW to the socket manager. dismiss posts GAME_UPGRADE_DISMISS and releases the
 * sound. The back key and a tap on the result view both dismiss.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameUpgradeInfo;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseFullscreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUpgradeDialogFragment extends BaseFullscreenDialogFragment {
    @BindView(R.id.id_grade_icon_curr_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_grade_tv)
    TextView gradeTv;
    @BindView(R.id.id_game_grade_rank_tv)
    TextView gradeRankTv;
    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    /**
     * Restored from the arguments Bundle in onCreate, not set directly by newInstance.
     */
    private GameUpgradeInfo gameUpgradeInfo;
    /**
     * Created only in newInstance. dismiss releases it and sets it to null, so a second dismiss
     * skips the release.
     */
    private SoundPlayer soundPlayer;

    /**
     * Handle returned by loadResource; dismiss passes it back to stopAndRelease.
     */
    private int soundId;

    public static GameUpgradeDialogFragment newInstance(GameUpgradeInfo gameUpgradeInfo) {
        GameUpgradeDialogFragment fragment = new GameUpgradeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extendInfo", gameUpgradeInfo);
        fragment.soundPlayer = new SoundPlayer();
        if (CheckUtils.isNotNull(fragment.soundPlayer)) {
            fragment.soundId = fragment.soundPlayer.loadResource(R.raw.game_rank_result, 1);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dismiss() {
        // The dismiss event is posted before the fragment is dismissed and the sound is released.
        SocketManager.getInstance().post(SocketManager.GAME_UPGRADE_DISMISS);
        super.dismiss();
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_grade_up_dialog_layout;
    }

    @Override
    public void initView(View view) {
        // A back press during a fast-click window returns false, leaving the key to default
        // handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isFastClick()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Relies on gameUpgradeInfo being non-null; onCreate dismisses when it is null.
        GamePictureLoader.loadPicWithRetry(gameUpgradeInfo.titleIcon, gradeIconCurrIv);
        TextViewUtils.setText(gradeTv, String.valueOf(gameUpgradeInfo.grade));
        if (gameUpgradeInfo.titleRank > 0) {
            try {
                String gradeName = GameGradeViewUtils.getMedalName(gameUpgradeInfo.grade);
                String rankNumber = String.valueOf(gameUpgradeInfo.titleRank);
                String rankString = ResourceUtils.getFormattedString(R.string.string_game_grade_up_rank, rankNumber, gradeName);
                // The spans cover the first '#' and the first occurrence of the rank digits; for a
                // formatted text like "Rank #12", '#' is at 5 and the number spans 6..8. If either
                // is absent, indexOf gives -1, setSpan throws, the catch logs it, and the line is
                // not made visible.
                int startPoundSignIndex = rankString.indexOf("#");
                int startNumberIndex = rankString.indexOf(rankNumber);
                int endNumberIndex = startNumberIndex + rankNumber.length();
                SpannableString spannableString = new SpannableString(rankString);
                ForegroundColorSpan purpleSpan = new ForegroundColorSpan(Color.parseColor("#6F41DA"));
                spannableString.setSpan(purpleSpan, startNumberIndex, endNumberIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6F41DA")), startPoundSignIndex, startPoundSignIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startNumberIndex, endNumberIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With dip set to true, the size 24 is in density-independent pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(24, true), startNumberIndex, endNumberIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(gradeRankTv, spannableString);
                ViewVisibleUtils.setVisibleGone(gradeRankTv, true);
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(gradeRankTv, false);
        }
        // Posted after the views are filled.
        SocketManager.getInstance().post(SocketManager.GAME_UPGRADE_SHOW);
    }

    @OnClick(R.id.id_game_result_view)
    public void onViewClick() {
        dismiss();
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    /**
     * Arguments are read here so that initView has the info; a missing Bundle or entry ends in
     * dismiss.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            gameUpgradeInfo = (GameUpgradeInfo) bundle.getSerializable("extendInfo");
        }
        if (CheckUtils.isNull(gameUpgradeInfo)) {
            GameLog.logMessage("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }
}
