/*
 * Confirms and sends a complaint about the change described by a game message whose content is a
 * PoliceOptChangeUserInfoNty. On confirm a loading dialog is shown. The complaint then goes out
 * either as a GAME_MESSENGER_SEND socket event with a callback or as an API request whose result
 * arrives on the Otto bus, and both paths end in onComplainPoliceHandlerResult. Results are
 * matched to this dialog by message seq, and success marks the message as complained and closes
 * the dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.ui.gameroom.GameMessengerType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;

import r.MessengerCallback;

import widget.ui.view.utils.TextViewUtils;

public class ComplainPoliceDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_complain_tv)
    TextView complainTv;

    @BindView(R.id.id_confirm_view)
    TextView confirmTv;

    private GameMsgEntity msgEntity;
    private LoadingDialog loadingDialog;
    private boolean sendToServer;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_complain_police_layout;
    }

    /**
     * Returns null without showing anything when the message is null or its content is not a
     * PoliceOptChangeUserInfoNty, so callers must check the result.
     */
    public static ComplainPoliceDialog newInstance(FragmentManager fm, GameMsgEntity msgEntity, boolean sendToServer) {
        if (CheckUtils.isNull(msgEntity) || !(msgEntity.content instanceof PoliceOptChangeUserInfoNty)) {
            return null;
        }
        ComplainPoliceDialog dialog = new ComplainPoliceDialog();
        dialog.msgEntity = msgEntity;
        dialog.sendToServer = sendToServer;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initView(View rootView) {
        loadingDialog = LoadingDialog.createLoadingDialog(getContext());

        PoliceOptChangeUserInfoNty nty = (PoliceOptChangeUserInfoNty)msgEntity.content;
        // optType 1, 2 and 3 pick the avatar, name and voice text; any other value leaves the
        // layout's own text.
        switch (nty.optType) {
            case 1:
                TextViewUtils.setText(complainTv, R.string.string_top_police_complain_avatar);
                break;
            case 2:
                TextViewUtils.setText(complainTv, R.string.string_top_police_complain_name);
                break;
            case 3:
                TextViewUtils.setText(complainTv, R.string.string_top_police_complain_voice);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.id_root_layout, R.id.id_close_iv, R.id.id_give_up_tv, R.id.id_confirm_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_close_iv:
            case R.id.id_give_up_tv:
                dismiss();
                break;
            case R.id.id_confirm_view:
                LoadingDialog.showDialog(loadingDialog);
                // The message goes into the bundle under "msg"; handleResultBundle reads the reply
                // bundle under "data".
                if (sendToServer) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", msgEntity);
                    SocketManager.getInstance().postEvent(SocketManager.GAME_MESSENGER_SEND, GameMessengerType.PoliceComplain, bundle,
                            (MessengerCallback) this::handleResultBundle);
                } else {
                    // With no callback here, the loading dialog is closed only when
                    // onComplainPoliceHandlerResult receives a matching result.
                    GameApiRequests.complainPolice(getPageTag(), msgEntity);
                }
                break;
            default:
                break;
        }
    }

    private void handleResultBundle(Bundle bundle) {
        onComplainPoliceHandlerResult((ComplainPoliceHandler.Result) bundle.getSerializable("data"));
    }

    @Subscribe
    public void onComplainPoliceHandlerResult(ComplainPoliceHandler.Result result) {
        // Results for other messages are ignored and leave the loading dialog up, since this
        // subscriber may receive results meant for other dialogs.
        if (result.gameMsgEntity.seq == msgEntity.seq) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                ToastUtils.showToastRes(R.string.string_top_police_complained_received);
                ((PoliceOptChangeUserInfoNty)msgEntity.content).isHasComplained = true;
                // The message content is flagged as complained before POLICE_COMPLAINED carries it
                // to other listeners.
                SocketManager.getInstance().postEvent(SocketManager.POLICE_COMPLAINED, msgEntity);
                dismiss();
            } else {
                ApiErrorHandler.showError(result.errorCode);
            }
        }
    }
}
