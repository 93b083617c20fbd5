/*
 * Declares an empty final class that defines no members and no behavior.
 */
package proto.party;

public final class PartyReserved42 {

}
