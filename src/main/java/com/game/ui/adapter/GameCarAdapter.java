/*
 * Shows CarInfo entries in a RecyclerView with one row layout: creation only inflates
 * item_car_layout, and binding gives the holder's bindCar the item at the bound position.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.CarInfo;
import com.game.ui.viewholder.GameCarViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * <pre>
 * 座驾
 *
 * </pre>
 */
public class GameCarAdapter extends MDBaseRecyclerAdapter<GameCarViewHolder, CarInfo> {
    public GameCarAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GameCarViewHolder holder, int position) {
        // No listener is passed, so the holder receives nothing but the car data.
        holder.bindCar(getItem(position));
    }

    @Override
    public GameCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameCarViewHolder(inflateLayout(R.layout.item_car_layout, parent));
    }
}
