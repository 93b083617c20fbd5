/*
 * Declares a final class holding no fields, with only methods inherited from Object.
 */
package proto.party;

public final class PartyNullRecord {
}
