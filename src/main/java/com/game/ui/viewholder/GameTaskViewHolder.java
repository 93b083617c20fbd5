/*
 * Binds one GameTask into a daily task row with a reward button. The constructor attaches the
 * click listener to the reward view once. Each bind tags that view with the current task, so the
 * listener knows which task to claim. The awarded flag, the completion state and the lock flag
 * decide which of the reward icon, request indicator, reward view and progress view are visible.
 * The awarded flag alone picks gray or normal colours and the claimed or unclaimed icons.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTaskViewHolder extends BaseViewHolder2{

    @BindView(R.id.id_game_task_icon)
    ImageView gameTaskIcon;

    @BindView(R.id.id_game_task_name_tv)
    TextView gameTaskName;

    @BindView(R.id.id_game_task_exp_tv)
    TextView gameTaskExpTv;

    @BindView(R.id.id_game_task_exp_iv)
    ImageView taskExpIv;

    @BindView(R.id.id_game_task_progress_view)
    View gameTaskProgressView ;

    @BindView(R.id.id_game_task_reward_iv)
    View gameTaskRewardIv ;

    @BindView(R.id.id_game_tak_reward_pb)
    View requestPbView ;

    @BindView(R.id.id_game_task_exp_x_tv)
    TextView gameTaskExpXTv;

    @BindView(R.id.id_game_task_reward_view)
    View gameTaskRewardView;


    public GameTaskViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ViewUtil.setOnClickListener(gameTaskRewardView, listener);
    }

    public void bind (GameTask gameTask , boolean lockState) {

        // The tag is refreshed on every bind, since recycled rows reuse the same reward view for
        // different tasks.
        ViewUtil.setTag(gameTaskRewardView , gameTask , R.id.info_tag);

        TextViewUtils.setText(gameTaskName , GameUiHelper.getTaskName(gameTask.gameTaskId));
        TextViewUtils.setText(gameTaskExpTv, String.valueOf(gameTask.exp));

        // The reward icon shows when the task is already awarded or lockState is false. Only an
        // unawarded task with lockState true shows the request indicator instead.
        if (gameTask.isAwarded || !lockState) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, true);
            ViewVisibleUtils.setVisibleGone(requestPbView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        }

        // An awarded task cannot be claimed twice, so the reward view is disabled once isAwarded
        // is true.
        ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);


        // A complete task swaps the progress view for the reward view; an incomplete one shows
        // progress and hides the reward view entirely.
        if (gameTask.isComplete()) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, true);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, false);
            ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, false);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, true);
        }

        // Awarded tasks fade their exp and name text to gray, and switch both icons to their
        // claimed drawables.
        TextViewUtils.setTextColor(gameTaskExpXTv , ResourceUtils.getColor2(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskExpTv , ResourceUtils.getColor2(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskName , ResourceUtils.getColor2(!gameTask.isAwarded ? R.color.color1D212C : R.color.colorA6B0BD));
        BitmapImageLoader.setResourceImage(gameTaskIcon ,
               gameTask.isAwarded ? R.drawable.ic_task_daily_s : R.drawable.ic_task_daily);
        BitmapImageLoader.setResourceImage(taskExpIv ,
                gameTask.isAwarded ? R.drawable.ic_task_activevalue_get : R.drawable.ic_task_activevalue);
    }
}
