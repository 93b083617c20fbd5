/*
 * Declares a final class with no members beyond its default constructor.
 */
package proto.party;

public final class PartyPlaceholderSeven {
}
