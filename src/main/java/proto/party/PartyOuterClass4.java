/*
 * A final class left without members, so it offers no behavior.
 */
package proto.party;

public final class PartyOuterClass4 {
}
