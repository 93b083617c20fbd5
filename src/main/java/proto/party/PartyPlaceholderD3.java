/*
 * Declares an empty final class with no state and no behaviour.
 */
package proto.party;

public final class PartyPlaceholderD3 {
}
