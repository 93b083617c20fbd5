/*
 * Works out grid item offsets after skipping a number of leading header items. The spacing between
 * columns is split so that neighbouring items together add one spacing. Every item gets a bottom
 * gap, and only the first grid row gets a top gap. When reversed is set, the split also puts
 * spacing on both outer edges. A positive verticalSpacing replaces spacing for top and bottom
 * gaps, and any exception is printed, leaving outRect as it was.
 */
package com.lanvalix.md.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    /**
     * Zero in the first two constructors, so vertical gaps fall back to spacing.
     */
    private int verticalSpacing;
    /**
     * Items at adapter positions below this get no offsets; it defaults to 0.
     */
    private int headerCount;
    private boolean reversed;

    public GridItemDecoration( int spanCount, int spacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
    }

    public GridItemDecoration(int spanCount, int spacing, boolean reversed, int headerCount){
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
        this.headerCount = headerCount;
    }

    public GridItemDecoration(int spanCount, int spacing, int verticalSpacing,boolean reversed, int headerCount){
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.reversed = reversed;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // item position
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION (-1) also fails this test, so a view without an adapter position gets no
            // offsets.
            if (position >= headerCount) {
                position = position - headerCount;
                // A spanCount of 0 throws ArithmeticException here, which the catch below absorbs.
                int column = position % spanCount;

                if (reversed) {
                    // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and
                    // 10/30: inner gaps are 30 and the outer edges also 30.
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;
                    // top edge
                    if(verticalSpacing>0){
                        // Only the first row after the headers gets a top gap; every other row's
                        // top gap comes from the bottom gap of the row above.
                        if (position < spanCount) {
                            outRect.top = verticalSpacing;
                        }
                        // item bottom
                        outRect.bottom = verticalSpacing;
                    }else {
                        if (position < spanCount) {
                            outRect.top = spacing;
                        }
                        // item bottom
                        outRect.bottom = spacing;
                    }

                } else {
                    // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0: inner
                    // gaps are 30 and the outer edges 0.
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    if (verticalSpacing > 0) {
                        if (position < spanCount) {
                            outRect.top = verticalSpacing;
                        }
                        outRect.bottom = verticalSpacing;
                    }else {
                        if (position < spanCount) {
                            outRect.top = spacing;
                        }
                        outRect.bottom = spacing;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
