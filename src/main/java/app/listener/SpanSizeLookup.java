/*
 * Returns how many grid spans an item takes, given the layout manager, view type and position.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
