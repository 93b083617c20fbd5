/*
 * Serves a fixed list of fragments as pager pages, taking each page's title from the matching
 * position in the titles list.
 */
package fragment.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the current fragment is resumed.
class TabFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fragmentManager, 1) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Titles must have at least as many entries as fragments, or this index throws.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
