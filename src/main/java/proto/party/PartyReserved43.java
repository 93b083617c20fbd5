/*
 * Declares a final class with no members, so it carries no data or behavior.
 */
package proto.party;

public final class PartyReserved43 {
}
