/*
 * Keeps the launcher icon badge in step with unread chats and pending friend applications through
 * ShortcutBadger. updateBadgeCount counts on an io thread, posts a red-point update event with
 * both counts, then applies their sum as the badge on the main thread. clearBadge removes the
 * badge.
 */
package com.game.sys.notify;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;

import com.game.model.RedPointFromEnum;
import com.game.model.event.RedPointUpdateEvent;
import com.game.util.FriendApplyCache;
import com.lanvalix.model.service.NewMessageService;

import game.functional.Callback1;
import game.functional.Function1;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * <pre>
 * 小红点
 * 设置角标
 * </pre>
 */
public class BadgeHelper {

    public static void clearBadge() {
        try {
            me.leolin.shortcutbadger.ShortcutBadger.removeCountOrThrow(AppInfoUtils.getAppContext());
        } catch (ShortcutBadgeException e) {
            // A failure to remove the badge is only printed and never rethrown.
            e.printStackTrace();
        }
    }

    public static int updateBadgeCount(final RedPointFromEnum redPointType) {

        // The just(0) value is only a trigger, and the map ignores it.
        rx.Observable.just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Function1<Object, Integer>() {
                    @Override
                    public Integer call(Object o) {
                        // message
                        int unreadCount = NewMessageService.getInstance().getConvHasUnread(true);
                        int friendPointDataSize = FriendApplyCache.getApplyCount();// 谁申请用户数

                        //红点
                        RedPointUpdateEvent.post(redPointType, friendPointDataSize, unreadCount);

                        TestLogger.debug("NotifyBadgeUtils", "notifyBadgeCountSumUpdate()" +
                                " unreadCount = " + unreadCount + ", friendPointDataSize = " + friendPointDataSize);
                        // Example: 3 unread conversations and 2 friend applications give a badge
                        // of 5.
                        return unreadCount + friendPointDataSize;
                    }

                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Integer>() {
                    @Override
                    public void call(Integer badgeCount) {
                        try {
                            // Badge errors are caught here, so they are logged without reaching
                            // the error callback.
                            me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(AppInfoUtils.getAppContext(), badgeCount);
                        } catch (Throwable e) {
                            TopLog.logThrowable(e);
                        }
                    }
                }, new Callback1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLog.logThrowable(throwable);
                    }
                });

        // Returns 0 at once, before the work above has run. The real count reaches only the badge
        // and the posted event.
        return 0;
    }

}
