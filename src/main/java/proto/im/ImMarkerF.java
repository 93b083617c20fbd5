/*
 * Final class without members, so instances hold no data at all.
 */
package proto.im;

public final class ImMarkerF {
}
