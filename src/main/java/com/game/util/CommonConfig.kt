/*
 * Holds a fixed default code of zero, which getDefaultCode returns.
 */
package com.game.util

class CommonConfig {
    companion object {
        private const val defaultCode = 0
        private const val limit = 20
        fun getDefaultCode(): Int {
            return defaultCode
        }
    }
}
