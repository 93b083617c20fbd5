/*
 * Plays entrance effects from room messages arriving on the event bus. Only new-coming messages
 * are handled. When the message carries a vehicle, its resource is played through the MixedPlayer
 * via EffectSettingsManager and the show is reported with the message's time and viewer count.
 * Without a vehicle, a non-null carJoin is shown in the car view instead.
 */
package com.game.voiceroom.component

import android.widget.FrameLayout
import app.binding.VehicleLayoutBinding
import app.vip.badge.VoiceRoomEventTracker
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.settings.EffectSettingsManager
import com.game.ui.gameroom.util.GameRoomViewHelper
import com.game.vehicle.MixedPlayer
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity

class CarArea(
    activity: VoiceRoomActivity,
    val passport: VoiceRoomPassport,
    private val binding: VehicleLayoutBinding,
    vehicleLayout: FrameLayout
) :
    BaseVoiceRoomComponent<FrameLayout>(activity, vehicleLayout) {

    /**
     * The player is built on first access and bound to the vehicle layout.
     */
    private val mixedPlayer: MixedPlayer by lazy {
        MixedPlayer.Builder(activity, binding.layoutVehicle).build()
    }

    /**
     * Touching the lazy player here creates it if no vehicle was ever played.
     */
    override fun stop() {
        mixedPlayer.release2()
    }

    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        if (entity.contentType == VoiceMsgType.PTNtyTypeNewComing) {
            TestLogger.debug(
                "CarArea",
                "onReceiveMsg() entity.content = ${GsonManager.toJson(entity.content)}"
            )
            // A message whose content is not a VoiceNewComingMsgEntity is dropped without effect.
            val rsp: VoiceNewComingMsgEntity = entity.content as? VoiceNewComingMsgEntity ?: return
            val vehicle = rsp.vehicle
            // The vehicle takes precedence, so carJoin is not shown when a vehicle is present.
            if (vehicle != null) {
                EffectSettingsManager.playVehicle(mixedPlayer, vehicle.resource)
                VoiceRoomEventTracker.reportVehicleEnterShow(
                    passport,
                    rsp.time,
                    rsp.viewerNum
                )
            } else {
                if (CheckUtils.isNotNull(rsp.carJoin)) {
                    GameRoomViewHelper.showCarUserComing(binding.car, rsp.carJoin)
                }
            }
        }
    }
}
