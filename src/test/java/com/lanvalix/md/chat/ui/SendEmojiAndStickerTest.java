/*
 * Drives the chat screen as a user would to check two outgoing message kinds. A smiley picked from
 * the emoji panel goes out inside a TEXT message, and a sticker whose file already exists on the
 * device goes out as a PASTER_IMG message. The test types text, opens the panel, taps the first
 * smiley, sends, and checks both what the server received and how the sent bubble draws the
 * smiley. It then creates the sticker's file, switches to the third panel tab and taps the first
 * sticker, expecting a second message to the peer.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.emoji.EmojiSizes;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.server.StandIn;
import support.Person;
import widget.emoji.ui.EmojiPannelIndicator;
import widget.emoji.ui.smily.SmilyGridAdapter;
import widget.emoji.ui.smily.StickersGridAdapter;

@RunWith(RobolectricTestRunner.class)
public class SendEmojiAndStickerTest {

    private static final long ME = 40701;
    private static final long PEER = 40702;

    @Test
    public void pickedEmojiGoesOutInTheTextAndAStickerAsStickerMessage() throws Exception {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        EditText input = chat.findViewById(R.id.editText);

        // The person types, opens the emoji panel by its button and taps the first smiley.
        Person.type(input, "gg ");
        // The cursor is put at the end so the smiley lands after "gg " and not at the start, which
        // the startsWith check below relies on.
        input.setSelection(input.length());
        Person.tap(chat, R.id.id_emoji_keyboard_iv);
        // At least three tabs are required because the sticker tab is later reached by child index
        // 2.
        EmojiPannelIndicator tabs = ChatTestSupport.waitShown(chat, EmojiPannelIndicator.class, t -> t.getChildCount() >= 3);
        GridView smileys = ChatTestSupport.waitShown(chat, GridView.class,
                g -> g.getAdapter() instanceof SmilyGridAdapter && g.getChildCount() > 0);
        Person.tapItem(smileys.getChildAt(0));
        // Text longer than "gg " shows the tap inserted something before Send is pressed.
        StandIn.waitFor(() -> input.getText().length() > "gg ".length());
        String typed = input.getText().toString();
        Person.tap(chat.findViewById(R.id.sendGiftOrText));
        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg emoji = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals(ChatType.TEXT.value(), emoji.getContentType());
        assertEquals(typed, PbMessage.Text.parseFrom(emoji.getContent()).getContent().toStringUtf8());
        // The smiley is expected as a bracketed code after the typed text, so the raw text sent
        // reads "gg [" then the code then "]".
        assertTrue(typed, typed.startsWith("gg [") && typed.endsWith("]"));
        // The sent bubble shows the smiley as a picture of the chat's emoji size.
        ImageSpan[] smiley = new ImageSpan[1];
        StandIn.waitFor(() -> {
            for (View row : ChatTestSupport.messageRows(chat)) {
                TextView bubble = row.findViewById(R.id.chatting_content_tv);
                if (bubble != null && bubble.getText() instanceof Spanned && bubble.getText().toString().startsWith("gg [")) {
                    ImageSpan[] spans = ((Spanned) bubble.getText()).getSpans(0, bubble.length(), ImageSpan.class);
                    smiley[0] = spans.length == 1 ? spans[0] : null;
                }
            }
            return smiley[0] != null;
        });
        // The span's bitmap width must equal the chat showing size from EmojiSizes, so the smiley
        // is drawn at the chat's size and not at some other size.
        assertEquals(EmojiSizes.getShowingSize(EmojiSizes.SHOWING_CHAT),
                ((BitmapDrawable) smiley[0].getDrawable()).getBitmap().getWidth());

        // A sticker downloaded before (its file is on the phone) is sent at once when tapped in the
        // sticker tab.
        StickersEntity sticker = SmilyService.getStickersDataByIndexs(0).get(0).stickersEntity;
        // Parent directories are made first because createNewFile throws when they are missing; an
        // empty file at the sticker's path is all this step provides.
        File file = new File(sticker.getStickersFilePath());
        file.getParentFile().mkdirs();
        file.createNewFile();
        // Child 2 of the indicator is the third tab, whose grid the next wait expects to use
        // StickersGridAdapter.
        Person.tap(tabs.getChildAt(2));
        GridView stickers = ChatTestSupport.waitShown(chat, GridView.class,
                g -> g.getAdapter() instanceof StickersGridAdapter && g.getChildCount() > 0);
        Person.tapItem(stickers.getChildAt(0));

        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 2);
        // Index 1 is the second message to the peer; index 0 is the emoji text message checked
        // above.
        PbMessage.Msg sent = StandIn.server().chat.messagesTo(PEER).get(1);
        assertEquals(ChatType.PASTER_IMG.value(), sent.getContentType());
        PbMessage.Sticker body = PbMessage.Sticker.parseFrom(sent.getContent());
        // The sticker's url travels as the fid field of the Sticker body, and its name as
        // stickerName.
        assertEquals(sticker.stickerUrl, body.getFid());
        assertEquals(sticker.stickerName, body.getStickerName());
    }
}
