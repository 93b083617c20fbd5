/*
 * Helpers for building OkHttp requests: multipart file parts with progress reporting, signed POST
 * and GET requests against the configured base URL, and a starting parameter map with a new nonce.
 * A typical upload creates the map and builder, adds the file, puts extra fields into the map,
 * then calls buildSignedPost. That call copies the map into the form and signs with the same map,
 * so every signed field is also in the body.
 */
package app.api;

import com.lanvalix.net.utils.ResourceType;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.constants.ApiConfig;
import com.lanvalix.net.sercure.RequestSecurityBase;
import com.lanvalix.net.sercure.SignedRequestBuilder;
import com.lanvalix.net.utils.ProgressCallback;
import com.lanvalix.net.utils.ProgressRequestBody;

public class HttpRequestBase {

    public static boolean addFileToForm(MultipartBody.Builder builder, String key, File file, final ProgressCallback callback) {
        try {
            // The part is named with the file's absolute path. Any failure is logged and reported
            // as false.
            RequestBody body = RequestBody.create(MediaType.parse(""), file);
            ProgressRequestBody wrapper = new ProgressRequestBody(body, callback);
            builder.addFormDataPart(key, file.getAbsolutePath(), wrapper);

            return true;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }
    public static boolean addFilePathToForm(MultipartBody.Builder builder, HashMap<String, String> bodyMap, String key, String filePath, final ProgressCallback callback) {
        try {
            String contentType = "";
            ResourceType fileType = ResourceType.UNKNOWN;
            File file = new File(filePath);
            // A missing file returns false before any part or map entry is added.
            if (file.exists() == false) {
                return false;
            }
            // The name is lower-cased once, so "Photo.JPG" matches ".jpg" and becomes image/jpeg
            // with type IMAGE. The part is also named with this lower-cased name.
            String saveName = file.getName().toLowerCase();

            if (saveName.endsWith(".jpeg") || saveName.endsWith(".jpg")) {
                contentType = "image/jpeg";
                fileType = ResourceType.IMAGE;
            } else if (saveName.endsWith(".png")) {
                contentType = "image/png";
                fileType = ResourceType.IMAGE;
            } else if (saveName.endsWith(".mp4")) {
                contentType = "video/mpeg4";
                fileType = ResourceType.VIDEO;
            } else if (saveName.endsWith(".amr")) {
                contentType = "application/octet-stream";
                fileType = ResourceType.AUDIO;
            } else if (saveName.endsWith(".gif")) {
                contentType = "image/gif";
                fileType = ResourceType.IMAGE;
            }
            // An unlisted extension such as ".txt" keeps the empty content type and
            // ResourceType.UNKNOWN. Its value still goes into "type" whenever bodyMap is non-null.
            if (CheckUtils.isNotNull(bodyMap)) {
                bodyMap.put("type", String.valueOf(fileType.value()));
            }

            RequestBody body = RequestBody.create(MediaType.parse(contentType), file);
            ProgressRequestBody wrapper = new ProgressRequestBody(body, callback);
            builder.addFormDataPart(key, saveName, wrapper);

            return true;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }

    public static Request buildSignedPost(MultipartBody.Builder builder, HashMap<String, String> bodyMap, String partial) {
        // Map fields are appended after any parts already in the builder, in HashMap iteration
        // order, which is not insertion order.
        for (String key : bodyMap.keySet()) {
            builder.addFormDataPart(key, bodyMap.get(key));
        }
        // Both POST builders pass false to getBaseUrl. partial is appended as given, so it must
        // carry its own leading slash.
        String url = ApiConfig.getBaseUrl(false) + partial;
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        return SignedRequestBuilder.signRequestWithCommonHeaders(request, bodyMap);
    }
    public static Request buildEncryptedPost(MultipartBody.Builder builder, HashMap<String, String> bodyMap, String partial) {
        for (String key: bodyMap.keySet()) {
            builder.addFormDataPart(key, bodyMap.get(key));
        }
        String url = ApiConfig.getBaseUrl(false) + partial;
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        // Builds the same request as buildSignedPost, but signs it with signRequestWithParams
        // instead of signRequestWithCommonHeaders.
        return SignedRequestBuilder.signRequestWithParams(request, bodyMap);
    }

    public static MultipartBody.Builder newMultipartBuilder() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    public static HashMap<String, String> newNonceParams() {
        HashMap<String, String> params = new HashMap<>();
        // Each call makes a new map with a new nonce; every upload in FileUploadApi creates one
        // per request.
        params.put("nonce", RequestSecurityBase.newNonce());
        return params;
    }

    public static Request buildSignedGet(String url){
        return SignedRequestBuilder.signCommonRequest(new Request.Builder().url(url).get().build());
    }
}
