// Stand-in for billing-ktx's SkuDetailsResult (com.android.billingclient:billing-ktx 4.x is not
// served on Maven Central; billing 4.0.0 itself is): the outcome of a SKU details query.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
