package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.UserHeadInfoBean;
import com.game.ui.viewholder.UserHeadInfoViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import base.common.utils.CheckUtils;

/**
 * Lists avatar choices with at most one marked selected. The starting choice comes from the
 * constructor, and selectHead moves the isSelect flag from the previous choice to the new one,
 * refreshing both rows through updateData.
 */
public class UserHeadInfoAdapter extends MDBaseRecyclerAdapter<UserHeadInfoViewHolder, UserHeadInfoBean> {

    private RecyclerItemClickListener listener;
    /**
     * The constructor only stores this reference and does not set its isSelect flag, so that flag
     * is whatever the caller passed in. It may also be null.
     */
    public UserHeadInfoBean selectedHead;

    public UserHeadInfoAdapter(Context context,UserHeadInfoBean selectedHead) {
        super(context);
        this.selectedHead = selectedHead;
    }

    @Override
    public UserHeadInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHeadInfoViewHolder(inflateLayout(R.layout.item_user_head_view, parent));
    }

    @Override
    public void onBindViewHolder(UserHeadInfoViewHolder holder, int position) {
        holder.bindHeadInfo(getItem(position),listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The argument must be non-null. Selecting the current head again clears its flag, sets it
     * again and updates the row twice.
     */
    public void selectHead(UserHeadInfoBean gameInfo) {
        if (CheckUtils.isNotNull(selectedHead)) {
            selectedHead.isSelect = false;
            updateData(selectedHead);
        }
        gameInfo.isSelect = true;
        selectedHead = gameInfo;
        updateData(gameInfo);
    }
}
