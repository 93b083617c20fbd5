/*
 * An empty final class; only Java's implicit public no-argument constructor exists.
 */
package proto.party;

public final class PartyStubB4 {
}
