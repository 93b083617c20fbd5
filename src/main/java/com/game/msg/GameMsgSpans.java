/*
 * Turns room notification beans into styled CharSequence values for display in a TextView. Each
 * static builder picks a localized template from the bean's type, gender or state code and formats
 * names and counts into it. It then finds ranges by index and attaches color, bold, underline,
 * badge, inline image and click spans to them. Ranges come either from searching the formatted
 * text for a marker or known word, or from a placeholder's index in the raw template shifted by
 * the length difference between the placeholder and its replacement. Each builder that attaches a
 * click span also prepares both passed views for taps, and the gift builders share coinInfoText
 * for an optional coin line.
 */
package com.game.msg;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.EidAlAdhaEnum;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameEnterInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.md.chat.listener.SendMessageListener;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import click.FriendApplyClick;
import click.FriendRequestClick;
import click.GiftReturnClick;
import msgaction.MsgClickActions;
import click.PoliceComplainClick;
import click.TopTopClick;
import click.UserProfileClick;
import image.ImageUrls;
import span.ActionClickSpan;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.RoundBackgroundColorSpan;

/**
 * 房间公屏消息的富文本构建
 */
public class GameMsgSpans {

    /**
     * Picks one of four strings from code and carNum: code 1 selects the "no oil" wording and any
     * other code the "about to run out" wording, while carNum above 1 formats the count and carNum
     * 0 or 1 uses the single-car string. For example, code 1 with carNum 3 formats
     * string_car_no_oil with "3", and code 2 with carNum 1 gives string_car_is_about_no_oil_one.
     * The result carries no spans, and neither view is touched.
     */
    public static CharSequence oilNoticeText(final AddOilInRoomBean addOilInRoomBean, final TextView textView, final TextView noReadCountView) {

        //公屏消息显示
        String content = null;
        if (addOilInRoomBean.getCode() == 1) {
            if (addOilInRoomBean.getCarNum() > 1) {
                // Concatenating an empty string turns the int count into the String argument the
                // template is formatted with.
                content = ResourceUtils.getFormattedString(R.string.string_car_no_oil, addOilInRoomBean.getCarNum() + "");
            } else {
                content = ResourceUtils.getString2(R.string.string_car_no_oil_one);
            }
        } else {
            if (addOilInRoomBean.getCarNum() > 1) {
                content = ResourceUtils.getFormattedString(R.string.string_car_is_about_no_oil, addOilInRoomBean.getCarNum() + "");
            } else {
                content = ResourceUtils.getString2(R.string.string_car_is_about_no_oil_one);
            }
        }
        // The private-message prefix string goes in front of the chosen sentence, as in several
        // other builders here.
        String fixContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + content;

        SpannableString oilNoticeSpan = new SpannableString(fixContent);
        return oilNoticeSpan;
    }

