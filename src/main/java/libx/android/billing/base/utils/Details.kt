/*
 * Holds one error detail message, built by unmarshalResponseDetails.
 */
package libx.android.billing.base.utils

data class Details(val message: String?)
