/*
 * Declares a final class in the party package that has no members.
 */
package proto.party;

public final class PartyStubL1 {
}
