/*
 * Keeps the latest purchase text for failure reports, which reportPayFailed sends and clears.
 */
package bigdata

import base.common.utils.CheckUtils

object PurchaseResultParser{
    var purchaseInfo = "onActivityResult, 支付结果, PurchaseResultInfo"

    // Keeps the text that follows a known purchase log marker
    fun parsePurchaseResult(msg: String) {
        if (CheckUtils.isNotBlank(msg)
            && msg.contains("处理已成功的购买, Purchase. Json: ")
        ) {
            // Stores the trimmed text after the marker, for example "{a}" from "log <marker> {a}
            // ". The first marker is checked before the second, and a message matching neither
            // keeps the previous value.
            purchaseInfo = msg.substring(
                msg.indexOf("处理已成功的购买, Purchase. Json: ")
                        + "处理已成功的购买, Purchase. Json: ".length
            ).trim()

        } else if (CheckUtils.isNotBlank(msg)
            && msg.contains("支付结果, PurchaseResultInfo{data:")
        ) {
            purchaseInfo = msg.substring(
                msg.indexOf("支付结果, PurchaseResultInfo{data:")
                        + "支付结果, PurchaseResultInfo{data:".length
            ).trim()
        }
    }
}
