/*
 * Sizes the Fresco byte array pool from the processor count, which is read once when the class
 * loads.
 */
package com.lanvalix.image.utils;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.PoolParams;

public class PoolParamsFactory {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    private PoolParamsFactory() {
    }

    /**
     * Keys double from oriStep while they stay at or below endSize, each mapped to max; oriStep
     * must be positive or the loop never ends.
     */
    public static SparseIntArray buildSizeArray(int oriStep, int endSize, int max) {
        SparseIntArray buckets = new SparseIntArray();

        for (int step = oriStep; step <= endSize; step = step * 2) {
            buckets.put(step, max);
        }
        return buckets;
    }

    /**
     * Buckets are 128K, 256K, 512K, 1M, 2M and 4M; with 8 processors the soft cap is 4 MiB, the
     * hard cap 32 MiB, and each bucket holds 8 buffers.
     */
    public static PoolParams createPoolParams() {
        int s_128K = 128 * 1024;
        int s_4M = 4 * 1024 * 1024;

        return new PoolParams(
                s_4M,
                s_4M * processorCount,
                buildSizeArray(s_128K, s_4M, processorCount),
                s_128K,
                s_4M,
                processorCount);
    }
}
