/*
 * Binds a list of party emotion items into rows that each show only the emotion's icon.
 * onCreateDefViewHolder inflates the row binding and wraps it in ViewHolder. convert depends on
 * that, because it casts every holder back to ViewHolder to reach the binding.
 */
package com.game.voiceroom.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import base.common.logger.TestLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.google.gson.Gson
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.VoiceRoomExpressionBinding2
import proto.party.PartyEmotion2

class ExpressionListAdapter : BaseQuickAdapter<PartyEmotion2, DelegateViewHolder>(0) {

    inner class ViewHolder(val binding: VoiceRoomExpressionBinding2) : DelegateViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = VoiceRoomExpressionBinding2.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("LongLogTag")
    override fun convert(holder: DelegateViewHolder, item: PartyEmotion2) {
        (holder as ViewHolder).binding.apply {
            // Each bind serializes the whole item to JSON with a new Gson instance, just for the
            // debug log line.
            TestLogger.debug("ExpressionListAdapter", "item = ${Gson().toJson(item)}")
            // Loads the icon at original-image source into expressionImage and passes a drawable
            // resource with it. No other view in the row is bound.
            GamePictureLoader.loadPicSized(
                item.icon,
                GameImageSource.ORIGIN_IMAGE,
                expressionImage,
                R.drawable.bg_211a43_r8
            )
        }
    }
}
