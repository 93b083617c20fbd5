/*
 * Builds log text for Play Billing results: the response code with its debug message, and
 * purchases or SKU details as a bracketed list of their original JSON.
 */
@file:JvmName("StringifyKt")

package libx.android.billing.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

// Log forms of the billing library's results.

fun BillingResult.stringify(): String = "{code:$responseCode, msg:$debugMessage}"

fun Purchase.PurchasesResult.stringify(): String =
    "{result:${billingResult.stringify()}, purchases:${purchasesList?.stringify()}}"

/**
 * JvmName keeps the two List overloads apart on the JVM, where both would otherwise erase to
 * stringify(List).
 */
@JvmName("stringifyPurchases")
fun List<Purchase>.stringify(): String = joinToString(prefix = "[", postfix = "]") { it.originalJson }

@JvmName("stringifySkuDetails")
fun List<SkuDetails>.stringify(): String = joinToString(prefix = "[", postfix = "]") { it.originalJson }
