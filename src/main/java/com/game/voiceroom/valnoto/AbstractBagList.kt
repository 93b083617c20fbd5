/*
 * Holds one list of bag items in the picker, keeps a single selected row and shows a hint when the
 * selected bag is a world bag. A click goes through selectItem to selectBag, which tells the
 * parent wrapper and updates the hint. bindBags restores the world-bag selection held by
 * ValnoToPicker before passing the list to the adapter, then calls onBagsBound for subclasses.
 */
package com.game.voiceroom.valnoto

import app.binding.ValnoToListBinding
import app.binding.TextContentBinding
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.voiceroom.model.BagItem
import binding.BaseBindingHolder
import app.valnoto.ValnoToAdapter

abstract class AbstractBagList(
    private val context: Context,
    private val parent: ValnoToWrapper,
    private val viewType: Int,
    binding: ValnoToListBinding
) : BaseBindingHolder<ValnoToListBinding>(binding) {

    private val layoutHint: TextContentBinding = binding.layoutHint

    val adapter by lazy {
        ValnoToAdapter(this@AbstractBagList, viewType)
    }

    override fun onRegister() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
    }

    fun reset() {
        hideWorldBag()
        adapter.clearSelection()
    }

    fun selectBag(position: Int, item: BagItem) {
        parent.onBagItemSelected(item)
        updateWorldBag(position, item)
    }

    private fun updateWorldBag(position: Int, item: BagItem) {
        if (item.worldBag) {
            showWorldBag(position, item)
        } else {
            hideWorldBag()
        }
    }

    private fun hideWorldBag() {
        layoutHint.root.setVisibility(View.GONE)
    }

    private fun showWorldBag(position: Int, item: BagItem) {
        binding.recyclerView.scrollToPosition(position)
        layoutHint.root.setVisibility(View.VISIBLE)
        layoutHint.textContent.text = item.worldBagSelectedDoc
    }

    fun bindBags(bags: List<BagItem>?) {
        // Null or empty input shows the empty view and returns before onBagsBound, so subclasses
        // never receive an empty list.
        if (null == bags || bags.isEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            return
        }
        binding.loadingView.visibility = View.GONE
        val item = ValnoToPicker.selectedItem
        // Only a selected world bag is restored here. Rows are matched by bagId, and the list
        // scrolls to the matching row for the hint.
        if (item != null && item.worldBag) {
            bags.forEachIndexed { position, bagItem ->
                if (bagItem.bagId == item.bagId) {
                    bagItem.markSelected()
                    showWorldBag(position, bagItem)
                }
            }
        }
        adapter.setList(bags)
        onBagsBound(bags)
    }

    open fun onBagsBound(bags: List<BagItem>) {}

    fun selectItem(position: Int) {
        val item = adapter.getItem(position)
        // Clicking the row that is already selected does nothing, so the parent is not notified
        // twice.
        if (item.selected) {
            return
        }
        adapter.clearSelection()
        item.markSelected()
        adapter.notifyItemChanged(position)
        selectBag(position, item)
    }

}
