/*
 * Declares an empty final class that holds no members at all.
 */
package proto.game;

public final class GameExtrasOuterClass {
}
