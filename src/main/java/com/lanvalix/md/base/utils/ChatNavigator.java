/*
 * Launches MDChatActivity in three forms: with the conversation id alone, with an unread count
 * added, or with name, avatar and a gift-dialog flag added. Each form goes through a helper that
 * writes extras onto the Intent.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;

import com.lanvalix.md.chat.ui.MDChatActivity;

public class ChatNavigator extends ActivityLauncher {
    private static void putConvIdExtra(long convId, Intent intent) {
        // convId is put as a long, so the chat screen must read it with a long getter. Every
        // helper here writes it under this same key.
        intent.putExtra("convId", convId);
    }

    private static void putConvUnreadExtras(long convId, int unreadCount, Intent intent) {
        intent.putExtra("convId", convId);
        intent.putExtra("unreadCount", unreadCount);
    }

    private static void putChatExtras(long convId, String name, String avatar, boolean showGiftDialog, Intent intent) {
        intent.putExtra("convId", convId);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        // The gift-dialog flag uses the snake_case key show_gift_dialog, unlike the camelCase keys
        // beside it.
        intent.putExtra("show_gift_dialog", showGiftDialog);
    }

    public static void openChat(Activity activity, long convId) {
        startWithConfigurer(activity, MDChatActivity.class, intent -> putConvIdExtra(convId, intent));
    }

    public static void openChatWithUnread(Activity activity, long convId, int unreadCount) {
        startWithConfigurer(activity, MDChatActivity.class, intent -> putConvUnreadExtras(convId, unreadCount, intent));
    }

    public static void openChatWithExtras(Activity activity, long convId, String name, String avatar, boolean showGiftDialog) {
        IntentConfigurer configurer = intent -> putChatExtras(convId, name, avatar, showGiftDialog, intent);
        startWithConfigurer(activity, MDChatActivity.class, configurer);
    }
}
