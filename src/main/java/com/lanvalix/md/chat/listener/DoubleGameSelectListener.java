/*
 * Click handler that reports which game a double-game invite message names. It looks up the
 * message by the view's id tag and turns the invite's gameId into a GameType. It then posts
 * DOUBLE_GAME_SELECT_GAME for the uid stored in the view's tag.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.game.friends.android.R;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class DoubleGameSelectListener extends BaseActivityClickListener {

    public DoubleGameSelectListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleClick(View view, BaseActivity activity) {
        long targetUid =  (long) view.getTag(R.id.id_tag_uid);
        String msgId = (String)view.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity =  NewMessageService.getInstance().getMsgEntity(msgId);

        if(CheckUtils.isNotNull(msgEntity)){
            // The extension data is cast to MsgDoubleGameInviteEntity without a type check, so
            // attach this listener only to double-game invite messages; gameId is narrowed to int
            // before GameType.valueOf.
            GameType doubleGameType = GameType.valueOf( (int) ((MsgDoubleGameInviteEntity) msgEntity.extensionData).gameId );
            DoubleGameEvent.postEvent(targetUid, doubleGameType, GameEventType.DOUBLE_GAME_SELECT_GAME);
        }
    }
}
