/*
 * Lists FireCracker goods in a RecyclerView, inflating one item_fire_goods row per item and
 * handing each row its item plus the single click listener supplied at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.FireCracker;
import com.game.ui.viewholder.FireGoodsBalanceViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class FireGoodsBalanceAdapter extends MDBaseRecyclerAdapter<FireGoodsBalanceViewHolder, FireCracker> {

    private View.OnClickListener clickListener;

    public FireGoodsBalanceAdapter(Context context,
                                   View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(FireGoodsBalanceViewHolder holder, int position) {
        // The listener is passed on every bind rather than at holder creation, so each recycled
        // holder receives the same shared listener together with its new item.
        holder.bindGoods(getItem(position), clickListener);
    }

    @Override
    public FireGoodsBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FireGoodsBalanceViewHolder(inflateLayout(R.layout.item_fire_goods, parent));
    }
}
