package http;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;

/**
 * FileDownloader's connection under the names the OkHttp download connection gives its members:
 * whether a download resumes at a breakpoint, and the release of the connection.
 */
public interface HttpConnection extends FileDownloadConnection {

    boolean checkResumable(String header, long breakpoint);

    void releaseConnection();

    @Override
    default boolean dispatchAddResumeOffset(String header, long breakpoint) {
        return checkResumable(header, breakpoint);
    }

    @Override
    default void ending() {
        releaseConnection();
    }
}
