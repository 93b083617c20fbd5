/*
 * Routes a click by the view's direct parent. A child of a RecyclerView goes to onItemClick with
 * its adapter position, and any other view goes to onViewClick. Both hooks do nothing unless
 * overridden.
 */
package com.lanvalix.md.base.listener;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 统一的recyclerView item点击处理
 */

public class RecyclerItemClickListener extends AppCompatClickListener {

    public RecyclerItemClickListener(AppCompatActivity activity) {
        super(activity);
    }

    public RecyclerItemClickListener(AppCompatActivity activity, boolean isCheckFastLick) {
        super(activity, isCheckFastLick);
    }

    /**
     * Marked final so subclasses override the hooks rather than the dispatch.
     */
    @Override
    protected final void onClick(View view, AppCompatActivity activity) {
        ViewParent parent = view.getParent();
        // Only the direct parent is checked, so a view nested inside an item goes to onViewClick.
        if (parent instanceof RecyclerView) {
            RecyclerView mDvRecyclerView = (RecyclerView) parent;
            // The position can be RecyclerView.NO_POSITION (-1) when the child has no adapter
            // position, such as while it is being removed.
            onItemClick(mDvRecyclerView, view, mDvRecyclerView.getChildAdapterPosition(view), activity);
        } else {
            onViewClick(view, activity);
        }
    }

    /**
     * 可被复写的方法，view点击处理
     */
    protected void onViewClick(View view, AppCompatActivity activity) {

    }

    /**
     * 可被复写的方法，view点击处理
     *
     * @param view     内部点击view
     * @param position 在adapter中的位置
     */
    protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {

    }
}
