/*
 * Empty final class whose only member is the implicit default constructor.
 */
package proto.party;

public final class PartyKickRsp {
}
