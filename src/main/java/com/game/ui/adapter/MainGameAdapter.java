/*
 * Lists HomeGameBean games in a recycler view using item_main_three_game rows, and passes an
 * optional click listener to each row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.HomeGameBean;
import com.game.ui.viewholder.MainGameViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class MainGameAdapter extends MDBaseRecyclerAdapter<MainGameViewHolder, HomeGameBean> {


    /**
     * Null until setListener is called; each bind reads its current value.
     */
    private RecyclerItemClickListener listener;

    public MainGameAdapter(Context context) {
        super(context);
    }

    @Override
    public MainGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainGameViewHolder(inflateLayout(R.layout.item_main_three_game, parent));
    }

    @Override
    public void onBindViewHolder(MainGameViewHolder holder, int position) {
        HomeGameBean gameBean = getItem(position);
        // The game and the listener go to bindGame together, so rows bound before setListener keep
        // the earlier value until they are rebound.
        holder.bindGame(gameBean, listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
