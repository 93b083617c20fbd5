/*
 * Defines an empty final class: no fields, methods or explicit constructors.
 */
package proto.party;

public final class PartyPlaceholderB3 {
}
