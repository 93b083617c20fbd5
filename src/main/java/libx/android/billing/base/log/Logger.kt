package libx.android.billing.base.log

/**
 * Sink for the billing library's log lines; priority is an android.util.Log level.
 */
interface Logger {
    fun log(priority: Int, tag: String, msg: String)
}
