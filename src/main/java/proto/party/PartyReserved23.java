/*
 * Declares a final class with no members; only the implicit no-argument constructor exists.
 */
package proto.party;

public final class PartyReserved23 {
}
