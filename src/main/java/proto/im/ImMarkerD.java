/*
 * An empty final class; it cannot be extended and carries no state.
 */
package proto.im;

public final class ImMarkerD {
}
