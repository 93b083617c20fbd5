/*
 * Declares an empty final class; it stores nothing and does nothing.
 */
package proto.party;

public final class PartyPlaceholderThree {
}
