package goods;

import com.game.model.GoodsType;
import com.lanvalix.data.bus.BusUtils;

/**
 * Bus event after a goods item was used on a friend (clone, time back). The second value is the
 * event type (1 from the item dialogs, 2 for the friends list to scroll to the user); the third is
 * the target user's uid, read as an amount by the main page.
 */
public class GoodsEvent {

    private final GoodsType goodsType;
    private final int type;
    private final long uid;

    public GoodsEvent(GoodsType goodsType, int type, long uid) {
        this.goodsType = goodsType;
        this.type = type;
        this.uid = uid;
    }

    public static void post(GoodsEvent event) {
        BusUtils.postEvent(event);
    }

    public GoodsType getGoodsType() {
        return goodsType;
    }

    public int getType() {
        return type;
    }

    public int getEventType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public long getAmount() {
        return uid;
    }
}
