/*
 * Abstract RecyclerView adapter base that keeps its items in dataList, holds an optional click
 * listener and an inflater for subclasses, and exposes an AdapterWrapper built around itself for
 * NiceRecyclerView. The constructors chain down to the three-argument one, which copies the
 * initial items only from a non-empty list. Removing and clearing notify the view; replaceData
 * does not.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import widget.nice.rv.AdapterWrapper;
import widget.nice.rv.NiceRecyclerView;

public abstract class NiceItemAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH>
        implements NiceRecyclerView.AdapterWrapperProvider {
    /**
     * Built around this adapter and returned by getAdapterWrapper.
     */
    protected final AdapterWrapper niceHelper = new AdapterWrapper(this);
    protected final List<T> dataList = new ArrayList<T>();
    protected View.OnClickListener clickListener;
    protected LayoutInflater inflater;

    public NiceItemAdapter(Context context) {
        this(context, null);
    }

    public NiceItemAdapter(Context context, View.OnClickListener clickListener) {
        this(context, clickListener, null);
    }

    public NiceItemAdapter(Context context, View.OnClickListener clickListener, List<T> initData) {
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
        if (null != initData && !initData.isEmpty()) {
            dataList.addAll(initData);
        }
    }

    @Override
    public AdapterWrapper getAdapterWrapper() {
        return niceHelper;
    }

    public void removeItem(int position) {
        // A position outside 0 to size-1 is ignored without an error.
        if (position < dataList.size() && position > -1) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataCopy() {
        // Returns a new list, so changes to it do not reach dataList.
        return new ArrayList<>(dataList);
    }

    public void replaceData(List<T> data, boolean forLoadMore) {
        // A null list leaves the items untouched, even when forLoadMore is false.
        if (null == data) {
            return;
        }

        int s = data.size();
        // Without forLoadMore the old items are dropped first; with it the new ones are appended.
        // No notify call is made, so the caller must refresh the view.
        if (!forLoadMore) {
            dataList.clear();
        }

        if (s > 0) {
            dataList.addAll(data);
        }
    }

    public T getItem(int index){
        return dataList.get(index);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
