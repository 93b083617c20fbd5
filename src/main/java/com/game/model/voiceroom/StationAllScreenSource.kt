/*
 * Integer codes naming where a full-screen floating banner came from: salute, charisma, other or
 * arrow.
 */
package com.game.model.voiceroom

/**
 * 飘屏来源
 */
class StationAllScreenSource {
    companion object {
        /**
         * 敬一下
         */
        const val SOURCE_SALUTE = 1

        /**
         * 送魅力中心
         */
        const val SOURCE_CHARISMA = 2

        /**
         * 其他
         */
        const val SOURCE_OTHER = 3

        const val SOURCE_ARROW = 4
    }
}
