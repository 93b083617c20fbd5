/*
 * Shows a list of plain strings in the flower-count row layout. An optional listener, set through
 * setListener, is passed to each holder on bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GiveFlowerViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GiveFlowerAdapter extends MDBaseRecyclerAdapter<GiveFlowerViewHolder, String> {

    private RecyclerItemClickListener listener;

    public GiveFlowerAdapter(Context context) {
        super(context);
    }

    @Override
    public GiveFlowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiveFlowerViewHolder(inflateLayout(R.layout.item_flower_num, parent));
    }

    @Override
    public void onBindViewHolder(GiveFlowerViewHolder holder, int position) {
        // The listener is null until setListener is called, and rows that are already bound keep
        // the listener they received at that time.
        holder.bind(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
