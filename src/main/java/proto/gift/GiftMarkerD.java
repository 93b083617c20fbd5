/*
 * An empty final class, so it has no state and no behavior.
 */
package proto.gift;

public final class GiftMarkerD {
}
