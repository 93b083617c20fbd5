/*
 * Defines a final class with no members, so it stores no data.
 */
package proto.party;

public final class PartyNoopMessage {
}
