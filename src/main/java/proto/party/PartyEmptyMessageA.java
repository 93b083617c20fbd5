/*
 * Declares a final class with no fields or methods, only the implicit public constructor.
 */
package proto.party;

public final class PartyEmptyMessageA {
}
