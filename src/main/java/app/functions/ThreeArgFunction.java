/*
 * Three-argument function type on Kotlin's Function marker, with its own invoke.
 */
package app.functions;

import kotlin.Function;

/**
 * 有3个参数
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
