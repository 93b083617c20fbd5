/*
 * Implemented by anything that can hand out a ViewPager PagerAdapter.
 */
package app.pager;

public interface PagerAdapterProvider {

    androidx.viewpager.widget.PagerAdapter getPagerAdapter();

}
