/*
 * Renders a CharismaItemEntity of view type 4 as a row showing its title and description. The
 * row's icon is loaded through GamePictureLoader with the ORIGIN_IMAGE source. onCreateViewHolder
 * creates the binding-backed ViewHolder that convert casts to.
 */
package com.game.charm.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CharismaGetIntroductionBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.charisma.CharismaItemEntity

//怎么获好感
class CharismaGetIntroductionProvider : BaseItemProvider<CharismaItemEntity>() {

    inner class ViewHolder(val binding: CharismaGetIntroductionBinding) : BaseViewHolder(binding.root)

    /**
     * This value must differ from the other providers' types (1, 2, 3 and 5) so the parent adapter
     * routes matching entities here.
     */
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.item_charisma_get_introduction

    override fun convert(helper: BaseViewHolder, item: CharismaItemEntity) {
        // The cast is valid only for holders made by this provider's onCreateViewHolder.
        val binding = (helper as ViewHolder).binding
        binding.titleText.text = item.title
        binding.descText.text = item.desc
        GamePictureLoader.loadPicPresetD(item.icon, GameImageSource.ORIGIN_IMAGE, binding.icon)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(CharismaGetIntroductionBinding.inflate(LayoutInflater.from(context), parent, false))
}
