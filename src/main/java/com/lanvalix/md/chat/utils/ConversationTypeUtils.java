/*
 * Resolves a conversation's type from NewMessageService, defaulting to ConvType.SINGLE when no
 * conversation is stored for convId.
 */
package com.lanvalix.md.chat.utils;

import base.common.utils.CheckUtils;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.TalkType;

public class ConversationTypeUtils {

    public static ConvType getConversationType(long convId, TalkType talkType) {

        ConvVO conv = NewMessageService.getInstance().getConversation(convId);
        if (!CheckUtils.isNull(conv)) {
            return conv.getConvType();
        }

        return ConvType.SINGLE;
    }

}
