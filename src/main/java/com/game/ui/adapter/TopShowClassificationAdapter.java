/*
 * Shows a tree of TopShowClassificationInfo nodes as a flat list: expanding a row inserts its
 * direct children right after it, and collapsing removes every following row deeper than it. Depth
 * comes from each node's itemLevel, and itemState is set to 1 on expand and to 0 on collapse. Both
 * methods edit cacheDatas directly, then issue range notifications plus a change for the parent
 * row.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.ui.viewholder.TopShowClassificationViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

import logging2.TopShowLog;

public class TopShowClassificationAdapter extends MDBaseRecyclerAdapter<TopShowClassificationViewHolder, TopShowClassificationInfo> {

    private RecyclerItemClickListener listener;

    public TopShowClassificationAdapter(Context context) {
        super(context);
    }

    /**
     * Walks the node's child lists recursively, not the flat list, and sets itemState to 0 on
     * every descendant, so none of them is marked expanded when reinserted later.
     */
    private void resetItemStates(TopShowClassificationInfo currentInfo) {
        List<TopShowClassificationInfo> infos = currentInfo.child;
        if (infos != null) {
            for (TopShowClassificationInfo info : infos) {
                info.itemState = 0;
                resetItemStates(info);
            }
        }
    }

    @Override
    public void onBindViewHolder(TopShowClassificationViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }

    public boolean collapseChildren(TopShowClassificationInfo info, int position) {
        List<TopShowClassificationInfo> childInfos = info.child;
        if (childInfos != null && childInfos.size() > 0) {
            // Defaults to the last index, which covers the case where no later row is at the same
            // or a shallower level.
            int end = cacheDatas.size() - 1;
            if (cacheDatas.size() > (position + 1)) {
                //查找子列表
                for (int i = (position + 1); i < cacheDatas.size(); i++) {
                    // Example: with levels [0, 1, 2, 0], collapsing position 0 stops at index 3,
                    // so end is 2 and rows 1 and 2 are removed.
                    if (cacheDatas.get(i).itemLevel <= cacheDatas.get(position).itemLevel) {
                        end = i - 1;
                        break;
                    }
                }
                // Runs before the removal check, so descendants are reset even when nothing is
                // removed and false is returned.
                resetItemStates(cacheDatas.get(position));//递归折叠
                //移除
                if (end > position) {
                    cacheDatas.subList(position + 1, end + 1).clear();
                    info.itemState = 0;
                    // end - position rows were removed, starting right after the parent; in the
                    // example that is 2 rows from index 1.
                    notifyItemRangeRemoved(position + 1, (end - position));
                    notifyItemChanged(position);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public TopShowClassificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowClassificationViewHolder(inflateLayout(R.layout.item_top_show_classification, parent));
    }

    public TopShowClassificationInfo expandChildren(TopShowClassificationInfo info, int position) {
        List<TopShowClassificationInfo> childInfos = info.child;
        if (childInfos != null && childInfos.size() > 0) {
            //增加
            TopShowClassificationInfo selected = info.child.get(0);
            selected.isSelected = true;
            TopShowLog.logDebug(info.child.get(0).code + " " + info.child.get(0).isSelected);
            int start = position + 1;
            // Only direct children are inserted, so grandchildren appear only when a child is
            // expanded in turn.
            cacheDatas.addAll(start, info.child);
//保存状态
            info.itemState = 1;
            notifyItemRangeInserted(start, info.child.size());
            notifyItemChanged(position);
            return selected;
        }
        return null;
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
