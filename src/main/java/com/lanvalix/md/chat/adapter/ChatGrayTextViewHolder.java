/*
 * Renders a gray tip message: the text of a MsgGrayTipsEntity, optionally followed by a small
 * image built from a CDN file id, all in one TextView. The whole tip layout opens the entity's
 * jump link through LinkHandler when it is tapped. This happens only when a link is present and
 * profile clicks are not disabled. Messages whose extension data is some other type leave the
 * views exactly as an earlier bind set them.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.widget.span.SpanImageDrawable;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity;

import image.ImageUrls;

import java.util.List;

import app.links.LinkHandler;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

/**
 * 灰条提示消息
 *
 */
public class ChatGrayTextViewHolder extends GameChatBaseViewHolder {

    /**
     * Container whose click listener is set or cleared on every bind. Taps anywhere on it open the
     * jump link.
     */
    @BindView(R.id.chatGrayTipsLayout)
    View chatGrayTipsLayout;

    @BindView(R.id.id_chat_gray_tv)
    TextView chatGrayText;

    public ChatGrayTextViewHolder(View itemView, ConvType convType, boolean b) {
        super(itemView, convType, b);
    }

    @Override
    public void onBindPayloads(final Activity activity, MsgEntity msgEntity, String convIdentity, final ChatDirection chatDirection, ChatType chatType, ChatItemCallback listCallback, List<Object> payloads) {

        MsgExtensionData msgExtensionData = msgEntity.extensionData;

        // Any other extension type, null included, skips every update below, so text and listener
        // stay as they were.
        if (msgExtensionData instanceof MsgGrayTipsEntity) {

            final MsgGrayTipsEntity msgGrayTipsEntity = (MsgGrayTipsEntity) msgExtensionData;

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            SpannableString spannableString = new SpannableString(msgGrayTipsEntity.text);

            spannableStringBuilder.append(spannableString);

            if (CheckUtils.isValidString(msgGrayTipsEntity.picFid)) {
                // 在文字后追加一张图片
                String drawableId = "xxx";
                // The characters of drawableId only carry the image span. Its length sets how many
                // characters the span covers.
                SpannableString spannableStringImg = new SpannableString(drawableId);

                String filePath = ImageUrls.buildCdnUrl(msgGrayTipsEntity.picFid, GameImageSource.ORIGIN_IMAGE);
                BitmapDrawable drawable = new SpanImageDrawable(filePath, ResourceUtils.dipToPx(16.0F));
                // Bounds are fixed to the same 16dp square given to SpanImageDrawable, so the
                // image takes a 16x16dp box in the text.
                drawable.setBounds(0, 0, ResourceUtils.dipToPx(16.0F), ResourceUtils.dipToPx(16.0F));

                CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
                // indexOf on its own text gives 0, so the span runs over the whole of drawableId.
                int index = spannableStringImg.toString().indexOf(drawableId);
                spannableStringImg.setSpan(centerImageSpan, index, index + drawableId.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append(spannableStringImg);
            }

            TextViewUtils.setText(chatGrayText, spannableStringBuilder);

            if (!disableProfileClick && CheckUtils.isValidString(msgGrayTipsEntity.jumpLink)) {

                chatGrayTipsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any Throwable thrown while opening the link is caught here and goes no
                        // further than onClick.
                        try {
                            LinkHandler.openLink(activity, msgGrayTipsEntity.jumpLink);
                        } catch (Throwable th) {
                        }
                    }
                });
            } else {
                // The holder is reused for other rows, so clearing here keeps an earlier message's
                // link from staying on this layout.
                chatGrayTipsLayout.setOnClickListener(null);
            }
        }
    }
}
