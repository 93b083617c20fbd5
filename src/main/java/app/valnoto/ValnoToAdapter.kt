/*
 * Adapts a list of BagItem rows through coin, decoration and gift providers, and gives every row
 * the same view type, fixed when the adapter is constructed. The decoration and gift providers
 * share the given bagList. clearSelection unmarks selected rows and refreshes only those.
 */
package app.valnoto

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.game.voiceroom.valnoto.AbstractBagList
import com.game.voiceroom.valnoto.adapter.provider.CoinBagProvider
import com.game.voiceroom.valnoto.adapter.provider.DecorationBagProvider
import com.game.voiceroom.valnoto.adapter.provider.GiftBagProvider
import com.game.voiceroom.model.BagItem

class ValnoToAdapter(bagList: AbstractBagList, private val itemViewType: Int) : BaseProviderMultiAdapter<BagItem>() {

    init {
        addItemProvider(CoinBagProvider())
        addItemProvider(DecorationBagProvider(bagList))
        addItemProvider(GiftBagProvider(bagList))
    }

    override fun getItemType(data: List<BagItem>, position: Int): Int {
       // The data and position are ignored, so every row is drawn by the provider whose type
       // matches itemViewType.
       return itemViewType
    }

    fun clearSelection() {
        // pos follows each item's index in data so that only changed rows are refreshed. Example:
        // if items 1 and 3 are selected, rows 1 and 3 are notified.
        var pos = 0
        for (item in data) {
            if (item.selected) {
                item.markUnSelected()
                notifyItemChanged(pos)
            }
            pos += 1
        }
    }

}
