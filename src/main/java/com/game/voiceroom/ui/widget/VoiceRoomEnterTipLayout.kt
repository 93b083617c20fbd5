package com.game.voiceroom.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.VoiceRoomEnterTipBinding
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import room.VoiceNewComingMsgEntity

/**
 * The banner shown when a user enters the voice room: avatar, head frame and the entry text.
 * VoiceEnterRoomAnimView animates it in and out and drives the shimmer through viewBinding.
 */
class VoiceRoomEnterTipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewBinding: VoiceRoomEnterTipBinding =
        VoiceRoomEnterTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * An entry without a user reports onFail and leaves the views as they were; otherwise the
     * views are filled and onSuccess is reported.
     */
    fun bindData(entity: VoiceNewComingMsgEntity, callback: VoiceEnterRoomAnimView.EnterRoomCallback?) {
        val user = entity.user
        if (user == null) {
            callback?.onFail(this)
            return
        }
        GameAvatarLoader.loadSource(user.userAvatar, GameImageSource.SMALL, viewBinding.avatar)
        if (user.headFrameFid.isNullOrEmpty()) {
            viewBinding.headFrame.visibility = View.INVISIBLE
        } else {
            viewBinding.headFrame.visibility = View.VISIBLE
            GameAvatarLoader.loadSource(user.headFrameFid, GameImageSource.ORIGIN_IMAGE, viewBinding.headFrame)
        }
        viewBinding.contentText.text = entity.spannable
        callback?.onSuccess(this)
    }
}
