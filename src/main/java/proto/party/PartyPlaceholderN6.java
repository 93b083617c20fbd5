/*
 * Declares an empty final class holding no fields and no methods.
 */
package proto.party;

public final class PartyPlaceholderN6 {
}
