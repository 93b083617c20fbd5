/*
 * Binds RoomItem ranking rows (a room image loaded from roomFid, the rank, the name and the
 * formatted count) into RankListRoomBinding, which is held by the inner ViewHolder. convert's cast
 * depends on onCreateDefViewHolder having created that holder.
 */
package com.game.ui.main.billboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.RoomItem
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.RankListRoomBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import widget.ui.view.CountFormatHelper

class RoomListAdapter : BaseQuickAdapter<RoomItem, DelegateViewHolder>(0), LoadMoreModule {
    override fun convert(helper: DelegateViewHolder, item: RoomItem) {
        val binding = (helper as ViewHolder).binding
        GamePictureLoader.loadPicPresetH(item.roomFid, binding.imageRoom)
        binding.numberText.text = item.rank
        binding.nameText.text = item.name
        binding.countText.text = CountFormatHelper.transformationStr(item.count)
        // The same playing_game drawable is loaded into imageLiving on every row, whatever the
        // item holds.
        GamePictureLoader.loadResImageI(R.drawable.playing_game, binding.imageLiving)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = RankListRoomBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RankListRoomBinding) : DelegateViewHolder(binding.root)
}
