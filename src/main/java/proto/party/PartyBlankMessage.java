/*
 * Declares a final class with no fields or methods, so instances hold no state.
 */
package proto.party;

public final class PartyBlankMessage {
}
