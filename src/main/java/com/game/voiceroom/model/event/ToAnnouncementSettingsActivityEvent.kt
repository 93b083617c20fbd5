/*
 * Posts a field-less instance through BusUtils to request the announcement settings screen.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 去公告设置界面
 */
class ToAnnouncementSettingsActivityEvent {
    companion object{
        fun post(){
            BusUtils.postEvent(ToAnnouncementSettingsActivityEvent())
        }
    }
}
