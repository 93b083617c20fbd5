/*
 * Pairs a text subtype with an id and turns the pair into a protobuf MsgAttribute for outgoing
 * guide messages.
 */
package app.chat.guide

import com.lanvalix.model.protobuf.PbMessage

data class GuideMessage(
    val subType: Int,
    val id: Int
) {
    companion object {
        @JvmStatic
        fun toMsgAttribute(guideMessage: GuideMessage?): PbMessage.MsgAttribute? {
            // A null guide message gives a null attribute. Otherwise subType and id are copied
            // into the builder unchanged.
            return if (guideMessage == null) {
                null
            } else {
                when (guideMessage.subType) {
                    2 -> {
                        PbMessage
                            .MsgAttribute
                            .newBuilder()
                            .setTextSubType(guideMessage.subType)
                            .setId(guideMessage.id)
                            .build()
                    }
                    else -> {
                        PbMessage
                            .MsgAttribute
                            .newBuilder()
                            .setTextSubType(guideMessage.subType)
                            .setId(guideMessage.id)
                            .build()
                    }
                }
            }
        }

        /**
         * Guide messages built here always use subType 2, which is how FriendsGuide marks its
         * contentId.
         */
        fun create(id: Int): GuideMessage {
            return GuideMessage(2, id)
        }
    }
}
