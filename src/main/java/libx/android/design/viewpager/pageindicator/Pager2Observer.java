/*
 * Connects a ViewPager2 and its RecyclerView adapter to a single callback object. Page events
 * arrive through the inherited OnPageChangeCallback methods, while item insertions, removals and
 * full data changes all funnel into onDataChanged. attach must receive the adapter to watch, and
 * detach unregisters both the callback and the adapter observer.
 */
package libx.android.design.viewpager.pageindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * An observer class for ViewPager2.
 *
 */
abstract class Pager2Observer extends ViewPager2.OnPageChangeCallback {

    /**
     * Moves and in-place range changes keep the item count the same, so they are ignored;
     * insertions and removals go through onChanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Nothing
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            // Nothing
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Nothing
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            onDataChanged();
        }
    };

    private RecyclerView.Adapter<?> adapter;

    /**
     * The adapter is dereferenced, so it must be non-null. Nothing is unregistered first, so
     * calling attach twice without detach registers everything twice.
     */
    void attach(ViewPager2 viewPager2, RecyclerView.Adapter<?> a) {
        adapter = a;
        viewPager2.registerOnPageChangeCallback(this);
        a.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Because the adapter is cleared and null-checked, a second detach only repeats the callback
     * removal.
     */
    void detach(ViewPager2 viewPager2) {
        viewPager2.unregisterOnPageChangeCallback(this);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }

        adapter = null;
    }

    public abstract void onDataChanged();


}
