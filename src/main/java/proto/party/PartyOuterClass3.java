/*
 * Declares a final class with no members, fields or methods at all.
 */
package proto.party;

public final class PartyOuterClass3 {
}
