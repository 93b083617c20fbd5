/*
 * Lets nine party message builders take a RoomIdentity directly: each setIdentity overload
 * converts it through toPartyIdentity into a new PartyIdentity with uid, roomId and ptid, then
 * passes that to the builder's own setIdentity. The return type is the builder type, so the call
 * chains like the generated setters.
 */
package app.game

import proto.party.EmotionMessage
import proto.party.PartyChatMessage
import proto.party.PartyInfoUpdate
import proto.party.PartyPkPunish
import proto.party.PartyQuitReport
import proto.party.PartyTargetUidMsg
import proto.party.PartyUserTargetMsg
import proto.party.PlayToolRequest
import proto.party.SeatInvite
import proto.party.PartyIdentity
import proto.party.RoomIdentity

/*
 * The requests below carry the room identity as a PartyIdentity, whose fields 1 to 3 (uid, room
 * id, party type id) are those of the RoomIdentity that VoiceRoomRequest builds: the identity is
 * sent with the same values.
 */

private fun RoomIdentity.toPartyIdentity(): PartyIdentity =
    PartyIdentity.newBuilder().setUid(uid).setRoomId(roomId).setPtid(ptid).build()

/**
 * The parameter type differs from the member setIdentity(PartyIdentity), so Kotlin treats this as
 * an overload, not a shadowed extension, and passing a PartyIdentity still reaches the member.
 */
fun PartyInfoUpdate.PartyInfoUpdateBuilder.setIdentity(identity: RoomIdentity): PartyInfoUpdate.PartyInfoUpdateBuilder = setIdentity(identity.toPartyIdentity())
fun PartyChatMessage.PartyChatMessageBuilder.setIdentity(identity: RoomIdentity): PartyChatMessage.PartyChatMessageBuilder = setIdentity(identity.toPartyIdentity())
fun EmotionMessage.EmotionMessageBuilder.setIdentity(identity: RoomIdentity): EmotionMessage.EmotionMessageBuilder = setIdentity(identity.toPartyIdentity())
fun SeatInvite.SeatInviteBuilder.setIdentity(identity: RoomIdentity): SeatInvite.SeatInviteBuilder = setIdentity(identity.toPartyIdentity())
fun PartyQuitReport.PartyQuitReportBuilder.setIdentity(identity: RoomIdentity): PartyQuitReport.PartyQuitReportBuilder = setIdentity(identity.toPartyIdentity())
fun PartyPkPunish.Builder.setIdentity(identity: RoomIdentity): PartyPkPunish.Builder = setIdentity(identity.toPartyIdentity())
fun PartyUserTargetMsg.PartyUserTargetMsgBuilder.setIdentity(identity: RoomIdentity): PartyUserTargetMsg.PartyUserTargetMsgBuilder = setIdentity(identity.toPartyIdentity())
fun PlayToolRequest.PlayToolRequestBuilder.setIdentity(identity: RoomIdentity): PlayToolRequest.PlayToolRequestBuilder = setIdentity(identity.toPartyIdentity())
/**
 * A PartyIdentity is built afresh on every call, so setting the identity on many messages creates
 * one per message.
 */
fun PartyTargetUidMsg.PartyTargetUidMsgBuilder.setIdentity(identity: RoomIdentity): PartyTargetUidMsg.PartyTargetUidMsgBuilder = setIdentity(identity.toPartyIdentity())
