/*
 * Declares an empty final class with no fields or methods.
 */
package base.sys.share.model;

public final class ShareConfig {
}
