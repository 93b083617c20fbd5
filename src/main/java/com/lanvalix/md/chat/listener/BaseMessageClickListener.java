/*
 * Base for click handlers tied to a chat message in the current conversation. It reads the message
 * id from the clicked view's tag and resolves it through
 * NewMessageService.getCurrentConvMsgEntity. It then hands the view, the activity and the found
 * message to the subclass's handleMessage.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public abstract class BaseMessageClickListener extends BaseActivityClickListener {

    public BaseMessageClickListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleClick(View view, BaseActivity activity) {
        String msgId = (String) view.getTag(R.id.id_tag_msgId);
        // A blank or missing id ends the click before any lookup, and handleMessage never receives
        // a null message.
        if(CheckUtils.isBlank(msgId)){
            return;
        }

        MsgEntity msgEntity =  NewMessageService.getInstance().getCurrentConvMsgEntity(msgId);
        if (CheckUtils.isNotNull(msgEntity)) {
            handleMessage(view, activity, msgEntity);
        }
    }

    protected abstract void handleMessage(View view, BaseActivity activity, MsgEntity messageEntity);

}
