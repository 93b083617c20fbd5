/*
 * Declares an empty final class with no fields, methods or subclasses.
 */
package proto.party;

public final class PartyPlaceholder2 {
}
