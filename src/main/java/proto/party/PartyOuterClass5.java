/*
 * Final class with an empty body; it declares no state or methods.
 */
package proto.party;

public final class PartyOuterClass5 {
}
