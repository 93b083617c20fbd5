/*
 * Defines a memberless final class whose only constructor is the implicit public one.
 */
package proto.party;

public final class PartyEmptyRecord {
}
