/*
 * Renders a CharismaItemEntity of view type 3 as a single text row that holds its desc. The
 * multi-type adapter picks this provider by itemViewType. onCreateViewHolder inflates a
 * binding-backed ViewHolder, and convert casts back to it to reach the text view.
 */
package com.game.charm.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CharismaTextItemBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.charisma.CharismaItemEntity

/**
 * 描述
 */
class CharismaDescProvider : BaseItemProvider<CharismaItemEntity>() {

    inner class ViewHolder(val binding: CharismaTextItemBinding) : BaseViewHolder(binding.root)

    override val itemViewType: Int
        get() = 3


    override val layoutId: Int
        get() = R.layout.item_charisma_text


    override fun convert(helper: BaseViewHolder, item: CharismaItemEntity) {
        // The cast relies on onCreateViewHolder below creating this ViewHolder type.
        val binding = (helper as ViewHolder).binding
        binding.textView.text = item.desc

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(CharismaTextItemBinding.inflate(LayoutInflater.from(context), parent, false))
}
