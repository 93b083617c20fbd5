/*
 * Pass-through message in which a user sends a gift bag. Its content holds the sender and the
 * bag's file id, send type and English and Arabic texts.
 */
package com.game.model.voiceroom

class SendValnoToBean : BasePassThroughBean(){
    var content: SendValnoToContent? = null

    class SendValnoToContent{
        var fromUser: VoiceUserInfo? = null
        var valnoTo: ValnoToBean? = null
    }

    class ValnoToBean{
        var bagFid: String = ""
        /**
         * Stored as a raw Int; NORMAL gives 1, and SendLuckyType.value maps the enum entries to
         * these numbers.
         */
        var type: Int = SendLuckyType.NORMAL.value
        var languageText: LanguageText? = null

        class LanguageText{
            var enText: String = ""
            var arText: String = ""
        }
    }

    enum class SendLuckyType(val value: Int) {
        UNKNOWN(0),
        NORMAL(1),
        ALL(2)
    }
}
