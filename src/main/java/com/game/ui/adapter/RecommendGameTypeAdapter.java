/*
 * Lists Integer game-type values in the item_recommend_game layout, passing each value and the
 * listener from setListener to the holder on every bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.RecommendGameTypeViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class RecommendGameTypeAdapter extends MDBaseRecyclerAdapter<RecommendGameTypeViewHolder, Integer> {
    private RecyclerItemClickListener listener;

    public RecommendGameTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecommendGameTypeViewHolder holder, int position) {
        // The listener is read at bind time, so it is null for rows bound before setListener is
        // called.
        holder.bindGameType(getItem(position), listener);
    }

    @Override
    public RecommendGameTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendGameTypeViewHolder(inflateLayout(R.layout.item_recommend_game, parent));
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
