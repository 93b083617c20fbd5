/*
 * Lists KillGameProductBean products in a recycler view with item_kill_game_product rows, and
 * passes an optional click listener to each row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.KillGameProductBean;
import com.game.ui.viewholder.KillGameProductViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class KillGameProductAdapter extends MDBaseRecyclerAdapter<KillGameProductViewHolder, KillGameProductBean> {

    /**
     * Null until setListener is called; each bind reads its current value.
     */
    private RecyclerItemClickListener listener;

    public KillGameProductAdapter(Context context) {
        super(context);
    }

    @Override
    public KillGameProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KillGameProductViewHolder(inflateLayout(R.layout.item_kill_game_product, parent));
    }

    @Override
    public void onBindViewHolder(KillGameProductViewHolder holder, int position) {
        KillGameProductBean gameProductBean = getItem(position);
        // The product and the listener go to bindProduct together, so rows bound before
        // setListener keep the earlier value until they are bound again.
        holder.bindProduct(gameProductBean, listener);

    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
