/*
 * Reads and writes the PK punishment and duration settings in CommonStorage, keyed by the current
 * user's uid, so each account keeps its own.
 */
package com.game.voiceroom.pk

import com.game.model.voiceroom.PkSettingsBean
import com.lanvalix.common.CommonStorage
import com.lanvalix.model.service.MeService

object PkSettingsStorage {

    fun getSettings(): PkSettingsBean?{
        return CommonStorage.getPkSettings(MeService.getMeUid())
    }

    fun saveSettings(punishment: String, duration: Int) {
        CommonStorage.savePkSettings(MeService.getMeUid(), PkSettingsBean(punishment, duration))
    }
}
