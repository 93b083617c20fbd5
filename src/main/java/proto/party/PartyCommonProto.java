/*
 * Declares an empty final class in proto.party; it has no members.
 */
package proto.party;

public final class PartyCommonProto {
}
