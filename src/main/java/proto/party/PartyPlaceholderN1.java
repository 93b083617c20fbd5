/*
 * Declares an empty final class that carries no state or behaviour.
 */
package proto.party;

public final class PartyPlaceholderN1 {
}
