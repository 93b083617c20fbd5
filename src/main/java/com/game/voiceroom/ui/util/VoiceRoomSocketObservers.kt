/*
 * Attaches or detaches one socket listener for nine voice room notification types: message, seat,
 * user, info, gift, kick, close, role and notice. Each call on the SocketManager singleton returns
 * a manager, which lets the calls chain. Both methods list the same nine types.
 */
package com.game.voiceroom.ui.util

import com.lanvalix.micosocket.SocketManager

class VoiceRoomSocketObservers {
    companion object {
        /**
         * The one listener receives every type, so it has to tell them apart itself; a type added
         * here needs the matching removal below.
         */
        fun registerObservers(observer: SocketManager.SocketListener) {
            SocketManager.getInstance().addObserver(observer, SocketManager.VOICE_ROOM_MSG_NOTIFY).addObserver(observer, SocketManager.VOICE_ROOM_SEAT_NOTIFY)
                .addObserver(observer, SocketManager.VOICE_ROOM_USER_NOTIFY).addObserver(observer, SocketManager.VOICE_ROOM_INFO_NOTIFY)
                .addObserver(observer, SocketManager.VOICE_ROOM_GIFT_NOTIFY)
                .addObserver(observer, SocketManager.VOICE_ROOM_KICK_NOTIFY)
                .addObserver(observer, SocketManager.VOICE_ROOM_CLOSE_NOTIFY).addObserver(observer, SocketManager.VOICE_ROOM_ROLE_NOTIFY)
                .addObserver(observer, SocketManager.VOICE_ROOM_NOTICE_NOTIFY)

        }

        /**
         * Removes exactly the set registerObservers adds.
         */
        fun unregisterObservers(observer: SocketManager.SocketListener) {
            SocketManager.getInstance().removeObserver(observer, SocketManager.VOICE_ROOM_MSG_NOTIFY).removeObserver(observer, SocketManager.VOICE_ROOM_SEAT_NOTIFY)
                .removeObserver(observer, SocketManager.VOICE_ROOM_USER_NOTIFY).removeObserver(observer, SocketManager.VOICE_ROOM_INFO_NOTIFY)
                .removeObserver(observer, SocketManager.VOICE_ROOM_GIFT_NOTIFY)
                .removeObserver(observer, SocketManager.VOICE_ROOM_KICK_NOTIFY)
                .removeObserver(observer, SocketManager.VOICE_ROOM_CLOSE_NOTIFY).removeObserver(observer, SocketManager.VOICE_ROOM_ROLE_NOTIFY)
                .removeObserver(observer, SocketManager.VOICE_ROOM_NOTICE_NOTIFY)

        }
    }
}
