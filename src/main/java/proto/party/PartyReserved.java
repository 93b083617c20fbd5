/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package proto.party;

public final class PartyReserved {

}
