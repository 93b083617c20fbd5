/*
 * Draws a gift bag row, view type 3, using the same layout and binding as the decoration row. Its
 * nested horizontal list uses GiftBubbleListAdapter, and in right-to-left layouts it scrolls back
 * to the first bubble without first requesting focus. A tap on any bubble selects the whole bag
 * through bagList.selectItem with the outer row's position. The badge, coin worth, description and
 * mask follow the same rules as the other bag rows.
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
import com.game.voiceroom.valnoto.adapter.GiftBubbleListAdapter
import com.game.voiceroom.model.BagItem
import com.lanvalix.md.base.ui.ActivityUiHelper

class GiftBagProvider(private val bagList: AbstractBagList) : BaseItemProvider<BagItem>() {

    override fun convert(helper: BaseViewHolder, item: BagItem) {
        val binding = (helper as ViewHolder).binding
        // A new adapter and manager are created on every bind, so a reused row view never shows
        // the previous bag's gifts.
        val adapter = GiftBubbleListAdapter()
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        adapter.setList(item.items)
        // In right-to-left layouts, bring the list back to its first item
        if (ActivityUiHelper.isRtl(context)) {
            manager.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), 0)
        }
        // The row position is read at tap time, so it reflects where the row sits when tapped. For
        // example, a tap on any bubble in the first row calls selectItem(0).
        adapter.setOnItemClickListener { _, _, _ ->
            bagList.selectItem(helper.absoluteAdapterPosition)
        }

        // The badge's selected state always follows the row, and the badge is shown only for a
        // world bag.
        binding.globalBagImage.isSelected = item.selected
        binding.globalBagImage.visibility = View.GONE
        if (item.worldBag){
            binding.globalBagImage.visibility = View.VISIBLE
        }
        binding.coinText.text = item.worthCoins.toString()
        binding.descText.text = item.totalCountDoc

        // The mask stays visible on unselected rows and is hidden only for the selected one.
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
     * This value must differ from the decoration row's 2, because both providers return the same
     * layoutId.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_decoration_gift_bag_list
    }

    inner class ViewHolder(val binding: GiftBagListItemBinding) : BaseViewHolder(binding.root)
}
