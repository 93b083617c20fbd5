/*
 * Lists the voice room list kinds with integer codes 1 to 4, exposed through value(); the
 * companion's valueOf(Int) maps a code back to its constant.
 */
package com.game.ui.main.voice

enum class VoiceRoomType(private val code: Int) {
    FOLLOWING(1),
    JOINED(2),
    RECENTLY(3),
    RECOMMEND(4);

    fun value(): Int {
        return code
    }

    companion object {
        // Unknown codes fall back to RECOMMEND.
        @JvmStatic
        fun valueOf(code: Int): VoiceRoomType {
            // A linear scan over the four constants; for example, valueOf(2) returns JOINED and
            // valueOf(0) reaches the RECOMMEND return.
            for (item in values()) {
                if (code == item.code) {
                    return item
                }
            }
            return RECOMMEND
        }
    }

}
