package com.game.voiceroom.component.mike

import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity

/**
 * Role for Administrator
 */
class AdministratorRole(activity: VoiceRoomActivity, passport: VoiceRoomPassport, mikeArea: MikeArea) : BaseAdministratorRole(activity, passport, mikeArea) {

}
