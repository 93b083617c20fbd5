/*
 * Checks that tapping a picture in the chat opens BigImageActivity with that picture, once for a
 * photo this user sends from a file and once for a photo the peer uploads and delivers. Both tests
 * make a 40 by 30 JPEG and wait for its card through shown. They tap the card, build the viewer
 * from the intent the chat started, and wait for its progress view to be GONE before checking the
 * image file. FrescoOnJvm.install is called on the application context before the card is searched
 * for.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.bigimg.BigImageActivity;
import com.github.piasy.biv.view.BigImageView;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import json.JsonReader2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.server.StandIn;
import support.Person;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

@RunWith(RobolectricTestRunner.class)
public class MyPictureFullScreenTest {

    private static final long ME = 73301;
    private static final long PEER = 73302;
    /**
     * The second test logs in as READER, so the peer's picture is addressed to READER rather than
     * ME.
     */
    private static final long READER = 73303;

    @Test
    public void tappingAPictureISentShowsItFullScreen() throws Exception {
        ChatTestSupport.clearStore(ME);
        ChatTestSupport.loginVip(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);

        // The person sends a photo of the phone's gallery.
        File picture = File.createTempFile("IMG_73301", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 ARGB_8888 bitmap is saved as JPEG at quality 90. The viewer's decoded
            // width and height are later checked against 40 and 30.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ChatTestSupport.pickPicture(chat, picture);
        // The card is searched for only after the server has the message, which means the picture
        // has been sent.
        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        FrescoOnJvm.install(chat.getApplicationContext());

        View[] shown = new View[1];
        StandIn.waitFor(() -> (shown[0] = shown(chat, R.id.id_pic_img)) != null);
        Person.tap(shown[0]);

        // The intent is read straight after the tap with no wait, so the chat must start the
        // viewer directly from the click.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), started.getComponent().getClassName());
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, started).setup().get();
        View progress = viewer.findViewById(R.id.progress);
        // Each poll idles the main looper so the viewer's posted loading work runs. Progress
        // turning GONE marks the load as finished.
        StandIn.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return progress.getVisibility() == View.GONE;
        });
        BigImageView big = viewer.findViewById(R.id.photoImgView);
        assertTrue(big.getCurrentImageFile().getPath(), big.getCurrentImageFile().exists());
        // The big-image view has decoded the picture it shows (its width and height).
        StandIn.waitFor(30000, () -> big.getSSIV() != null && big.getSSIV().getSWidth() > 0);
        assertEquals(40, big.getSSIV().getSWidth());
        assertEquals(30, big.getSSIV().getSHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingAPictureTheOtherSentShowsItFullScreen() throws Exception {
        ChatTestSupport.clearStore(READER);
        // The server is given the READER user before that user logs in.
        StandIn.server().social.user(READER, "reader");
        StandIn.login(READER, "reader");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        FrescoOnJvm.install(chat.getApplicationContext());

        // The other user's app uploads a photo and sends it.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        // Synchronous multipart POST of form field "upload" to the server's upload endpoint. The
        // reply's JSON "fid" names the stored file in the picture message below.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(StandIn.server().httpUrl() + "/api/file/upload")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("upload", "IMG_73302.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), photo.toByteArray())).build()).build()).execute().body().string();
        // Delivers a PIC_FILE message from PEER to READER that carries the fid and the sizes 40
        // and 30.
        StandIn.server().chat.deliver(PbMessage.Msg.newBuilder().setFromUin(PEER).setToUin(READER).setFromNick("peer")
                .setTalkType(TalkType.C2CTalk.value()).setContentType(ChatType.PIC_FILE.value()).setLocalId((int) System.nanoTime())
                .setContent(PbMessage.Picture.newBuilder().setFid(new JsonReader2(reply).getString("fid")).setWidth(40).setHeigh(30)
                        .build().toByteString()).build());

        // A tap on the picture in the chat opens it full screen, fetched from the server: the photo as sent.
        View[] shown = new View[1];
        StandIn.waitFor(() -> (shown[0] = shown(chat, R.id.id_pic_img)) != null);
        Person.tap(shown[0]);
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), started.getComponent().getClassName());
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, started).setup().get();
        View progress = viewer.findViewById(R.id.progress);
        StandIn.waitFor(() -> progress.getVisibility() == View.GONE);
        BigImageView big = viewer.findViewById(R.id.photoImgView);
        // A file length equal to the uploaded byte count shows the viewer fetched the photo as
        // sent.
        assertTrue(big.getCurrentImageFile() != null && big.getCurrentImageFile().length() == photo.size());
    }

    /** The view as the chat's message list shows it on the phone screen, once it is in the list. */
    private static View shown(MDChatActivity chat, int id) {
        // Idling first lets pending list updates and layout run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((RecyclerSwipeLayout) chat.findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // Needs the view and its ancestors visible and a nonzero size. The first match among
            // the list's current children is returned, and null means not shown yet.
            if (view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
                return view;
            }
        }
        return null;
    }
}
