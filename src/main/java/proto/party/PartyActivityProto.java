/*
 * Declares an empty final class in proto.party, with no fields, constructors or methods.
 */
package proto.party;

public final class PartyActivityProto {
}
