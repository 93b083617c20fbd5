/*
 * Posts a field-less instance through BusUtils to signal this click.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 点击单独聊天按钮
 */
class ClickSingleChatBtnEvent {
    companion object{
        fun post(){
            BusUtils.postEvent(ClickSingleChatBtnEvent())
        }
    }
}
