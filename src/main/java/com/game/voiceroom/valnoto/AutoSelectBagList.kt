/*
 * Bag list that selects the last bag when the picker has no selection yet. It marks that bag,
 * records it in ValnoToPicker and tells the parent, just as a click would.
 */
package com.game.voiceroom.valnoto

import app.binding.ValnoToListBinding
import android.content.Context
import com.game.voiceroom.model.BagItem

class AutoSelectBagList(
    context: Context,
    parent: ValnoToWrapper,
    viewType: Int,
    binding: ValnoToListBinding
) : AbstractBagList(context, parent, viewType, binding) {

    override fun onBagsBound(bags: List<BagItem>) {
        val item = ValnoToPicker.selectedItem
        if (item == null) {
            // bags is never empty here, because bindBags returns early for empty lists.
            val last = bags.last()
            last.markSelected()
            ValnoToPicker.select(0, last)
            adapter.notifyItemChanged(bags.lastIndex)
            selectBag(bags.lastIndex, last)
        }
    }
}
