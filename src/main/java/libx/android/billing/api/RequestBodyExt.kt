package libx.android.billing.api

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * JSON request bodies for the pay platform API.
 */
internal object RequestBodyExt {
    private val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

    fun create(content: String): RequestBody = RequestBody.create(JSON, content)
}
