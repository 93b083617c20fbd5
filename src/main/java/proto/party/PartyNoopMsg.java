/*
 * Declares an empty final class that holds no fields or methods.
 */
package proto.party;

public final class PartyNoopMsg {
}
