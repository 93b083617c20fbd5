package com.game.msg.model.voiceroom

/**
 * Each constant wraps a numeric code, and value() exposes that raw code.
 */
enum class VoiceMsgType(private val code: Int) {
    PTNtyTypeOfficialText( 303),        //pb: official msg
    PTNtyTypeNewComing( 100),           //pb: Enter the room
    PTNtyTypeForbidTalk( 40),           //pb: e.g. forbid user talking.
    PTNtyTypeUnForbidTalk( 41),         //pb: e.g. unforbid user talking.
    PTNtyTypeKickOut( 44),
    PTNtyTypeBeKickedOut( 1002),
    PTNtyTypePlainText( 300),
    PTNtyTypeRankChange( 101),          //pb: room rank change
    PTNtyTypeRoomMetadataUpdate( 80),   //pb: room name or summary update
    PTNtyTypeSeatChange( 60),           //pb: up/down some seat
    PTNtyTypeRoomModuleUpdateChange( 83),//pb: room module update
    PTNtyTypeSendGift( 200),            //pb: IMNtySendGift
    PTNtyTypeSendGiftEnd( 201),         //pb: IMNtySendGiftEnd
    PTNtyTypeSendFlower( 204),
    PTNtyTypeStatusMsg( 304),
    PTNtyTypeInviteSeatDown( 1000),
    PTNtyTypeBeKickOutSeat( 1003),
    PTNtyTypeBan( 81),
    PTNtyRoomLevelUpdate( 105),
    NtyTypeFlowerAnimPlay(-1001),
    PTNtyTypeEmotion( 305),
    PTNtyTypeUserConfigUpdate( 1001),
    PTNtyTypeBuddyRelationOpt(106),
    PTNtyTypeSeatUserUpdate(62),
    PTNtyTypePassThrough(45),
    /**
     * WS Bullet SMS
     */
    PTNtyTypeWorldBulletScreen(1102),
    PTNtyTypeRichMsg(299),
    PTNtyTypeModulePkChange(66),
    PTNtyTypePkResult(67),
    PTNtyTypeClearScreen(301),
    PTNtyTypeTextUnknown(100010001),
    /**
     * Every unmatched code falls back here, as does code 0 itself.
     */
    PTNtyTypeUnknown(0);

    fun value() = code

    companion object {
        /**
         * This is a linear scan, and the first match wins, so codes must stay unique.
         */
        fun fromCode(code: Int): VoiceMsgType {
            return values().firstOrNull { it.code == code } ?: PTNtyTypeUnknown
        }
    }
}
