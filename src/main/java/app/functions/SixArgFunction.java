package app.functions;

import kotlin.Function;

/**
 * 有6个参数
 */
public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

}
