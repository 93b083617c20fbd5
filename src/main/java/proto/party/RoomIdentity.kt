package proto.party

/**
 * The room identity (uid, room id, party type id) that the voice room requests build: the
 * PartyRoomUpdate message, whose fields 1 to 3 are these.
 */
typealias RoomIdentity = PartyRoomUpdate
