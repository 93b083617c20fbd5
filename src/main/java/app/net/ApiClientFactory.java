/*
 * Builds and caches the OkHttp clients and Retrofit service proxies used for the app's HTTP calls.
 * The two create methods each build a fresh Retrofit over the shared main client and the shared
 * five-thread callback executor, and pick the base URL with ApiConfig.getBaseUrl(false) or
 * getBaseUrl(true). The getters build their clients lazily, using double-checked locking on the
 * class object. The three download-oriented methods also register a path and handler with
 * DownloadHandlerInterceptor on every call before handing back a client.
 */
package app.net;

import app.api.ApiService;

import app.api.ApiService2;

import base.common.logger.TopLog;

import com.lanvalix.constants.ApiConfig;
import com.lanvalix.net.utils.FileDownloadHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import network.monitor.OkHttpEventListenerFactory;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClientFactory {
    /**
     * Each of these is built at most once by its getter and then reused; volatile makes the
     * instance written inside the synchronized block visible to threads that take the
     * unsynchronized first null check.
     */
    private static volatile OkHttpClient mainClient;
    private static volatile OkHttpClient fastClient;
    private static volatile OkHttpClient signedClient;
    private static volatile OkHttpClient singleRequestClient;
    /**
     * One pool shared by every Retrofit built here; Retrofit runs Callback methods on these five
     * threads instead of posting them to the Android main thread.
     */
    private static Executor executor = Executors.newFixedThreadPool(5);

    /**
     * A new Retrofit and proxy are created on every call, while the OkHttp client and callback
     * executor beneath them are shared.
     */
    public static ApiService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl(false))
                .client(getMainClient())
                .callbackExecutor(executor)
                .build()
                .create(ApiService.class);
    }

    /**
     * Same wiring as createApiService, but it uses getBaseUrl(true) and returns an ApiService2
     * proxy; requests still pass through SecureRequestInterceptor on the main client.
     */
    public static ApiService2 createSecureApiService() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl(true))
                .client(getMainClient())
                .callbackExecutor(executor)
                .build()
                .create(ApiService2.class);
    }

    public static OkHttpClient getMainClient() {
        if (mainClient == null) {
            synchronized (ApiClientFactory.class) {
                if (mainClient == null) {
                    // Any failure while building is logged and swallowed, so mainClient stays
                    // null, this call returns null, and the next call tries to build it again.
                    try {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .followRedirects(false)
                                .retryOnConnectionFailure(true)
                                .eventListenerFactory(new OkHttpEventListenerFactory())
                                .addInterceptor(new LoggingInterceptor())
                                .addNetworkInterceptor(new SecureRequestInterceptor());
                        mainClient = builder.build();
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                }
            }
        }
        return mainClient;
    }

    /**
     * The client is created once, but the path and handler are registered on every call, after the
     * client exists and before it is returned.
     */
    public static OkHttpClient getSignedClient(String path, FileDownloadHandler handler) {
        if (signedClient == null) {
            synchronized (ApiClientFactory.class) {
                if (signedClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new LoggingInterceptor())
                            .addNetworkInterceptor(new DownloadHandlerInterceptor());
                    signedClient = builder.build();
                }
            }
        }
        DownloadHandlerInterceptor.setFileDownloadHandler(path, handler);
        return signedClient;
    }

    /**
     * Unlike getSignedClient, this returns a new, uncached client each time, with its own
     * dispatcher and connection pool, yet it registers the handler through the same static setter.
     */
    public static OkHttpClient createSignedClient(String path, FileDownloadHandler handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(true)
                .addInterceptor(new LoggingInterceptor())
                .addNetworkInterceptor(new DownloadHandlerInterceptor());
        OkHttpClient newClient = builder.build();
        DownloadHandlerInterceptor.setFileDownloadHandler(path, handler);
        return newClient;
    }

    /**
     * Differs from the main client in its explicit 15-second write timeout and in having no event
     * listener factory; it signs secure-host requests in the same way.
     */
    public static OkHttpClient getFastClient() {
        if (fastClient == null) {
            synchronized (ApiClientFactory.class) {
                if (fastClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new LoggingInterceptor())
                            .addNetworkInterceptor(new SecureRequestInterceptor());
                    fastClient = builder.build();
                }
            }
        }
        return fastClient;
    }

    public static OkHttpClient getSingleRequestClient(String path, FileDownloadHandler handler) {
        if (singleRequestClient == null) {
            synchronized (ApiClientFactory.class) {
                if (singleRequestClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .followRedirects(false)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new LoggingInterceptor())
                            .addNetworkInterceptor(new DownloadHandlerInterceptor());
                    OkHttpClient client = builder.build();
                    Dispatcher dispatcher = client.dispatcher();
                    // With maxRequests at 1, calls started with enqueue run one at a time and the
                    // rest wait in the dispatcher queue; synchronous execute calls are not held
                    // back by this limit.
                    dispatcher.setMaxRequests(1);
                    singleRequestClient = client;
                }
            }
        }
        DownloadHandlerInterceptor.setFileDownloadHandler(path, handler);
        return singleRequestClient;
    }

}
