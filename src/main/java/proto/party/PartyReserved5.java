/*
 * Declares an empty final class, with no fields or methods.
 */
package proto.party;

public final class PartyReserved5 {
}
