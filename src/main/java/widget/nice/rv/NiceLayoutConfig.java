package widget.nice.rv;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Chained set-up of a NiceRecyclerView, begun by {@link NiceRecyclerView#layoutConfig(int)}.
 */
public final class NiceLayoutConfig {

    private final NiceRecyclerView recyclerView;

    NiceLayoutConfig(NiceRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public NiceLayoutConfig decoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
        return this;
    }

    /** Lays the rows out in a grid of spanCount columns. */
    public GridLayoutManager gridSpan(int spanCount) {
        return recyclerView.setGridLayoutManager(spanCount);
    }
}
