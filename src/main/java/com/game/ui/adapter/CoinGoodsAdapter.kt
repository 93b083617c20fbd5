package com.game.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.game.friends.android.R
import com.game.ui.viewholder.NewCoinViewHolder
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter
import com.lanvalix.paylib.CoinGoodsModel

/**
 * Lists coin goods with a single selection, and compact is passed to each NewCoinViewHolder.
 */
class CoinGoodsAdapter(private val context: Context, private val compact: Boolean) :
    MDBaseRecyclerAdapter<NewCoinViewHolder, CoinGoodsModel>(context) {

    /**
     * Must be set before any row binds, because onBindViewHolder unwraps it with !!.
     */
    private var listener: RecyclerItemClickListener? = null

    private var selectedItem: CoinGoodsModel? = null

    override fun onBindViewHolder(holder: NewCoinViewHolder, position: Int) {
        holder.bindItem(getItem(position), listener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCoinViewHolder {
        val view = inflateLayout(R.layout.item_recharge_coin_new, parent)
        return NewCoinViewHolder(view, compact)
    }

    fun setListener(listener: RecyclerItemClickListener){
        this.listener = listener;
    }

    /**
     * Clears the previous selection, then marks and refreshes the new one. Selecting the same item
     * again leaves it selected.
     */
    fun selectItem(item: CoinGoodsModel) {
        selectedItem?.let {
            it.isSelect = false
            updateData(it)
        }
        item.isSelect = true
        selectedItem = item
        updateData(item)
    }

}
