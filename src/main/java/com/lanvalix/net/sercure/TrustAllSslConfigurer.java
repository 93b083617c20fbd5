/*
 * Gives an OkHttp client builder an SSL socket factory built on the platform's default X509 trust
 * manager. That trust manager comes from a TrustManagerFactory loaded with the system's default
 * certificate store and is installed into a fresh SSLContext. Any failure is logged and leaves the
 * builder unchanged, so the client keeps OkHttp's own defaults.
 */
package com.lanvalix.net.sercure;

import base.common.logger.TopLog;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class TrustAllSslConfigurer {

    public static void disableSslVerification(OkHttpClient.Builder builder) {
        try {
            // 获取系统默认的 TrustManager
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            // The first X509TrustManager found is used, because OkHttp needs that concrete type
            // alongside the socket factory.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (defaultTrustManager == null) {
                throw new IllegalStateException("No default X509TrustManager");
            }

            // 安装系统默认的 TrustManager
            final TrustManager[] trustAllCertsArray = new TrustManager[]{defaultTrustManager};
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCertsArray, new SecureRandom());

            // 创建 SSL Socket 工厂
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();


            // The same trust manager goes to both the SSLContext and OkHttp, so the handshake and
            // OkHttp's certificate handling use one set of roots.
            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);

        } catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }
    }
}
