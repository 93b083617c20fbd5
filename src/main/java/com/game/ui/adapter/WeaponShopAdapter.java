/*
 * Lists WeaponClassificationBean categories in a recycler view with
 * item_weapon_classification_list rows, and passes an optional click listener to each row when it
 * is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.WeaponClassificationBean;
import com.game.ui.viewholder.WeaponShopViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class WeaponShopAdapter extends MDBaseRecyclerAdapter<WeaponShopViewHolder, WeaponClassificationBean> {

    /**
     * Null until setListener is called; each bind reads its current value.
     */
    private RecyclerItemClickListener listener;


    public WeaponShopAdapter(Context context) {
        super(context);
    }

    @Override
    public WeaponShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeaponShopViewHolder(inflateLayout(R.layout.item_weapon_classification_list, parent));
    }

    @Override
    public void onBindViewHolder(WeaponShopViewHolder holder, int position) {
        // The category and the listener go to bindClassification together, so rows bound before
        // setListener keep the earlier value until they are bound again.
        holder.bindClassification(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
