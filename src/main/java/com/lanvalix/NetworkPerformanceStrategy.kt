/*
 * Decides from the signed-in user's uid whether network monitoring runs, and reports that choice
 * through isConnected.
 */
package com.lanvalix

import base.common.logger.TestLogger
import com.lanvalix.apm.network.core.NetworkAvailability
import com.lanvalix.model.service.MeService

class NetworkPerformanceStrategy : NetworkAvailability {
    private fun shouldMonitorUid(): Boolean {
        val uid = MeService.getMeUid()
        // A uid of zero or below never enables monitoring.
        if (uid <= 0) {
            return false
        }
        val uidStr = uid.toString()
        val length = uidStr.length
        // Uids of one or two digits always qualify. Longer ones qualify when the last two digits
        // end in 0 or fall between 01 and 14: 12307 gives 7 and true, while 12345 gives 45 and
        // false.
        if (length > 2) {
            val last = uidStr.substring(length - 2)
            TestLogger.debug("NetworkPerformanceStrategy", "filter() uid = $uid, last = $last")
            if (last.endsWith("0") || 1 <= last.toInt() && last.toInt() < 15) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    override fun isConnected(): Boolean {
        val result = shouldMonitorUid()
        TestLogger.debug("NetworkPerformanceStrategy", "enableMonitor() result = $result")
        return result
    }
}
