/*
 * Completion handler for one zip download that passes its result to ZipDownloader for checking,
 * unpacking and the final event.
 */
package base.sys.download;

import com.lanvalix.net.utils.FileDownloadHandler;

public class ZipDownloadCallback extends FileDownloadHandler {
    private String zipFileName;
    private String zipFileMd5;

    public ZipDownloadCallback(Object ownerO,String zipTempFilePath,String filePath,String zipFileName,String zipFileMd5) {
        super(ownerO,zipTempFilePath, filePath);
        this.zipFileName=zipFileName;
        this.zipFileMd5=zipFileMd5;
    }

    /**
     * Sends the tag, URL and path fields inherited from FileDownloadHandler by position, so their
     * order must match onZipDownloadFinish's parameters.
     */
    private void notifyZipDownloadFinish(boolean isSuccess){
        ZipDownloader.onZipDownloadFinish(this.object,isSuccess,this.downUrl,this.filePath,this.zipFileName,this.zipFileMd5);
    }

    @Override
    protected void onDownloadSuccess() {
        this.notifyZipDownloadFinish(true);
    }

    @Override
    protected void onDownloadFailed() {
        this.notifyZipDownloadFinish(false);
    }
}
