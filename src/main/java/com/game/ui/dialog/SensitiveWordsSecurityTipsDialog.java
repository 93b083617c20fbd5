/*
 * Shows a full-screen safety tip for a chat and lets the user close it or go on to report the
 * other user. The report label and the report flow depend on isSingleChat: a single chat gets the
 * unfriend wording and ConfirmReportDialog.showDeleteAndReport, and any other chat gets the block
 * wording and showBlockAndReport. The socket DIALOG_SHOWN event is sent each time the view is
 * built. The two factories set the fields that initView and onClick read, then show the dialog.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ReportPositionStatTypeEnum;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import widget.ui.view.utils.TextViewUtils;

public class SensitiveWordsSecurityTipsDialog extends FullScreenDialogFragment {

    private boolean reportable;
    private long userId;
    private boolean isSingleChat;
    private String chatId;
    private String chatContent;

    @BindView(R.id.id_report_tv) TextView reportTv;

    /**
     * Sets the fields before showDialog; chatId and chatContent stay null here, so if isSingleChat
     * is passed as false the report click takes the block path with a null message id and content.
     */
    public static SensitiveWordsSecurityTipsDialog newInstanceForSingleChat(FragmentManager fragmentManager, Long targetId, boolean isSingleChat, boolean reportable) {
        SensitiveWordsSecurityTipsDialog fragment = new SensitiveWordsSecurityTipsDialog();
        fragment.reportable = reportable;
        fragment.userId = targetId;
        fragment.isSingleChat = isSingleChat;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    /**
     * isSingleChat is forced to false, so the report click always goes to showBlockAndReport with
     * msgId and content; the label reads as the block variant.
     */
    public static SensitiveWordsSecurityTipsDialog newInstanceForPublicChat(FragmentManager fragmentManager, boolean reportable, Long targetId, String msgId, String content) {
        SensitiveWordsSecurityTipsDialog fragment = new SensitiveWordsSecurityTipsDialog();
        fragment.reportable = reportable;
        fragment.userId = targetId;
        fragment.isSingleChat = false;
        fragment.chatId = msgId;
        fragment.chatContent = content;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sensitive_words_security_tips;
    }

    @Override
    public void initView(View view) {
        if(isSingleChat) {
            TextViewUtils.setText(reportTv, R.string.string_he_is_liar_unfriend);
        } else {
            TextViewUtils.setText(reportTv, R.string.string_he_is_liar_block);
        }

        // Sent on every initView, so a view rebuilt for the same fragment reports the dialog as
        // shown again.
        SocketManager.getInstance().sendEvent(SocketManager.DIALOG_SHOWN);
    }

    @OnClick({
            R.id.id_cancel,
            R.id.id_confirm_view,
            R.id.id_report_tv
    })
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_cancel:
            case R.id.id_confirm_view:
                dismiss();
                break;
            case R.id.id_report_tv:

                // The stat position passed along tells the report flow which chat type it came
                // from.
                if(isSingleChat) {
                    ConfirmReportDialog.showDeleteAndReport(getActivity().getSupportFragmentManager(),
                            userId, isSingleChat, reportable,
                            ReportPositionStatTypeEnum.securityWordsInSingleChat);
                } else {
                    ConfirmReportDialog.showBlockAndReport(getActivity().getSupportFragmentManager(),
                            reportable, userId, chatId, chatContent,
                            ReportPositionStatTypeEnum.securityWordsInPublicChat);
                }

                // Closes the tip after the confirm dialog is requested, so only the report
                // confirmation stays on screen.
                dismiss();
                break;
            default:
                break;
        }
    }

}
