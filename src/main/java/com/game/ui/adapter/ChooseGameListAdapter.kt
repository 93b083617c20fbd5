/*
 * Binds MoreGameBean entries to game-choice rows through ChooseGameItemBinding, showing the icon,
 * the name, an optional label image, either a level or a newbie text, and the pin state. The
 * layout id 0 is passed to the base adapter because onCreateDefViewHolder inflates the binding
 * itself. convert reads the views from the binding held by the ViewHolder created there.
 */
package com.game.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.ChooseGameItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.MoreGameBean
import com.lanvalix.common.base.DelegateViewHolder

import base.common.utils.ResourceUtils
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class ChooseGameListAdapter : BaseQuickAdapter<MoreGameBean, DelegateViewHolder>(0) {
    override fun convert(
        holder: DelegateViewHolder,
        moreGameBean: MoreGameBean
    ) {
        // The cast holds because onCreateDefViewHolder returns only this ViewHolder type.
        var viewHolder = holder as ViewHolder
        var binding = viewHolder.binding

        GamePictureLoader.loadPicPresetD(
            moreGameBean.icon,
            GameImageSource.SUPER_LARGE,
            binding.gameIconImage
        )

        TextViewUtils.setText(binding.gameNameText, moreGameBean.name)

        // The label image is shown only when newLabel is non-empty and is not the literal text
        // "null".
        var showLabel = moreGameBean.newLabel.isNotEmpty() && "null" != moreGameBean.newLabel
        ViewVisibleUtils.setVisibleGone(binding.labelImage, showLabel)
        if (showLabel) {
            GamePictureLoader.loadPicPresetD(
                moreGameBean.newLabel,
                GameImageSource.ORIGIN_IMAGE,
                binding.labelImage
            )
        }
        // Games without a level show the newbie label instead of the level
        var showNoviceLabel = moreGameBean.gameLevel <= 0
        ViewVisibleUtils.setVisibleGone(binding.newbieText, showNoviceLabel)
        // This helper takes the flag first, and the level layout is always the opposite of the
        // newbie text.
        ViewVisibleUtils.setVisibleGone(!showNoviceLabel, binding.gameLevelLayout)
        if (!showNoviceLabel) {
            TextViewUtils.setText(
                binding.gameLevelText,
                "Lv" + moreGameBean.gameLevel
            )
            GamePictureLoader.loadPicPresetD(
                moreGameBean.gameLevelIcon,
                GameImageSource.ORIGIN_IMAGE,
                binding.gameLevelIconImage
            )
        }
        ViewVisibleUtils.setVisibleGone(binding.topImage, moreGameBean.top)

        // A pinned row offers "unpin" in the 767676 color, and an unpinned row offers "pin" in the
        // 009EFF color.
        if (moreGameBean.top) {
            TextViewUtils.setText(binding.topText, R.string.string_unpin)

            binding.topText.setTextColor(ResourceUtils.getColor2(R.color.color767676))
        } else {
            TextViewUtils.setText(binding.topText, R.string.string_pin)

            binding.topText.setTextColor(ResourceUtils.getColor2(R.color.color009EFF))
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DelegateViewHolder {
        var binding =
            ChooseGameItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ChooseGameItemBinding) :
        DelegateViewHolder(binding.root) {
    }
}
