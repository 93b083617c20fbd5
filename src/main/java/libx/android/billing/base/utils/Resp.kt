package libx.android.billing.base.utils

/**
 * Error envelope of the pay platform API: a non-zero code means the call failed.
 */
data class Resp(val code: Int?, val message: String?, val details: List<Details>?)
