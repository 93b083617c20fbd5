package app.functions;

import kotlin.Function;

/**
 * 回调有10个参数
 */
public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>
        extends Function<R> {
}
