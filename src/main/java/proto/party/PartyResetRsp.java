/*
 * Final class with no declared members, so instances hold nothing.
 */
package proto.party;

public final class PartyResetRsp {
}
