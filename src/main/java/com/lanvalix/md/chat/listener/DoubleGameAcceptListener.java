/*
 * Click handler for accepting a double-game invite message. It reads the inviter's uid and the
 * message id from the view's tags and posts DOUBLE_GAME_ACCEPT_INVITE_MSG with the id parsed by
 * ExpFormatUtils.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.common.utils.ExpFormatUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.base.listener.BaseActivityClickListener;

public class DoubleGameAcceptListener extends BaseActivityClickListener {

    public DoubleGameAcceptListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleClick(View view, BaseActivity activity) {
        // The uid tag must hold a Long, because a missing tag makes this unboxing cast throw a
        // NullPointerException.
        long inviteUid =  (long) view.getTag(R.id.id_tag_uid);
        String msgId = (String)view.getTag(R.id.id_tag_msgId);

        DoubleGameEvent.postEvent(inviteUid, ExpFormatUtils.parseMsgId(msgId), GameEventType.DOUBLE_GAME_ACCEPT_INVITE_MSG);
    }

}
