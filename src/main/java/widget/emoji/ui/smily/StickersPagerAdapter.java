/*
 * Supplies a fixed number of sticker pages to a ViewPager. It creates each StickersPageFragment
 * with its position and the total page count.
 */
package widget.emoji.ui.smily;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StickersPagerAdapter extends FragmentPagerAdapter {
    private int count = 0;


    public StickersPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // The position becomes the page index that the fragment passes to SmilyService to load its
        // stickers.
        return StickersPageFragment.newInstance(position, count);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + count;
    }
}
