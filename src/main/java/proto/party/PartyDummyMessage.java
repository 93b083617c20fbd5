/*
 * Declares a final class with no state or behavior beyond what Object provides.
 */
package proto.party;

public final class PartyDummyMessage {
}
