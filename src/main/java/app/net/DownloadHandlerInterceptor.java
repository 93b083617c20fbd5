/*
 * Attaches a progress handler to a download by its URL. setFileDownloadHandler stores the handler
 * in a static map shared by every instance. After the response arrives, intercept removes the
 * handler for the exact request URL and wraps the response body in a ProgressResponseBody for that
 * handler. Each registration therefore serves at most one response.
 */
package app.net;

import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.FileDownloadHandler;
import com.lanvalix.net.utils.ProgressResponseBody;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadHandlerInterceptor implements Interceptor {

    /**
     * The key is the full URL string and must match request.url().toString() exactly. A second
     * registration for the same URL replaces the first.
     */
    public static ConcurrentHashMap<String, FileDownloadHandler> handlers = new ConcurrentHashMap<>();

    public static void setFileDownloadHandler(String url, FileDownloadHandler handler) {
        // A blank URL or null handler is ignored, and any earlier registration for that URL stays
        // in place.
        if (CheckUtils.isBlank(url) || !CheckUtils.isNotNull(handler)) {
            return;
        }
        HttpLog.httpD("setFileDownloadHandler:" + url + "\nhandler:" + handler);
        handlers.put(url, handler);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // The map is read only after proceed returns, so a handler registered while the request is
        // still in flight is still picked up.
        Response originResponse = chain.proceed(request);
        // Null when no handler was registered for this exact URL. The body is wrapped either way.
        // A registered handler is taken out of the map once it is used.
        FileDownloadHandler handler = handlers.remove(url.toString());
        HttpLog.httpD("download:" + url + "\nhandler:" + handler);
        ResponseBody responseBody = new ProgressResponseBody(originResponse.body(), handler);
        // newBuilder keeps status and headers and replaces only the body.
        return originResponse.newBuilder()
                .body(responseBody)
                .build();
    }
}
