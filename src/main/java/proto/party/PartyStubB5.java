/*
 * Holds no state and no behavior, and being final it cannot be subclassed.
 */
package proto.party;

public final class PartyStubB5 {
}
