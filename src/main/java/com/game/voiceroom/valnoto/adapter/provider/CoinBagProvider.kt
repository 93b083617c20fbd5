/*
 * Draws one coin bag row in a multi-type list, identified by view type 1. convert shows the bag's
 * first entry as its icon and count, the world-bag badge, the total worth in coins and the count
 * description. It then dims every row that is not selected with the mask view.
 */
package com.game.voiceroom.valnoto.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemCoinBagBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.model.BagItem

class CoinBagProvider : BaseItemProvider<BagItem>() {

    override fun convert(helper: BaseViewHolder, item: BagItem) {
        val binding = (helper as ViewHolder).binding
        // Only the first entry is used; a null or empty list clears the icon and count.
        if (!item.items.isNullOrEmpty()) {
            val icon = item.items.first()
            // The loader is given the same drawable that the empty branch sets directly.
            GamePictureLoader.loadPicSized(icon.icon, GameImageSource.ORIGIN_IMAGE,binding.icon, R.drawable.bg_211a43_r8)
            binding.countText.text = icon.rightTopDoc
        } else {
            binding.icon.setImageResource(R.drawable.bg_211a43_r8)
            binding.countText.text = ""
        }
        // The badge's selected state follows the row, while its visibility depends only on
        // worldBag. Both are set on every bind because row views are reused.
        binding.bagImage.isSelected = item.selected
        binding.bagImage.visibility = View.GONE
        if (item.worldBag){
            binding.bagImage.visibility = View.VISIBLE
        }
        // The worth is shown through toString, so a worth of 1500 appears as 1500.
        binding.coinText.text = item.worthCoins.toString()
        binding.descText.text = item.totalCountDoc

        // Unlike the bubble adapters, here the mask covers unselected rows and is removed only for
        // the selected one.
        binding.maskView.visibility = View.VISIBLE
        if (item.selected){
            binding.maskView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemCoinBagBinding =
            ItemCoinBagBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * This value must differ from the other providers registered in the same list. The providers
     * here use 1, 2 and 3.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.item_coin_bag_list
    }

    inner class ViewHolder(val binding: ItemCoinBagBinding) : BaseViewHolder(binding.root)
}
