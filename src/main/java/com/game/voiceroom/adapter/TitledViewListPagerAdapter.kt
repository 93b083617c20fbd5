/*
 * Pages a fixed set of views, each with a title. setPages replaces both lists together and then
 * notifies the pager.
 */
package com.game.voiceroom.adapter

import android.view.View
import android.view.ViewGroup
import com.lanvalix.md.base.ui.BaseViewPagerAdapter
import java.util.ArrayList

class TitledViewListPagerAdapter : BaseViewPagerAdapter<View>() {
    private val views3: MutableList<View> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    /**
     * Returns the stored view rather than inflating a new one.
     */
    override fun createView(container: ViewGroup, position: Int): View {
        return views3[position]
    }

    fun setPages(views: List<View>, titles: List<String>) {
        views3.clear()
        views3.addAll(views)
        this.titles.clear()
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return views3.size
    }

    /**
     * Titles are indexed like the views, so a titles list shorter than the views makes this throw
     * for the later pages.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
