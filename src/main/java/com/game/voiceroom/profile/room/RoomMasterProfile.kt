/*
 * Room owner's version of the room profile sheet. It restyles the base layout's two buttons as an
 * outlined settings button and a filled share button, and forwards their clicks to
 * RoomMasterProfileListener. Member info results and room level updates from the bus go to the
 * base class's onMemberListResult and loadLevelBadge.
 */
package com.game.voiceroom.profile.room

import android.view.View
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.apihandler.voiceroom.RoomMemberInfoHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.RoomLevelUpdateEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.squareup.otto.Subscribe

class RoomMasterProfile(activity: VoiceRoomActivity,
                        passport: VoiceRoomPassport
) : AbstractRoomProfile(activity, passport) {


    private var listener: RoomMasterProfileListener? = null

    fun setListener(callback: RoomMasterProfileListener) {
        listener = callback
    }

    override fun onStart() {
        binding.startButtonLayout.setBackgroundResource(R.drawable.design_blue_border_round_corner8)
        binding.startText.setTextColor(ResourceUtils.getColor2(R.color.color00A2FF))
        binding.startText.text = ResourceUtils.resourceString(R.string.voice_room_profile_room_master_setting)
        binding.endButtonLayout.setBackgroundResource(R.drawable.design_blue_round_corner8)
        binding.endImage.setImageResource(R.drawable.ic_voice_room_master_profile_share)
        binding.endText.text = ResourceUtils.resourceString(R.string.voice_room_profile_room_master_share)

        // Fast repeat clicks are dropped. listener is read when the click fires, so
        // RoomProfileManager can set it after start.
        binding.startButtonLayout.setOnClickListener{
            if (CheckUtils.isFastClick()) return@setOnClickListener
            listener?.onSettingClick(it)
        }

        binding.endButtonLayout.setOnClickListener {
            if (CheckUtils.isFastClick()) return@setOnClickListener
            listener?.onShareClick(it)
        }
    }

    @Subscribe
    fun onMemberInfoResult(result: RoomMemberInfoHandler.Result){
        onMemberListResult(result)
    }

    @Subscribe
    fun onRoomLevelUpdateEvent(roomLevelUpdateEvent: RoomLevelUpdateEvent){
        loadLevelBadge()
    }

    interface RoomMasterProfileListener {
        fun onShareClick(view: View)
        fun onSettingClick(view: View)
    }

}
