/*
 * Binds an activity card message: content text, an image loaded in black and white from imgFid,
 * and an action button. The button appears on received cards, or on sent cards whose entity has
 * senderIsClick set. Its taps go to the shared activityCardClickListener, which finds the message
 * id in a view tag.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 活动卡片
 */
public class MDChatActivityCardViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_card_img)
    MicoImageView cardImg;

    @BindView(R.id.id_content_text)
    TextView contentText;

    @BindView(R.id.id_card_btn)
    TextView cardBtn;

    public MDChatActivityCardViewHolder(View itemView, ConvType convType, boolean b) {
        super(itemView, convType, b);
    }

    @Override
    public void onBindPayloads(final Activity activity, MsgEntity msgEntity, String convIdentity, final ChatDirection chatDirection, ChatType chatType, ChatItemCallback listCallback, List<Object> payloads) {

        MsgExtensionData msgExtensionData = msgEntity.extensionData;

        // Extension data of any other type leaves all three views as a previous bind left them.
        if (msgExtensionData instanceof ActivityCardEntity) {

            ActivityCardEntity entity = (ActivityCardEntity) msgExtensionData;

            TextViewUtils.setText(contentText, entity.contentStr);
            GamePictureLoader.loadBlackWhitePic(entity.imgFid, cardImg);

            // Example: a SEND message with senderIsClick false hides the button, and its tag,
            // listener and text are not touched.
            boolean isClick = ChatDirection.RECV == chatDirection || entity.senderIsClick;
            ViewVisibleUtils.setVisibleGone(cardBtn, isClick);
            if (isClick) {
                // One listener instance is shared across rows, so the id in this tag tells which
                // message's button was tapped.
                ViewUtil.setTag(cardBtn, String.valueOf(msgEntity.msgId), R.id.id_tag_msgId);
                ViewUtil.setOnClickListener(cardBtn, listCallback.activityCardClickListener);
                TextViewUtils.setText(cardBtn, entity.btnStr);
            }
        }
    }
}
