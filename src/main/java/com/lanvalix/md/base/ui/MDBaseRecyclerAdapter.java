/*
 * Generic RecyclerView adapter base that keeps its items in cacheDatas and shifts adapter
 * positions by headerCount, so item index i is shown at position headerCount + i. Items are
 * matched with equals: addData refuses duplicates, deleteData removes every match, and both
 * trigger a full refresh. updateData notifies only the first matching position. Loads either
 * replace the whole list or append with a range insert, and getItemCount counts only the cached
 * items, never the headers.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MDBaseRecyclerAdapter<T extends RecyclerView.ViewHolder, V> extends RecyclerView.Adapter<T> {

    /**
     * This is the live list that getCacheDatas returns, so callers who edit it directly skip every
     * notify call.
     */
    protected ArrayList<V> cacheDatas = new ArrayList<>();
    protected int headerCount; //header数量
    /**
     * Read only when appending with loadMore, where it drops items that are already cached.
     */
    protected boolean unique = false;
    protected LayoutInflater mInflater;

    public MDBaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public MDBaseRecyclerAdapter(Context context, List<V> hosts) {
        this(context);
        if (!CheckUtils.isEmptyCollection(hosts)) {
            this.cacheDatas.addAll(hosts);
        }
    }

    public void addData(int pos, V obj) {
        if (!cacheDatas.contains(obj)) {
            try {
                // A pos outside 0 to size throws inside the try; the error is logged and the list
                // stays unchanged.
                cacheDatas.add(pos, obj);
                notifyDataSetChanged();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public void clear() {
        cacheDatas.clear();
        notifyDataSetChanged();
    }

    public void deleteData(V obj) {

        if (cacheDatas.contains(obj)) {
            try {
                // Removes equal items one at a time and refreshes after each removal; the loop
                // ends when indexOf returns -1.
                while (true) {
                    int index = cacheDatas.indexOf(obj);
                    if(index==-1){
                        break;
                    }
                    TestLogger.logDebug("MDBaseRecyclerAdapter deleteData:" + index);
                    cacheDatas.remove(obj);
                    notifyDataSetChanged();
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public ArrayList<V> getCacheDatas() {
        return cacheDatas;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public V getItem(int pos) {
        return cacheDatas.get(pos);
    }

    @Override
    public int getItemCount() {
        return cacheDatas.size();
    }

    public boolean hasData(V obj) {
        return cacheDatas.contains(obj);
    }

    public View inflateLayout(int resId, ViewGroup parent) {
        return mInflater.inflate(resId, parent, false);
    }

    public boolean isEmptyData() {
        return cacheDatas.isEmpty();
    }

    public boolean isUnique() {
        return unique;
    }

    /**
     * With headerCount 2, item index 3 maps to adapter position 5.
     */
    public int positionGet(int position) {
        return headerCount + position;
    }

    /**
     * Replaces the items without any notify call, so the caller must refresh the view.
     */
    public void resetDatas(List<V> datas) {
        cacheDatas.clear();
        if (!CheckUtils.isEmptyCollection(datas)) {
            cacheDatas.addAll(datas);
        }
        TestLogger.logDebug("MDBaseRecyclerAdapter resetDatas:" + cacheDatas.size());
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public void updateData(V obj) {

        try {
            int index = cacheDatas.indexOf(obj);
            if (index != -1) {
                notifyItemChanged(positionGet(index));
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public void updateData(V obj, String payload) {

        try {
            int index = cacheDatas.indexOf(obj);
            if (index != -1) {
                notifyItemChanged(positionGet(index), payload);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public void updateDatas(List<V> datas) {
        updateDatas(datas, false);
    }

    public void updateDatas(List<V> datas, boolean loadMore) {

        if (loadMore) {
            if (!CheckUtils.isEmptyCollection(datas)) {
                // Computed before the append: with 10 items and 1 header, the new rows start at
                // position 11.
                int startIndex = getItemCount() + headerCount;
                if (unique) {
                    // Items already cached are removed from the caller's own list, so the inserted
                    // count below covers only the new items.
                    datas.removeAll(cacheDatas);
                }
                cacheDatas.addAll(datas);
                notifyItemRangeInserted(startIndex, datas.size());
            }
        } else {
            cacheDatas.clear();
            if (!CheckUtils.isEmptyCollection(datas)) {
                cacheDatas.addAll(datas);
            }
            TestLogger.logDebug("MDBaseRecyclerAdapter cacheDatas:" + cacheDatas.size());
            notifyDataSetChanged();
        }

    }
}
