/*
 * Concrete conversation adapter that picks the row kind from each item's view type. System rows
 * and voice-room member-apply rows get their own holders, and every other type gets a user row.
 * selectMode picks the game-room layout variants for system and user rows. It is also passed to
 * each new holder's setEditMode.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;

import java.util.List;

/**
 * Message list adapter
 */
public class MDConvListAdapter extends MDConvBaseAdapter<BaseConvViewHolder> {

    public MDConvListAdapter(Context context, ConvListListeners listeners) {
        super(context, listeners);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that createConvViewHolder and inflateItemView
        // compare against.
        return getItem(position).getConvViewType().value();
    }

    @Override
    protected BaseConvViewHolder createConvViewHolder(ViewGroup parent, int viewType) {
        BaseConvViewHolder holder;
        if (MDConvViewType.CONV_VIEW_TYPE_SYS.value() == viewType) {
            holder = new SystemConvViewHolder(inflateItemView(mInflater, parent, selectMode, viewType));
        } else if(MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY.value() == viewType){
            holder = new MDConvVoiceRoomViewHolder(inflateItemView(mInflater, parent, selectMode, viewType));
        } else {
            holder = new MDConvListUserViewHolder(inflateItemView(mInflater, parent, selectMode, viewType));
        }
        // Edit mode is fixed at creation from the current selectMode.
        holder.setEditMode(selectMode);
        return holder;
    }

    @Override
    protected void bindItem(BaseConvViewHolder holder, MDConvInfo conv, List<Object> payloads) {
        super.bindItem(holder, conv, payloads);
    }

    /**
     * inGameRoom receives selectMode. The voice-room layout has a single variant and ignores it.
     */
    private static View inflateItemView(LayoutInflater mInflater, ViewGroup parent, final boolean inGameRoom, int viewType) {
        if (MDConvViewType.CONV_VIEW_TYPE_SYS.value() == viewType) {
            return mInflater.inflate(inGameRoom ? R.layout.md_item_conv_game_room_sys : R.layout.md_item_conv_sys, parent, false);
        } else if(MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY.value() == viewType){
            return mInflater.inflate(R.layout.md_item_conv_voice_room_notification, parent, false);
        }
        // Fallback layout for every view type not matched above.
        return mInflater.inflate(inGameRoom ? R.layout.md_item_conv_game_room : R.layout.md_item_conv, parent, false);
    }
}
