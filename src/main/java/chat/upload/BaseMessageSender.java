/*
 * Message sender that only passes its entity to ChatSendListener and adds no behaviour of its own.
 */
package chat.upload;

import com.lanvalix.micosocket.ChatSendListener;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class BaseMessageSender extends ChatSendListener {

    public BaseMessageSender(MsgEntity msgEntity) {
        super(msgEntity);
    }
}
