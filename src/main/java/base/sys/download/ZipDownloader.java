/*
 * Downloads a zip archive, checks it against an expected MD5 and unpacks it into a directory named
 * after the archive in the download cache, then reports the result as a DownloadEvent.
 * startZipDownload validates its input and skips URLs already in flight. On an IO thread it either
 * reuses an existing unpacked directory or downloads into a temporary file with a timestamp.
 * onZipDownloadFinish checks the archive, unpacks it, deletes the temporary file and posts the
 * event. The worker's early exits and onZipDownloadFinish remove the URL from
 * DownloadTaskManager's in-flight set, so later requests for it are accepted again.
 */
package base.sys.download;

import app.api.ChatAudioDownloader;

import base.common.app.AppInfoUtils;
import base.common.code.UrlHashUtils;
import base.common.utils.CheckUtils;

import files.FileUtils2;

import game.functional.Callback1;

import java.io.File;

import org.zeroturnaround.zip.ZipUtil;

/**
 * 下载整个压缩文件
 */
public class ZipDownloader  extends DownloadTaskManager {
    /**
     * deleteZipFileCache forces a new download even when an unpacked result exists;
     * sendRequestLimit goes straight to the downloader.
     */
    public static void startZipDownload(
            final Object forTag,
            final String zipFileURL,
            final String zipFileName,
            final String zipFileMD5,
            final boolean sendRequestLimit,
            final boolean deleteZipFileCache) {
        DownloadLog.logDebug("startZipDownload:"+zipFileURL
                +"\nzipFileName:"+zipFileName
                +"\nzipFileMD5:"+zipFileMD5
                +"\nisLimitRequest:"+sendRequestLimit
                +"\nisUpdate:"+deleteZipFileCache);
        // Invalid input is reported at once as a failed event with error code 0, before the URL
        // enters the in-flight set.
        if(CheckUtils.isBlank(zipFileName) ||
                CheckUtils.isBlank(zipFileURL) ||
                CheckUtils.isNull(forTag)
               ){
            new DownloadEvent(zipFileURL,forTag,0).post();
            return;
        }

        // If this URL is already in flight, the callback never runs and no event is posted for
        // this duplicate request.
        DownloadTaskManager.startDownload(zipFileURL,new Callback1<Object>() {
            @Override
            public void call(Object value) {
                String zipFileDirPath = DownloadPathUtils.getDownloadDirectory(AppInfoUtils.getAppContext());
                if(CheckUtils.isBlank(zipFileDirPath)){
                    DownloadLog.logDebug("startZipDownload:zipFileDirPath is null");
                    DownloadTaskManager.finishDownloading(zipFileURL);
                    new DownloadEvent(zipFileURL,forTag,0).post();
                    return;
                }

                // zipFileName names the unpacked directory, since onZipDownloadFinish unpacks to
                // this same path; finding it means a result is already in place.
                File zipFile = new File(zipFileDirPath,zipFileName);
                if(zipFile.exists()) {
                    DownloadLog.logDebug("startZipDownload file has existed, isUpdate:" + deleteZipFileCache);
                    String zipFilePath = zipFile.getAbsolutePath();
                    if (!deleteZipFileCache) {//不更新时直接使用已有文件
                        DownloadTaskManager.finishDownloading(zipFileURL);
                        new DownloadEvent(zipFileURL, forTag, true, 0, zipFilePath).post();
                        return;
                    }
                    FileUtils2.deleteFile(zipFilePath);
                }

                // The timestamp suffix keeps the temporary name apart from the unpacked directory;
                // for example, "effects" becomes "effects_" followed by the current milliseconds.
                String zipDownloadFileName = zipFileName + "_" + System.currentTimeMillis();
                File zipDownloadFile = new File(zipFileDirPath, zipDownloadFileName);
                if (zipDownloadFile.exists()) {
                    FileUtils2.deleteFile(zipDownloadFile.getAbsolutePath());
                }

                String zipDownloadFilePath = zipDownloadFile.getAbsolutePath();
                try {
                    DownloadTaskManager.startDownloading(zipFileURL);
                    ChatAudioDownloader.downloadFile(
                            sendRequestLimit,
                            zipFileURL,
                            new ZipDownloadCallback(
                                    forTag,
                                    zipDownloadFilePath,
                                    zipFileURL,
                                    zipFileName,
                                    zipFileMD5));
                }catch (Throwable e){
                    // Only exceptions thrown while starting the download land here; the URL is
                    // released and a failed event is posted.
                    DownloadLog.logError("startZipDownload",e);
                    DownloadTaskManager.finishDownloading(zipFileURL);
                    new DownloadEvent(zipFileURL,forTag,0).post();
                }
            }
        });
    }

