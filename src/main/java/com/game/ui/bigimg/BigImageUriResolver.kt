package com.game.ui.bigimg

import android.net.Uri
import base.common.utils.CheckUtils
import image.ImageUrls

object BigImageUriResolver {

    @JvmStatic
    fun resolveUri(uri: Uri): Uri {
        val scheme = uri.scheme
        // A null or empty scheme gets the CDN base prepended, e.g. "a/b.jpg" becomes the base
        // followed by "a/b.jpg".
        if (CheckUtils.isNotEmpty(scheme)) {
            // URIs with a known scheme are used as they are
            if (scheme!!.startsWith("http") ||
                scheme.startsWith("content") ||
                scheme.startsWith("file")) {
                return uri
            }
        } else {
            // Paths without a scheme are resolved against the image base URL
            return Uri.parse("${ImageUrls.getCdnBase()}$uri")
        }
        // Any other scheme is returned unchanged as well.
        return uri
    }
}
