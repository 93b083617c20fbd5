/*
 * Pages gift grids with a FragmentStatePagerAdapter. The page count is fixed at construction, and
 * each page is a new GiftGridFragment built from the shared gift type and that page's position.
 */
package com.game.voiceroom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.game.voiceroom.ui.GiftGridFragment

class GiftPagerAdapter(fm: FragmentManager, private var count: Int, giftType: Int) : FragmentStatePagerAdapter(fm) {

    private val giftType: Int

    init {
        this.giftType = giftType
    }

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        return GiftGridFragment.newInstance(giftType, position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "" + count
    }
}
