/*
 * Holds a discount ratio and label, built by unmarshalDiscount from JSON.
 */
package libx.android.billing.base.utils

data class Discount(val ratio: Float, val label: String)
