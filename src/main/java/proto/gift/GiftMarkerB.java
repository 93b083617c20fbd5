/*
 * Declares an empty final class: no fields, no methods, cannot be subclassed.
 */
package proto.gift;

public final class GiftMarkerB {
}
