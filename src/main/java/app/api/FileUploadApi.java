/*
 * Multipart uploads of files and log files, each signed by buildSignedPost and sent on the fast
 * client through the Firebase Performance wrapper. Each method starts a fresh nonce map, adds the
 * file part, and only when that succeeds adds extra fields, signs and enqueues. The same handler
 * object is both the progress callback for the file body and the response handler. When the file
 * part cannot be added nothing is sent, and only reportLog then resets a flag.
 */
package app.api;

import app.net.ApiClientFactory;

import base.sys.utils.LogUploadUtils;
import base.sys.utils.ZegoLogUploadUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.net.handler.LogUploadHandler;
import com.lanvalix.net.handler.UploadLogHandler;
import com.lanvalix.net.handler.ZegoLogUploadHandler;
import com.lanvalix.net.utils.PlainApiHandler;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class FileUploadApi extends HttpRequestBase {
    public static void uploadFileBySource(String filePath, int source, PlainApiHandler handler) {
        HashMap<String, String> bodyMap = newNonceParams();
        MultipartBody.Builder builder = newMultipartBuilder();

        boolean added = addFilePathToForm(builder, bodyMap, "upload", filePath, handler);
        if (added) {
            // source goes into bodyMap after the file part, so buildSignedPost both adds it as a
            // form field and includes it in the signed parameters. For source 1 the field is "1".
            bodyMap.put("source", "" + source);
            Request request = buildSignedPost(builder, bodyMap, "/api/file/upload");

            Call call = ApiClientFactory.getFastClient().newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, handler);
        }
    }

    public static void uploadSingleFile(String filePath, PlainApiHandler handler) {
        HashMap<String, String> bodyMap = newNonceParams();
        MultipartBody.Builder builder = newMultipartBuilder();
        // Works like uploadFileBySource without the source field, so bodyMap holds only the nonce
        // and type.
        boolean added = addFilePathToForm(builder, bodyMap, "upload", filePath, handler);
        if (added) {
            Request request = buildSignedPost(builder, bodyMap, "/api/file/upload");

            Call call = ApiClientFactory.getFastClient().newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, handler);
        }
    }
    public static void uploadLog(Object host, String filePath, String signature, boolean zego) {
        HashMap<String, String> bodyMap = newNonceParams();
        MultipartBody.Builder builder = newMultipartBuilder();

        UploadLogHandler handler = new UploadLogHandler(host, filePath, signature, zego);
        // Log uploads use the form key "file" instead of "upload" and post to the report path.
        // signature and zego reach only the handler.
        boolean added = addFilePathToForm(builder, bodyMap, "file", filePath, handler);
        if (added) {
            Request request = buildSignedPost(builder, bodyMap, "/api/file/report/log");
            Call call = ApiClientFactory.getFastClient().newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, handler);
        }
    }
    public static void reportLog(Object host, String filePath, String signature) {
        HashMap<String, String> bodyMap = newNonceParams();
        MultipartBody.Builder builder = newMultipartBuilder();

        LogUploadHandler handler = new LogUploadHandler(host);
        boolean added = addFilePathToForm(builder, bodyMap, "file", filePath, handler);
        if (added) {
            Request request = buildSignedPost(builder, bodyMap, "/api/file/report/log");
            Call call = ApiClientFactory.getFastClient().newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, handler);
        } else {
            // The file could not be attached and no request is queued, so the uploading flag is
            // cleared here instead of by a response handler.
            LogUploadUtils.setUploading(false);
        }
    }
    public static void reportLogAndNotify(Object host, String filePath, String signature) {
        HashMap<String, String> bodyMap = newNonceParams();
        MultipartBody.Builder builder = newMultipartBuilder();

        ZegoLogUploadHandler handler = new ZegoLogUploadHandler(host);
        boolean added = addFilePathToForm(builder, bodyMap, "file", filePath, handler);
        if (added) {
            // The flag is set only once the file is attached, just before the request is queued.
            ZegoLogUploadUtils.setZegoUploading(true);
            Request request = buildSignedPost(builder, bodyMap, "/api/file/report/log");
            Call call = ApiClientFactory.getFastClient().newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, handler);
        }
    }
}
