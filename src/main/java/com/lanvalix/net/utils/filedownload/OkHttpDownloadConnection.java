/*
 * Adapts OkHttp to the FileDownloader library's HttpConnection interface. Headers and method go
 * into a Request.Builder, and execute builds the Request once, then runs it synchronously through
 * Firebase Performance's OkHttp wrapper. The response getters read the stored Response. Calls must
 * go in order: configure, execute, then read code, headers or stream. Before execute,
 * getResponseCode and getInputStream throw IllegalStateException, while the response header
 * getters return null. The nested factory lazily builds one OkHttpClient and hands it to every
 * connection it creates.
 */
package com.lanvalix.net.utils.filedownload;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import http.HttpConnection;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloadConnection implements HttpConnection {

    private final Request.Builder requestBuilder;
    private Request request;
    private Response response;
    final OkHttpClient client;

    OkHttpDownloadConnection(Request.Builder requestBuilder, OkHttpClient client) {
        this.requestBuilder = requestBuilder;
        this.client = client;
    }

    @Override
    public void addHeader(String name, String value) {
        this.requestBuilder.addHeader(name, value);
    }

    @Override
    public boolean checkResumable(String header, long breakpoint) {
        // Reports the download as not resumable whatever the header and breakpoint are.
        return false;
    }

    @Override
    public boolean setRequestMethod(String method) {
        // A null body is passed, which OkHttp accepts for methods like GET or HEAD but rejects
        // with IllegalArgumentException for methods that require a body, such as POST.
        this.requestBuilder.method(method, null);
        return true;
    }

    @Override
    public String getResponseHeaderField(String name) {
        return this.response == null ? null : this.response.header(name);
    }

    @Override
    public void releaseConnection() {
        // Clearing request means a later execute rebuilds it from the builder, including headers
        // added since.
        request = null;
        response = null;
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (request == null) {
            // Building here caches the request, so headers added after this call are not sent by
            // execute.
            request = this.requestBuilder.build();
        }
        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.response == null ? null : this.response.headers().toMultimap();
    }

    @Override
    public void execute() throws IOException {
        if (request == null) {
            request = this.requestBuilder.build();
        }
        // Synchronous: the calling thread blocks until the response arrives or the call fails with
        // IOException.
        this.response = FirebasePerfOkHttpClient.execute(this.client.newCall(request));
    }

    @Override
    public int getResponseCode() throws IOException {
        if (this.response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        return this.response.code();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        return this.response.body().byteStream();
    }

    public static class OkHttpConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        private OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public OkHttpConnectionFactory() {
        }

        public OkHttpConnectionFactory(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
        }

        @Override
        public HttpConnection create(String url) throws IOException {
            // The client is created on the first create call, from the supplied builder if there
            // is one, otherwise with OkHttp defaults.
            if (client == null) {
                synchronized (OkHttpConnectionFactory.class) {
                    if (client == null) {
                        if (clientBuilder != null) {
                            client = clientBuilder.build();
                        } else {
                            client = new OkHttpClient();
                        }
                        // The builder is dropped after use, so later changes to it do not affect
                        // the shared client.
                        clientBuilder = null;
                    }
                }
            }
            // Each call returns a new connection with its own Request.Builder for the given url.
            return new OkHttpDownloadConnection(url, client);
        }
    }

    public OkHttpDownloadConnection(String url, OkHttpClient client) {
        // Request.Builder.url throws IllegalArgumentException for a string that is not a valid
        // http or https URL.
        this(new Request.Builder().url(url), client);
    }
}
