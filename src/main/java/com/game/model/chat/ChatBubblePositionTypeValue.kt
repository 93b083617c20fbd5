/*
 * Integer codes for four chat bubble positions, numbered one through four.
 */
package com.game.model.chat

class ChatBubblePositionTypeValue {
    companion object {
        const val LEFT_TOP = 1
        const val LEFT_BOTTOM = 2
        const val RIGHT_TOP = 3
        const val RIGHT_BOTTOM = 4
    }
}
