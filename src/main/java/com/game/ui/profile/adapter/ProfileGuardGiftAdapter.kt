/*
 * Adapts `WatchGiftVO` items by handing each row to `guardGiftItem.setData` together with the
 * `isMe` flag fixed at construction. The layout id is 0 because `onCreateDefViewHolder` inflates
 * `ProfileGuardGiftBinding` directly.
 */
package com.game.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProfileGuardGiftBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.model.user.ProfileGuardInfoEntity
import com.lanvalix.common.base.DelegateViewHolder

class ProfileGuardGiftAdapter(private var isMe :Boolean) : BaseQuickAdapter<ProfileGuardInfoEntity.WatchGiftVO,DelegateViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
         val binding=ProfileGuardGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: DelegateViewHolder, item: ProfileGuardInfoEntity.WatchGiftVO) {
        (holder as ViewHolder).binding.guardGiftItem.setData(item,isMe)
    }

    inner class ViewHolder(val binding:ProfileGuardGiftBinding) : DelegateViewHolder(binding.root )

}
