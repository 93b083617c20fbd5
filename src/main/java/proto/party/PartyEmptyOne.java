/*
 * Declares a final class with no fields or methods, only its default constructor.
 */
package proto.party;

public final class PartyEmptyOne {
}
