/*
 * Click handler that sends a game-buddy apply request to the user in the view's uid tag. The
 * request goes out only when the message id tag resolves to a stored message and the two users are
 * not already buddies.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import app.game.RelationRequests;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.model.ModifyFriendRelationFromEnum;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class GameBuddyApplyListener extends BaseActivityClickListener {

    public GameBuddyApplyListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleClick(View view, BaseActivity activity) {
        long targetUid = (long)view.getTag(R.id.id_tag_uid);
        String msgId = (String)view.getTag(R.id.id_tag_msgId);
        MsgEntity msgEntity =  NewMessageService.getInstance().getMsgEntity(msgId);
        if (CheckUtils.isNotNull(msgEntity)) {
            PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = RelationService.getGameBuddyRelationStatus(targetUid);
            // Users who are already buddies stop here, so tapping an old message again sends no
            // second apply.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                return;
            }
            // The request uses kApply and passes OUT_OF_ROOM and SINGLE_CHAT as its origin values,
            // with an empty string as the first argument.
            RelationRequests.modifyRelationSimple("",targetUid,PbGameBuddy.GameBuddyRelationOpt.kApply,ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),ModifyFriendRelationFromEnum.SINGLE_CHAT.getValue());
        }
    }
}
