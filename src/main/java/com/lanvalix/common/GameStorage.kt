/*
 * Provides a storage named game_cache with MMKV enabled on top of BaseStorage, and get() creates a
 * fresh instance on the app context each time it is called.
 */
package com.lanvalix.common

import android.content.Context
import base.common.app.AppInfoUtils
import com.lanvalix.storage.BaseStorage

class GameStorage private constructor(context: Context) : BaseStorage(context) {
    override fun getStorageName(): String {
        return "game_cache"
    }

    override fun isMMKVEnabled(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun get(): GameStorage {
            return GameStorage(AppInfoUtils.getAppContext())
        }
    }
}
