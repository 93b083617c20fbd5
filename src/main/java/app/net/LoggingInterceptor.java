/*
 * Logs each request URL before passing it down the chain, then logs the response URL and the
 * elapsed time in milliseconds.
 */
package app.net;

import base.common.logger.TestLogger;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        long t1 = System.nanoTime();

        TestLogger.logDebug(String.format(Locale.ENGLISH, "Sending request %s", request.url()));
        // The timing covers everything further down the chain, including the network exchange.
        Response response = chain.proceed(prepareRequest(request));

        long t2 = System.nanoTime();
        TestLogger.logDebug(String.format(
                Locale.ENGLISH,
                "Received response for %s in %.1fms%n",
                response.request().url(),
                (t2 - t1) / 1e6d
        ));

        return response;
    }

    private static Request prepareRequest(Request request) {
        return request;
    }
}
