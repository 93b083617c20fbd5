/*
 * Declares a final, memberless class; instances hold no state and expose no methods.
 */
package proto.party;

public final class PartyEmptyFive {
}
