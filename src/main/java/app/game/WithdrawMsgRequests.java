/*
 * Sends a chat-message recall request built from a MsgEntity, with the local user as the sender.
 */
package app.game;

import com.game.net.sockethandler.WithdrawMsgHandler;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class WithdrawMsgRequests extends BaseSocketSender {

    /**
     * convId fills the recipient field, seq, talk type and timestamp are copied from the entity,
     * and the handler receives the same entity.
     */
    public static void withdrawMsg(Object caller, MsgEntity msgEntity) {
        BaseSocketSender.sendSocketMessage(1331,
                PbMessage.RecallChatMsgReq.newBuilder()
                        .setFromUin(MeService.getMeUid()).setToUin(msgEntity.convId)
                        .setSeq(msgEntity.seq).setTalkType(msgEntity.talkType.value())
                        .setTimestamp(msgEntity.timestamp).build().toByteArray(), new WithdrawMsgHandler(caller, msgEntity));
    }

}
