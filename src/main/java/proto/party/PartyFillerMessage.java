/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package proto.party;

public final class PartyFillerMessage {
}
