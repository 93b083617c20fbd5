/*
 * Adapts the billing library's Logger: every message is first passed to
 * PurchaseResultParser.parsePurchaseResult, then forwarded by Android log priority, with ERROR and
 * any unlisted priority going to PayLog instead of LogFacade.
 */
package com.lanvalix.paylib

import android.util.Log
import bigdata.PurchaseResultParser
import base.common.logger.LogFacade
import com.lanvalix.common.logger.PayLog
import libx.android.billing.base.log.Logger

class PayLogger : Logger {
    override fun log(priority: Int, tag: String, msg: String) {
        PurchaseResultParser.parsePurchaseResult(msg)
        when (priority) {
            Log.VERBOSE -> LogFacade.v(tag, msg)
            Log.DEBUG -> LogFacade.d(tag, msg)
            Log.INFO -> LogFacade.i(tag, msg)
            Log.WARN -> LogFacade.w(tag, msg)
            Log.ERROR -> PayLog.e(tag, msg)
            else -> PayLog.d(msg)
        }
    }
}
