/*
 * Gives paths under the app's private files directory for decoration videos. Downloaded archives
 * go in a zip subfolder and extracted content in an unzip subfolder. Each call creates any missing
 * directory, and also the requested entry itself.
 */
package com.game.ui.profile.decoration

import base.common.app.AppInfoUtils
import base.common.utils.LocalFileUtils
import java.io.File

object DecorationFiles {
    private fun getBaseDir(): File {
        val baseDir = File(AppInfoUtils.getAppContext().filesDir, "profile_decoration_videos")
        LocalFileUtils.mkdirs(baseDir)
        return baseDir
    }

    fun getZipFile(name: String): File {
        val zipRootDir = File(getBaseDir(), "zip")
        LocalFileUtils.mkdirs(zipRootDir)
        val originalFile = File(zipRootDir, name)
        // The archive path is created as a file, so the download has a target to write into.
        LocalFileUtils.createFile(originalFile)
        return originalFile
    }

    fun getUnzipFile(name: String): File {
        val unzipRootDir = File(getBaseDir(), "unzip")
        LocalFileUtils.mkdirs(unzipRootDir)
        val unzipFile = File(unzipRootDir, name)
        // Unlike the archive path, the unzip name is created as a directory, because an archive is
        // unpacked into it.
        LocalFileUtils.mkdirs(unzipFile)
        return unzipFile
    }
}
