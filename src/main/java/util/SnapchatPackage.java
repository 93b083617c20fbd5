/*
 * Holds one Android application package name as a shared constant.
 */
package util;

public class SnapchatPackage {
    public static final String PACKAGE_NAME = "com.snapchat.android";
}
