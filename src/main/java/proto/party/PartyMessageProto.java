/*
 * Declares a final class in proto.party whose body holds no members.
 */
package proto.party;

public final class PartyMessageProto {
}
