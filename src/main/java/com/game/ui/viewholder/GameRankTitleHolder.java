/*
 * Binds one game-grade record into a header row: it looks up the game's name and logo, shows the
 * grade label and title icon, and draws a horizontal progress bar toward the next level. The
 * constructor computes the bar's full width once from the screen width and picks the bar
 * background by layout direction. bindGrade then sizes the bar from the score ratio and shifts the
 * score label so its centre sits over the bar's end without leaving the track.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import logging2.GameLog;
import gameinfo.GameInfoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRankTitleHolder extends BaseViewHolder2 {

    @BindView(R.id.id_user_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_user_game_grade_icon_iv)
    MicoImageView gameGradeIconIv;
    @BindView(R.id.id_profile_level_full_view)
    View levelFullView;
    @BindView(R.id.id_profile_level_progress_view)
    View levelProgressView;
    @BindView(R.id.id_profile_level_num_tv)
    TextView levelScoreTv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_grade_tv)
    TextView gameGradeTv;

    /**
     * Full track width in pixels: screen width minus 120dp. A full bar uses it, and it also caps
     * the score label's offset.
     */
    private float progressMaxWidth;

    public GameRankTitleHolder(View container) {
        super(container);
        // Example: a 1080px-wide screen at density 3 gives 1080 - 360 = 720px.
        progressMaxWidth = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(120.0F);
        // Right-to-left layouts get a separate drawable, so the background is chosen here by
        // layout direction.
        BitmapImageLoader.setBackgroundResourceSafely(levelProgressView, ActivityUiHelper.isRtl(container.getContext()) ? R.drawable.bg_game_user_level_progress_ar : R.drawable.bg_game_user_level_progress);
    }

    /**
     * gameGrade must be non-null, because its fields are read before any check.
     */
    public void bindGrade(GameGrade gameGrade) {
        //获取gameInfo,并绑定数据
        GameInfo gameInfo = GameInfoManager.getGameInfo(gameGrade.gameId);
        // When the game is unknown, the name and grade text are cleared and the logo is hidden.
        if (CheckUtils.isNotNull(gameInfo)) {
            TextViewUtils.setText(gameNameTv, gameInfo.getGameName());
            // The label is the localized prefix, a space, then the number, e.g. prefix plus " 7"
            // for grade 7.
            TextViewUtils.setText(gameGradeTv, ResourceUtils.getString2(R.string.string_game_grade_lv) + " " + String.valueOf(gameGrade.grade));
            gameIconIv.setVisibility(View.VISIBLE);
            GamePictureLoader.loadPicPresetA(gameInfo.getGameLogo(), gameIconIv);
        } else {
            TextViewUtils.setText(gameNameTv, "");
            TextViewUtils.setText(gameGradeTv, "");
            gameIconIv.setVisibility(View.INVISIBLE);
        }
        // The title icon is loaded from gameTitle whether or not the game info was found.
        GamePictureLoader.loadPicWithRetry(gameGrade.gameTitle, gameGradeIconIv);

        try {
            // At or past the maximum grade, the score label is hidden and the bar is stretched to
            // the whole track.
            if (gameGrade.grade >= gameGrade.maxGrade) {
                ViewVisibleUtils.setVisibleGone(levelScoreTv, false);
                try {
                    ViewVisibleUtils.setVisibleGone(levelProgressView, true);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) levelProgressView.getLayoutParams();
                    layoutParams.width = (int) progressMaxWidth;
                    levelProgressView.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else {
                if (ActivityUiHelper.isRtl(levelScoreTv.getContext())) {
                    // In right-to-left layouts the two numbers swap places, e.g. score 30 of 100
                    // shows "100/30" instead of "30/100".
                    TextViewUtils.setText(levelScoreTv, gameGrade.nextLevelScore + "/" + gameGrade.score);
                } else {
                    TextViewUtils.setText(levelScoreTv, gameGrade.score + "/" + gameGrade.nextLevelScore);
                }
                try {
                    int margin = 0;
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) levelScoreTv.getLayoutParams();
                    int mWidth = ViewUtil.getMeasuredWidth(levelScoreTv);
                    // 1.0f forces float division: score 30 of 100 gives 0.3, so a 720px track
                    // gives a 216px fill.
                    float progress = 1.0f * gameGrade.score / gameGrade.nextLevelScore;
                    float fWidth = progress * progressMaxWidth;
                    // This is the label's left edge when it is centred on the bar end. mWidth / 2
                    // is integer division: a 100px label gives 216 - 50 = 166.
                    int ltWidth = (int) (fWidth - mWidth / 2);
                    // A negative edge leaves the margin at 0, pinning the label to the track
                    // start. An edge that would push the label past the track end is clamped: a
                    // 700px fill with a 100px label gives 650, and 650 + 100 > 720, so the margin
                    // becomes 620.
                    if (ltWidth >= 0) {
                        if (ltWidth + mWidth > progressMaxWidth) {
                            margin = (int) (progressMaxWidth - mWidth);
                        } else {
                            margin = ltWidth;
                        }
                    }

                    // The same offset becomes a right margin in right-to-left layouts, so it is
                    // measured from the start edge in either direction.
                    if (ActivityUiHelper.isRtl(levelScoreTv.getContext())) {
                        layoutParams.rightMargin = margin;
                    } else {
                        layoutParams.leftMargin = margin;
                    }

                    levelScoreTv.setLayoutParams(layoutParams);

                    ViewVisibleUtils.setVisibleGone(levelScoreTv, true);
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) levelProgressView.getLayoutParams();
                    // The bar width is the truncated fill, 216px in the example above.
                    layoutParams1.width = (int) fWidth;
                    levelProgressView.setLayoutParams(layoutParams1);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }
        } catch (Throwable e) {
            // The inner catches log layout failures through GameLog; anything else thrown in this
            // block is logged here through TopLog, so binding never throws from this section.
            TopLog.logThrowable(e);
        }
    }

}
