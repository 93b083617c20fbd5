package app.functions;

import kotlin.Function;

/**
 * 无参数的函数
 */
public interface ZeroArgFunction<R> extends Function<R> {
    R invoke();
}
