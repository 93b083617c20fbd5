/*
 * Final class with no members; only the implicit default constructor exists.
 */
package proto.gift;

public final class GiftMarkerF {
}
