/*
 * Inflates the bullet-screen views on the first broadcast and reuses them afterwards. Each
 * PartyBulletScreen message replaces the text, shows the layout and reschedules a single shared
 * hide task, and detaching from the window cancels that task.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.StationBroadcastBinding
import base.sys.utils.BaseLanguageUtils
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import proto.party.PartyBulletScreen
import room.VoiceMsgEntity

/**
 * The world bullet screen of a voice room: shows each broadcast's text in the user's language for
 * the broadcast's duration, then hides again.
 */
class VoiceRoomStationBroadcastLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var passport: VoiceRoomPassport? = null
    private var activity: VoiceRoomActivity? = null
    private var binding: StationBroadcastBinding? = null
    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel the pending hide.
     */
    private val hideTask = Runnable { visibility = View.GONE }

    fun setExtraData(passport: VoiceRoomPassport, activity: VoiceRoomActivity) {
        this.passport = passport
        this.activity = activity
    }

    fun onVoiceMsg(entity: VoiceMsgEntity) {
        // Any message whose content is not a bullet screen is ignored.
        val bullet = entity.content as? PartyBulletScreen ?: return
        val views = binding ?: StationBroadcastBinding.inflate(LayoutInflater.from(context), this, true)
            .also { binding = it }
        val texts = bullet.texts
        // An Arabic language code gets the Arabic text, and every other language gets the English
        // text.
        views.content.text = if (BaseLanguageUtils.getLanguageCode() == "ar") texts.arText else texts.enText
        visibility = View.VISIBLE
        // Cancelling first makes a new broadcast restart the full duration. For example, a 5000 ms
        // bullet that arrives 2 s into an earlier 5000 ms one stays up for 5 s more instead of 3.
        removeCallbacks(hideTask)
        postDelayed(hideTask, bullet.duration)
    }

    override fun onDetachedFromWindow() {
        // Drops a pending hide so it does not run after the view has left the window.
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }
}
