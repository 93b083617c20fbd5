/*
 * Event carrying a user name and coin value, posted straight to BusUtils by the static post; it
 * stands apart from BaseBusEvent, so it has no payload matching.
 */
package base.sys.event;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

/**
 * Ludo battle模式中一方玩家没有在指定s内未完成选子，被踢出游戏事件
 */
public class LudoBattleModePlayerBeKickedOutEvent implements Serializable {

    public String userName;

    public long coin;

    public LudoBattleModePlayerBeKickedOutEvent(String userName,long coin) {
        this.userName = userName;
        this.coin = coin;
    }

    public static void post(String userName,long coin) {
        BusUtils.postEvent(new LudoBattleModePlayerBeKickedOutEvent(userName,coin));
    }
}
