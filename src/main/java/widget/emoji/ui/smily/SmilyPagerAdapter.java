/*
 * Supplies a fixed number of smiley pages to a ViewPager. It creates each SmilyPageFragment with
 * its position and the total page count.
 */
package widget.emoji.ui.smily;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SmilyPagerAdapter extends FragmentPagerAdapter {
    private int count = 0;


    public SmilyPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // The count is passed along because SmilyPageFragment uses it to choose which service
        // index to load.
        return SmilyPageFragment.newInstance(position, count);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + count;
    }
}
