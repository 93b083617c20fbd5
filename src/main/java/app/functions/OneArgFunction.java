package app.functions;

import kotlin.Function;

/**
 * 有1个参数的函数
 */
public interface OneArgFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
