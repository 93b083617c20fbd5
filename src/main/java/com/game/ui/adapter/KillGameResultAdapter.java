/*
 * Shows one kill_game_include_user_game_result row per KillGameResultBean, with a single view type
 * and no listener on the rows.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.KillGameResultBean;
import com.game.ui.viewholder.KillGameGameResultViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class KillGameResultAdapter extends MDBaseRecyclerAdapter<KillGameGameResultViewHolder, KillGameResultBean> {

    public KillGameResultAdapter(Context context) {
        super(context);
    }

    @Override
    public KillGameGameResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KillGameGameResultViewHolder(inflateLayout(R.layout.kill_game_include_user_game_result, parent));
    }

    @Override
    public void onBindViewHolder(KillGameGameResultViewHolder holder, int position) {
        // The reused holder is refilled only from the item at this position, through bindResult.
        holder.bindResult(getItem(position));
    }
}
