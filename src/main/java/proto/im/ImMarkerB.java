/*
 * Declares a final class that holds no fields and defines no methods.
 */
package proto.im;

public final class ImMarkerB {
}
