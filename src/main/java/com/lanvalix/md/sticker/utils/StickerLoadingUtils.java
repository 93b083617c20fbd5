/*
 * Process-wide singleton that reports whether a given sticker pack id is in its set of loading
 * packs.
 */
package com.lanvalix.md.sticker.utils;

import java.util.HashSet;

public enum StickerLoadingUtils {
    INSTANCE;

    private HashSet<String> pasterPackIds = new HashSet<>();

    public boolean isLoading(String packId) {
        return pasterPackIds.contains(packId);
    }
}
