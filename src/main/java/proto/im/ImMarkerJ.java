/*
 * A final class with no declared fields, methods or constructors.
 */
package proto.im;

public final class ImMarkerJ {
}
