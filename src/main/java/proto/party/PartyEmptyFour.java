/*
 * Declares an empty final class that cannot be subclassed and holds no data.
 */
package proto.party;

public final class PartyEmptyFour {
}
