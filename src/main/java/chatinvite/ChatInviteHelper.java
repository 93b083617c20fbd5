package chatinvite;

import chat.event.ChattingEventBroadcaster;
import com.game.model.user.GameUserInfo;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Game-invite helpers for chat: marks an invite-check message as answered, and keeps the users
 * seated in the current game room.
 */
public class ChatInviteHelper {

    private static volatile List<GameUserInfo> seatUsers = Collections.emptyList();

    /**
     * Marks the invite as answered (accepted or declined: either way it can't be answered again),
     * saves the message and refreshes its chat row. The extension must be an InviteCheckingEntity.
     */
    public static void updateInviteState(MsgEntity msgEntity, boolean accepted) {
        if (msgEntity == null || !(msgEntity.extensionData instanceof InviteCheckingEntity)) {
            return;
        }
        ((InviteCheckingEntity) msgEntity.extensionData).hasOpt = true;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
    }

    /** The game room's answer to an invite check: the same as updateInviteState. */
    public static void setInviteResult(MsgEntity msgEntity, boolean accepted) {
        updateInviteState(msgEntity, accepted);
    }

    /** The users now seated in the game room (a room's seat list calls it under these names). */
    public static void notifyUsers(List<GameUserInfo> users) {
        setSeatUsers(users);
    }

    public static void updateSeatUsers(List<GameUserInfo> users) {
        setSeatUsers(users);
    }

    /** The users now seated in the game room; an empty list when nobody is. */
    public static void setSeatUsers(List<GameUserInfo> users) {
        seatUsers = users == null ? Collections.<GameUserInfo>emptyList() : new ArrayList<>(users);
    }

    public static List<GameUserInfo> getSeatUsers() {
        return seatUsers;
    }
}
