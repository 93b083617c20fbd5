/*
 * Holds one process-wide Logger, a ConsoleLogger until setGlobalLogger replaces it.
 */
@file:JvmName("LoggerKt")

package libx.android.billing.base.log

private var _logger: Logger = ConsoleLogger()

fun setGlobalLogger(logger: Logger) {
    _logger = logger
}

val logger: Logger
    get() = _logger
