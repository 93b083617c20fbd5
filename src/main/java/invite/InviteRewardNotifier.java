package invite;

import com.game.model.activity.InviteRewardGoods;
import com.lanvalix.data.bus.BusUtils;

import java.util.ArrayList;

import inviteevent.ExchangeSuccessEvent;

/**
 * Tells the open invite pages that a prize exchange went through.
 */
public final class InviteRewardNotifier {

    private InviteRewardNotifier() {
    }

    public static void notifyExchanged(long wheelCount, ArrayList<InviteRewardGoods> goodsList, boolean prizePending) {
        BusUtils.post(new ExchangeSuccessEvent(wheelCount, goodsList, prizePending));
    }
}
