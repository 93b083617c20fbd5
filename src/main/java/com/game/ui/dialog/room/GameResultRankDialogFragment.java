/*
 * Shows a game's ranking with the first three entries in fixed slots and every later entry as a
 * row inflated into a container. The container and its top divider appear only when there are more
 * than three entries. For the Draw game type, a row whose score equals the previous entry's score
 * hides its rank number. After the first layout pass, adjustScrollHeight shortens the scroll view
 * when the whole dialog would be taller than the screen. The dialog then reports through the
 * socket that the result was shown, and a click on the close button or the root view dismisses it.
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
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @Description: 游戏房间，结果弹窗对话框
 * 包含排行的情况
 */
public class GameResultRankDialogFragment extends GameResultDialog {
    @BindView(R.id.id_rank_top_bottom_view)
    View topRankBottomView;

    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;

    @BindView(R.id.id_user_avatar_rank_1_iv)
    MicoImageView userAvatar1Iv;
    @BindView(R.id.id_user_name_rank_1_tv)
    TextView userName1Tv;
    @BindView(R.id.id_user_score_rank_1_tv)
    TextView userScore1Tv;

    @BindView(R.id.id_user_avatar_rank_2_iv)
    MicoImageView userAvatar2Iv;
    @BindView(R.id.id_user_name_rank_2_tv)
    TextView userName2Tv;
    @BindView(R.id.id_user_score_rank_2_tv)
    TextView userScore2Tv;

    @BindView(R.id.id_user_avatar_rank_3_iv)
    MicoImageView userAvatar3Iv;
    @BindView(R.id.id_user_name_rank_3_tv)
    TextView userName3Tv;
    @BindView(R.id.id_user_score_rank_3_tv)
    TextView userScore3Tv;

    @BindView(R.id.id_user_rank_container_view)
    ViewGroup userRankContainerView;

    @BindView(R.id.id_root_view)
    LinearLayout rootView;
    @BindView(R.id.id_frame_container)
    FrameLayout frameContainer;
    @BindView(R.id.id_scroll_layout)
    ScrollView scrollLayout;
    @BindView(R.id.id_game_result_dialog_close)
    FrameLayout cancelFrame;

    /**
     * Decides whether tied rows hide their rank number. It is not kept across recreation, but
     * ranks is null in that case too, so initView dismisses first.
     */
    private GameType gameType;

    /**
     * Holds a private copy made by setRanks, so later changes to the caller's list do not alter
     * what is shown.
     */
    private List<GameRank> ranks;

    /**
     * Used only for rows from index 3 on, to hide the rank number of an entry that ties with the
     * one before it.
     */
    private boolean isSameScore(GameRank one, GameRank two) {
        return one.score == two.score;
    }

    /**
     * Both values are kept only in fields, not in arguments.
     */
    public static GameResultRankDialogFragment newInstance(List<GameRank> ranks, GameType gameType) {
        GameResultRankDialogFragment dialog = new GameResultRankDialogFragment();
        dialog.setRanks(ranks);
        dialog.setGameType(gameType);
        return dialog;
    }

