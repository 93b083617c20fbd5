/*
 * Shortcuts that upload a file with an UploadFileHandler built from host and path. uploadFile
 * fixes the source field to 1, and uploadFileWithSource takes it from the caller.
 */
package app.api;

import com.lanvalix.net.handler.UploadFileHandler;

public class UploadFileApi extends FileUploadApi {

    public static void uploadFile(Object host, String filePath) {
        FileUploadApi.uploadFileBySource(filePath, 1, new UploadFileHandler(host, filePath));
    }

    public static void uploadFileWithSource(Object host, String filePath, int source) {
        FileUploadApi.uploadFileBySource(filePath, source, new UploadFileHandler(host, filePath));
    }
}
