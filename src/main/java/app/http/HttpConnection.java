package app.http;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;

/**
 * FileDownloader's connection under the names this package's connection gives its members: whether
 * a download resumes at an offset, and the connection's end.
 */
public interface HttpConnection extends FileDownloadConnection {

    boolean supportsResume(String etagFound, long contentLength);

    void disconnect();

    @Override
    default boolean dispatchAddResumeOffset(String etagFound, long contentLength) {
        return supportsResume(etagFound, contentLength);
    }

    @Override
    default void ending() {
        disconnect();
    }
}
