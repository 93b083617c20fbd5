/*
 * Declares a final class with no fields or methods, so it cannot be subclassed or extended.
 */
package proto.party;

public final class PartyReserved32 {
}
