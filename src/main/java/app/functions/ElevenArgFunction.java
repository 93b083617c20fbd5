package app.functions;

import kotlin.Function;

/**
 * 有11个参数的回调函数
 */
public interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>
        extends Function<R> {
}
