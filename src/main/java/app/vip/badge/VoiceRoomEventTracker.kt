/*
 * Reports voice room display events to the analytics pipeline: a banner being shown, and another
 * user's vehicle entrance being shown in a chat room or in a room. Chat room events get shared
 * parameters from the passport. Vehicle events add the current user's VIP level and the other
 * user's id and level.
 */
package app.vip.badge

import bigdata.BigDataEvent
import bigdata.BigDataManager
import com.game.util.VipUtils
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.util.VoiceRoomTracker
import com.lanvalix.model.service.MeService

object VoiceRoomEventTracker {
    @JvmStatic
    fun reportBannerShow(passport: VoiceRoomPassport) {
        val eventBuilder = BigDataEvent.Builder("chatroom_default_banner_show")
        VoiceRoomTracker.addCommonParams(passport, eventBuilder)
        BigDataManager.send2(eventBuilder.build())
    }

    @JvmStatic
    fun reportVehicleEnterShow(
        passport: VoiceRoomPassport,
        anotherUid: Long,
        anotherVipLevel: Int
    ) {
        val eventBuilder = BigDataEvent.Builder("chatroom_default_vehicleenter_show")
        eventBuilder.addExtra("vip_level", VipUtils.getVipLevel2())
            .addExtra("another_uid", anotherUid)
            .addExtra("another_vip_level", anotherVipLevel)
        VoiceRoomTracker.addCommonParams(passport, eventBuilder)
        BigDataManager.send2(eventBuilder.build())
    }

    @JvmStatic
    fun reportRoomVehicleEnterShow(anotherUid: Long, anotherVipLevel: Int) {
        // This event has no passport, so it gets no common room parameters. Instead, the current
        // user's uid is sent as the roomUid param.
        BigDataManager.send2(
            BigDataEvent.Builder("room_default_vehicleenter_show")
                .addParam("roomUid", MeService.getMeUid())
                .addExtra("vip_level", VipUtils.getVipLevel2())
                .addExtra("another_uid", anotherUid)
                .addExtra("another_vip_level", anotherVipLevel)
                .build(),
        )
    }
}
