/*
 * Declares a final class with no members; nothing can extend it.
 */
package proto.party;

public final class PartyPlaceholderN5 {
}
