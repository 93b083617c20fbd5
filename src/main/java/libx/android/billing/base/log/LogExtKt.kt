/*
 * Extension functions on Logger that prefix the tag and pass each line to Logger.log at a fixed
 * priority. Plain messages also get the caller's file and line. Throwable overloads send the stack
 * trace text instead, without that prefix.
 */
@file:JvmName("LogExtKt")

package libx.android.billing.base.log

import android.util.Log

/**
 * For example, the tag "Pay" becomes "Billing.v2.Pay".
 */
private fun Logger.fullTag(tag: String): String = "Billing.v2.$tag"

// Prefixes the message with the caller's file name and line number
private fun Logger.wrapMessage(msg: String): String {
    var message = msg
    val stacks = Thread.currentThread().stackTrace
    // If the trace is shorter than this, the message is passed through without a location prefix.
    if (stacks.size >= 5) {
        // The fixed index depends on call depth, so wrapMessage must be called directly from a
        // public level function. An extra wrapper layer would shift which frame gets reported.
        val stack = stacks[4]
        message = "${stack.fileName}:${stack.lineNumber}    $message"
    }
    return message
}

fun Logger.d(tag: String, msg: String) {
    log(Log.DEBUG, fullTag(tag), wrapMessage(msg))
}

fun Logger.i(tag: String, msg: String) {
    log(Log.INFO, fullTag(tag), wrapMessage(msg))
}

fun Logger.v(tag: String, msg: String) {
    log(Log.VERBOSE, fullTag(tag), wrapMessage(msg))
}

fun Logger.w(tag: String, msg: String) {
    log(Log.WARN, fullTag(tag), wrapMessage(msg))
}

fun Logger.e(tag: String, msg: String) {
    log(Log.ERROR, fullTag(tag), wrapMessage(msg))
}

fun Logger.w(tag: String, tr: Throwable) {
    log(Log.WARN, fullTag(tag), Log.getStackTraceString(tr))
}

fun Logger.e(tag: String, tr: Throwable) {
    log(Log.ERROR, fullTag(tag), Log.getStackTraceString(tr))
}

fun Logger.w(tag: String, msg: String, tr: Throwable) {
    // The message comes first, then the stack trace on the next line; neither gets the caller
    // prefix.
    log(Log.WARN, fullTag(tag), "$msg\n${Log.getStackTraceString(tr)}")
}

fun Logger.e(tag: String, msg: String, tr: Throwable) {
    log(Log.ERROR, fullTag(tag), "$msg\n${Log.getStackTraceString(tr)}")
}
