/*
 * Declares an empty final class with no members, so it carries no behavior.
 */
package proto.party;

public final class PartyReserved0 {

}
