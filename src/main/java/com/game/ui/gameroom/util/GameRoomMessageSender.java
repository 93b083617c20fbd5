/*
 * Builds a Bundle for a room message type and sends it through the given MessengerService. The
 * bundle always carries the type's int value under "type". For the four handled types it also
 * carries a "flag" entry read from preferences or the activity cache. Any other type builds the
 * bundle but sends nothing.
 */
package com.game.ui.gameroom.util;

import android.os.Bundle;

import app.game.pref.FlowerAndGiftPref;
import app.game.pref.GameActivityCache;
import base.ipc.service.MessengerService;

import com.game.ui.gameroom.GameMessengerType;

/**
 * <p> Desc : 游戏房间内消息分发器
 */
public class GameRoomMessageSender {


    /**
     * 游戏房间内消息分发器
     * 按消息类型填充数据，并通过 service 发送
     * @param type 消息类型
     * @param service 消息服务
     */
    public static void sendMessengerMessage(GameMessengerType type, MessengerService service) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.value());
        // Only a handled branch sets this to true, so an unhandled type falls through without a
        // send.
        boolean sendMsg = false;
        if (GameMessengerType.gameRoomPref == type) {
            sendMsg = true;
            //是否展示礼物进场开关
            bundle.putBoolean("flag", GameActivityCache.isGiftEnterSwitchOn());
        } else if (GameMessengerType.gameRoomFlowerAndGift1 == type) {
            // Both flower-and-gift types put the same Serializable bean, so the receiver can tell
            // them apart only by the type value.
            sendMsg = true;
            bundle.putSerializable("flag", FlowerAndGiftPref.getFlowerAndGiftBean());
        } else if (GameMessengerType.gameRoomFlowerAndGift2 == type) {
            sendMsg = true;
            bundle.putSerializable("flag", FlowerAndGiftPref.getFlowerAndGiftBean());
        } else if (GameMessengerType.giftGuide == type) {
            sendMsg = true;
            // Unlike the two branches above, the flag here is a boolean, so the value type under
            // "flag" depends on the message type.
            bundle.putBoolean("flag", FlowerAndGiftPref.hasShowGuide());
        }

        if (sendMsg) {
            // The type value is used twice: as the message code and inside the bundle.
            service.trySendMessage(type.value(), bundle);
        }
    }
}
