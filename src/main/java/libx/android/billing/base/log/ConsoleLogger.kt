/*
 * Writes log lines to Android logcat, sending each standard priority to its matching Log call.
 */
package libx.android.billing.base.log

import android.util.Log

class ConsoleLogger : Logger {
    override fun log(priority: Int, tag: String, msg: String) {
        // Any other priority value goes straight to Log.println unchanged.
        when (priority) {
            Log.VERBOSE -> Log.v(tag, msg)
            Log.DEBUG -> Log.d(tag, msg)
            Log.INFO -> Log.i(tag, msg)
            Log.WARN -> Log.w(tag, msg)
            Log.ERROR -> Log.e(tag, msg)
            else -> Log.println(priority, tag, msg)
        }
    }
}
