/*
 * Defines an empty final class; it has no members, and no subclass is allowed.
 */
package proto.party;

public final class PartyBlankRecord {
}
