/*
 * A final class with an empty body, so its instances carry no data.
 */
package proto.party;

public final class PartyStubB6 {
}
