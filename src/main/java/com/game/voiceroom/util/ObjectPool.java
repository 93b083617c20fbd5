/*
 * Contract for handing out, returning and discarding pooled objects of type T.
 */
package com.game.voiceroom.util;

/**
 * @Description:  对象池接口
 *
 */
public interface ObjectPool<T> {
    T acquire();
    boolean release(T object);
    void clear();
}
