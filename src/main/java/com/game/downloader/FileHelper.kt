/*
 * Lays out download folders under the app's files dir as download/<folder>/zip for archives and
 * download/<folder>/unzip/<name> for unpacked content, ensuring each directory when a path into it
 * is requested. Creating an instance cleans the zip folder, dropping leftover archives.
 */
package com.game.downloader

import base.common.app.AppInfoUtils
import base.common.utils.LocalFileUtils
import java.io.File

class FileHelper private constructor(private val folderName: String) {

    init {
        LocalFileUtils.cleanDir(getZipDir())
    }

    private fun getBaseDir(): File {
        val baseDir = File(AppInfoUtils.getAppContext().filesDir, "download")
        LocalFileUtils.ensureDir(baseDir)
        val dir = File(baseDir, folderName)
        LocalFileUtils.ensureDir(dir)
        return dir
    }

    private fun getZipDir(): File {
        val zipDir = File(getBaseDir(), "zip")
        LocalFileUtils.ensureDir(zipDir)
        return zipDir
    }

    fun getZipFile(name: String): File {
        val zipFile = File(getZipDir(), name)
        LocalFileUtils.prepareFile(zipFile)
        return zipFile
    }

    fun getUnzipFile(name: String): File {
        // The named unpack folder is itself ensured as a directory, so callers get a folder path.
        val unzipDir = File(getBaseDir(), "unzip")
        LocalFileUtils.ensureDir(unzipDir)
        val unzipFile = File(unzipDir, name)
        LocalFileUtils.ensureDir(unzipFile)
        return unzipFile
    }

    companion object {
        fun create(folder: String): FileHelper {
            return FileHelper(folder)
        }
    }
}
