/*
 * Shows a four-player result split into a winning pair and a losing pair, read from the ranks list
 * handed to newInstance. Entries 0 and 1 are the winners, entries 2 and 3 are the losers, and the
 * scores of entry 0 and entry 3 stand for each side. initView binds each of the four layouts
 * through bindPlayer, then closes the dialog on a timer or on a click, and closes it at once when
 * fewer than four entries exist.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.room.GameRank;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @Description: Baloot 游戏房间，结果弹窗对话框,胜利
 */
public class BalootGameResultVictoryDialogFragment extends GameResultDialog {
    @BindView(R.id.id_win_user_1_layout)
    View winUserLayout1;
    @BindView(R.id.id_win_user_2_layout)
    View winUserLayout2;
    @BindView(R.id.id_lose_user_3_layout)
    View loseUserLayout1;
    @BindView(R.id.id_lose_user_4_layout)
    View loseUserLayout2;
    @BindView(R.id.id_win_score_text)
    MicoTextView winScoreText;
    @BindView(R.id.id_lose_score_text)
    MicoTextView loseScoreText;
    /**
     * Set directly by newInstance rather than through fragment arguments, so a fragment recreated
     * by the system has it null and initView then dismisses.
     */
    private List<GameRank> ranks;

    public static BalootGameResultVictoryDialogFragment newInstance(List<GameRank> ranks) {
        BalootGameResultVictoryDialogFragment dialog = new BalootGameResultVictoryDialogFragment();
        dialog.ranks = ranks;
        return dialog;
    }

    /**
     * parentView must contain the avatar, name, exp and win-image ids. The win image is gone for
     * losers, and for winners it shows the right-to-left drawable or the English one.
     * rank.gameUserInfo is read without a null check, so each entry needs one.
     */
    private void bindPlayer(View parentView, GameRank rank, boolean isWin) {
        MicoImageView avatarImg = parentView.findViewById(R.id.id_baloot_user_avatar_img);
        TextView nameText = parentView.findViewById(R.id.id_baloot_user_name_text);
        TextView expText = parentView.findViewById(R.id.id_baloot_user_exp_text);
        ImageView winImg = parentView.findViewById(R.id.id_win_img);
        ViewVisibleUtils.setVisibleGone(winImg, isWin);
        if (isWin) {
            if (ActivityUiHelper.isRtl(getActivity())) {
                BitmapImageLoader.decodeAndSetResource(winImg, R.drawable.ic_win_a);
            } else {
                BitmapImageLoader.decodeAndSetResource(winImg, R.drawable.ic_win_en);
            }
        }

        GameAvatarLoader.loadSource(rank.gameUserInfo.userAvatar, GameImageSource.MID, avatarImg);
        TextViewUtils.setText(nameText, rank.gameUserInfo.userName);
        // The int is turned into text by appending it to an empty string, so an exp of 120 shows
        // as "120".
        TextViewUtils.setText(expText, rank.exp + "");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Indices 0 through 3 are read below, so a null list, an empty list or a list of three
        // entries dismisses before any view is bound.
        if (CheckUtils.isEmptyCollection(ranks) || ranks.size() < 4) {
            this.dismiss();
            return;
        } else {
            // Only one score per side is shown: the first winner's score for the winning side and
            // the last loser's score for the losing side.
            TextViewUtils.setText(winScoreText, ranks.get(0).score + "");
            TextViewUtils.setText(loseScoreText, ranks.get(3).score + "");
            bindPlayer(winUserLayout1, ranks.get(0), true);
            bindPlayer(winUserLayout2, ranks.get(1), true);
            bindPlayer(loseUserLayout1, ranks.get(2), false);
            bindPlayer(loseUserLayout2, ranks.get(3), false);
            // Closes itself 3000 ms after binding, unless a click on the close button or the root
            // view dismisses it first; isAdded skips the timer then.
            winUserLayout1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        dismiss();
                    }
                }
            }, 3000);
        }

    }


    /**
     * Only calls super; ranks come from newInstance, not from savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_with_baloot_dialog;
    }
}
