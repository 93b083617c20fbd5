/*
 * Defines the room role codes as an enum, with lookup from a numeric code.
 */
package com.game.model.voiceroom

enum class VoiceUserOperatorType(private val code: Int) {
    PTOperatorNormal(0),//普通用户
    PTOperatorPresenter(1),//房主 就是presenter
    PTOperatorAdmin(2),//管理员
    PTOperatorDashboard(3),//仪表盘
    PTOperatorMember(4),//房间成员
    ;
    fun value():Int{
        return code
    }

    companion object{
        /**
         * Linear scan over the constants; an unknown code such as 7 falls back to
         * PTOperatorNormal.
         */
        fun valueOf(code:Int): VoiceUserOperatorType {
            VoiceUserOperatorType.values().forEach {
                if (code == it.code) return it
            }
            return PTOperatorNormal
        }
    }
}
