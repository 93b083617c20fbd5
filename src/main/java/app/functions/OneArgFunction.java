/*
 * Single-argument function type extending Kotlin's Function1 and re-declaring invoke.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * 有1个参数的函数
 */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
    R invoke(P1 p1);
}
