/*
 * Declares a final class without members, usable only as a distinct type.
 */
package proto.party;

public final class PartyEmptyThree {
}
