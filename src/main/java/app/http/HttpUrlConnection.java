/*
 * Wraps a java.net URLConnection behind the HttpConnection interface used by the file downloader,
 * and routes it through Firebase Performance instrumentation. ConnectionFactory gives each
 * download URL a new instance built with its shared, optional ConnectionConfig, and the
 * constructor applies that config's proxy and timeouts once. Callers then add headers and set the
 * method, call execute to connect, and read the response code, headers and body stream from the
 * same connection.
 */
package app.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * url connection
 */
public class HttpUrlConnection  implements HttpConnection {
    protected URLConnection connection;

    /**
     * The connection opens through a proxy only when one is configured. A null config, or a null
     * field in it, keeps the platform's default proxy choice and timeouts. Timeouts have to be set
     * here, before execute connects.
     */
    public HttpUrlConnection(final URL url, ConnectionConfig config) throws IOException {
        if (config != null && config.proxy != null) {
            this.connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(config.proxy));
        } else {
            this.connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        }
        if (config != null) {
            if (config.readTimeout != null) {
                this.connection.setReadTimeout(config.readTimeout);
            }
            if (config.connectTimeout != null) {
                this.connection.setConnectTimeout(config.connectTimeout);
            }
        }
    }


    /**
     * The second argument is null, so no proxy or timeouts are applied.
     */
    public HttpUrlConnection(final String url) throws IOException {
        this(url, null);
    }

    public HttpUrlConnection(final String url, ConnectionConfig config) throws IOException {
        this(new URL(url), config);
    }

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public boolean supportsResume(String etagFound, long contentLength) {
        return false;
    }

    @Override
    public void disconnect() {

    }

    /**
     * Returns false instead of throwing when the connection is not HTTP, such as for a file: URL,
     * so the caller can tell that the method was not applied.
     */
    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        // A non-HTTP connection has no status line, so 0 is reported for it.
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        }

        return 0;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    public static class ConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        final private ConnectionConfig config;

        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(final ConnectionConfig config) {
            this.config = config;
        }

        @Override
        public HttpConnection create(String url) throws IOException {
            return new HttpUrlConnection(url, this.config);
        }
    }

    public static class ConnectionConfig {
        private Integer readTimeout;
        private Integer connectTimeout;
        private Proxy proxy;
    }
}
