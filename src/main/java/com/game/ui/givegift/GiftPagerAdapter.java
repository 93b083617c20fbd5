/*
 * Supplies a fixed number of gift grid pages to a ViewPager. Each page is a GiftGridFragment2 that
 * receives the same full gift list, its own position as the page index, and the shared highlight
 * settings.
 */
package com.game.ui.givegift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game.model.goods.GiftBean;

import java.util.List;

public class GiftPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private List<GiftBean> gifts;
    private boolean highlightEnabled;
    private int targetIndex;
    /**
     * The pager's start page; it is passed to every page so that only the grid at this position
     * reports the guide target.
     */
    private int pagerPosition;

    public GiftPagerAdapter(FragmentManager fragmentManager, int count, List<GiftBean> gifts, boolean highlightEnabled, int targetIndex, int pagerPosition) {
        super(fragmentManager);
        this.count = count;
        this.gifts = gifts;
        this.highlightEnabled = highlightEnabled;
        this.targetIndex = targetIndex;
        this.pagerPosition = pagerPosition;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return GiftGridFragment2.newInstance(gifts, position, highlightEnabled, targetIndex, pagerPosition);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports the total page count as its title, not its own number.
        return count + "";
    }

}
