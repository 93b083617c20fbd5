/*
 * Pages a list of ready-made views. setViews copies the list and notifies the pager, and
 * createView hands back the stored view for each position rather than building one.
 */
package com.game.voiceroom.adapter

import android.view.View
import android.view.ViewGroup
import com.lanvalix.md.base.ui.BaseViewPagerAdapter
import java.util.ArrayList

class ViewListPagerAdapter : BaseViewPagerAdapter<View>() {

    private val views2: MutableList<View> = ArrayList()

    override fun createView(container: ViewGroup, position: Int): View {
        return views2[position]
    }

    fun setViews(views: List<View>) {
        views2.clear()
        views2.addAll(views)
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return views2.size
    }
}
