/*
 * Builds the content of one tag. It splits the tag's emotion list into pages of 8, puts one
 * ExpressionTagChildList per page into an inner pager, and styles a page indicator that is shown
 * only when there is more than one page.
 */
package com.game.voiceroom.expression

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.VoiceRoomExpressionBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.ViewListPagerAdapter
import proto.party.PartyEmotion2
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.min

internal class ExpressionTagItem(
    context: Context, panel: ExpressionPanel, passport: VoiceRoomPassport, list: List<PartyEmotion2>
) {
    private val bindingLazy = lazy { VoiceRoomExpressionBinding.inflate(LayoutInflater.from(context)) }
    init {
        val adapter = ViewListPagerAdapter()
        binding.itemViewPager.adapter = adapter

        // 8 emotions per page
        val size = list.size
        // For example, 17 emotions give ceil(17 / 8f) = 3 pages, and an empty list gives 0 pages.
        val length = ceil(size / 8f).toInt()
        val pages = ArrayList<View>()
        for (index in 0 until length) {
            // With 17 emotions the sublists are 0 until 8, 8 until 16 and 16 until 17. min keeps
            // the last partial page inside the list's bounds.
            val subList = list.subList(index * 8, min(index * 8 + 8, size))
            val root = ExpressionTagChildList(context, panel, passport, subList).binding.root
            pages.add(root)
        }
        adapter.setViews(pages)

        binding.itemIndicator.fillColor = ResourceUtils.getColor2(R.color.color7777B8)
        binding.itemIndicator.pageColor = ResourceUtils.getColor2(R.color.color393456)
        binding.itemIndicator.strokeWidth = 0f
        binding.itemIndicator.radius = ResourceUtils.dipToPxFloat(3f)
        // The indicator is bound after setViews, so it sees the final page count.
        binding.itemIndicator.setViewPager(binding.itemViewPager)

        // 8 emotions make one page and hide the indicator; 9 make two pages and show it.
        if (length > 1) {
            binding.itemIndicator.visibility = View.VISIBLE
        } else {
            binding.itemIndicator.visibility = View.GONE
        }
    }

    val binding: VoiceRoomExpressionBinding
        get() = bindingLazy.value
}
