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

    /**
     * Signs in a member at VIP level 4, whom the chat lets send pictures: the app learns the level
     * from the user's own profile, which it reads when the person opens the main screen's drawer.
     */
    public static void loginVip(long uid, String name) {
        StandIn.server().social.user(uid, name);
        StandIn.server().status.vip(uid).level = 4;
        StandIn.login(uid, name);
        Intent home = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.game.ui.MDMainActivity.class).putExtra("mainTag", 0);
        Activity main = Robolectric.buildActivity(com.game.ui.MDMainActivity.class, home).setup().get();
        Person.tap(main.findViewById(com.game.friends.android.R.id.id_user_avatar_layout));
        // The drawer slides in as the screen draws its frames.
        android.view.View screen = main.getWindow().getDecorView();
        android.graphics.Canvas frames = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            screen.draw(frames);
            return com.game.util.VipUtils.getUserVip().getVipLevel() == 4;
        });
        main.finish();
    }

    /**
     * The person sends a picture of the phone's gallery: the picture button of the chat, the
     * picture's cell in the app's picker (once the app may read the pictures), then OK on its
     * preview. The picture (a JPEG file) is put in the phone's gallery first.
     */
    public static void pickPicture(MDChatActivity chat, java.io.File picture) {
        // The photo goes into the phone's gallery (Robolectric's MediaStore) as a camera app saves one.
        android.content.ContentResolver resolver = chat.getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        values.put(android.provider.MediaStore.MediaColumns.BUCKET_ID, String.valueOf("DCIM/Camera".hashCode()));
        values.put(android.provider.MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        values.put(android.provider.MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        android.net.Uri photo = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (android.database.Cursor row = resolver.query(photo, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            java.io.File stored = new java.io.File(row.getString(0));
            stored.getParentFile().mkdirs();
            java.nio.file.Files.copy(picture.toPath(), stored.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The person allows the app to read the phone's storage when the picker asks.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Person.tap(chat.findViewById(com.game.friends.android.R.id.id_chat_pic_img));
        Intent select = shadowOf(chat).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(com.lanvalix.md.image.select.ui.MDImageSelectChatActivity.class, select).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(com.game.friends.android.R.id.id_recycler_view);
        android.view.View[] cell = new android.view.View[1];
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            for (int i = 0; i < grid.getChildCount(); i++) {
                android.view.View image = grid.getChildAt(i).findViewById(com.game.friends.android.R.id.id_image_iv);
                if (image != null && image.getTag() instanceof com.lanvalix.common.image.GalleryInfo && image.isShown()
                        && photo.equals(((com.lanvalix.common.image.GalleryInfo) image.getTag()).getUri())) {
                    cell[0] = image;
                }
            }
            return cell[0] != null;
        });
        Person.tap(cell[0]);
        Intent preview = shadowOf(picker).getNextStartedActivity();
        Activity scan = Robolectric.buildActivity(com.lanvalix.md.image.select.ui.MDImageScanChatActivity.class, preview).setup().get();
        Person.tap(scan.findViewById(com.game.friends.android.R.id.id_ok_rl));
    }

    /** The screen laid out as on a phone, for views that the paused test clock has not laid out yet. */
    public static android.view.View layout(Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Waits until the screen, laid out and drawn as on a phone, shows a view of the type that matches (see shown). */
    public static <T extends android.view.View> T waitShown(Activity screen, Class<T> type, java.util.function.Predicate<T> which) {
        java.util.List<T> found = new java.util.ArrayList<>();
        android.graphics.Canvas frames = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            // The screen draws its frames: a pager's page slides in as it does.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            android.view.View root = layout(screen);
            root.draw(frames);
            T view = shown(root, type, which);
            return view != null && found.add(view);
        });
        return found.get(0);
    }

    /**
     * The first view of the type under root that a person sees and that matches: shown, and on
     * the screen's left edge (a pager's current page, not the ones beside it). Null when none is.
     */
    public static <T extends android.view.View> T shown(android.view.View root, Class<T> type, java.util.function.Predicate<T> which) {
        if (type.isInstance(root) && root.isShown() && which.test(type.cast(root))) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0) {
                return type.cast(root);
            }
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = shown(((android.view.ViewGroup) root).getChildAt(i), type, which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
