/*
 * Shows a tabbed ranking screen, and closes at once unless the intent carries a RankPermit under
 * "key_data". onCreate sizes the header image and then calls initFragments2, which builds one
 * BillboardFragment per tab and links the fragments to the ViewPager and TabLayout. Each page
 * change goes through selectTab, which swaps the header image and reports a show event;
 * isFirstLoad decides whether that call also refreshes the page.
 */
package com.game.ui.main.billboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.binding.RankListBinding
import app.binding.RankListTabItemBinding
import app.links.LinkHandler
import app.util.floatToInt
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.ResourceUtils
import base.sys.activity.BaseTransActivity
import com.game.friends.android.R
import com.lanvalix.common.CommonStorage
import fragment.pager.TabFragmentPagerAdapter

class RankListActivity : BaseTransActivity() {

    companion object {}

    private lateinit var binding: RankListBinding

    private lateinit var adapter: TabFragmentPagerAdapter

    /**
     * Indexed by page position in the same order as titles and icons; selectTab and the help
     * button look fragments up by ViewPager position.
     */
    private val fragments: MutableList<BillboardFragment> = ArrayList()

    /**
     * Holds three titles at first; initFragments2 appends a fourth when the intimate list is
     * enabled, and the tab loop runs over this list.
     */
    private val titles: MutableList<String> = mutableListOf(
            ResourceUtils.getString2(R.string.rank_page_power_title),
            ResourceUtils.getString2(R.string.rank_page_pop_title),
            ResourceUtils.getString2(R.string.rank_page_room_title))

    /**
     * Four images, so the optional fourth tab also has a header background.
     */
    private val icons: List<Int> = listOf(
        R.drawable.ic_rank_list_power_bg,
        R.drawable.ic_rank_list_popularity_bg,
        R.drawable.ic_rank_list_room_bg,
        R.drawable.ic_rank_list_initmate_bg)

    private val tabViews: MutableList<RankListTabItemBinding> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (null == intent) {
            TopLog.logDebug("RankListActivity intent is null ")
            finish()
            return
        }

        val data = intent.getParcelableExtra<RankPermit>("key_data")
        if (null == data) {
            TopLog.logDebug("RankListActivity RankListPermit data is null ")
            finish()
            return
        }

        binding = RankListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val screenHeight = ResourceUtils.getRealScreenHeight()
        TestLogger.debug("RankListActivity", "screenHeight = $screenHeight")

        val ratio = if (screenHeight > 2000) 340f else 380f

        val lp = binding.background.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The header height is ratio/360 of the screen width; a 2400 px tall, 1080 px wide screen
        // gives ratio 340 and a height of 340/360*1080 = 1020 px.
        lp.height = (ratio / 360f * ResourceUtils.getScreenWidth()).toInt()
        binding.background.layoutParams = lp
        binding.back.setOnClickListener { finish() }
        binding.help.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val fragment = fragments[currentItem]
            val url = fragment.getTitle()
            LinkHandler.openLink(this, url)
        }

        initFragments2(data)
    }

    private fun initFragments2(permit: RankPermit) {
        TestLogger.debug("RankListActivity", "initFragments() permit = $permit")
        // Each tab starts with its default date type, and only the tab at permit.currentItem takes
        // permit.dateType; currentItem 2 with dateType 3 gives the room tab 3 and leaves the
        // others at 4, 4 and 1.
        var indexDateType = 4
        var popularDateType = 4
        var roomDateType = 1
        var inmateDateType = 1
        when (permit.currentItem) {
            0 -> indexDateType = permit.dateType
            1 -> popularDateType = permit.dateType
            2 -> roomDateType = permit.dateType
            3 -> inmateDateType = permit.dateType
        }

        fragments.clear()
        fragments.add(BillboardFragment.newInstance(permit.source, 0, indexDateType))
        fragments.add(BillboardFragment.newInstance(permit.source, 1, popularDateType))
        // Only the room tab receives the permit's roomId.
        fragments.add(BillboardFragment.newInstance(permit.source, 2, roomDateType, permit.roomId))

        // Stays -1, which matches no tab index, unless the fourth tab is added; index 3 then gets
        // a minimum width in the loop below.
        var tabHalfWidth = -1
        if (CommonStorage.isIntimateRankListOpened()) {
            titles.add(ResourceUtils.getString2(R.string.rank_page_intimate_title))
            fragments.add(BillboardFragment.newInstance(permit.source, 3, inmateDateType))
            binding.tabLayout.setTabMode(0)
            tabHalfWidth = 3
        }

        adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)

        binding.viewPager.adapter = adapter
        // With at most four pages, a limit of 3 keeps every page alive once it is created.
        binding.viewPager.offscreenPageLimit = 3

        //TabLayout和viewpager相关联
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                selectTab(permit, pos)
            }

            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        // getTabAt only returns tabs after setupWithViewPager has created them from the adapter,
        // so this loop must run after that call.
        val len = titles.size
        var pos = 0
        titles.forEach {
            val i = pos
            val itemBinding = RankListTabItemBinding.inflate(LayoutInflater.from(this))
            tabViews.add(itemBinding)

            if (i == tabHalfWidth) {
                itemBinding.root.minimumWidth = floatToInt(120f)
            }

            itemBinding.text.text = it

            if (i == len - 1) {
                itemBinding.line.visibility = View.GONE
            }

            binding.tabLayout.getTabAt(i)?.setCustomView(itemBinding.root)

            pos++
        }

        // Setting currentItem to 0, the page already shown, does not fire onPageSelected, so the
        // first tab is selected here by hand.
        val tabPos = permit.currentItem
        if (tabPos == 0) {
            selectTab(permit, tabPos)
        }
        binding.viewPager.currentItem = tabPos
    }

    /**
     * The first call only reports, with the permit's dateType and type 1. Later calls refresh the
     * fragment and report type 2, sending the fragment's itemCount in the date type slot and a
     * one-based tab position.
     */
    fun selectTab(permit: RankPermit, pos: Int) {
        binding.background.setImageResource(icons[pos])
        val fragment = fragments[pos]

        var dateType = permit.dateType
        val type: Int
        if (isFirstLoad) {
            isFirstLoad = false
            type = 1
        } else {
            fragment.refresh()
            type = 2
            dateType = fragment.itemCount
        }
        RankReporter.reportFixedRankShow(permit.source, pos + 1, dateType, type)
    }

    /**
     * Set to true when the activity is constructed, even though it is declared last, so the first
     * selectTab call sees true.
     */
    private var isFirstLoad = true
}
