package proto.party

/** The rich message notice of a party room (lucky number, picture, dice, vehicle), by the name the room's views use. */
typealias PartyRichMessage = PartyMsg.PTNtyRichMsg
