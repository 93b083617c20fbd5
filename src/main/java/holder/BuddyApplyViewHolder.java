package holder;

import android.app.Activity;
import android.view.View;

import app.game.RelationRequests;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.ModifyFriendRelationFromEnum;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

/**
 * Accepts a friend apply from a buddy-apply cell of the game-room single chat. The cell tags its
 * view with the sender uid and the msgId; the result comes back to the chat screen through
 * SocketManager.gameBuddyRelationModifyResult.
 */
public class BuddyApplyViewHolder implements View.OnClickListener {

    private final Activity activity;
    private final boolean fromFlag;
    private final List<MsgEntity> cacheDatas;

    public BuddyApplyViewHolder(Activity activity, boolean fromFlag, List<MsgEntity> cacheDatas) {
        this.activity = activity;
        this.fromFlag = fromFlag;
        this.cacheDatas = cacheDatas;
    }

    @Override
    public void onClick(View view) {
        Object uid = view.getTag(R.id.id_tag_uid);
        Object msgId = view.getTag(R.id.id_tag_msgId);
        if (!(uid instanceof Long) || CheckUtils.isNull(msgId) || CheckUtils.isNull(cacheDatas)) {
            return;
        }
        for (MsgEntity msgEntity : cacheDatas) {
            if (CheckUtils.isNotNull(msgEntity) && msgEntity.getMsgIdStr().equals(String.valueOf(msgId))) {
                // In the game room the apply came from the room; otherwise it is a plain single chat.
                RelationRequests.modifyRelationSimple(activity, (Long) uid, PbGameBuddy.GameBuddyRelationOpt.kAccept,
                        fromFlag ? ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.getValue() : ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                        ModifyFriendRelationFromEnum.SINGLE_CHAT.getValue());
                return;
            }
        }
    }
}
