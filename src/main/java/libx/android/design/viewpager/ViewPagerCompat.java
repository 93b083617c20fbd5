/*
 * Static helpers that let callers use logical page numbers on any ViewPager: a LibxViewPager goes
 * through its getCurrentPage and setCurrentPage, while a plain ViewPager uses item positions
 * directly. The observer helpers ignore a null adapter and swallow anything thrown while
 * registering or removing.
 */
package libx.android.design.viewpager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerCompat {
    private ViewPagerCompat() {
    }

    public static int getCurrentPage2(ViewPager vp) {
        int current;
        if (vp instanceof LibxViewPager) {
            current = ((LibxViewPager) vp).getCurrentPage();
        } else {
            current = vp.getCurrentItem();
        }
        return current;
    }

    public static void registerObserver(PagerAdapter ap, DataSetObserver observer) {
        if (ap == null) {
            return;
        }
        try {
            // Any Throwable, such as the IllegalStateException DataSetObservable raises for an
            // observer already registered, is ignored.
            ap.registerDataSetObserver(observer);
        } catch (Throwable th) {
        }
    }

    public static void setCurrentPage2(ViewPager vp, int page, boolean animated) {
        if (vp == null) {
            return;
        }
        if (vp instanceof LibxViewPager) {
            ((LibxViewPager) vp).setCurrentPage(page, animated);
        } else {
            vp.setCurrentItem(page, animated);
        }
    }

    public static void unregisterObserver(PagerAdapter ap, DataSetObserver observer) {
        if (ap == null) {
            return;
        }
        try {
            // Likewise ignored when the observer was never registered.
            ap.unregisterDataSetObserver(observer);
        } catch (Throwable th) {
        }
    }
}
