/*
 * Declares a memberless final class; any instance carries no state beyond its type.
 */
package proto.party;

public final class PartyEmptySeven {
}
