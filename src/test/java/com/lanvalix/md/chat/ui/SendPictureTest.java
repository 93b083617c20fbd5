/*
 * Checks picture sending from a chat. A JPEG picked through the picture picker is uploaded to the
 * test server and sent as a PIC_FILE message whose fid names that upload. The chat's picture list
 * also hides its OK bar. Both tests log in as a VIP user, befriend the peer and open the chat
 * before acting.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.image.select.ui.MDImageSelectChatActivity;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class SendPictureTest {

    private static final long ME = 40601;
    private static final long PEER = 40602;

    @Test
    public void pickedPictureIsUploadedAndSentWithItsFid() throws Exception {
        ChatTestSupport.loginVip(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        // Counting uploads first lets the later assertion require exactly one new upload, even if
        // the server already holds some.
        int uploadsBefore = StandIn.server().chat.uploads.size();

        // A photo taken with the phone, picked in the app's picker.
        File picture = File.createTempFile("IMG_40601", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 30 JPEG is written so the picked file is a decodable image like a
            // camera photo, not an empty file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ChatTestSupport.pickPicture(chat, picture);

        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg got = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals(ChatType.PIC_FILE.value(), got.getContentType());
        String fid = PbMessage.Picture.parseFrom(got.getContent()).getFid();
        assertEquals(uploadsBefore + 1, StandIn.server().chat.uploads.size());
        // The fid carried in the message must be a key in the server's upload map, which ties the
        // sent message to the uploaded file.
        assertTrue(StandIn.server().chat.uploads.containsKey(fid));
    }

    @Test
    public void thePictureListOfAChatShowsNoOkButton() {
        ChatTestSupport.loginVip(40603, "me");
        ChatTestSupport.befriend(40604);
        MDChatActivity chat = ChatTestSupport.openChat(40604);
        Person.tap(chat.findViewById(R.id.id_chat_pic_img));
        // The chat starts the picker through an intent, so the test builds the picker from that
        // next started intent to run it with the same extras.
        Activity picker = Robolectric.buildActivity(MDImageSelectChatActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // One picture is sent at a time: a tap on it opens it, so nothing is chosen for an OK to confirm.
        assertEquals(View.GONE, picker.findViewById(R.id.id_ok_rl).getVisibility());
    }
}
