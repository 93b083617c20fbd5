/*
 * A member-less final class that cannot be subclassed and holds no state.
 */
package proto.party;

public final class PartyOuterClass2 {
}
