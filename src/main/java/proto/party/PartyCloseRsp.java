/*
 * Empty final class; instances carry no state and cannot be subclassed.
 */
package proto.party;

public final class PartyCloseRsp {
}