    /**
     * 礼物金币信息 xxxx xx金币;
     */
    private static SpannableString coinInfoText(RoomGiftCoinInfoEntity coinInfoEntity) {
        // Stays null unless the entity is non-null, reports isLegal, and has a non-null coin
        // count. Every caller appends the result only after a null check.
        SpannableString coinInfoText = null;
        if (CheckUtils.isNotNull(coinInfoEntity) && coinInfoEntity.isLegal() && null != coinInfoEntity.getCoinNum()) {
            // The coin count goes into the template as text through toString, so no number
            // formatting is applied to it.
            String coinExpContent = ResourceUtils.getFormattedString(R.string.string_the_recipient_receives, coinInfoEntity.getCoinNum().toString());
            coinInfoText = new SpannableString(coinExpContent);
            ForegroundColorSpan foregroundSpan4 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            // One color span covers the whole coin line, from 0 to its length.
            coinInfoText.setSpan(foregroundSpan4, 0, coinInfoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return coinInfoText;
    }

    /**
     * The whole risky-phone tip is painted colorA6B0BD. No click span is attached, so the views
     * are not set up for taps.
     */
    public static CharSequence riskyPhoneTips(MsgClickActions msgClickActions, SensitiveWordNtyBean sensitiveWordNtyBean, TextView textView, TextView noReadCountView) {
        // The tip text comes from a single resource string and has no formatted arguments.
        SpannableString phoneSpan = new SpannableString(ResourceUtils.getString2(R.string.string_add_phone_is_risky_tips));
        ForegroundColorSpan x2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD));
        phoneSpan.setSpan(x2, 0, phoneSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return phoneSpan;
    }

    /**
     * Builds two segments and joins them. The first is either the goods tip with an image or the
     * prefixed nickname line with the name in bold. The second is a status segment chosen by
     * friendRequestEnum, which is appended only when isCNTraditional is true. The ISREQUEST status
     * carries two links, while the other states render as small rounded badges.
     */
    public static CharSequence friendRequestText(final MsgClickActions msgClickActions, final GameNotifyMsg content, final TextView textView, final TextView noReadCountView, boolean isCNTraditional) {
        int start, end;

        int startExint, endExint;

        // content.extendInfo must hold an AddFriendOtherMsgBean, or this cast throws
        // ClassCastException.
        AddFriendOtherMsgBean otherMsgBean = (AddFriendOtherMsgBean) content.extendInfo;

        String contenr = null;

        // The status text depends on the request code. ISREQUEST joins the agree word, the "or"
        // word and the apply word with single spaces. ISFRIEND, ISOVERDUE and ISBUDDYNUMLIMIT each
        // map to one status word.
        if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
            contenr = ResourceUtils.getString2(R.string.string_game_friends_relation_agreed) + " " + ResourceUtils.getString2(R.string.string_or) + " " + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
            contenr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
            contenr = ResourceUtils.getString2(R.string.string_request_sent);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {
            contenr = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
        }

        SpannableString messageTextBuilder ;
        SpannableString a ;


        String one = ResourceUtils.getString2(R.string.string_game_room_private_msg);
        String params;

        //昵称的开始结束
        start = (one + ResourceUtils.getString2(R.string.string_friends_apply_content) + "  ").indexOf("%s");
        end = start + content.name.length();

        CenterImageSpan centerImageSpan ;

        // The goods tip replaces the nickname line only when goodsImg is non-blank and goodsId is
        // sweet food or a firecracker. Any other goods id with an image falls through to the plain
        // nickname line below.
        if(CheckUtils.isNotBlank(otherMsgBean.goodsImg)) {
            if (GoodsType.isSweetFood(otherMsgBean.goodsId) || GoodsType.isFireCracker(otherMsgBean.goodsId)) {
                String goodsTip;
                // The firecracker check runs first, so an id that matches both tests gets the bomb
                // wording.
                if(GoodsType.isFireCracker(otherMsgBean.goodsId)) {
                    goodsTip = ResourceUtils.getString2(R.string.string_add_friend_with_bomb) + " ";
                } else {
                    goodsTip = ResourceUtils.getString2(R.string.string_add_friend_with_dessert) + " ";
                }
                // The goods tip carries neither the prefix nor the name, so start and end are not
                // used on this path.
                a = new SpannableString(goodsTip);
                //布置边框
                RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(otherMsgBean.goodsImg, textView, noReadCountView, ResourceUtils.dipToPx(16));
                remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(18), ResourceUtils.dipToPx(18));

                centerImageSpan = new CenterImageSpan(remoteImageGift);
                // 开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
                // 最后一个参数类似数学中的集合,
                int imageStart = a.toString().indexOf("*#*#");
                a.setSpan(centerImageSpan, imageStart, imageStart + "*#*#".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C));
                // The color span is set after the image span, across the whole tip.
                a.setSpan(x8, 0, a.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                messageTextBuilder = new SpannableString(a);
            } else {
                 // The name is formatted into the template, and the two trailing spaces match the
                 // text that start was measured in. The bold span then covers start..end.
                 params = one + ResourceUtils.getFormattedString(R.string.string_friends_apply_content, content.name) + "  ";
                a = new SpannableString(params);
                messageTextBuilder = new SpannableString(a);
                // 昵称加粗
                StyleSpan      x1 = new StyleSpan(Typeface.BOLD);
                messageTextBuilder.setSpan(x1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
             params = one + ResourceUtils.getFormattedString(R.string.string_friends_apply_content, content.name) + "  ";
             a = new SpannableString(params);
            messageTextBuilder = new SpannableString(a);
            // 昵称加粗
            StyleSpan      x1 = new StyleSpan(Typeface.BOLD);
            messageTextBuilder.setSpan(x1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // This status text becomes the second segment. Its spans are set below according to the
        // same request code.
        SpannableString ag = new SpannableString(contenr);




        // Each link range is found by indexOf of its phrase inside contenr. For example, with the
        // words "Agree", "or" and "Apply", contenr is "Agree or Apply", so agree covers 0..5 and
        // apply covers 9..14. Each range gets a color, an ActionClickSpan and an underline.
        if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {

            //同意
            startExint = contenr.indexOf(ResourceUtils.getString2(R.string.string_game_friends_relation_agreed));
            endExint = startExint + ResourceUtils.getString2(R.string.string_game_friends_relation_agreed).length();

            ForegroundColorSpan foregroundSpanOfAg = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            ag.setSpan(foregroundSpanOfAg, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // FriendRequestClick is built from the hosting activity in msgClickActions and the
            // whole notify message.
            ag.setSpan(new ActionClickSpan(new FriendRequestClick(msgClickActions.activity, content)), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ag.setSpan(new UnderlineSpan(), startExint, endExint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            //申请
            startExint = contenr.indexOf(ResourceUtils.getString2(R.string.string_friends_apply_inner_tip));
            endExint = startExint + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip).length();
            ForegroundColorSpan foregroundSpanOfAg2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
            ag.setSpan(foregroundSpanOfAg2, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ag.setSpan(new ActionClickSpan(new FriendApplyClick(msgClickActions.activity, content)), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ag.setSpan(new UnderlineSpan(), startExint, endExint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
            ag.setSpan(new RelativeSizeSpan(0.9f), 0, contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ag.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D), Color.WHITE, true), 0,
                    contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {
            ag.setSpan(new RelativeSizeSpan(0.9f), 0, contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ag.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA), Color.WHITE), 0,
                    contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
            ag.setSpan(new RelativeSizeSpan(0.9f), 0, contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ag.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E), Color.WHITE, true), 0,
                    contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (otherMsgBean.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {

            ag.setSpan(new RelativeSizeSpan(0.9f), 0, contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ag.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA), Color.WHITE), 0,
                    contenr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The first segment always goes in. The status segment is added only when isCNTraditional
        // is true, so otherwise its links are not shown.
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        textBuilder.append(messageTextBuilder);

        if (isCNTraditional) {
            textBuilder.append(ag);
        }

        // LinkMovementMethod is what passes taps in a TextView to clickable spans. A transparent
        // highlight stops a colored box from showing while a link is pressed. The same setup is
        // applied to both passed views.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return textBuilder;
    }

    /**
     * Handles only TIME_THIEF and STRONG goods, and any other type returns null. Both branches
     * share one purchase template, differing only in the item word, and neither attaches a click
     * span.
     */
    public static CharSequence buyGoodsText(final RoomBuyGoodsBean goodsBean, final TextView textView, final TextView noReadCountView) {
        SpannableString goodSpan = null;

        // When the buyer's uid is in GameRoomService's uid set, the string_game_blocked_user_name
        // text replaces the nickname in the message.
        String nic = GameRoomService.getInstance().containsUid(goodsBean.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.nickName;
        if (GoodsType.TIME_THIEF == goodsBean.type) {
            String content = ResourceUtils.getString2(R.string.string_time_thief);//小偷
            // The template receives the buyer name first and the item word second.
            String message = ResourceUtils.getFormattedString(R.string.string_buy_black_street_commodity_success, nic, content);

            goodSpan = new SpannableString(message);
            ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            // The whole purchase line is painted colorF64B5D before the icon is placed.
            goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The item icon comes from the bean's icon URL and is bounded at 16dp square.
            RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(goodsBean.icon, textView, noReadCountView, ResourceUtils.dipToPx(16));
            remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
            CenterImageSpan centerImageSpan = new CenterImageSpan(remoteImageGift);

            // The image span covers the first "***" in the formatted text, so those three
            // characters are drawn as the item icon.
            int start = goodSpan.toString().indexOf("***");
            goodSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (GoodsType.STRONG == goodsBean.type) {
            String content = ResourceUtils.getString2(R.string.string_strengthen);//强化
            String message = ResourceUtils.getFormattedString(R.string.string_buy_black_street_commodity_success, nic, content);

            goodSpan = new SpannableString(message);
            ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(goodsBean.icon, textView, noReadCountView, ResourceUtils.dipToPx(16));
            remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
            CenterImageSpan centerImageSpan = new CenterImageSpan(remoteImageGift);
            int start = goodSpan.toString().indexOf("***");
            goodSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return goodSpan;
    }

    /**
     * Handles only TIME_THIEF and STRONG, and any other type returns null. It builds a red notice
     * from one shared template. The item word becomes a blue underlined link to the matching
     * shared click span from msgClickActions, and the first "*$*$" becomes the item icon.
     */
    public static CharSequence goodsConsumeText(final MsgClickActions msgClickActions, final RoomGoodsConsumeBean goodsBean, final TextView textView, final TextView noReadCountView) {
        SpannableString goodSpan = null;
        if (GoodsType.TIME_THIEF == goodsBean.type) {
            String nic = GameRoomService.getInstance().containsUid(goodsBean.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.nickName;
            // The second sentence is formatted with the name first. It is then passed as the third
            // argument of the notice template, after the name and the item word.
            String two = ResourceUtils.getFormattedString(R.string.string_time_thief_notify_1, nic);
            String content = ResourceUtils.getFormattedString(R.string.string_black_street_notify, nic, ResourceUtils.getString2(R.string.string_time_thief), two);
            goodSpan = new SpannableString(content);
            ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // indexOf returns the first match anywhere in the text, including inside the name, so
            // the link covers the first place the item word appears.
            int start = content.indexOf(ResourceUtils.getString2(R.string.string_time_thief));
            int end = start + ResourceUtils.getString2(R.string.string_time_thief).length();
            goodSpan.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // This blue color is set after the whole-text red, so it is applied on top for the
            // item-word range.
            ForegroundColorSpan x2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));

            goodSpan.setSpan(x2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置监听
            goodSpan.setSpan(msgClickActions.timeThiefClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //布置边框
            RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(goodsBean.icon, textView, noReadCountView, ResourceUtils.dipToPx(16));
            remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));

            CenterImageSpan centerImageSpan = new CenterImageSpan(remoteImageGift);
            // 开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
            // 最后一个参数类似数学中的集合,
            start = goodSpan.toString().indexOf("*$*$");
            // The image span replaces the four-character "*$*$" marker with the item icon at 16dp.
            goodSpan.setSpan(centerImageSpan, start, start + "*$*$".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            // These calls come after the click span was attached, so the timeThiefClick range
            // responds to taps.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            noReadCountView.setHighlightColor(Color.TRANSPARENT);
            noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (GoodsType.STRONG == goodsBean.type) {
            String nic = GameRoomService.getInstance().containsUid(goodsBean.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.nickName;
            // Unlike the TIME_THIEF branch, this second sentence has no name argument.
            String two = ResourceUtils.getString2(R.string.string_black_street_strong_notify_1);
            String content = ResourceUtils.getFormattedString(R.string.string_black_street_notify, nic, ResourceUtils.getString2(R.string.string_strengthen), two);
            goodSpan = new SpannableString(content);
            ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = content.indexOf(ResourceUtils.getString2(R.string.string_strengthen));
            int end = start + ResourceUtils.getString2(R.string.string_strengthen).length();
            goodSpan.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan x2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
            goodSpan.setSpan(x2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);           //设置监听
            // The shared strengthClick object from msgClickActions is the click span for the
            // strengthen word.
            goodSpan.setSpan(msgClickActions.strengthClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);           //布置边框

            RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(goodsBean.icon, textView, noReadCountView, ResourceUtils.dipToPx(16));
            remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));

            CenterImageSpan centerImageSpan = new CenterImageSpan(remoteImageGift);
            // 开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
            // 最后一个参数类似数学中的集合,
            start = goodSpan.toString().indexOf("*$*$");
            // This places the icon over the "*$*$" marker, as in the TIME_THIEF branch.
            goodSpan.setSpan(centerImageSpan, start, start + "*$*$".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            noReadCountView.setHighlightColor(Color.TRANSPARENT);
            noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());

        }
        return goodSpan;
    }

    /**
     * Builds the end-of-combo gift line: sender, receiver, gift icon and "x" count. It then
     * appends the optional coin line and, in private mode, a bold link that opens a return-gift or
     * send-gift action. The link's wording and target uid depend on whether the current user is
     * the getter, the sender or neither.
     */
    public static CharSequence continueGiftEndText(final MsgClickActions msgClickActions, final ContinueGiveFunnyGiftEndEntity giveFunnyGiftEndEntity, final TextView textview, final TextView noReadCountView, boolean isPrivate) {
        // When the sender's or getter's uid is in the room service's uid set, the
        // string_game_blocked_user_name text replaces that name.
        String sendContent = GameRoomService.getInstance().containsUid(giveFunnyGiftEndEntity.gameSenderInfo.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : giveFunnyGiftEndEntity.gameSenderInfo.userName;

        String reciveContent = GameRoomService.getInstance().containsUid(giveFunnyGiftEndEntity.gameGetterInfo.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : giveFunnyGiftEndEntity.gameGetterInfo.userName;

        // The third argument is a one-character string made by String.format("%c", 17), which
        // marks where the gift icon goes. The fourth argument is the count with an "x" in front,
        // so giftNum 5 becomes "x5".
        String content = ResourceUtils.getFormattedString(R.string.string_continue_give_gift_end_tips, sendContent, reciveContent, String.format("%c", 17),
                "x" + giveFunnyGiftEndEntity.giftNum);

        // The same one-character string is found in the formatted text, so endExint is startExint
        // + 1. The image span then covers exactly that character.
        int startExint = content.indexOf(String.format("%c", 17));
        int endExint = startExint + String.format("%c", 17).length();

        SpannableString messageTextBuilder = new SpannableString(content);
        ForegroundColorSpan foregroundSpanOfgift = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        messageTextBuilder.setSpan(foregroundSpanOfgift, 0, messageTextBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The icon URL is built from giftIcon with GameImageSource.ORIGIN_IMAGE before it is
        // passed to the drawable.
        String iocUrlStr = ImageUrls.buildCdnUrl(giveFunnyGiftEndEntity.giftIcon, GameImageSource.ORIGIN_IMAGE);
        RemoteImageDrawable imageDrawable = new RemoteImageDrawable(iocUrlStr, textview, noReadCountView, ResourceUtils.dipToPx(16));
        // The drawable is constructed with 16dp but bounded at 18dp square.
        imageDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18), ResourceUtils.dipToPx(18));
        CenterImageSpan centerImageSpan = new CenterImageSpan(imageDrawable);
        messageTextBuilder.setSpan(centerImageSpan, startExint, endExint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // receiveUid starts at 0 and is replaced in every branch below.
        long receiveUid = 0L;


        String iWant = null;
        // If the current user is the getter, the link reads return-a-gift and targets the sender.
        // If the current user is only the sender, iWant stays null and no link is made. For anyone
        // else, the wording follows the getter's gender, with anything other than Female using the
        // male text, and targets the getter.
        if (MeService.isMe(giveFunnyGiftEndEntity.gameGetterInfo.uid) || MeService.isMe(giveFunnyGiftEndEntity.gameSenderInfo.uid)) {
            if (MeService.isMe(giveFunnyGiftEndEntity.gameGetterInfo.uid)) {
                iWant = ResourceUtils.getString2(R.string.string_return_a_gift);
                receiveUid = giveFunnyGiftEndEntity.gameSenderInfo.uid;
            } else {
                receiveUid = giveFunnyGiftEndEntity.gameGetterInfo.uid;
            }
        } else {
            if (giveFunnyGiftEndEntity.gameGetterInfo.gendar == Gender.Female) {
                iWant = ResourceUtils.getString2(R.string.string_i_want_to_send_female);
            } else {
                iWant = ResourceUtils.getString2(R.string.string_i_want_to_send_male);
            }
            receiveUid = giveFunnyGiftEndEntity.gameGetterInfo.uid;
        }

        SpannableString iWantSpannableString = null;

        // A link is built only in private mode with non-blank wording, so the sender never sees
        // one.
        if (isPrivate && CheckUtils.isNotBlank(iWant)) {
            iWantSpannableString = new SpannableString(iWant);
            iWantSpannableString.setSpan(new UnderlineSpan(), 0, iWantSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            iWantSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int tempColorIw = ResourceUtils.getColor2(R.color.color3E93FD);
            iWantSpannableString.setSpan(new ForegroundColorSpan(tempColorIw), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // GiftReturnClick receives the chosen uid, the giftId, and the getter's name and
            // avatar.
            GiftReturnClick giftReturnClick = new GiftReturnClick(msgClickActions.activity, receiveUid, giveFunnyGiftEndEntity.giftId, giveFunnyGiftEndEntity.gameGetterInfo.userName, giveFunnyGiftEndEntity.gameGetterInfo.userAvatar);
            iWantSpannableString.setSpan(new ActionClickSpan(giftReturnClick), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // Pieces are appended in a fixed order: the gift line, then the coin line if coinInfoText
        // returned one, then the link if one was built.
        SpannableString coinInfoText = coinInfoText(giveFunnyGiftEndEntity.coinInfo);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(messageTextBuilder);
        if (CheckUtils.isNotNull(coinInfoText)) {
            spannableStringBuilder.append(coinInfoText);
        }
        if (CheckUtils.isNotNull(iWantSpannableString)) {
            spannableStringBuilder.append(iWantSpannableString);
        }

        textview.setHighlightColor(Color.TRANSPARENT);
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableStringBuilder;
    }


    /**
     * The public form shows a red line with the name, a strengthen link and a beef or lamb icon.
     * The private form shows a prefixed line with the count and the icon but no link. Both forms
     * choose the icon and template by comparing eidAlAdhaEnum.code with BEEF, so any other code
     * gets the lamb version.
     */
    public static CharSequence eidAlAdhaText(final MsgClickActions msgClickActions, final RoomEidAlAdhaBean roomEidAlAdhaBean, final TextView textView, final TextView noReadCountView) {
        SpannableString goodSpan = null;
        // isPrivate picks which message form is built.
        if (!roomEidAlAdhaBean.isPrivate) {
            if (roomEidAlAdhaBean.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                // The BEEF code selects template _1, and any other code selects _2. Both get the
                // name and the strengthen word.
                goodSpan = new SpannableString(ResourceUtils.getFormattedString(R.string.string_room_eid_al_adha_1, roomEidAlAdhaBean.name, ResourceUtils.getString2(R.string.string_strengthen)));
            } else {
                goodSpan = new SpannableString(ResourceUtils.getFormattedString(R.string.string_room_eid_al_adha_2, roomEidAlAdhaBean.name, ResourceUtils.getString2(R.string.string_strengthen)));
            }
            ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The first occurrence of the strengthen word gets an underline, the blue color and
            // the shared strengthClick.
            int start = goodSpan.toString().indexOf(ResourceUtils.getString2(R.string.string_strengthen));
            int end = start + ResourceUtils.getString2(R.string.string_strengthen).length();
            goodSpan.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan x2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
            goodSpan.setSpan(x2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置监听
            goodSpan.setSpan(msgClickActions.strengthClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // The image span covers the first "***" in the text, so the marker is drawn as the
            // local beef or lamb drawable at 16dp.
            start = goodSpan.toString().indexOf("***");

            Drawable drawable;
            if (roomEidAlAdhaBean.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_beef);
            } else {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_lamb);
            }
            // A drawable from resources also needs bounds before it can be drawn inside text.
            drawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
            CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
            goodSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The public form carries a click span, so both views are set up for taps here.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            noReadCountView.setHighlightColor(Color.TRANSPARENT);
            noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            String nic = null;
            // isUseStrengthen chooses between the use-strengthen templates and the get templates.
            // Each template is formatted with num.
            if (roomEidAlAdhaBean.isUseStrengthen) {
                if (roomEidAlAdhaBean.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                    nic = ResourceUtils.getFormattedString(R.string.string_room_private_use_strengthen_beef, roomEidAlAdhaBean.num);
                } else {
                    nic = ResourceUtils.getFormattedString(R.string.string_room_private_use_strengthen_lamb, roomEidAlAdhaBean.num);
                }
            } else {
                if (roomEidAlAdhaBean.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                    nic = ResourceUtils.getFormattedString(R.string.string_room_private_get_beef, roomEidAlAdhaBean.num);
                } else {
                    nic = ResourceUtils.getFormattedString(R.string.string_room_private_get_lamb, roomEidAlAdhaBean.num);
                }
            }

            // The private form adds the prefix, places only the image, and leaves the views
            // untouched.
            String content = ResourceUtils.getString2(R.string.string_game_room_private_msg) + nic;

            goodSpan = new SpannableString(content);

            int start = content.toString().indexOf("***");
            Drawable drawable;
            if (roomEidAlAdhaBean.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_beef);
            } else {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_lamb);
            }
            drawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
            CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
            goodSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return goodSpan;
    }


    /**
     * Formats the followed user's name and the cost in coins into one red line. It then draws the
     * coin icon over the first "*#*#*$1" found in the formatted text. The name is replaced with
     * string_game_blocked_user_name when getFollowUin is in the room service's uid set.
     */
    public static CharSequence followReminderText(final GameEnterInfo gameEnterInfo, final TextView textView, final TextView noReadCountView) {
        SpannableString goodSpan = null;
        String userName = GameRoomService.getInstance().containsUid(gameEnterInfo.getFollowUin()) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : gameEnterInfo.getFollowUserName();
        String nic = ResourceUtils.getFormattedString(R.string.FollowReminderMessages, userName, gameEnterInfo.getCostCoins() + "");
        goodSpan = new SpannableString(nic);
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        goodSpan.setSpan(x8, 0, goodSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The marker is seven characters long, and all of them are covered by the coin icon.
        int start = goodSpan.toString().indexOf("*#*#*$1");

        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        goodSpan.setSpan(centerImageSpan, start, start + "*#*#*$1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        return goodSpan;
    }

    /**
     * Builds the first-friend notice from a gender-chosen template whose second placeholder holds
     * either the agree link or a status badge. All offsets are measured in the unformatted text,
     * prefix plus template plus two spaces, and then shifted for the formatted name.
     */
    public static CharSequence firstFriendText(final MsgClickActions msgClickActions, final GameNotifyMsg content, final TextView textView, final TextView noReadCountView) {
        int start, end;

        int startExint, endExint;
        String nic = content.name;
        String contenr = "";
        // content.extendInfo must hold a FriendCountZeroNotify, or this cast throws
        // ClassCastException.
        FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) content.extendInfo;

        SpannableString agfriend;
        int tipRes;
        // gendarValue is compared with Gender.Female.value(), and any other value selects the male
        // template. Two spaces are added so the measured text matches the final string.
        if (friendCountZeroNotify.gendarValue == Gender.Female.value()) {
            tipRes = R.string.string_add_first_friend_female;
            contenr += ResourceUtils.getString2(tipRes) + "  ";
        } else {
            tipRes = R.string.string_add_first_friend_male;
            contenr += ResourceUtils.getString2(tipRes) + "  ";
        }

        String one = ResourceUtils.getString2(R.string.string_game_room_private_msg);
        String message = one + contenr;

        //昵称的开始结束
        start = message.indexOf("%1$s");
        end = start + nic.length();

        if (friendCountZeroNotify.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
            // "%1$s" is four characters and is replaced by the name, so the second placeholder
            // moves by nic.length() - 4. For example, in "%1$s, add %2$s" it sits at 10, and with
            // the name "Li" it lands at 10 - 4 + 2 = 8. That matches the 8 characters of "Li, add
            // ".
            startExint = message.indexOf("%2$s") - 4 + nic.length();

            endExint = startExint + ResourceUtils.getString2(R.string.string_game_friends_relation_agreed).length();

            // This rebuilds the same prefix plus formatted text plus two spaces, with the agree
            // word in the second slot.
            contenr = one + ResourceUtils.getFormattedString(tipRes, nic, ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)) + "  ";

            agfriend = new SpannableString(contenr);

            // 昵称加粗
            StyleSpan x1 = new StyleSpan(Typeface.BOLD);
            agfriend.setSpan(x1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundSpanOfAg = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
            // The agree range gets colorF64B5D, a FriendRequestClick built from the activity and
            // the whole message, and an underline.
            agfriend.setSpan(foregroundSpanOfAg, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agfriend.setSpan(new ActionClickSpan(new FriendRequestClick(msgClickActions.activity, content)), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agfriend.setSpan(new UnderlineSpan(), startExint, endExint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            // ISFRIEND and ISOVERDUE map to their own status words, and every other code gets the
            // friend-number-exceeded text.
            if (friendCountZeroNotify.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
                contenr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
            } else if (friendCountZeroNotify.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
                contenr = ResourceUtils.getString2(R.string.string_request_sent);
            } else {
                contenr = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
            }
            // The same shift formula places the status word. Its end comes from the length of the
            // status text.
            startExint = message.indexOf("%2$s") - 4 + nic.length();

            endExint = startExint + contenr.length();

            // No trailing spaces are added here, and the badge range ends before any text that
            // follows it.
            contenr = one + ResourceUtils.getFormattedString(tipRes, nic, contenr);

            agfriend = new SpannableString(contenr);

            // 昵称加粗
            StyleSpan x1 = new StyleSpan(Typeface.BOLD);
            agfriend.setSpan(x1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The status word shrinks to 0.9 and gets a rounded badge whose color follows the same
            // three-way split as the wording.
            agfriend.setSpan(new RelativeSizeSpan(0.9f), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (friendCountZeroNotify.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
                agfriend.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D), Color.WHITE, true), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (friendCountZeroNotify.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
                agfriend.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E), Color.WHITE, true), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                agfriend.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA), Color.WHITE), startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Both views are set up even when only a badge was built.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return agfriend;
    }

    /**
     * Builds the gift-sent line with both names in bold and the gift icon drawn over the first
     * "*#*#". It then appends the optional coin line and, in private mode, the return-gift or
     * send-gift link. The link is chosen exactly as in continueGiftEndText.
     */
    public static CharSequence funnyGiftText(final MsgClickActions msgClickActions, final FunnyGiftAnimEntity content, final TextView textview, final TextView noReadCountView, boolean isPrivate) {
        long receiveUid = 0;
        String iWant = null;
        // If the current user is the getter, the link targets the sender with return-a-gift
        // wording. If the current user is only the sender, there is no link. Anyone else gets
        // gender-based wording aimed at the getter.
        if (MeService.isMe(content.gameGetterInfo.uid) || MeService.isMe(content.gameSenderInfo.uid)) {
            if (MeService.isMe(content.gameGetterInfo.uid)) {
                iWant = ResourceUtils.getString2(R.string.string_return_a_gift);
                receiveUid = content.gameSenderInfo.uid;
            } else {
                receiveUid = content.gameGetterInfo.uid;
            }
        } else {
            if (content.gameGetterInfo.gendar == Gender.Female) {
                iWant = ResourceUtils.getString2(R.string.string_i_want_to_send_female);
            } else {
                iWant = ResourceUtils.getString2(R.string.string_i_want_to_send_male);
            }
            receiveUid = content.gameGetterInfo.uid;
        }

        SpannableString iWantSpannableString = null;

        if (isPrivate && CheckUtils.isNotBlank(iWant)) {
            iWantSpannableString = new SpannableString(iWant);
            iWantSpannableString.setSpan(new UnderlineSpan(), 0, iWantSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            iWantSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int tempColorIw = ResourceUtils.getColor2(R.color.color3E93FD);
            iWantSpannableString.setSpan(new ForegroundColorSpan(tempColorIw), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            GiftReturnClick giftReturnClick = new GiftReturnClick(msgClickActions.activity, receiveUid, content.giftId, content.gameGetterInfo.userName, content.gameGetterInfo.userAvatar);
            iWantSpannableString.setSpan(new ActionClickSpan(giftReturnClick), 0, iWantSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The sender name is replaced with string_game_blocked_user_name when gameSenderInfo is
        // non-null and its uid is in the room service's uid set.
        String sendContent = CheckUtils.isNotNull(content.gameSenderInfo) && GameRoomService.getInstance().containsUid(content.gameSenderInfo.uid) ?
                ResourceUtils.getString2(R.string.string_game_blocked_user_name) : content.gameSenderInfo.userName;

        String reciveContent = CheckUtils.isNotNull(content.gameGetterInfo) && GameRoomService.getInstance().containsUid(content.gameGetterInfo.uid) ?
                ResourceUtils.getString2(R.string.string_game_blocked_user_name) : content.gameGetterInfo.userName;

        // Offsets are read from the raw template before formatting. For example, in "%1$s gave
        // %2$s" with sender "Amy" and receiver "Bo", the sender covers 0..3 and the receiver
        // starts at 10 + 3 - 4 = 9 and ends at 11, matching "Amy gave Bo".
        String contenr = ResourceUtils.getString2(R.string.string_give_gift_nty);

        int startGift = contenr.indexOf("%1$s");
        int endGift = startGift + sendContent.length();

        int startExintGift = contenr.indexOf("%2$s") + sendContent.length() - 4;
        int endExintGift = startExintGift + reciveContent.length();

        // The template is formatted only after both offsets have been taken from its raw form.
        contenr = ResourceUtils.getFormattedString(R.string.string_give_gift_nty, sendContent, reciveContent);

        SpannableString ef = new SpannableString(contenr);

        ForegroundColorSpan foregroundSpanOfgift = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        // The whole line is colored red first, and then the gift icon span covers the first
        // four-character "*#*#" marker.
        ef.setSpan(foregroundSpanOfgift, 0, ef.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String iocUrlStr = ImageUrls.buildCdnUrl(content.icon, GameImageSource.ORIGIN_IMAGE);
        RemoteImageDrawable imageDrawable = new RemoteImageDrawable(iocUrlStr, textview, noReadCountView, ResourceUtils.dipToPx(16));
        imageDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18), ResourceUtils.dipToPx(18));
        CenterImageSpan centerImageSpan = new CenterImageSpan(imageDrawable);
        int startXXXcount = ef.toString().indexOf("*#*#");
        ef.setSpan(centerImageSpan, startXXXcount, startXXXcount + "*#*#".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // The sender and receiver ranges worked out from the raw template are set in bold.
        ef.setSpan(new StyleSpan(Typeface.BOLD), startGift, endGift, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ef.setSpan(new StyleSpan(Typeface.BOLD), startExintGift, endExintGift, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The pieces are appended in order: gift line, then the coin line if present, then the
        // link if built.
        SpannableString coinInfoText = coinInfoText(content.coinInfo);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ef);
        if (CheckUtils.isNotNull(coinInfoText)) {
            spannableStringBuilder.append(coinInfoText);
        }
        if (CheckUtils.isNotNull(iWantSpannableString)) {
            spannableStringBuilder.append(iWantSpannableString);
        }
        textview.setHighlightColor(Color.TRANSPARENT);
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableStringBuilder;
    }


    /**
     * STRONG uses the strengthen word as the first argument, and any other type uses the
     * time-thief word. The renew word goes into the second slot and gets an underline and the blue
     * color. A click span is attached only for STRONG or TIME_THIEF, so other types get a styled
     * but inert renew word.
     */
    public static CharSequence goodsDueText(MsgClickActions msgClickActions, RoomGoodsIsDueBean roomGoodsIsDueBean, TextView textView, TextView noReadCountView) {
        String content = null;
        if (roomGoodsIsDueBean.type == GoodsType.STRONG) {
            content = ResourceUtils.getString2(R.string.string_strengthen);
        } else {
            content = ResourceUtils.getString2(R.string.string_time_thief);
        }


        // The renew word's start is the "%2$s" index in the raw template, shifted by
        // content.length() - 4 because the item word replaces "%1$s". For example, in "%1$s
        // expired, %2$s" with a 5-character item word, 14 - 4 + 5 = 15.
        int startExint = ResourceUtils.getString2(R.string.sting_goods_is_due).indexOf("%2$s") - 4 + content.length();

        int endExint = startExint + ResourceUtils.getString2(R.string.sting_goods_is_renew).length();

        content = ResourceUtils.getFormattedString(R.string.sting_goods_is_due, content, ResourceUtils.getString2(R.string.sting_goods_is_renew));
        SpannableString goodSpan = new SpannableString(content);

        goodSpan.setSpan(new UnderlineSpan(), startExint, endExint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundSpanOfAg = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
        goodSpan.setSpan(foregroundSpanOfAg, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (roomGoodsIsDueBean.type == GoodsType.STRONG) {
            // The click span comes from the shared strengthDueClick or timeThiefDueClick in
            // msgClickActions.
            goodSpan.setSpan(msgClickActions.strengthDueClick, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (roomGoodsIsDueBean.type == GoodsType.TIME_THIEF) {
            goodSpan.setSpan(msgClickActions.timeThiefDueClick, startExint, endExint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return goodSpan;
    }

    /**
     * Joins a grey tip and a bold, blue, underlined detail word. The detail word's click span is a
     * SendMessageListener built from the activity and the notice bean's uid, userName and
     * userAvatar.
     */
    public static CharSequence passwordRiskyText(MsgClickActions msgClickActions, SensitiveWordNtyBean roomGoodsIsDueBean, TextView textView, TextView noReadCountView) {
        SpannableString passwordSpanEnd = new SpannableString(ResourceUtils.getString2(R.string.string_password_is_risky_tips));
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD));
        passwordSpanEnd.setSpan(x8, 0, passwordSpanEnd.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString passwordSpan = new SpannableString(ResourceUtils.getString2(R.string.string_see_detail));
        ForegroundColorSpan x9 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
        passwordSpan.setSpan(x9, 0, passwordSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan tempUnderline = new UnderlineSpan();
        passwordSpan.setSpan(tempUnderline, 0, passwordSpan.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        passwordSpan.setSpan(styleSpan, 0, passwordSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SendMessageListener sendMessageListener = new SendMessageListener(msgClickActions.activity, roomGoodsIsDueBean.uid, roomGoodsIsDueBean.userName, roomGoodsIsDueBean.userAvatar);
        passwordSpan.setSpan(new ActionClickSpan(sendMessageListener), 0, passwordSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The tip comes first and the link follows it directly, with no separator added.
        SpannableStringBuilder end = new SpannableStringBuilder();
        end.append(passwordSpanEnd);
        end.append(passwordSpan);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
        return end;
    }

    /**
     * Builds the police-action notice. When the current user is the opted user, a self template is
     * used and may end in a complain link or a grey complained badge. Otherwise a public template
     * is used. optType 1, 2 and 3 pick avatar, name and voice templates. Any other type leaves the
     * message null, and the method then returns null.
     */
    public static CharSequence policeOptText(GameMsgEntity gameMsgEntity, MsgClickActions actions, TextView textView, TextView noReadCountView) {
        PoliceOptChangeUserInfoNty policeOptChangeUserInfoNty = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;

        // Its length sets the end of the police nickname range. The value is what
        // nullToEmptyString returns for policeNick.
        String messageForPolice = CheckUtils.nullToEmptyString(policeOptChangeUserInfoNty.policeNick);
        String message = null;
        int start = 0;
        int end = 0;
        SpannableString spannableString = null;

        if (MeService.isMe(policeOptChangeUserInfoNty.optedUid)) {
            if (policeOptChangeUserInfoNty.optType == 1) {
                String contentAvatar = ResourceUtils.getString2(R.string.string_top_police_opt_avatar_self);
                // The police name is the "%1$s" argument, so its start in the raw self template
                // holds after formatting.
                start = contentAvatar.indexOf("%1$s");
                end = start + messageForPolice.length();

                contentAvatar = ResourceUtils.getFormattedString(R.string.string_top_police_opt_avatar_self, messageForPolice);

                message = contentAvatar;
            } else if (policeOptChangeUserInfoNty.optType == 2) {
                String contentName = ResourceUtils.getString2(R.string.string_top_police_opt_name_self);
                start = contentName.indexOf("%1$s");
                end = start + messageForPolice.length();

                contentName = ResourceUtils.getFormattedString(R.string.string_top_police_opt_name_self, messageForPolice);

                message = contentName;
            } else if (policeOptChangeUserInfoNty.optType == 3) {
                String contentVoice = ResourceUtils.getString2(R.string.string_top_police_opt_voice_self);
                start = contentVoice.indexOf("%1$s");
                end = start + messageForPolice.length();

                // The voice template also receives optResult as its second argument.
                contentVoice = ResourceUtils.getFormattedString(R.string.string_top_police_opt_voice_self, messageForPolice, policeOptChangeUserInfoNty.optResult);

                message = contentVoice;
            }

            if (CheckUtils.isNotBlank(message)) {
                // isSupportComplain decides whether a space and a complain or complained word are
                // added after the message.
                boolean isSupportComplain = policeOptChangeUserInfoNty.isSupportComplain();
                if (isSupportComplain) {
                    String complaint = "";
                    String tvComplaint = "";
                    if (policeOptChangeUserInfoNty.isHasComplained) {
                        complaint = ResourceUtils.getString2(R.string.string_top_police_complained);
                        tvComplaint = message + " " + complaint;
                    } else {
                        complaint = ResourceUtils.getString2(R.string.string_top_police_complain);
                        tvComplaint = message + " " + complaint;
                    }
                    // lastIndexOf finds the word that was just appended at the end, even if the
                    // message already contains the same text earlier.
                    int complaintStart = tvComplaint.lastIndexOf(complaint);
                    int complaintEnd = complaintStart + complaint.length();

                    spannableString = new SpannableString(tvComplaint);
                    // The whole line is color24BB32 and the police name is color1D212C. The name
                    // range is set after the whole-line color.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, tvComplaint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // An already-complained notice gets a grey #BABABA rounded badge with no
                    // click. Otherwise the word becomes a PoliceComplainClick link, colored
                    // #007DFA and underlined, and both views are set up for taps.
                    if (policeOptChangeUserInfoNty.isHasComplained) {
                        spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#BABABA"), Color.WHITE, ResourceUtils.dipToPx(16)), complaintStart, complaintEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new ActionClickSpan(new PoliceComplainClick(actions.activity, gameMsgEntity)), complaintStart, complaintEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007DFA")), complaintStart, complaintEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(), complaintStart, complaintEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setHighlightColor(Color.TRANSPARENT);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());

                        noReadCountView.setHighlightColor(Color.TRANSPARENT);
                        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    // Without complain support, only the two colors are applied and no click span
                    // is attached.
                    spannableString = new SpannableString(message);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // The public templates are formatted with policeNick directly, not with
            // messageForPolice. Start still comes from the "%1$s" index in the raw template.
            if (policeOptChangeUserInfoNty.optType == 1) {
                String contentAvatar = ResourceUtils.getString2(R.string.string_top_police_opt_avatar_public);
                start = contentAvatar.indexOf("%1$s");
                end = start + messageForPolice.length();

                contentAvatar = ResourceUtils.getFormattedString(R.string.string_top_police_opt_avatar_public, policeOptChangeUserInfoNty.policeNick, policeOptChangeUserInfoNty.optedName);

                message = contentAvatar;
            } else if (policeOptChangeUserInfoNty.optType == 2) {
                String contentName = ResourceUtils.getString2(R.string.string_top_police_opt_name_public);
                start = contentName.indexOf("%1$s");
                end = start + messageForPolice.length();

                // optPreInfo is passed as both the second and the third argument of the name
                // template.
                contentName = ResourceUtils.getFormattedString(R.string.string_top_police_opt_name_public, policeOptChangeUserInfoNty.policeNick, policeOptChangeUserInfoNty.optPreInfo, policeOptChangeUserInfoNty.optPreInfo);

                message = contentName;
            } else if (policeOptChangeUserInfoNty.optType == 3) {
                String contentVoice = ResourceUtils.getString2(R.string.string_top_police_opt_voice_public);
                start = contentVoice.indexOf("%1$s");
                end = start + messageForPolice.length();

                contentVoice = ResourceUtils.getFormattedString(R.string.string_top_police_opt_voice_public, policeOptChangeUserInfoNty.policeNick, policeOptChangeUserInfoNty.optedName, policeOptChangeUserInfoNty.optResult);

                message = contentVoice;
            }

            // When no template matched, message stays null and the method returns null.
            if (CheckUtils.isNotBlank(message)) {
                spannableString = new SpannableString(message);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * carInfos.size() of 0 or 1 selects the single-car sentence, and more cars select the fleet
     * sentence. The whole line is painted color3E93FD with no click span.
     */
    public static CharSequence carEnterText(final GameCarInfo gameMsgEntity, final TextView textView, final TextView noReadCountView) {
        String nic = GameRoomService.getInstance().containsUid(gameMsgEntity.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : gameMsgEntity.nickName;
        SpannableString content = null;
        if (gameMsgEntity.carInfos.size() <= 1) {
            String strCar1 = ResourceUtils.getFormattedString(R.string.string_in_room_by_car, nic);
            content = new SpannableString(strCar1);
        } else {
            String strCar2 = ResourceUtils.getFormattedString(R.string.string_fleet_notify, nic);
            content = new SpannableString(strCar2);
        }
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
        content.setSpan(x8, 0, content.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }


    /**
     * Formats the giver, the receiver and a tab plus the count into the flower notice. The line is
     * red, with the local sunflower drawable over the first "***", and the optional coin line is
     * appended. Either name is replaced with string_game_blocked_user_name when its uid is in the
     * room service's uid set.
     */
    public static CharSequence giveFlowerText(final RoomGiveGoodsBean goodsBean, final TextView textView, final TextView noReadCountView) {
        SpannableString giveFlowerSpan = null;
        String nic = GameRoomService.getInstance().containsUid(goodsBean.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.uName;
        String reciver = GameRoomService.getInstance().containsUid(goodsBean.bid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.bName;
        // The count is written after a tab character, so a count of 3 becomes "\t3".
        String message = ResourceUtils.getFormattedString(R.string.string_give_flower_notice, nic, reciver, "\t" + goodsBean.count);
        giveFlowerSpan = new SpannableString(message);
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        giveFlowerSpan.setSpan(x8, 0, giveFlowerSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_small_sunflower);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        int start = giveFlowerSpan.toString().indexOf("***");
        giveFlowerSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString coinInfoText = coinInfoText(goodsBean.coinInfo);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(giveFlowerSpan);
        if (CheckUtils.isNotNull(coinInfoText)) {
            spannableStringBuilder.append(coinInfoText);
        }
        return spannableStringBuilder;
    }


    /**
     * Formats the user's name into the in-room-by-car sentence and paints it color3E93FD. The name
     * is replaced with string_game_blocked_user_name when the uid is in the room service's uid
     * set.
     */
    public static CharSequence carInRoomText(final GameUserInfo goodsBean) {
        SpannableString spannableString = null;
        String userName = GameRoomService.getInstance().containsUid(goodsBean.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : goodsBean.userName;
        String strCar1 = ResourceUtils.getFormattedString(R.string.string_in_room_by_car, userName);
        spannableString = new SpannableString(strCar1);
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
        spannableString.setSpan(x8, 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns the prefix joined with the shield-broken tip, with no spans and no change to either
     * view.
     */
    public static CharSequence shieldBrokenText(final KickPeopleWithShieldGuardBean bean, final TextView textView, final TextView noReadCountView) {
        SpannableString spannableString = null;

        String strShieldBkTipTest = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(R.string.string_shield_broken_tips);
        spannableString = new SpannableString(strShieldBkTipTest);

        return spannableString;
    }

    /**
     * GUARD uses the guard templates, and any other GuardOrShield value uses the plain kick-failed
     * templates. Female gender picks the female version, and every other gender picks the male
     * one. Each template receives the display name and the coins as text. The prefixed line is
     * colorF7B500, and the shield picture at 18dp replaces the first "***".
     */
    public static CharSequence kickFailedText(final ShieldProtectInRoomBean bean, final TextView textView, final TextView noReadCountView) {
        int start;
        SpannableString shieldSpan = null;
        String content;
        String nic;

        if (GuardOrShield.GUARD == bean.getGuardOrShield()) {
            if (bean.getGendar().value() == Gender.Female.value()) {
                content = ResourceUtils.getFormattedString(R.string.string_kick_failed_guard_tip_female, bean.getDisplayName(), bean.getCoins() + "");
            } else {
                content = ResourceUtils.getFormattedString(R.string.string_kick_failed_guard_tip_male, bean.getDisplayName(), bean.getCoins() + "");
            }
        } else {
            if (bean.getGendar().value() == Gender.Female.value()) {
                content = ResourceUtils.getFormattedString(R.string.string_kick_failed_tip_female, bean.getDisplayName(), bean.getCoins() + "");
            } else {
                content = ResourceUtils.getFormattedString(R.string.string_kick_failed_tip_male, bean.getDisplayName(), bean.getCoins() + "");
            }
        }
        nic = ResourceUtils.getString2(R.string.string_game_room_private_msg) + content;
        shieldSpan = new SpannableString(nic);
        ForegroundColorSpan x8 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF7B500));
        shieldSpan.setSpan(x8, 0, shieldSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // getShieldPic supplies the image URL for the drawable, which is constructed with both
        // views.
        RemoteImageDrawable remoteImageGift = new RemoteImageDrawable(bean.getShieldPic(), textView, noReadCountView, ResourceUtils.dipToPx(16));
        remoteImageGift.setBounds(0, 0, ResourceUtils.dipToPx(18), ResourceUtils.dipToPx(18));
        /**
         * 图片居中对齐
         */
        CenterImageSpan centerImageSpan = new CenterImageSpan(remoteImageGift);


        start = shieldSpan.toString().indexOf("***");
        shieldSpan.setSpan(centerImageSpan, start, start + "***".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return shieldSpan;
    }

    /**
     * Builds a prefixed message from toptopText. For type 2, a space and clickStr are appended and
     * the nickname is set in bold when it appears. When isClick is true, clickStr becomes a blue
     * underlined link. Otherwise, for type 2, clickStr becomes a friend-state badge.
     */
    public static CharSequence topTopText(final MsgClickActions msgClickActions, final TopTopMsgBean bean, final TextView textView, final TextView noReadCountView) {
        int start, end;
        String content = ResourceUtils.getString2(R.string.string_game_room_private_msg) + bean.toptopText;
        if (bean.type == 2) {
            content += " " + bean.clickStr;
        }

        SpannableString topTopMsg = new SpannableString(content);

        if (bean.type == 2) {
            // The bold span is added only for type 2 and only when the text contains the nickname.
            // It covers the nickname's first occurrence.
            if (content.contains(bean.nickname)) {
                start = content.indexOf(bean.nickname);
                end = start + bean.nickname.length();
                topTopMsg.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The first occurrence of clickStr anywhere in content is used, prefix and toptopText
        // included. For types other than 2, clickStr is not appended, so it is looked up in
        // toptopText itself.
        int clickstart = content.indexOf(bean.clickStr);
        int clickstart2 = clickstart + bean.clickStr.length();

        if (bean.isClick) {
            topTopMsg.setSpan(new UnderlineSpan(), clickstart, clickstart2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan x2 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD));
            topTopMsg.setSpan(x2, clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Type 1 opens UserProfileClick with the nickname and uid, and every other type opens
            // TopTopClick with the whole bean.
            if (bean.type == 1) {
                topTopMsg.setSpan(new ActionClickSpan(new UserProfileClick(msgClickActions.activity, bean.nickname, bean.uid)), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                topTopMsg.setSpan(new ActionClickSpan(new TopTopClick(msgClickActions.activity, bean)), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            //是否是关注
            if (bean.type == 2) {
                // A non-clickable type-2 message gets a badge only for ISREQUEST (color2BCA7E) or
                // ISFRIEND (colorF64B5D). Other friend states leave clickStr plain.
                if (bean.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {

                    topTopMsg.setSpan(new RelativeSizeSpan(0.9f), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    topTopMsg.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E), Color.WHITE, true), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (bean.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {

                    topTopMsg.setSpan(new RelativeSizeSpan(0.9f), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    topTopMsg.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D), Color.WHITE, true), clickstart, clickstart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Both views are set up for taps whether or not a link was attached.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        noReadCountView.setHighlightColor(Color.TRANSPARENT);
        noReadCountView.setMovementMethod(LinkMovementMethod.getInstance());

        return topTopMsg;
    }


    /**
     * Shows a toast only for optType 3, using the self voice template when the current user is the
     * opted user and the public voice template otherwise. The self template gets policeNick
     * directly. The public one also gets optedName. Any other optType leaves message null, and
     * nothing is shown.
     */
    public static void showPoliceOptToast(GameMsgEntity gameMsgEntity) {
        PoliceOptChangeUserInfoNty policeOptChangeUserInfoNty = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;
        String message = null;

        if (MeService.isMe(policeOptChangeUserInfoNty.optedUid)) {
            if (policeOptChangeUserInfoNty.optType == 3) {
                String contentVoice = ResourceUtils.getFormattedString(R.string.string_top_police_opt_voice_self, policeOptChangeUserInfoNty.policeNick, policeOptChangeUserInfoNty.optResult);

                message = contentVoice;
            }
        } else {
            if (policeOptChangeUserInfoNty.optType == 3) {
                String contentVoice = ResourceUtils.getFormattedString(R.string.string_top_police_opt_voice_public, policeOptChangeUserInfoNty.policeNick, policeOptChangeUserInfoNty.optedName, policeOptChangeUserInfoNty.optResult);

                message = contentVoice;
            }
        }

        // The toast is skipped when the message is blank.
        if (CheckUtils.isNotBlank(message)) {
            ToastUtils.showToast(message);
        }
    }
}
