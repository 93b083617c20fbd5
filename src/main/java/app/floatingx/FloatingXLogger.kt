/*
 * Thin wrapper over android.util.Log with one tag per instance. Instances come only from
 * createLogger, which adds a prefix to the tag, so "Net" gives "FloatingX-Net".
 */
package app.floatingx

import android.util.Log

class FloatingXLogger private constructor(
    private val tag: String,
) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun verbose(message: String) {
        Log.v(tag, message)
    }

    companion object {
        private const val defaultTag = "FloatingX"

        fun createLogger(tag: String): FloatingXLogger = FloatingXLogger("$defaultTag-$tag")
    }
}
