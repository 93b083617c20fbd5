/*
 * Declares an empty final class in proto.party, with no fields or methods.
 */
package proto.party;

public final class PartyPkProto {
}
