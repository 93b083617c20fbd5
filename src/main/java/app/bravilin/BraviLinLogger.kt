package app.bravilin

import android.util.Log

class BraviLinLogger private constructor(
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
        private const val defaultTag = "BraviLin"

        /**
         * The constructor is private, so every tag carries the prefix; createLogger("Drag") logs
         * as BraviLin-Drag.
         */
        fun createLogger(tag: String): BraviLinLogger = BraviLinLogger("$defaultTag-$tag")
    }
}
