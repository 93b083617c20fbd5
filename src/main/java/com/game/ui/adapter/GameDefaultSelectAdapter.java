/*
 * Displays a list of avatar strings in one of two binding modes: plain avatars until
 * setSelectedAvatar is first called, and after that rows bound together with the chosen avatar
 * value. The click listener from the constructor is passed on every bind in both modes.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameDefaultSelectViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameDefaultSelectAdapter extends MDBaseRecyclerAdapter<GameDefaultSelectViewHolder, String> {
    private String selectedAvatar = "";
    private RecyclerItemClickListener listener;
    /**
     * Once setSelectedAvatar sets this to true, nothing here clears it, so the adapter never goes
     * back to plain binding.
     */
    private boolean hasSelection = false;

    public GameDefaultSelectAdapter(Context context, RecyclerItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GameDefaultSelectViewHolder holder, int ipos) {
        if (hasSelection) {
            holder.bindSelected(getItem(ipos), listener, selectedAvatar);
        } else {
            holder.bindAvatar(getItem(ipos), listener);
        }
    }

    @Override
    public GameDefaultSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int iType) {
        return new GameDefaultSelectViewHolder(inflateLayout(R.layout.item_game_user_select_default_avatar, viewGroup));
    }

    public void setSelectedAvatar(String selectedAvatar) {
        this.selectedAvatar = selectedAvatar;
        this.hasSelection = true;
        // Rebinds every row, so each visible row is bound again with the new selected value.
        notifyDataSetChanged();
    }
}
