/*
 * Declares an empty final class with no behaviour; it cannot be extended.
 */
package proto.party;

public final class PartyEmptySix {
}
