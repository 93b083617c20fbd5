/*
 * A member-less final class that can't be extended and stores no data.
 */
package proto.party;

public final class PartyOuterClass6 {
}
