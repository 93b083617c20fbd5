/*
 * Final confirm step for cloning an account. The arguments carry a CloneUserRsp under "flag" and a
 * uid, and the screen shows that user's avatar, name, ID and friend count. Tapping confirm sends a
 * start request tagged with this page. A successful matching result sets cloneStarted and swaps to
 * the progress layout. After that, CloneProgressEvent updates for the same uid resize the progress
 * bar and percentage, and the result dialog opens once current equals total.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.game.BuddyCloneRequests;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.sockethandler.CloneUserStartHandler;
import com.game.ui.dialog.CloneResultDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.squareup.otto.Subscribe;

import event.CloneProgressEvent;
import ui.lazy.LazyFragment;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 确认分身界面
 */
public class CloneConfirmFragment extends LazyFragment {

    @BindView(R.id.id_friend_num_tv)
    TextView friendNumTv;
    @BindView(R.id.id_id_tv)
    TextView userIdTv;
    @BindView(R.id.id_confirm_clone)
    View confirmClone;
    @BindView(R.id.id_clone_progress)
    View cloneProgressLayout;
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_confirm)
    TextView confirmTv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_progress_frame)
    FrameLayout progressFrame;
    @BindView(R.id.id_progress_tv)
    TextView progressTv;
    @BindView(R.id.id_progress_view)
    View cloneProgressView;

    private long uid;
    private CloneUserRsp cloneUser;
    /**
     * Chooses which layout refreshCloneState shows. It is set only by a successful start result
     * and is never reset here.
     */
    private boolean cloneStarted;

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        refreshCloneState();
    }

    /**
     * Arguments are read again on every call, so uid and cloneUser always reflect the bundle that
     * pushFragment set.
     */
    private void refreshCloneState() {
        if (CheckUtils.isNotNull(getArguments())) {
            cloneUser = (CloneUserRsp) getArguments().getSerializable("flag");
            uid = getArguments().getLong("uid");
        }

        if (cloneStarted) {
            //克隆中
            ViewVisibleUtils.setVisibleGone(confirmClone, false);
            ViewVisibleUtils.setVisibleGone(cloneProgressLayout, true);
        } else {
            //确认分身
            ViewVisibleUtils.setVisibleGone(confirmClone, true);
            ViewVisibleUtils.setVisibleGone(cloneProgressLayout, false);
            if (CheckUtils.isNotNull(cloneUser)) {
                GameAvatarLoader.loadSource(cloneUser.cloneUserAvatar, GameImageSource.MID, avatarImg);
                TextViewUtils.setText(nameText, cloneUser.cloneUserName);
                TextViewUtils.setText(userIdTv, ResourceUtils.getFormattedString(R.string.string_id_1, cloneUser.cloneUserId + ""));
                TextViewUtils.setText(friendNumTv, ResourceUtils.getFormattedString(R.string.string_friends_1, cloneUser.cloneUserFriendsCount + ""));
            }
        }
    }

    @Subscribe
    public void onCloneProgress(CloneProgressEvent repsProgress) {
        // Progress only applies to the same uid, and only while the progress layout is showing.
        // Any other event hides the progress bar.
        if (repsProgress.uid == uid && confirmClone.getVisibility() == View.GONE && cloneProgressLayout.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(progressFrame, true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressFrame.getLayoutParams();
            if (!CheckUtils.isZero(repsProgress.total)) {
                // Bar width is the fraction of 280dp. Example: current 30 and total 120 give 0.25
                // × 280dp = 70dp. Widths under 1dp are raised to 1dp so the bar stays visible.
                int width = (int) (((repsProgress.current * 1.0 / (repsProgress.total * 1.0)) * ResourceUtils.dipToPx(280)));
                if (width < ResourceUtils.dipToPx(1)) {
                    layoutParams.width = ResourceUtils.dipToPx(1);
                } else {
                    layoutParams.width = width;
                }
                progressFrame.setLayoutParams(layoutParams);
                // The percentage is truncated, not rounded. For example, 119 of 120 shows 99%.
                progressTv.setText((int) (repsProgress.current * 1.0 / (repsProgress.total * 1.0) * 100) + "%");
            } else {
                // A zero total is drawn as complete, which avoids dividing by zero.
                progressTv.setText("100%");
                layoutParams.width = ResourceUtils.dipToPx(280);
                progressFrame.setLayoutParams(layoutParams);
            }

            // Equal counts, including 0 and 0, open the result dialog. Each such event opens the
            // dialog again.
            if (repsProgress.current == repsProgress.total) {
                CloneResultDialog.newInstance(getActivity().getSupportFragmentManager(), repsProgress.total);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(progressFrame, false);
        }
    }

    @Subscribe
    public void onCloneUserStartHandlerResult(CloneUserStartHandler.Result result) {
        // Any start result re-enables confirm and hides the spinner, even a failed one or one from
        // another sender. Only this page's successful result changes state.
        confirmTv.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        if (result.isSenderEqualTo(getPageTag()) && result.flag) {
            //克隆开始
            cloneStarted = true;
            refreshCloneState();
        }
    }

    @OnClick({R.id.id_confirm})
    public void onclick(View view) {
        if (view.getId() == R.id.id_confirm) {
            // Confirm stays disabled until a start result arrives, which blocks repeated start
            // requests.
            confirmTv.setEnabled(false);
            ViewVisibleUtils.setVisibleGone(progressBar, true);
            //开始分身
            BuddyCloneRequests.startClone(getPageTag(), uid);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_confirm;
    }

}
