/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dalvedex.protobuf;

public final class ProtoDefaults {
}
