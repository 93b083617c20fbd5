/*
 * Logs and forwards analytics JSON to StatReporter. send2 serializes a BigDataEvent, and
 * sendWithHandler passes a ready string along with a result handler.
 */
package bigdata

import app.api.StatReporter
import base.common.logger.TestLogger
import com.lanvalix.net.handler.GameStatCommonHandler

object BigDataManager {
    @JvmStatic
    fun send2(event: BigDataEvent) {
        TestLogger.debug("BigDataManager", "send() data = " + event.toJson())
        StatReporter.reportJson(event.toJson())
    }

    @JvmStatic
    fun sendWithHandler(data: String, handler: GameStatCommonHandler) {
        TestLogger.debug("BigDataManager", "send() data = " + data)
        StatReporter.reportJsonWith(data, handler)
    }
}
