package app.functions;

import kotlin.Function;

/**
 * 有7个参数
 */
public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R>
        extends Function<R> {
}
