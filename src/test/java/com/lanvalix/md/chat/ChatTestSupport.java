package com.lanvalix.md.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.lanvalix.md.base.utils.ChatNavigator;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import standin.server.StandIn;
import support.Person;

/** What the chat tests share: the other side's messages as the server relays them, and opening a chat. */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    /** A text message from one user to another, as the sender's app puts it on the socket. */
    public static PbMessage.Msg text(long from, long to, String text) {
        return PbMessage.Msg.newBuilder().setFromUin(from).setToUin(to).setFromNick("user" + from)
                .setTalkType(TalkType.C2CTalk.value()).setContentType(ChatType.TEXT.value())
                .setLocalId((int) System.nanoTime())
                .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString())
                .build();
    }

    /** The other user sends a text message through the server. */
    public static PbMessage.Msg peerSends(long from, long to, String text) {
        return StandIn.server().chat.deliver(text(from, to, text));
    }

    /**
     * Drops the message store an earlier run left for this user: the app keeps it under
     * /data/data/<package>/<uid> (FileStore.getDatabasePath), outside the test's sandbox, and the
     * server's seqs start again each run, so old messages would stand for new ones. Call before
     * StandIn.login.
     */
    public static void clearStore(long uid) throws java.io.IOException {
        java.nio.file.Path dir = new java.io.File(android.os.Environment.getDataDirectory(), "data/"
                + org.robolectric.RuntimeEnvironment.getApplication().getPackageName() + "/" + uid).toPath();
        if (java.nio.file.Files.exists(dir)) {
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(dir)) {
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    java.nio.file.Files.delete(p);
                }
            }
        }
    }

    /** The two are friends, as the app records it from the friend list the server sends. */
    public static void befriend(long peer) {
        StandIn.server().social.friends(UserPref.getUID(), peer);
        RelationService.setGameBuddyRelationStatus(peer, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
    }

    /** Opens the chat with the peer as ChatNavigator does and returns the started screen. */
    public static MDChatActivity openChat(long peer) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.openChat(host, peer);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MDChatActivity chat = Robolectric.buildActivity(MDChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /**
     * The shown rows of the chat's message list, laid out as on a phone screen and scrolled to the
     * newest message, where the chat scrolls after a send (its smooth scroll needs frames the
     * paused test clock does not run).
     */
    public static java.util.List<android.view.View> messageRows(MDChatActivity chat) {
        androidx.recyclerview.widget.RecyclerView list = ((widget.md.view.swiperefresh.RecyclerSwipeLayout)
                chat.findViewById(com.game.friends.android.R.id.id_swipe_recycler_layout)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Types the text in the chat's input and taps send, as the user does. */
    public static void typeAndSend(MDChatActivity chat, String text) {
        Person.type(chat.findViewById(com.game.friends.android.R.id.editText), text);
        Person.tap(chat.findViewById(com.game.friends.android.R.id.sendGiftOrText));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like StandIn.waitFor, for waits the code itself makes longer (a 15 s send timeout, reconnect back-off). */
    public static void waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
