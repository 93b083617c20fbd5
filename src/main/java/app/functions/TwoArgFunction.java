/*
 * Two-argument function type on Kotlin's Function marker, with its own invoke.
 */
package app.functions;

import kotlin.Function;

/**
 * 有2个参数的函数
 */
public interface TwoArgFunction<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
