/*
 * Lists every ranking entry, the top three included, as a row inflated into one container. The
 * first three positions show medal icons and later positions show a number. A row whose score
 * equals the previous row's score hides both the icon and the number, so tied rows read as one
 * place. After the rows are added, adjustScrollHeight shortens the scroll view when the dialog
 * would be taller than the screen. The dialog then reports through the socket that the result was
 * shown.
 */
package com.game.ui.dialog.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.room.GameRank;
import com.game.model.user.GameUserInfo;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @Description: 游戏房间，结果弹窗对话框,有同分排名
 */
public class GameResultRankWithDrawDialogFragment extends GameResultDialog {
    @BindView(R.id.id_user_rank_container_view)
    ViewGroup userRankContainerView;

    @BindView(R.id.id_frame_container)
    FrameLayout frameContainer;
    @BindView(R.id.id_scroll_layout)
    ScrollView scrollView;
    @BindView(R.id.id_game_result_dialog_close)
    FrameLayout closeFrame;

    /**
     * A private copy made by setRanks; it is not kept across recreation.
     */
    private List<GameRank> ranks;

    private boolean isSameScore(GameRank one, GameRank two) {
        return one.score == two.score;
    }

    /**
     * Uses gone rather than invisible, so a tied row has no empty badge space.
     */
    private void hideRankBadge(TextView rankNumText, ImageView iconImg) {
        ViewVisibleUtils.setVisibleGone(rankNumText, false);
        ViewVisibleUtils.setVisibleGone(iconImg, false);
    }

    /**
     * index is the list position, not a dense place. For example, scores of 90, 90 and 70 give row
     * 0 medal 1, no badge on row 1, and medal 3 on row 2. A position of 4 or more shows its
     * number, so index 4 shows "5".
     */
    private void showRankBadge(TextView rankNumText, ImageView iconImg, int index) {
        if (index == 0) {
            ViewVisibleUtils.setVisibleGone(rankNumText, false);
            ViewVisibleUtils.setVisibleGone(iconImg, true);
            BitmapImageLoader.setResourceImage(iconImg, R.drawable.ic_gamelist_1);
        } else if (index == 1) {
            ViewVisibleUtils.setVisibleGone(rankNumText, false);
            ViewVisibleUtils.setVisibleGone(iconImg, true);
            BitmapImageLoader.setResourceImage(iconImg, R.drawable.ic_gamelist_2);
        } else if (index == 2) {
            ViewVisibleUtils.setVisibleGone(rankNumText, false);
            ViewVisibleUtils.setVisibleGone(iconImg, true);
            BitmapImageLoader.setResourceImage(iconImg, R.drawable.ic_gamelist_3);
        } else {
            ViewVisibleUtils.setVisibleGone(rankNumText, true);
            ViewVisibleUtils.setVisibleGone(iconImg, false);
            TextViewUtils.setText(rankNumText, String.valueOf(index + 1));
        }
    }

    public static GameResultRankWithDrawDialogFragment newInstance(List<GameRank> ranks) {
        GameResultRankWithDrawDialogFragment dialog = new GameResultRankWithDrawDialogFragment();
        dialog.setRanks(ranks);
        return dialog;
    }

    /**
     * 结果界面 排名界面显示 所有内容
     */
    private void adjustScrollHeight() {
        // Fires when the screen is shorter than the frame, 50 dp and the close button together.
        // The scroll view then gets the screen height minus the close button and 139 dp of fixed
        // parts (85 + 54).
        if (ResourceUtils.getScreenHeight() < frameContainer.getHeight() + ResourceUtils.dipToPx(50F) + closeFrame.getHeight()) {
            //   屏幕高度 - 关闭按钮高度 - 其余固定区域高度
            int height = ResourceUtils.getScreenHeight() - closeFrame.getHeight() - ResourceUtils.dipToPx(85F) - ResourceUtils.dipToPx(54F);

            // The cast assumes the scroll view's parent is a LinearLayout in this layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = height;
            scrollView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // ranks is not kept across recreation by the system, so the dialog closes when it is
        // missing. Every entry gets a row here, including the top three.
        if (ranks == null) {
            dismiss();
            return;
        }
        int rankSize = ranks.size();
        GameUserInfo userInfo;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < rankSize; i++) {
            GameRank rank = ranks.get(i);
            // Inflated with no parent, so the row root's own layout attributes are dropped when it
            // is added.
            View item = layoutInflater.inflate(R.layout.game_result_rank_dialog_rank_with_draw_item, null);

            TextView rankNumText = item.findViewById(R.id.id_rank_num_tv);
            ImageView rankIconImg = item.findViewById(R.id.id_rank_icon_iv);
            TextView nameText = item.findViewById(R.id.id_user_name_tv);
            TextView scoreText = item.findViewById(R.id.id_user_score_tv);
            MicoImageView avatarImg = item.findViewById(R.id.id_user_avatar_iv);

            // The i >= 1 guard keeps ranks.get(i - 1) in range for the first row, which always
            // gets its badge.
            if (i >= 1 && this.isSameScore(ranks.get(i - 1), rank)) {
                hideRankBadge(rankNumText, rankIconImg);
            } else {
                showRankBadge(rankNumText, rankIconImg, i);
            }
            TextViewUtils.setText(scoreText, String.valueOf(rank.score));

            userInfo = rank.gameUserInfo;

            if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, nameText, avatarImg)) {
                TextViewUtils.setText(nameText, userInfo.userName);
                GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.MID, avatarImg);
            }
            userRankContainerView.addView(item);
        }
        //滚动处理
        frameContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustScrollHeight();
            }
        });

        SocketManager.getInstance().sendRequest(SocketManager.GAME_RESULT_SHOWN);
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    /**
     * addAll throws on a null list; an empty list gives a dialog with no rows.
     */
    public void setRanks(List<GameRank> ranks) {
        this.ranks = new ArrayList<>();
        this.ranks.addAll(ranks);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_with_draw_dialog;
    }
}
