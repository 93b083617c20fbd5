/*
 * Click handler for refusing a double-game invite. It looks up the message by the id in the
 * clicked view's tag and has DoubleGameInviteService set that message's invite status to Refuse.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.service.DoubleGameInviteService;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class DoubleGameRefuseListener extends BaseActivityClickListener {

    public DoubleGameRefuseListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleClick(View view, final BaseActivity activity) {
        // The uid tag must hold a Long, since the cast unboxes it; only the message entity takes
        // part in the refusal.
        long targetUid =  (long) view.getTag(R.id.id_tag_uid);
        String msgId = (String)view.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity =  NewMessageService.getInstance().getMsgEntity(msgId);
        DoubleGameInviteService.updateInviteStatus(msgEntity, DoubleGameInviteMsgStatus.Refuse);
    }
}
