/*
 * Declares the strategy contract the rolling text view uses to choose scroll paths and build
 * per-position rolling characters.
 */
package com.yy.mobile.rollingtextview.strategy;

import java.util.Collection;
import java.util.List;

import com.yy.mobile.rollingtextview.RollingChar;
import com.yy.mobile.rollingtextview.RollingState;

import kotlin.Pair;

/**
 * 动画策略接口。
 *
 * - `planScroll` 用来决定滚动路径（字符列表与滚动方向）
 * - `createRollingChar` 则创建滚动字符实现
 */
public interface RollingStrategy {
    /**
     * 根据前后字符序列与字符集合进行准备。
     */
    void prepare(CharSequence source,
                 CharSequence target,
                 List<? extends Collection<Character>> array);

    /**
     * 清理状态
     */
    void reset();

    /**
     * Returns the characters to pass through paired with a scroll direction, the same pair shape
     * DefaultStrategy.findScrollPath produces.
     */
    Pair<List<Character>, Direction> planScroll(
            CharSequence from,
            CharSequence to,
            int size,
            List<? extends Collection<Character>> array);

    /**
     * Builds the RollingChar for the position at index from the shared RollingState and the
     * character lists.
     */
    RollingChar createRollingChar(
            RollingState state,
            int index,
            List<? extends List<Character>> array,
            int orientation);
}
