/*
 * Defines an empty final class with no fields, methods or declared constructors.
 */
package proto.party;

public final class PartyVoidMessage {
}
