/*
 * Lazily shows one gift category as a pager of gift pages with a circle indicator. The category is
 * the entry at the position argument in the shared NewRoomGiftDialog.giftTypes list. Each page
 * holds up to eight gifts, and the page count and position go to GiftPagerAdapter. When the
 * category is missing or has no gifts, only the empty layout is shown. The user_select argument
 * picks the first page to show.
 */
package com.game.voiceroom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import base.common.utils.ResourceUtils
import butterknife.BindView
import com.game.friends.android.R
import com.game.voiceroom.adapter.GiftPagerAdapter
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.viewpagerindicator.CirclePageIndicator
import ui.lazy.LazyFragment
import widget.emoji.ui.ChildViewPager
import widget.ui.view.utils.ViewVisibleUtils
import kotlin.math.ceil

class GiftChildPagerFragment : LazyFragment() {

    @BindView(R.id.gift_child_view_pager)
    lateinit var childViewPager: ChildViewPager
    @BindView(R.id.gift_indicator)
    lateinit var circlePageIndicator: CirclePageIndicator
    @BindView(R.id.content_layout)
    lateinit var contentLayout: View
    @BindView(R.id.empty_layout)
    lateinit var emptyLayout: View

    /**
     * After load this holds the same list object as the giftTypes entry, not a copy.
     */
    private var giftList: ArrayList<VoiceRoomGiftItemBean> = ArrayList()
    private var pageCount: Int = 0
    private lateinit var giftChildPagerAdapter: GiftPagerAdapter
    /**
     * Starting page from "user_select". It falls back to 0 when it points past the last page.
     */
    private var selectedIndex = 0

    /**
     * Index of this fragment's category in NewRoomGiftDialog.giftTypes.
     */
    private var position = 0

    companion object {
        /**
         * Stores the starting page and category index as arguments, which onLazyLoad reads back.
         */
        fun newInstance(indexSelected: Int, position: Int): GiftChildPagerFragment {
            val fragment = GiftChildPagerFragment()
            val args = Bundle()
            args.putInt("user_select", indexSelected)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_pager_layout
    }

    /**
     * giftList is assigned only when the type list, its entry at position and that entry's gift
     * list are all non-null; otherwise it stays empty.
     */
    override fun onLazyLoad() {
        arguments?.apply {
            selectedIndex = this.getInt("user_select", 0)
            position = this.getInt("position")
            val bodyData = NewRoomGiftDialog.giftTypes
            bodyData?.apply {
                val bodyItem = bodyData[position]
                bodyItem?.let {
                    val tmpList = bodyItem.giftList
                    tmpList?.let {
                        giftList = tmpList
                    }
                }
            }
            val isEmpty = giftList.isEmpty()
            // Exactly one of the content and empty layouts stays visible.
            ViewVisibleUtils.setVisibleGone(contentLayout, !isEmpty)
            ViewVisibleUtils.setVisibleGone(emptyLayout, isEmpty)

            //设置数据
            if (!isEmpty) {
                // Eight gifts per page, rounded up: 17 gifts make ceil(2.125) = 3 pages, and 16
                // gifts make 2.
                pageCount = ceil(giftList.size.toDouble() / 8.0).toInt()
                giftChildPagerAdapter = GiftPagerAdapter(childFragmentManager, pageCount, position)
                childViewPager.adapter = giftChildPagerAdapter
                // With 3 pages, a selectedIndex of 3 or more resets to the first page.
                childViewPager.currentItem = if (selectedIndex >= pageCount) 0 else selectedIndex
                //设置指示器颜色
                circlePageIndicator.setFillColor(ResourceUtils.getColor2(R.color.color7777B8))
                circlePageIndicator.setPageColor(ResourceUtils.getColor2(R.color.color393456))
                circlePageIndicator.setStrokeWidth(0f)
                // Mirrors the indicator when the layout direction is right to left.
                ActivityUiHelper.rotateIfRtl(activity, circlePageIndicator)
                circlePageIndicator.setViewPager(childViewPager)
                // A single page needs no indicator, so it is hidden.
                ViewVisibleUtils.setVisibleGone(circlePageIndicator, pageCount > 1)
            }
        }

    }

    override fun initView(view: View?, inflater: LayoutInflater?, savedInstanceState: Bundle?) {
    }


}
