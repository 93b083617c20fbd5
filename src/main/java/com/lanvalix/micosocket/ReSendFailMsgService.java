/*
 * Background intent service that handles ACTION_RESEND. It cancels a notification, resends the
 * message ids that MessageController holds as pending, and then opens the main activity. Each id
 * is looked up as a stored message and then by that message's conversation. Ids that are blank,
 * unknown or without a conversation stay in the list, while every processed id is removed whether
 * or not its resend succeeded.
 */
package com.lanvalix.micosocket;

import android.app.IntentService;
import android.content.Intent;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.game.sys.notify.DefaultNotify;
import com.game.ui.MDMainActivity;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.ArrayList;

public class ReSendFailMsgService extends IntentService {

    public ReSendFailMsgService() {
        super("ReSendFailMsgService");
    }

    private void resendMessages(ArrayList<String> msgIdStrs, ConvType convType) {
        for (int i = 0; i < msgIdStrs.size(); i++) {
            String idStr = msgIdStrs.get(i);
            if (CheckUtils.isBlank(idStr)) {
                continue;
            }
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(idStr, convType);
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }

            ConvVO convVO = NewMessageService.getInstance().getConversation(msgEntity.convId);
            if (CheckUtils.isNull(convVO)) {
                continue;
            }

            // A successful resend removes the stored original. The resender gets the
            // conversation's own type, not the Unknown type used for the lookup.
            boolean resendResult = PendingMsgResender.resendMessage(idStr, convVO.getConvType());
            if (resendResult) {
                NewMessageService.getInstance().removeChatMessage(msgEntity.convId, idStr, true);
            }
            // Removing in place and stepping i back stops the next element from being skipped:
            // with [a, b], removing a at 0 moves b to 0, and i-- revisits index 0.
            msgIdStrs.remove(i);
            i--;
        }
    }

    private void openMainActivity() {
        Intent it = new Intent(AppInfoUtils.getAppContext(), MDMainActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppInfoUtils.getAppContext().startActivity(it);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DefaultNotify.cancelDefault(60000);
        String action = intent.getAction();
        if (CheckUtils.isNotBlank(action) && action.equals("ACTION_RESEND")) {
            ArrayList<String> pendingMsgIds = MessageController.getInstance().getPendingMsgIds();
            if (CheckUtils.isNotNull(pendingMsgIds)) {
                resendMessages(pendingMsgIds, ConvType.Unknown);
                openMainActivity();
            }
        }
    }

}
