/*
 * Empty final class that cannot be extended and stores no values.
 */
package proto.party;

public final class PartyPingReq {
}
