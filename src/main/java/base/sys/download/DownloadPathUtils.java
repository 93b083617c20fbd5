/*
 * Picks the download location: the app's external cache directory, or else the system download
 * cache, returned as an absolute path.
 */
package base.sys.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadPathUtils{
    public static String getDownloadDirectory(Context appContext){
        File downloadCacheFile=null;
        if(appContext.getExternalCacheDir()==null){
            downloadCacheFile =Environment.getDownloadCacheDirectory();
        }else{
            downloadCacheFile =appContext.getExternalCacheDir();
        }

        // An empty string, not null, means neither directory is available; callers test for a
        // blank result.
        if(downloadCacheFile == null){
            return "";
        }

        return downloadCacheFile.getAbsolutePath();
    }
}
