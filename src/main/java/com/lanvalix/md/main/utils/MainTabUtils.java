/*
 * Helps the main tab screens with their toolbar and tab events. updateTipsCount reads the unread
 * state on an IO thread, then on the main thread logs the count and sets the toolbar title. When
 * chatting is true, it also zeroes the given conversation's unread count and broadcasts SET_ZERO.
 * postTabEvent hands each tab event to one shared background thread, so events are posted one at a
 * time in call order.
 */
package com.lanvalix.md.main.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import chat.event.ChattingEventBroadcaster;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;

import rx.functions.Action1;
import rx.functions.Func1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.md.view.layout.CommonToolbar;

public class MainTabUtils {

    /**
     * A single static worker keeps posting order equal to call order and keeps posting off the
     * caller's thread.
     */
    private static ExecutorService postExecutor = Executors.newSingleThreadExecutor();

    public static void updateTipsCount(final CommonToolbar toolbar, final String title, final long convId, final boolean chatting) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Integer>() {
                    @Override
                    public Integer call(Object o) {
                        return NewMessageService.getInstance().getConvHasUnread(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer unreadCount) {
                        // The toolbar may be gone by the time the IO result arrives; in that case
                        // nothing is updated or zeroed.
                        if (CheckUtils.isNotNull(toolbar)) {
                            String mTitle = title;
                            // A null title becomes an empty string before it reaches the toolbar.
                            if (CheckUtils.isNull(mTitle)) {
                                mTitle = "";
                            }

                            try {
                                EventLog.eventD("onChatHeaderCount setTipsCount:" + unreadCount);

                                MainTabUtils.setToolbarTitle(toolbar, mTitle);

                                // Zeroing runs only for an open chat and sits inside the try, so a
                                // failure is logged instead of reaching the error callback.
                                if (chatting) {
                                    NewMessageService.getInstance().updateConvToZero(convId);
                                    ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
                                }
                            } catch (Throwable e) {
                                TopLog.logThrowable(e);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLog.logThrowable(throwable);
                    }
                });
    }

    public static void postTabEvent(final MDMainTabEvent event) {
        EventLog.eventD("postMainTabEvent setTipsCount:" + event);
        postExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Failures from one post are logged here, so they do not escape the shared worker
                // thread.
                try {
                    MDMainTabEvent.post(event);
                } catch (Exception e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    public static void setToolbarTitle(CommonToolbar toolbar, String title) {
        if(CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(title);
        }
    }
}
