/*
 * Provides the common_cache storage on the app context without overriding isMMKVEnabled, and get()
 * creates a new instance on every call.
 */
package com.lanvalix.common

import android.content.Context
import base.common.app.AppInfoUtils
import com.lanvalix.storage.BaseStorage

class SimpleStorage private constructor(context: Context) : BaseStorage(context) {
    override fun getStorageName(): String {
        return "common_cache"
    }

    companion object {
        @JvmStatic
        fun get(): SimpleStorage {
            return SimpleStorage(AppInfoUtils.getAppContext())
        }
    }
}
