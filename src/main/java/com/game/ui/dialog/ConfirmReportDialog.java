/*
 * Shows a confirmation dialog for reporting a user in one of two modes, delete-and-report or
 * block-and-report, and on confirm either notifies the socket layer or posts a ConfirmReportEvent.
 * Each static factory sets the mode flags, user id and stat type, then shows the dialog. initView
 * reads those fields to pick the title, tip and button texts and to decide where the avatar and
 * name come from. onClick reads the same fields, so they must be set before the dialog is shown,
 * and both factories set them first.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.ConfirmReportEvent;
import com.game.ui.util.UserInfoViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;

public class ConfirmReportDialog extends SimpleDialogFragment {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_tips_tv)
    TextView tipsTv;

    @BindView(R.id.id_block_view)
    TextView blockTv;

    @BindView(R.id.user_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    /**
     * True selects the delete-and-report texts and action; false selects block-and-report.
     */
    private boolean deleteAndReport;

    /**
     * In delete-and-report mode, true sends the socket event and false posts ConfirmReportEvent
     * instead; block-and-report ignores it and always notifies the socket.
     */
    private boolean sendReport;

    private long userId;

    /**
     * Filled only by showBlockAndReport; delete-and-report looks the user up by userId instead.
     */
    private String nickName;

    private String avatarUrl;

    private ReportPositionStatTypeEnum statType;


    /**
     * userId is unboxed into the long field, so a null argument throws NullPointerException before
     * anything is shown.
     */
    public static ConfirmReportDialog showDeleteAndReport(FragmentManager fragmentManager, Long userId, boolean hadReported, boolean reportIsOpen, ReportPositionStatTypeEnum statType) {
        ConfirmReportDialog dialog = new ConfirmReportDialog();
        dialog.deleteAndReport = true;
        dialog.sendReport = reportIsOpen;
        dialog.userId = userId;
        dialog.statType = statType;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    public static ConfirmReportDialog showBlockAndReport(FragmentManager fragmentManager, boolean reportIsOpen, Long userId, String nickName, String avatarUrl, ReportPositionStatTypeEnum statType) {
        ConfirmReportDialog dialog = new ConfirmReportDialog();
        dialog.deleteAndReport = false;
        dialog.sendReport = reportIsOpen;
        dialog.userId = userId;
        dialog.nickName = nickName;
        dialog.avatarUrl = avatarUrl;
        dialog.statType = statType;
        dialog.showDialog(fragmentManager);
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_report;
    }

    @Override
    public void initView(View rootView) {
        if (deleteAndReport) {
            TextViewUtils.setText(titleTv, R.string.string_delete_and_report);
            TextViewUtils.setText(tipsTv, R.string.string_delete_and_report_tips);
            TextViewUtils.setText(blockTv, R.string.string_confirm_report);
            // Name and avatar come from the user cache here, because this mode leaves nickName and
            // avatarUrl unset.
            UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(userId);
            UserInfoViewUtils.setAvatar(userInfo, avatarImg, GameImageSource.ORIGIN_IMAGE);
            UserInfoViewUtils.setDisplayName(userInfo, userNameTv);
        } else {
            TextViewUtils.setText(titleTv, R.string.string_confirm_block_and_report);
            TextViewUtils.setText(tipsTv, R.string.string_block_and_report_tips);
            TextViewUtils.setText(blockTv, R.string.string_block_and_report);
            // Uses the caller-supplied URL and nickname as given, with no cache lookup.
            GameAvatarLoader.loadSource(avatarUrl, GameImageSource.ORIGIN_IMAGE, avatarImg);
            TextViewUtils.setText(userNameTv, nickName);
        }
    }

    @OnClick({R.id.id_cancel_view, R.id.id_block_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view:
                dismiss();
                break;
            case R.id.id_block_view:
                // The two socket events take userId and the position type in opposite argument
                // order, so keep each call's order when editing.
                if (deleteAndReport) {
                    if (sendReport) {
                        SocketManager.getInstance().notifyEvent(
                                SocketManager.DELETE_AND_REPORT_EVENT,
                                ReportPositionTypeEnum.SecurityWords,
                                userId,
                                statType);
                    } else {
                        ConfirmReportEvent.post();
                    }

                } else {
                    SocketManager.getInstance().notifyEvent(
                            SocketManager.BLOCK_AND_REPORT_EVENT,
                            userId,
                            ReportPositionTypeEnum.SecurityWords,
                            statType
                    );
                }
                // Reached after either branch, so confirming always closes the dialog.
                dismiss();
                break;

        }
    }
}
