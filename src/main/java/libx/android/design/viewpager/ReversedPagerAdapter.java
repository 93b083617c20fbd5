/*
 * Wraps a PagerAdapter so that, when reversed is set, position p maps to count - 1 - p in the
 * wrapped adapter; calls that carry a position are translated and the rest are forwarded
 * unchanged. The observer registered in the constructor relays the wrapped adapter's change
 * notifications to this wrapper's own observers, and unregisterObserver must be called when the
 * wrapper is dropped.
 */
package libx.android.design.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.pager.PagerAdapterProvider;

// Wraps another adapter and exposes its pages in reverse order when reversed is set.
class ReversedPagerAdapter extends PagerAdapter implements PagerAdapterProvider {
    private final DataSetObserver observer;
    final boolean reversed;
    final PagerAdapter wrapped;

    ReversedPagerAdapter(PagerAdapter wrapped, boolean reversed) {
        // Both change and invalidation become notifyDataSetChanged so the ViewPager watching this
        // wrapper refreshes.
        DataSetObserver dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversedPagerAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                ReversedPagerAdapter.this.notifyDataSetChanged();
            }
        };
        this.observer = dataSetObserver;
        this.wrapped = wrapped;
        this.reversed = reversed;
        wrapped.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this.wrapped;
    }

    final void unregisterObserver() {
        this.wrapped.unregisterDataSetObserver(this.observer);
    }

    int reverseIndex(int index) {
        // Mirrors around the wrapped count, e.g. with 5 pages 0 maps to 4 and 1 to 3; applying it
        // twice gives the index back. Empty or unreversed adapters leave the index as is.
        int count = this.wrapped.getCount();
        return (count > 0 && this.reversed) ? (count - index) - 1 : index;
    }

    int reversePosition(int position) {
        int count = this.wrapped.getCount();
        boolean reverse = this.reversed;
        return (count > 0 && reverse) ? (count - position) - 1 : position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.wrapped.destroyItem(container, reversePosition(position), object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        this.wrapped.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return this.wrapped.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        int itemPosition = this.wrapped.getItemPosition(object);
        // Negative results such as POSITION_UNCHANGED and POSITION_NONE are flags rather than
        // positions, so they pass through untouched.
        return itemPosition >= 0 ? reverseIndex(itemPosition) : itemPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.wrapped.getPageTitle(reversePosition(position));
    }

    @Override
    public float getPageWidth(int position) {
        return this.wrapped.getPageWidth(reversePosition(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The wrapped adapter always sees its own order, so page views are created for the
        // mirrored position.
        int reversePosition = reversePosition(position);
        return this.wrapped.instantiateItem(container, reversePosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return this.wrapped.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        this.wrapped.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return this.wrapped.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.wrapped.setPrimaryItem(container, reversePosition(position), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        this.wrapped.startUpdate(container);
    }
}