    public static void onZipDownloadFinish(
            final Object forTag,
            final boolean success,
            final String zipFileURL,
            final String zipDownloadFilePath,
            final String zipFileName,
            final String zipFileMD5){
        DownloadLog.logDebug("onZipDownloadFinish："+forTag
                +"\nisSuccess:"+success
                +"\ndownloadUrl:"+zipFileURL
                +"\nzipDownloadFilePath:"+zipDownloadFilePath);
        //是否下载完成
        boolean isDownloadSucess=false;
        // Stays null unless both checking and unpacking finish, so a failed event carries no path.
        String unzipDownloadFilePath=null;
        if(success) {
            File zipDownloadFile = new File(zipDownloadFilePath);
            if (!CheckUtils.isNull(zipDownloadFile) && zipDownloadFile.exists()) {
                // Any exception from hashing or unpacking, even one raised after the success flag
                // was set, turns the result back into a failure.
                try{
                    //下载完成，但是估计数据不完整
                    String zipDownLoadFileMD5= UrlHashUtils.fileMd5(zipDownloadFile);
                    boolean isSameMD5=false;
                    // A blank expected MD5 skips the check; otherwise the hash must match exactly,
                    // as a case-sensitive string comparison.
                    if(!CheckUtils.isBlank(zipFileMD5)){
                        if(zipDownLoadFileMD5.equals(zipFileMD5)){
                            isSameMD5=true;
                        }
                    }else {
                        isSameMD5=true;
                    }

                    if(isSameMD5){
                        DownloadLog.logDebug("onZipDownloadFinish，文件下载成功:"+zipDownloadFilePath);
                        isDownloadSucess=true;
                        // Unpacks under zipFileName in the cache directory, the path that
                        // startZipDownload checks for an existing result.
                        String zipUnZipFileDirPath=DownloadPathUtils.getDownloadDirectory(AppInfoUtils.getAppContext());
                        File zipUnzipFile = new File(zipUnZipFileDirPath, zipFileName);
                        // Removes an earlier unpacked directory first, so files from an older
                        // archive do not mix with the new ones.
                        if(zipUnzipFile.exists()) {
                            FileUtils2.deleteDir(zipUnzipFile.getAbsolutePath());
                        }
                        ZipUtil.unpack(zipDownloadFile, zipUnzipFile);

                        DownloadLog.logDebug("解压完之后zip："+zipDownloadFile);
                        unzipDownloadFilePath=zipUnzipFile.getAbsolutePath();
                    }else {
                        DownloadLog.logDebug("onZipDownloadFinish，md5不匹配:"+zipDownLoadFileMD5+",zipFileMD5:"+zipFileMD5);
                        isDownloadSucess = false;
                    }
                }catch (Throwable throwable){
                    DownloadLog.logError("onZipDownloadFinish",throwable);
                    isDownloadSucess=false;
                    unzipDownloadFilePath=null;
                }
            }
        }

        //删除下载的zip文件
        FileUtils2.deleteFile(zipDownloadFilePath);
        //通知下载任务结束
        DownloadTaskManager.finishDownloading(zipFileURL);
        //通知下载完成
        new DownloadEvent(zipFileURL, forTag, isDownloadSucess, 0,unzipDownloadFilePath).post();
    }
}
