/*
 * Draws a decoration bag row, view type 2, whose entries sit in a nested horizontal list backed by
 * DecorationBubbleListAdapter. Each bind builds a fresh inner adapter and layout manager and loads
 * the bag's items. A tap on any bubble goes to bagList.selectItem with the outer row's position,
 * so bubbles select the whole bag rather than one entry. The row then shows the world-bag badge,
 * coin worth and description, and it is masked unless selected.
 */
package com.game.voiceroom.valnoto.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftBagListItemBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.voiceroom.valnoto.AbstractBagList
import com.game.voiceroom.valnoto.adapter.DecorationBubbleListAdapter
import com.game.voiceroom.model.BagItem
import com.lanvalix.md.base.ui.ActivityUiHelper

class DecorationBagProvider(private val bagList: AbstractBagList) : BaseItemProvider<BagItem>() {

    override fun convert(helper: BaseViewHolder, item: BagItem) {
        val binding = (helper as ViewHolder).binding
        // A new adapter and manager on every bind keeps the inner list showing only this row's
        // entries, even when the row view is reused for another bag.
        val adapter = DecorationBubbleListAdapter()
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        adapter.setList(item.items)
        // In right-to-left layouts, bring the list back to its first item
        if (ActivityUiHelper.isRtl(context)) {
            // Focus is requested on the inner list before the scroll to position 0; the gift row
            // skips this step.
            binding.recyclerView.requestFocus()
            manager.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), 0)
        }
        // The position is read when the tap happens, not at bind time. For example, a tap on any
        // bubble in the third row calls selectItem(2).
        adapter.setOnItemClickListener { _, _, _ ->
            bagList.selectItem(helper.absoluteAdapterPosition)
        }

        binding.globalBagImage.isSelected = item.selected
        binding.globalBagImage.visibility = View.GONE
        if (item.worldBag){
            binding.globalBagImage.visibility = View.VISIBLE
        }
        binding.coinText.text = item.worthCoins.toString()
        binding.descText.text = item.totalCountDoc

        // The mask is shown by default and hidden only for the selected row, the reverse of the
        // bubble adapters.
        binding.maskView.visibility = View.VISIBLE
        if (item.selected){
            binding.maskView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: GiftBagListItemBinding =
            GiftBagListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * This provider shares its layoutId and binding with GiftBagProvider, so only this value tells
     * the two row kinds apart.
     */
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_decoration_gift_bag_list
    }

    inner class ViewHolder(val binding: GiftBagListItemBinding) : BaseViewHolder(binding.root)
}
