/*
 * Declares a final, memberless class that other code cannot subclass or extend.
 */
package proto.party;

public final class PartyPlaceholderA3 {
}
