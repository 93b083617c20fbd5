/*
 * Binds a user conversation row: avatar, VIP name, head frame, nameplate, time, last-message
 * preview, send status and the base holder's badges. The preview is the stored last message, or a
 * picture label, with emoji spans and an optional colored gift label in front. After layout, a
 * one-time listener trims the text to the first line. It then cuts back a half-shown bracketed
 * token so the text ends in "...".
 */
package com.lanvalix.md.main.chats.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import ui.userinfo.decor.UserInfoBinder;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.ui.util.UserInfoViewUtils;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.store.EmojiLinkUtils;

import app.ui.display.VipNameBinder;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDConvListUserViewHolder extends MDConvViewHolder {
    @BindView(R.id.id_user_authenticate_tips_iv)
    View authenticateTipIv;
    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeadFrame;
    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;

    public MDConvListUserViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent(MDConvInfo mdConvInfo, List<Object> payloads) {

        final long convId = mdConvInfo.getConvId();
        UserInfo userInfo = mdConvInfo.getUserInfo();
        // The authentication tip is always hidden in these rows.
        ViewVisibleUtils.setVisibleGone(authenticateTipIv, false);
        bindUser(userInfo, false);

        // The frame is shown only when the user wears one. Otherwise it is made invisible, keeping
        // its space, so a recycled row does not show the previous user's frame.
        if (userInfo!= null && userInfo.getWearHeadFrame() != null && ivHeadFrame != null) {
            UserInfoBinder.bindFrameImage(userInfo.getWearHeadFrame().getFid(), ivHeadFrame);
        }else {
            ViewVisibleUtils.setVisibleInVisible(ivHeadFrame, false);
        }

        // The nameplate is set only on a full bind with empty payloads. Partial payload updates
        // keep the nameplate already shown.
        if (nameplateLayout != null  && payloads.isEmpty()) {
            nameplateLayout.setNameplateInfo(userInfo, ResourceUtils.getColor2(R.color.color303030));
        }

        TextViewUtils.setText(timeLineTV, mdConvInfo.getConvLastDate());

        bindRecentMessage(mdConvInfo, convId);

        // bind hid the status view first; it is shown again here and then given the conversation's
        // message state.
        ViewVisibleUtils.setVisibleGone(msgStatusView, true);
        if (!CheckUtils.isNull(msgStatusView)) {
            msgStatusView.onMsgStatus(mdConvInfo.getConvMsgStateType());
        }

        bindBadges(mdConvInfo);
    }

    protected void bindUser(UserInfo userInfo, boolean isAgency) {
        if (!CheckUtils.isNull(userInfo)) {
            UserInfoViewUtils.setAvatar(userInfo, userAvatarIV, GameImageSource.MID);
            VipNameBinder.bindVipName(userInfo, userNameTV);
        } else {
            // Without a user the name is emptied, so a recycled row does not keep the earlier
            // name.
            TextViewUtils.setText(userNameTV, "");
            GameAvatarLoader.loadSource("", GameImageSource.ORIGIN_IMAGE, userAvatarIV);
        }
    }

    protected void bindRecentMessage(MDConvInfo mdConvInfo, long convId) {
        try {
            if (CheckUtils.isNotNull(recentMsgTV)) {

                String recentMsg = mdConvInfo.getConvLastMsg();
                // Picture messages show a localized label instead of the stored text.
                if (mdConvInfo.lastMsgChatType == ChatType.PIC_FILE) {
                    recentMsg = ResourceUtils.getString2(R.string.string_chat_picture);
                }
                SpannableString emojiText = EmojiLinkUtils.buildEmoji(recentMsg, convId);

                // Single line with end ellipsis is used for the first draw; the layout listener
                // below then rewrites the text itself.
                recentMsgTV.setSingleLine(true);
                recentMsgTV.setEllipsize(TextUtils.TruncateAt.END);

                // An unread gift puts a colored label and a space in front. A gift-card message
                // shows only the label; any other type shows the label followed by the preview.
                if (mdConvInfo.haveUnReadGiftMsg) {
                    SpannableString giftText = new SpannableString(ResourceUtils.getString2(R.string.string_gift_label) + " ");
                    giftText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color7F29FB)), 0, giftText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (mdConvInfo.lastMsgChatType == ChatType.GIFT_CARD) {
                        TextViewUtils.setText(recentMsgTV, giftText);
                    } else {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(giftText).append(emojiText);
                        TextViewUtils.setText(recentMsgTV, spannableStringBuilder);
                    }
                } else {
                    TextViewUtils.setText(recentMsgTV, emojiText);
                }
                // Line breaks are known only after layout. The listener removes itself first, so
                // it runs once per bind even if a later step throws.
                recentMsgTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            recentMsgTV.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            CharSequence recentMsg = recentMsgTV.getText();
                            if (CheckUtils.isNotNull(recentMsgTV.getLayout())) {

                                // lineEnd is the index just past the first line's last character.
                                // If text runs past it, four characters before lineEnd are dropped
                                // and "..." is added. With lineEnd 20 in a 30-character text, 16
                                // characters plus "..." remain.
                                int lineEnd = recentMsgTV.getLayout().getLineEnd(0);
                                if (lineEnd > 0 && recentMsg.length() > lineEnd) {
                                    SpannableStringBuilder recentMsgBuilder = new SpannableStringBuilder();
                                    recentMsgBuilder.append(recentMsg.subSequence(0, lineEnd - 4)).append("...");
                                    recentMsg = recentMsgBuilder;
                                }

                                String text = recentMsg.toString();
                                // If the text has an unclosed "[" after position 0, cut back to
                                // just after the last "]", or to the "[" when there is no "]".
                                // Example: "hi [a] ok [bb..." becomes "hi [a]...".
                                int sIndex = text.lastIndexOf("[");
                                int eIndex = text.lastIndexOf("]");
                                // A "[" at index 0 is never cut, since nothing would be left in
                                // front of it.
                                if (sIndex > 0 && sIndex > eIndex) {
                                    SpannableStringBuilder recentMsgBuilder = new SpannableStringBuilder();
                                    recentMsgBuilder.append(recentMsg.subSequence(0, eIndex >= 0 ? eIndex + 1 : sIndex)).append("...");
                                    recentMsg = recentMsgBuilder;
                                }

                                recentMsgTV.setText(recentMsg);
                            }
                        } catch (Throwable e) {
                        }
                    }
                });
            }

        } catch (Throwable e) {
            // Any failure while building the preview is logged, and the row keeps whatever text it
            // had.
            TopLog.logThrowable(e);
        }
    }


}
