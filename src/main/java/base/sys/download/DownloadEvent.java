/*
 * Bus event that reports a download's outcome with its URL and, when there is one, the resulting
 * file path, and logs its values when built.
 */
package base.sys.download;

import base.sys.event.FlaggedBusEvent;

public class DownloadEvent extends FlaggedBusEvent {
    public String url;
    public String filePath;

    /**
     * Full form used for results; filePath is null when the download produced nothing usable.
     */
    protected DownloadEvent(String url, Object tag, boolean result,int errorCode,String filePath) {
        super(tag, result,errorCode);
        this.url = url;
        this.filePath=filePath;
        DownloadLog.logDebug("DownloadEvent:"
                +"url:"+url
                +"\nsender:"+tag
                +"\nflag:"+result
                +"\nerrorCode:"+errorCode
                +"\nfilePath:"+filePath);
    }

    /**
     * Failure form: the result is fixed to false and filePath stays null.
     */
    protected DownloadEvent(String url, Object tag,int errorCode) {
        super(tag, false,errorCode);
        this.url=url;
        DownloadLog.logDebug("DownloadEvent:"
                +"url:"+url
                +"\nsender:"+tag
                +"\nflag:"+flag
                +"\nerrorCode:"+errorCode);
    }
}
