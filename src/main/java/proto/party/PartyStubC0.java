/*
 * Declares an empty final class; nothing in it reads or writes any state.
 */
package proto.party;

public final class PartyStubC0 {
}
