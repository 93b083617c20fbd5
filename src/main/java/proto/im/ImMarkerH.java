/*
 * Declares an empty final class with only Java's implicit default constructor.
 */
package proto.im;

public final class ImMarkerH {
}
