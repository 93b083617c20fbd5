/*
 * Holds a room message's text, its content type (MASTER_SYS by default) and a muted flag.
 */
package room

import com.game.msg.model.voiceroom.ContentType

class RoomState {
    var content: String? = null
    var contentType: ContentType = ContentType.MASTER_SYS
    var muted: Boolean = false
}
