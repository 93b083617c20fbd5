/*
 * Lets one listener object serve either pager type. On a ViewPager it registers itself directly as
 * the page-change, adapter-change and data-set observer; on a ViewPager2 it goes through a
 * Pager2Observer whose callbacks forward to this object's own methods. Subclasses therefore
 * override one set of callbacks whatever the pager type. attach replaces any earlier attachment,
 * and on a ViewPager an adapter swap moves the data-set registration to the new adapter.
 */
package libx.android.design.viewpager.pageindicator;

import android.database.DataSetObserver;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * An observer base class for ViewPager and ViewPager2.
 *
 */
@SuppressWarnings("WeakerAccess")
abstract class PagerAdapterObserver extends DataSetObserver
        implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    /**
     * ViewPager or ViewPager2
     */
    private View attachedView;

    /**
     * Adapter instance if attach to a ViewPager
     */
    private PagerAdapter pagerAdapter;

    /**
     * Observer instance if attach to a ViewPager2
     */
    private Pager2Observer pager2Observer;

    /**
     * Undoes every registration made by attach for the current view. pager2Observer is kept so
     * later attachments can reuse it.
     */
    private void detach() {
        if (attachedView == null) {
            return;
        }

        if (attachedView instanceof ViewPager) {
            ViewPager pager = (ViewPager) attachedView;
            pager.removeOnPageChangeListener(this);
            pager.removeOnAdapterChangeListener(this);

            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(this);
            }
        } else if (attachedView instanceof ViewPager2) {
            if (pager2Observer != null) {
                pager2Observer.detach((ViewPager2) attachedView);
            }
        }

        attachedView = null;
        pagerAdapter = null;
    }

    /**
     * Created lazily and reused; it sends ViewPager2 data and page events into this object's own
     * callbacks.
     */
    private void ensurePager2Observer() {
        if (pager2Observer == null) {
            pager2Observer = new Pager2Observer() {

                @Override
                public void onDataChanged() {
                    PagerAdapterObserver.this.onChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    PagerAdapterObserver.this.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    PagerAdapterObserver.this.onPageScrolled(position,
                            positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    PagerAdapterObserver.this.onPageSelected(position);
                }
            };
        }
    }

    /**
     * Attach to a ViewPager or ViewPager2 instance
     *
     * @param view The view pager instance, can only be ViewPager or ViewPager2
     */
    public void attach(View view) {
        // Attaching the same view again is a no-op, so listeners are never registered twice;
        // attach(null) on an attached observer simply detaches.
        if (attachedView == view) {
            return;
        }

        detach();
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            attachedView = view;
            pagerAdapter = pager.getAdapter();
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
            if (pagerAdapter != null) {
                pagerAdapter.registerDataSetObserver(this);
            }
        } else if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            RecyclerView.Adapter<?> a = pager.getAdapter();
            // A ViewPager2 with no adapter leaves nothing attached and attachedView null, so
            // calling attach again with the same view will retry.
            if (a != null) {
                ensurePager2Observer();
                attachedView = view;
                pager2Observer.attach(pager, a);
            }
        }
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Only a ViewPager attachment follows adapter swaps: the old adapter is unregistered and
        // the new one registered, and either may be null.
        if (attachedView instanceof ViewPager) {
            PagerAdapter oldPa = pagerAdapter;
            pagerAdapter = newAdapter;
            if (oldPa != null) {
                oldPa.unregisterDataSetObserver(this);
            }
            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(this);
            }
        }
    }

    @Override
    public void onInvalidated() {
        // An invalidated data set is handled the same way as a change.
        onChanged();
    }

}
