/*
 * Declares a final class with no fields or methods, so it holds no data.
 */
package proto.party;

public final class PartyReserved22 {

}
