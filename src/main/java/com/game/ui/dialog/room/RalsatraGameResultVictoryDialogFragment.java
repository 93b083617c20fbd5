/*
 * Shows a ranking in a vertical RecyclerView through RalsatraGameRankAdapter. initView must create
 * the adapter before refreshRanks runs. refreshRanks gives each entry a dense place number where
 * consecutive equal scores share one. The title image is chosen by layout direction, and a light
 * image is spun. A click on the close button or the root view dismisses the dialog.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameRank;
import com.game.ui.adapter.RalsatraGameRankAdapter;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 加农游戏房间，结果弹窗对话框
 * 包含排行的情况
 */
public class RalsatraGameResultVictoryDialogFragment extends GameResultDialog {
    @BindView(R.id.id_title_img)
    ImageView titleImg;
    @BindView(R.id.id_light_img)
    ImageView lightImg;
    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerView;
    /**
     * Held by reference from newInstance, not copied or kept across recreation. When null or
     * empty, refreshRanks leaves the adapter untouched.
     */
    private List<GameRank> ranks;
    private RalsatraGameRankAdapter adapter;

    public static RalsatraGameResultVictoryDialogFragment newInstance(List<GameRank> ranks) {
        RalsatraGameResultVictoryDialogFragment dialog = new RalsatraGameResultVictoryDialogFragment();
        dialog.ranks = ranks;
        return dialog;
    }

    /**
     * Writes ranking into the GameRank objects themselves, so the caller's entries change too.
     * Places are dense: scores of 80, 80, 60 and 50 get places 1, 1, 2 and 3. The comparison is
     * only with the previous entry, so the list is expected in score order.
     */
    private void refreshRanks() {
        List<GameRank> datas = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(ranks)) {
            int rankNum = 1;
            for (int i = 0; i < ranks.size(); i++) {
                GameRank rank = ranks.get(i);
                if (i > 0 && rank.score != ranks.get(i - 1).score) {
                    rankNum = rankNum + 1;
                }
                rank.ranking = rankNum;
                datas.add(rank);
            }
            adapter.updateDatas(datas);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Created first because refreshRanks passes the data to it.
        adapter = new RalsatraGameRankAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refreshRanks();
        if (ActivityUiHelper.isRtl(getActivity())) {
            BitmapImageLoader.setResourceImage(titleImg, R.drawable.challenge_success_ar);
        } else {
            BitmapImageLoader.setResourceImage(titleImg, R.drawable.challenge_success_en);
        }
        ViewAnimHelper.spin(lightImg, 3000);
    }

    /**
     * Only calls super; ranks come from newInstance.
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
        return R.layout.game_result_rank_with_ralsatra_dialog;
    }
}
