package libx.android.billing.base.utils

import java.security.MessageDigest

object BillingUtils {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of [text].
     */
    @JvmStatic
    fun toMD5String(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
