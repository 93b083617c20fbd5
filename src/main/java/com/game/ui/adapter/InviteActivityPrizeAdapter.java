/*
 * Lists InviteRewardGoods prizes in a recycler view, one item_activity_prize_list row each, and
 * passes an optional click listener to every row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.ui.viewholder.InviteActivityPrizeViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class InviteActivityPrizeAdapter extends MDBaseRecyclerAdapter<InviteActivityPrizeViewHolder, InviteRewardGoods> {

    /**
     * Null until setListener is called; it is read at each bind.
     */
    private RecyclerItemClickListener listener;

    public InviteActivityPrizeAdapter(Context context) {
        super(context);
    }

    @Override
    public InviteActivityPrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviteActivityPrizeViewHolder(inflateLayout(R.layout.item_activity_prize_list, parent));
    }

    @Override
    public void onBindViewHolder(InviteActivityPrizeViewHolder holder, int position) {
        InviteRewardGoods goods = getItem(position);
        // The goods and the listener go to bindPrize together, so rows bound before setListener
        // got the earlier value and keep it until they are bound again.
        holder.bindPrize(goods, listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
