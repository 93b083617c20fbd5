/*
 * Holds one final class with no members; only the implicit constructor exists.
 */
package proto.party;

public final class PartyPlaceholderC3 {
}
