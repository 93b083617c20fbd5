package app.functions;

import kotlin.Function;

/**
 * 有4个参数
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Function<R> {
}
