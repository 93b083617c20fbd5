/*
 * Supplies pager pages and tab titles from two lists passed in by the caller.
 */
package com.game.voiceroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.game.voiceroom.ui.GiftChildPagerFragment;

import java.util.List;

public class GiftPagerAdapter2 extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<GiftChildPagerFragment> fragments;
    /**
     * Both sizes are captured once at construction, while getCount reads the live fragment list.
     * Both lists must be non-empty.
     */
    private int fragmentCount = 0;
    private int titleCount = 0;

    public GiftPagerAdapter2(FragmentManager fm, List<String> titles, List<GiftChildPagerFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;

        fragmentCount = fragments.size();
        titleCount = titles.size();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end reuse the last entry; with 3 fragments, position 4 returns
        // fragments.get(2). Titles work the same way.
        if (position < fragmentCount)
            return fragments.get(position);

        return fragments.get(fragmentCount - 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position < titleCount)
            return titles.get(position);

        return titles.get(titleCount - 1);
    }
}
