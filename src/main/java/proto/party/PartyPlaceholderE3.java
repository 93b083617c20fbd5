/*
 * Defines a final class carrying no fields or methods at all.
 */
package proto.party;

public final class PartyPlaceholderE3 {
}
