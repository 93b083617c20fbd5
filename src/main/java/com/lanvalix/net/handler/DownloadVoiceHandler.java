/*
 * Downloads a chat voice file and keeps its message's download status and the chat UI in step. The
 * constructor sets the voice entity to status 1, saves the message and starts a 500 ms main-thread
 * timer that broadcasts a VOICE_DOWNLOAD event. When the download ends, the path leaves the
 * downloading registry and the timer is cancelled. The status then becomes 0 on success or 2 on
 * failure, the message is saved, the event is broadcast at once, and a Result is posted.
 */
package com.lanvalix.net.handler;

import app.api.ChatAudioDownloader;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadHandler;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ChatAudioFile下载
 */
public class DownloadVoiceHandler extends FileDownloadHandler {
    private String path;
    private MsgEntity msgEntity;
    private MsgVoiceEntity voiceEntity;

    private boolean isReDownload;

    private Subscriber<Long> subscription;

    public DownloadVoiceHandler(String url, MsgEntity msgEntity, boolean isReDownload) {
        super("DEFAULT_NET_TAG", url, "");
        this.path = url;

        this.msgEntity = msgEntity;
        // msgEntity.extensionData must be a MsgVoiceEntity; any other type fails this cast during
        // construction.
        this.voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        this.voiceEntity.voice_status = 1;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        scheduleProgress(true);

        this.isReDownload = isReDownload;
    }

    private void unsubscribe() {
        if (CheckUtils.isNotNull(subscription)) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private void scheduleProgress(boolean schedule) {
        if (schedule) {
            // If the download ends within 500 ms, unsubscribe() cancels this timer, and only the
            // immediate broadcast from the finish handler is sent.
            subscription = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    ChattingEventBroadcaster.broadcastEvent(ChattingEventType.VOICE_DOWNLOAD, "", "" + msgEntity.msgId);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aLong) {
                    // Clearing the field first makes the later unsubscribe() from the finish
                    // handlers a no-op.
                    unsubscribe();
                    ChattingEventBroadcaster.broadcastEvent(ChattingEventType.VOICE_DOWNLOAD, "", "" + msgEntity.msgId);
                }
            };
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscription);
        } else {
            // 保证会通知UI
            ChattingEventBroadcaster.broadcastEvent(ChattingEventType.VOICE_DOWNLOAD, "", "" + msgEntity.msgId);
        }
    }

    @Override
    protected void onDownloadFailed() {
        TopLog.logMessage("ChatAudioFile 语音下载失败，path：" + path);
        // Both outcomes release the path from the downloader's registry before anything else.
        ChatAudioDownloader.removeDownloading(path);
        unsubscribe();
        voiceEntity.voice_status = 2;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        scheduleProgress(false);
        // The second argument false marks failure. The flag stays 0, and the isReDownload value
        // from construction is passed through.
        new Result(object, false, 0, path, msgEntity, isReDownload).post();
    }

    @Override
    protected void onDownloadSuccess() {
        TopLog.logDebug("ChatAudioFile 语音下载完毕，path：" + path);
        ChatAudioDownloader.removeDownloading(path);
        unsubscribe();
        voiceEntity.voice_status = 0;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        scheduleProgress(false);
        new Result(object, true, 0, path, msgEntity, isReDownload).post();
    }

    // Result of chat audio file download .........................................
    public static class Result extends BaseResult {
        public String path;
        public MsgEntity msgEntity;
        public boolean isReDownload;

        public Result(Object sender, boolean isSenderAlive, int flag, String path, MsgEntity msgEntity,
                      boolean isReDownload) {
            super(sender, isSenderAlive, flag);
            this.path = path;
            this.msgEntity = msgEntity;
            this.isReDownload = isReDownload;
        }
    }
}
