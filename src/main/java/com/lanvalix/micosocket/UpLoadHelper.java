/*
 * Uploads a local file for a chat message and reports progress, success with a file id, or failure
 * to a SendCallback. Uploads always start on the main thread and are posted there when requested
 * from another thread. When the upload API reports error 1001, the helper is parked in the static
 * pendingUploads map under a fresh id, and a delayed main-thread message is queued. If the network
 * comes back first, onNotify cancels that message and restarts each parked upload the way it was
 * first started. Otherwise the message fires after retryDelay and fails the callback. For image
 * messages, progress is recorded and posted as a Result keyed by message id.
 */
package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import base.common.logger.TopLog;

import app.api.FileUploadApi;
import chat.upload.ImageMessageSender;
import json.JsonReader2;

import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.PlainApiHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;

public class UpLoadHelper implements OnNetworkChangeListener {

    /**
     * Runs on the main looper. A message here means a parked upload's wait expired, so its
     * callback fails, image progress is cleared and the entry keyed by msg.what leaves
     * pendingUploads.
     */
    private static Handler uploadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                UpLoadHelper helper = (UpLoadHelper) msg.obj;
                if (helper.callback != null) {
                    helper.callback.onFailure();
                }
                if (helper.callback instanceof ImageMessageSender) {
                    UploadFileProgress.INSTANCE.finishUploading("" + ((ImageMessageSender) helper.callback).msgEntity.msgId);
                }
                // Same lock that onNotify holds while it iterates the map.
                synchronized (pendingUploads) {
                    if (pendingUploads.containsKey(msg.what)) {
                        pendingUploads.remove(msg.what);
                    }
                }
            }
        }
    };
    private static Map<Integer,UpLoadHelper> pendingUploads = new LinkedHashMap<>();
    /**
     * Wait in milliseconds, two minutes, before a parked upload is failed.
     */
    private static int retryDelay = 120000;
    /**
     * Starts at 1 and hands out a distinct key per parked upload; the key doubles as the handler
     * message's what.
     */
    private static AtomicInteger messageIdGenerator = new AtomicInteger(1);

    static {
        // Class loading registers one callback-less instance for network changes, which only works
        // on the static map.
        ConnectionsManager.getInstance().setNetworkChangeListener(new UpLoadHelper());
    }

    private ChatSendListener.SendCallback callback;
    private String localPath;
    /**
     * withFlag and retryFlag record which upload variant was used, so onNotify can restart it the
     * same way.
     */
    private boolean withFlag;
    private int retryFlag;

    public UpLoadHelper(ChatSendListener.SendCallback callback) {
        this.callback = callback;
    }

    public UpLoadHelper() {
    }

    private void uploadFile(String filePath) {
        FileUploadApi.uploadSingleFile(filePath, new UploadCallback(callback));
    }

    private void uploadFileWithFlag(String filePath, int flag) {
        FileUploadApi.uploadFileBySource(filePath, flag, new UploadCallback(callback));
    }

    public void upload(final String filePath) {
        localPath = filePath;
        withFlag = false;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TopLog.logDebug("主线程开始上传...本地文件:path" + filePath);
            uploadFile(filePath);
        } else {
            TopLog.logDebug("子线程开始上传...本地文件:path" + filePath);
            uploadHandler.post(new Runnable() {
                @Override
                public void run() {
                    uploadFile(filePath);
                }
            });
        }
    }

    public void uploadWithRetry(final String filePath, final int retries) {
        localPath = filePath;
        withFlag = true;
        // The retries value is sent as the upload's flag argument, and nothing here counts
        // attempts.
        retryFlag = retries;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TopLog.logDebug("主线程开始上传...本地文件:path" + filePath);
            uploadFileWithFlag(filePath, retries);
        } else {
            TopLog.logDebug("子线程开始上传...本地文件:path" + filePath);
            uploadHandler.post(new Runnable() {
                @Override
                public void run() {
                    uploadFileWithFlag(filePath, retries);
                }
            });
        }
    }

    /**
     * Event payload for one upload step of a message id, built as a successful result with code 0.
     */
    public class Result extends BaseResult {
        public Result(Object ds, String msgId) {
            super(ds, true, 0);
            this.msgId = msgId;
        }

        public String msgId;
    }

	@Override
	public void onNotify(boolean workStatus) {
        TopLog.logDebug("UpLoadHelper net workchange is :" + workStatus);
        if (workStatus) {
            if (pendingUploads.size() > 0) {
                synchronized (pendingUploads) {
                    // Each parked entry first loses its pending timeout message, so it cannot fail
                    // the callback after the restart, and then restarts. The map is cleared after
                    // the loop rather than during it.
                    for (Map.Entry<Integer, UpLoadHelper> entry : pendingUploads.entrySet()) {
                        int key = entry.getKey();
                        uploadHandler.removeMessages(key);
                        UpLoadHelper helper = entry.getValue();
                        if (helper.withFlag) {
                            helper.uploadWithRetry(helper.localPath, helper.retryFlag);
                        } else {
                            helper.upload(helper.localPath);
                        }
                    }
                    pendingUploads.clear();
                }
            } else {
                TopLog.logDebug("current upload is zero...");
            }
        }
	}

    private class UploadCallback extends PlainApiHandler {
        private ChatSendListener.SendCallback listener;

        public UploadCallback(ChatSendListener.SendCallback listener){
            super("DEFAULT_NET_TAG");
            this.listener = listener;
        }

        private void finishUploading(String msgId) {
            UploadFileProgress.INSTANCE.finishUploading(msgId);
        }

        /**
         * loadFinished separates a final success, which passes the file id to onSuccess5, from a
         * progress tick, which only records the percent for image messages. Exceptions thrown by
         * the listener are logged instead of propagating into the upload API.
         */
        private void dispatchResult(boolean success, String response, boolean loadFinished, ChatSendListener.SendCallback listener, int percent) {
            try {
                if (listener instanceof ImageMessageSender) {
                    String msgId = "" + ((ImageMessageSender) listener).msgEntity.msgId;
                    if (success) {
                        if (loadFinished) {
                            listener.onSuccess5(response);
                            finishUploading(msgId);
                            // Posted after the final success as well as after each progress step.
                            postResult(msgId);
                        } else {
                            UploadFileProgress.INSTANCE.setProgressRecord(msgId, percent);
                            postResult(msgId);
                        }
                    } else {
                        listener.onFailure();
                        finishUploading(msgId);
                    }
                } else {
                    if (success) {
                        if (loadFinished) {
                            listener.onSuccess5(response);
                        }
                    } else {
                        listener.onFailure();
                    }
                }
            } catch (Exception e) {
                TopLog.logThrowable(e);
            }
        }

        private void postResult(String idStr) {
            Result result = new Result("DEFAULT_NET_TAG", idStr);
            result.post();
        }

        @Override
        public void onError(int error_code, String msg) {
            TopLog.logMessage("upload onFailure error_code is "+ error_code);
            // on error 1001 the upload is parked and retried when the network comes back, or failed after a delay
            if (1001 == error_code && listener != null) {
                int id = messageIdGenerator.getAndIncrement();
                pendingUploads.put(id,UpLoadHelper.this);
                Message msg_ = uploadHandler.obtainMessage();
                msg_.what = id;
                msg_.obj = UpLoadHelper.this;
                // If no network change arrives within retryDelay, uploadHandler receives this
                // message and fails the upload.
                uploadHandler.sendMessageDelayed(msg_,retryDelay);
            } else {
                dispatchResult(false, null, true, listener, 0);
            }
        }

        @Override
        public void onSuccess3(JsonReader2 jsonObject) {
            // The server's fid becomes the success payload passed to onSuccess5.
            String fid = jsonObject.getString("fid");
            dispatchResult(true, fid, true, listener, 100);
        }

        @Override
        public void onProgress(long progress, int percent) {
            // Progress ticks count as successful but not finished, so they never reach onSuccess5.
            dispatchResult(true, null, false, listener, percent);
        }
    }

}
