/*
 * Declares an empty final class; it defines no fields, methods or constants.
 */
package proto.party;

public final class PartyEmptyTwo {
}
