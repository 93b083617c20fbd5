/*
 * A final class with no members, so it carries no state or behavior.
 */
package proto.party;

public final class PartyOuterClass0 {
}