    /**
     * 结果界面 排名界面显示 所有内容
     */
    private void adjustScrollHeight() {
        // Runs only when the screen is shorter than the frame, the close button and 50 dp
        // together. In that case the scroll view gets the screen height minus the close button and
        // fixed parts adding up to 331 dp (16+32+25+246+10+2). For example, with a 120 px close
        // button, the height is the screen height minus 120 px minus what 331 dp comes to in
        // pixels.
        if (ResourceUtils.getScreenHeight() < frameContainer.getHeight() + cancelFrame.getHeight() + ResourceUtils.dipToPx(50F)) {
            // 屏幕高度 - 关闭高度 - 其余固定区域高度
            int height = ResourceUtils.getScreenHeight() - cancelFrame.getHeight() - ResourceUtils.dipToPx(16F) - ResourceUtils.dipToPx(32F) - ResourceUtils.dipToPx(25F) - ResourceUtils.dipToPx(246F) - ResourceUtils.dipToPx(10F) - ResourceUtils.dipToPx(2F);

            // The cast assumes the scroll view's parent in this layout is a LinearLayout; any
            // other parent would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollLayout.getLayoutParams();
            layoutParams.height = height;
            scrollLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (ranks == null) {
            // Recreated by the system without its ranks, so there is nothing to show.
            dismiss();
            return;
        }
        // Posted so the heights are read on a later turn of the main thread, when the views have
        // usually been laid out; read at once, getHeight would return 0 and the check would fail.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                adjustScrollHeight();
            }
        });
        //init animation
        BitmapImageLoader.setResourceImage(dialogLightIv, R.drawable.bg_dialog_light);
        ViewAnimHelper.spinForever(dialogLightIv);

        GameUserInfo userInfo;
        //rank 1
        int rankSize = ranks.size();
        // Each top slot is filled only when the list is long enough, and unfilled slots keep the
        // layout's defaults. The score is set whatever the helper returns, while the avatar and
        // name load only when it returns true.
        if (rankSize >= 1) {
            GameRank rank = ranks.get(0);
            userInfo = rank.gameUserInfo;
            if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, userName1Tv, userAvatar1Iv)) {
                GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.MID, userAvatar1Iv);
                TextViewUtils.setText(userName1Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore1Tv, String.valueOf(rank.score));
        }


        //rank 2
        if (rankSize >= 2) {
            GameRank rank = ranks.get(1);
            userInfo = rank.gameUserInfo;
            if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, userName2Tv, userAvatar2Iv)) {
                GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.MID, userAvatar2Iv);
                TextViewUtils.setText(userName2Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore2Tv, String.valueOf(rank.score));
        }

        //rank 3
        if (rankSize >= 3) {
            GameRank rank = ranks.get(2);
            userInfo = rank.gameUserInfo;
            if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, userName3Tv, userAvatar3Iv)) {
                GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.MID, userAvatar3Iv);
                TextViewUtils.setText(userName3Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore3Tv, String.valueOf(rank.score));
        }

        //whether showing rank 4 player
        ViewVisibleUtils.setVisibleGone(topRankBottomView, rankSize > 3);
        // Both the divider and the container are gone for three or fewer entries, so no empty area
        // shows below the top three.
        ViewVisibleUtils.setVisibleGone(userRankContainerView, rankSize > 3);


        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (rankSize > 3) {
            // Rows start at index 3, and the number shown is i + 1, so index 3 shows "4".
            for (int i = 3; i < rankSize; i++) {
                GameRank rank = ranks.get(i);
                // Inflated with no parent, so the row root's layout attributes are not applied;
                // addView then gives it default layout params.
                View item = layoutInflater.inflate(R.layout.game_result_rank_dialog_rank_item, null);

                TextView rankNumText = item.findViewById(R.id.id_rank_num_tv);
                TextView nameText = item.findViewById(R.id.id_user_name_tv);
                TextView scoreText = item.findViewById(R.id.id_user_score_tv);
                MicoImageView avatarImg = item.findViewById(R.id.id_user_avatar_iv);

                TextViewUtils.setText(rankNumText, String.valueOf(i + 1));
                TextViewUtils.setText(scoreText, String.valueOf(rank.score));

                // Made invisible rather than gone, so the name and score keep their column. For
                // example, with Draw scores of 50, 50 and 40 at indices 2, 3 and 4, the row for
                // index 3 hides "4" and the row for index 4 shows "5". For other game types every
                // row shows its number.
                if (GameType.Draw == gameType) {
                    if (this.isSameScore(rank, ranks.get(i - 1))) {
                        ViewVisibleUtils.setVisibleInVisible(rankNumText, false);
                    } else {
                        ViewVisibleUtils.setVisibleInVisible(rankNumText, true);
                    }
                } else {
                    ViewVisibleUtils.setVisibleInVisible(rankNumText, true);
                }

                userInfo = rank.gameUserInfo;
                if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, nameText, avatarImg)) {
                    TextViewUtils.setText(nameText, userInfo.userName);
                    GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.MID, avatarImg);
                }
                userRankContainerView.addView(item);
            }
        }

        // Sent after every row has been added.
        SocketManager.getInstance().sendRequest(SocketManager.GAME_RESULT_SHOWN);
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    /**
     * addAll throws NullPointerException on a null list, so callers must pass a list, even an
     * empty one.
     */
    public void setRanks(List<GameRank> ranks) {
        this.ranks = new ArrayList<>();
        this.ranks.addAll(ranks);
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_dialog;
    }

}
