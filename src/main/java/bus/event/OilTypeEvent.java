/*
 * Event carrying an oil type with a price and a quantity; post builds one and publishes it through
 * BusUtils.postEvent, taking quantity first, then price, then type.
 */
package bus.event;

import com.game.model.goods.OilTypeEnum;
import com.lanvalix.data.bus.BusUtils;

public class OilTypeEvent {
    public OilTypeEnum oilType;
    public int price;
    public int quantity;

    public OilTypeEvent(int quantity, int price, OilTypeEnum oilType) {
        this.quantity = quantity;
        this.price = price;
        this.oilType = oilType;
    }

    public static void post(int quantity, int price, OilTypeEnum oilType) {
        BusUtils.postEvent(new OilTypeEvent(quantity, price, oilType));
    }
}
