/*
 * Resolves the folder for chat images and builds file paths inside it. The folder is the app's
 * external files directory named CHAT. When that is null, it is a folder of the same name under
 * the download cache directory. Any error gives null, which getChatImgPath turns into an empty
 * path.
 */
package com.lanvalix.model.image

import android.os.Environment
import base.common.app.AppInfoUtils
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import files.AssetPathChecker
import java.io.File

object ChatImgFileUtils {
    private const val CHAT_IMG = "CHAT"

    /**
     * Returns an absolute path ending in a separator, so callers append bare file names; null when
     * there is no context or a Throwable is caught.
     */
    private fun getBasicExternalFilesDirPath(dirName: String?): String? {
        val ctx = AppInfoUtils.getAppContext()
        if (CheckUtils.isNotNull(ctx)) {
            try {
                val cacheDir = ctx.getExternalFilesDir(dirName)
                if (cacheDir != null) {
                    return cacheDir.absolutePath + File.separator
                } else {
                    // Fall back to the download cache directory when external files are unavailable
                    val path = Environment.getDownloadCacheDirectory()?.let {
                        it.absolutePath + File.separator + dirName + File.separator
                    }
                    if (path != null) {
                        AssetPathChecker.checkPath(path)
                        return path
                    }
                }
            } catch (e: Throwable) {
                TopLog.logThrowable(e)
            }

        }

        return null
    }

    @JvmStatic
    fun getChatImgDir(): String? {
        return getBasicExternalFilesDirPath(CHAT_IMG)
    }


    @JvmStatic
    fun getChatImgPath(imageFileName: String): String {
        val dir = getChatImgDir() ?: return ""
        // Example: dir "/x/CHAT/" and "a.jpg" give "/x/CHAT/a.jpg".
        return dir + imageFileName
    }
}
