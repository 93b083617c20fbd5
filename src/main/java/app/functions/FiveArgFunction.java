package app.functions;

import kotlin.Function;

/**
 * 有5个参数的函数
 */
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
