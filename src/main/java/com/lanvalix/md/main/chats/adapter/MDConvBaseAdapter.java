/*
 * Base RecyclerView adapter for MDConvInfo rows. onCreateViewHolder gets a holder from the
 * subclass and attaches the listeners from ConvListListeners once. The payload-aware
 * onBindViewHolder tags the row with its conversation and passes it to bindItem, which calls
 * holder.bind. updateDatas either replaces or appends items in cacheDatas, keeps userIds in step,
 * and sends the matching change notifications.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.listener.ViewTagBinder;
import com.lanvalix.md.base.ui.MDBaseUserRecyclerAdapter;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.List;

import widget.ui.view.utils.ViewUtil;

public abstract class MDConvBaseAdapter<T extends BaseConvViewHolder>
        extends MDBaseUserRecyclerAdapter<T, MDConvInfo> {

    /**
     * Subclasses read this when they create holders. setSelectMode only stores it and does not
     * touch rows already created.
     */
    protected boolean selectMode = false;
    protected ConvListListeners listeners;

    public MDConvBaseAdapter(Context context, ConvListListeners listeners) {
        super(context);
        this.listeners = listeners;
    }

    @Override
    public void onBindViewHolder(T holder, int position, List<Object> payloads) {
        MDConvInfo conv = getItem(position);
        // Listeners are set once per holder, so the row's conversation is bound again on every
        // bind to match the item now shown.
        ViewTagBinder.bindConvClick(holder.itemView, conv);
        ViewTagBinder.bindConvInfoClick(holder.itemView, conv);
        bindItem(holder, conv, payloads);
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {

    }


    protected void bindItem(T holder, MDConvInfo conv, List<Object> payloads) {
        holder.bind(conv, payloads);
    }

    protected abstract T createConvViewHolder(ViewGroup parent, int viewType);

    @Override
    public final T onCreateViewHolder(ViewGroup parent, int viewType) {
        T holder = createConvViewHolder(parent, viewType);
        // With null listeners, rows get no click handling from the adapter.
        if (CheckUtils.isNotNull(listeners)) {
            if (listeners.useSingleClick) {
                ViewUtil.setOnClickListener(listeners.activityClickListener, holder.itemView);
            } else {
                ViewUtil.setOnClickListener(listeners.onClickListener, holder.itemView);
                ViewUtil.setOnLongClickListener(listeners.onLongClickListener, holder.itemView);
            }
        }
        return holder;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void updateDatas(List<MDConvInfo> newDatas, boolean append) {

        // userIds is cleared only on replace. On append, ids are added for every new item,
        // including items later dropped as duplicates.
        if (!append) {
            userIds.clear();
        }

        // newDatas must be non-null, because it is iterated before any empty check.
        for (MDBaseUser baseData : newDatas) {
            UserProfileVO userInfoBasic = baseData.getUserInfoBasic();
            if (!CheckUtils.isNull(userInfoBasic)) {
                userIds.add(userInfoBasic.getUid());
            }
        }

        if (append) {
            if (CheckUtils.isEmptyCollection(newDatas)) {
                return;
            }

            int oldSize = getItemCount();
            // Insert position counts header rows. With getItemCount() 10 and headerCount 1, the
            // new rows are announced from position 11.
            int startPosition = oldSize + headerCount;
            if (unique) {
                // Items already cached, compared by equals, are removed from the caller's own
                // list, so the count notified below matches what is added.
                newDatas.removeAll(cacheDatas);
            }
            cacheDatas.addAll(newDatas);
            this.notifyItemRangeInserted(startPosition, newDatas.size());
        } else {
            cacheDatas.clear();
            if (!CheckUtils.isEmptyCollection(newDatas)) {
                cacheDatas.addAll(newDatas);
            }
            TopLog.logDebug("cacheDatas:" + cacheDatas.size());
            // A replace redraws the whole list rather than computing a diff.
            this.notifyDataSetChanged();
        }
    }
}
