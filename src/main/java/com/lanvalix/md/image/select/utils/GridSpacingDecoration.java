/*
 * Adds item spacing for a three-column grid, with one spacing unit equal to 1dp rounded to pixels.
 * Each column splits its share so every outer edge and every gap between cells is three units
 * wide. The same offsets serve RecyclerView and ExtendRecyclerView's listener.
 */
package com.lanvalix.md.image.select.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.ResourceUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration implements ExtendRecyclerView.OnItemOffsetListener {

    private int spacing;

    public GridSpacingDecoration() {
        spacing = Math.round(ResourceUtils.dipToPxFloat(1f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets2(outRect, view, parent);
    }

    // 自定义宫格间隔
    @Override
    public void getItemOffsets2(Rect outRect, View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);// item position
        int column = position % 3;// item column
        // Only the first row gets top space; every cell adds 3 units below, so rows end up 3 units
        // apart.
        int top = position < 3 ? spacing * 3 : 0;

        // Columns 0 and 1 meet at 1+2=3 units, and columns 1 and 2 at 2+1=3 units. A position of
        // -1 (view not bound) gives column -1, so no case matches and outRect stays as passed in.
        switch (column) {
            case 0:
                outRect.set(spacing * 3, top, spacing, spacing * 3);
                break;
            case 1:
                outRect.set(spacing * 2, top, spacing * 2, spacing * 3);
                break;
            case 2:
                outRect.set(spacing, top, spacing * 3, spacing * 3);
                break;
        }
    }
}
