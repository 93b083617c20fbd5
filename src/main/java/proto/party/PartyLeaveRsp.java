/*
 * Final, memberless class; creating one yields an object without any state.
 */
package proto.party;

public final class PartyLeaveRsp {
}
