/*
 * Declares a final class with no members; only its default constructor exists.
 */
package proto.party;

public final class PartyPlaceholderFour {
}
