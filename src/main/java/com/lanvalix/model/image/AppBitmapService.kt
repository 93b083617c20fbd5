package com.lanvalix.model.image

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.lanvalix.model.file.ImageStore
import com.lanvalix.model.service.MeService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 把 uri 指向的图片转存到本地聊天图片目录，用 file://方式实现访问
 */
fun uriToFileApiQ(uri: Uri?, context: Context): File? {
    uri ?: return null
    var file: File? = null
    if (uri.scheme == ContentResolver.SCHEME_FILE) {
        file = File(uri.path ?: "")
    } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        //把文件保存到沙盒
        val contentResolver = context.contentResolver
        val fileName = ImageStore.getGifLocalFid(MeService.getMeUid())
        val chatImgPath = ChatImgFileUtils.getChatImgPath(fileName)

        var os: OutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream  = contentResolver.openInputStream(uri);
            file = File(chatImgPath ?: "")
            os = FileOutputStream(file)
            val buffer  = ByteArray(1024 * 4)
            var byteCount: Int
            while (true) {
                // openInputStream may return null; that is treated as end of data, which leaves an
                // empty file.
                byteCount = inputStream?.read(buffer) ?: -1
                if (byteCount != -1) {
                    os.write(buffer, 0,  byteCount);
                } else {
                    break
                }
            }
            os.close()
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace();
            return null
        } finally {
            // Repeats the close for the error path; closing a stream twice does no harm, and
            // errors here are ignored.
            try {
                os?.close()
                inputStream?.close()
            } catch (ignored: Exception) {
            }
        }
    }
    return file
}
