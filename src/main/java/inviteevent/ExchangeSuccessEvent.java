package inviteevent;

import com.game.model.activity.InviteRewardGoods;

import java.util.ArrayList;

/**
 * Posted on the bus after a prize was exchanged for wheel points: the new balance, the updated
 * prize list and whether a prize is still waiting to be claimed.
 */
public class ExchangeSuccessEvent {

    public long wheelCount;
    public ArrayList<InviteRewardGoods> goodsList;
    public boolean prizePending;

    public ExchangeSuccessEvent(long wheelCount, ArrayList<InviteRewardGoods> goodsList, boolean prizePending) {
        this.wheelCount = wheelCount;
        this.goodsList = goodsList;
        this.prizePending = prizePending;
    }
}
