/*
 * Declares a final class in proto.party with an empty body and no members.
 */
package proto.party;

public final class PartyRoomProto {
}
