/*
 * Serves a fixed list of fragments as pager pages with titles; the page count comes from the
 * fragment list alone.
 */
package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;

    public TitledFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end falls back to the last fragment; an empty list gives index -1,
        // so get throws.
        return fragments.get(position >= fragments.size() ? fragments.size() - 1 : position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles clamp the same way: with three fragments and two titles, page 2 shows titles[1].
        return titles[position >= titles.length ? titles.length - 1 : position];
    }
}
