/*
 * Pager adapter over LazyFragment pages. Each page title is a main title plus an optional subtitle
 * looked up by the same position.
 */
package ui.lazy;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: LazyFragment的通用Adapter
 */
public class TabPagerAdapter extends FragmentPagerAdapter {


    /**
     * Indexed by page position. It needs an entry for every position that getPageTitle is asked
     * for.
     */
    protected List<String> titles = new ArrayList<>();
    protected SparseArray<String> subtitles = new SparseArray<>();
    /**
     * Its size alone sets the page count.
     */
    protected List<LazyFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, int fragmentType) {
        super(fm);
        // Only type 3 gets a preset title; other types start with no titles.
        if (fragmentType == 3) {
            titles.add(ResourceUtils.getString2(R.string.main_tab_Chats));
        }
    }

    @Override
    public LazyFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        String subTitle = subtitles.get(position);
        // The subtitle is appended with no separator: title "A" with subtitle "(2)" gives "A(2)".
        return subTitle != null ? title + subTitle : title;
    }

}
