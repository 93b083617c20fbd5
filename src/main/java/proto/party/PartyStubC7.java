/*
 * A final class with no members beyond those inherited from Object.
 */
package proto.party;

public final class PartyStubC7 {
}
