/*
 * Declares a final class with no members, so only its type carries meaning.
 */
package proto.party;

public final class PartyEmptyEight {
}
