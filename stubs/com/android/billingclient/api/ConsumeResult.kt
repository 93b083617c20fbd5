// Stand-in for billing-ktx's ConsumeResult (com.android.billingclient:billing-ktx 4.x is not
// served on Maven Central; billing 4.0.0 itself is): the outcome of consuming a purchase.
package com.android.billingclient.api

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
