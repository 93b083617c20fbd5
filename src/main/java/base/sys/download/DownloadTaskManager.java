package base.sys.download;

import base.common.utils.CheckUtils;

import game.functional.Callback1;

import java.util.HashSet;

public class DownloadTaskManager {
    /**
     * URLs in flight. A URL is added when startDownload accepts it and removed when it finishes, and a
     * repeat start is ignored meanwhile.
     */
    private static HashSet<String> downloadingUrls=new HashSet<>();

    protected static synchronized void startDownloading(String url){
        DownloadLog.logDebug("startDownloading:"+url);
        downloadingUrls.add(url);
    }

    protected static synchronized void finishDownloading(String url){
        DownloadLog.logDebug("finishDownloading:"+url);
        downloadingUrls.remove(url);
    }

    public static synchronized void startDownload(String url,Callback1 callback){
        DownloadLog.logDebug("start:"+url);

        // A blank URL is dropped and the callback is never called.
        if(CheckUtils.isBlank(url)){
            return;
        }

        if(!downloadingUrls.add(url)){
            DownloadLog.logDebug("start isDownloading"+url);
            return;
        }

        rx.Observable.just(0).observeOn(rx.schedulers.Schedulers.io()).subscribe(callback);
    }
}
