/*
 * Feeds GiftPageFragment2 pages to a ViewPager, one fragment per position up to a caller-given
 * page count. Every page gets the same gift list and the same animation settings, and each
 * fragment uses its own position to cut its four-gift slice. pageCount is not derived from the
 * list; a position past the real page count makes that fragment show the first page.
 */
package com.game.ui.givegift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game.model.goods.GiftBean;

import java.util.List;

public class GiftPagerAdapter2 extends FragmentPagerAdapter {

    private int pageCount;

    private List<GiftBean> gifts;

    private boolean animate;

    private int targetIndex;

    private int selectedPage;

    public GiftPagerAdapter2(FragmentManager fm, int pageCount, List<GiftBean> gifts, boolean animate, int targetIndex, int selectedPage) {
        super(fm);
        this.pageCount = pageCount;
        this.gifts = gifts;
        this.animate = animate;
        this.targetIndex = targetIndex;
        this.selectedPage = selectedPage;
    }

    @Override
    public int getCount() {
        //礼物有几页，就有几页
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // The position becomes the fragment's pageIndex; with selectedPage, it decides which page
        // reports the wave position.
        return GiftPageFragment2.newInstance(gifts, position, animate, targetIndex, selectedPage);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + pageCount;
    }
}
