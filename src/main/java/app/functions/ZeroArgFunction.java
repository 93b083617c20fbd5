/*
 * No-argument function type extending Kotlin's Function0 and re-declaring invoke.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * 无参数的函数
 */
public interface ZeroArgFunction<R> extends Function0<R> {
    R invoke();
}
