/*
 * Menus come from BaseAdministratorRole; init also registers for bus replies, then runs the
 * login-guarded seat-taking check for seat 0 with a new MikeSeatBean.
 */
package com.game.voiceroom.component.mike

import com.game.model.voiceroom.MikeSeatBean
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity

/**
 * Role for Host
 */
class HostRole(activity:VoiceRoomActivity, passport: VoiceRoomPassport, mikeArea: MikeArea) : BaseAdministratorRole(activity, passport, mikeArea) {

    override fun init() {
        super.init()
        checkPermission(0, MikeSeatBean())
    }
}
