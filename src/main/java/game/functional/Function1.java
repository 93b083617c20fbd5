/*
 * Callback taking one argument and returning a result, as rx's Func1.
 */
package game.functional;

import rx.functions.Func1;

/**
 * 1个参数的回调返回一个类型
 */
public interface Function1<T, R> extends Func1<T, R> {

    R call(T p);
}
