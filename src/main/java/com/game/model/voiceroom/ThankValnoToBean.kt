/*
 * Pass-through message thanking a user, with the sender and the thanked item's file id, extra
 * info, type, nickname and count.
 */
package com.game.model.voiceroom

class ThankValnoToBean : BasePassThroughBean(){
    var content: ThanksValnoToContent? = null

    class ThanksValnoToContent {
        var fromUser: VoiceUserInfo? = null
        var valnoTo: ValnoToBean? = null
    }

    class ValnoToBean {
        var bagFid: String = ""
        var extraInfo: String = ""
        /**
         * Raw Int matching ThanksLuckyType.value; the default COIN is 1.
         */
        var type: Int = ThanksLuckyType.COIN.value
        var nickName: String = ""
        var count: Int = 0
    }

    enum class ThanksLuckyType(val value: Int) {
        UNKNOWN(0),
        COIN(1),
        DECORATION(2),
        GIFT(3)
    }
}
