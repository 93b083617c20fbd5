/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package proto.party;

public final class PartyStubB {
}
