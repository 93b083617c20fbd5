/*
 * Lists BackTimeUser items in a recycler view with item_back_time rows, and passes an optional
 * click listener into every row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.BackTimeUser;
import com.game.ui.viewholder.BackTimeViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class BackTimeAdapter extends MDBaseRecyclerAdapter<BackTimeViewHolder, BackTimeUser> {


    /**
     * Stays null until setListener is called; each onBindViewHolder reads it again.
     */
    private RecyclerItemClickListener listener;

    public BackTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public BackTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackTimeViewHolder(inflateLayout(R.layout.item_back_time, parent));
    }

    @Override
    public void onBindViewHolder(BackTimeViewHolder holder, int position) {
        // The item and the listener are handed over together, so a row bound before setListener
        // got the old value and keeps it until it is rebound.
        holder.bindBackTimeUser(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
