/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.lanvalix.model.protobuf;

public final class ProtoStub30 {}
