/*
 * Declares an empty final class in proto.party, with no fields, methods or constructors written.
 */
package proto.party;

public final class PartyPlaceholderD2 {
}
