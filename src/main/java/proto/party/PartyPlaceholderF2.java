/*
 * Declares a memberless final class; instances hold no data whatsoever.
 */
package proto.party;

public final class PartyPlaceholderF2 {
}
