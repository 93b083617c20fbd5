/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package proto.party;

public final class PartyEmptyStub5 {}
