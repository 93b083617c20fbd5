/*
 * Holds no fields or methods, and final blocks any subclass from extending it.
 */
package proto.party;

public final class PartyStubC3 {
}
