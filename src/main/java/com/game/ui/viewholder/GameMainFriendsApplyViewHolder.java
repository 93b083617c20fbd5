/*
 * Fills one row of a friend-application list from an ApplyUser: avatar, optional head frame,
 * nameplate, a line saying where the application came from, and an action area. The constructor
 * wires the caller's click listeners once. bindUser re-sets every view on each call, so a recycled
 * row never keeps the previous user's state. The same ApplyUser is stored as a tag on the row and
 * on the action button, so one shared click listener can tell which application was tapped. Views
 * are injected through the companion ViewBinding class.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.common.utils.ResourceUtils;
import base.common.logger.TestLogger;
import base.sys.share.utils.ShareUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.ApplyUser;
import com.game.model.user.BuddyApplyInfo;
import com.game.util.ContactNameMatcher;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.UserInfo;

import gameinfo.GameInfoManager;
import ui.userinfo.decor.UserInfoBinder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Holder whose views come from required ButterKnife bindings, so every field is non-null once
 * binding has run.
 */
public class GameMainFriendsApplyViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_img)
    MicoImageView userAvatarIv;
    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeaderFrame;

    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;

    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;
    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;

    @BindView(R.id.id_user_source_tv)
    TextView userSourceTv;

    /**
     * Set only when the source is the address book, and not reset by other branches, so it can
     * keep the name from an earlier bind of this holder.
     */
    private String contactName;

    /**
     * The same click listener serves both the row and the action button; it tells them apart by
     * the view it receives and reads the ApplyUser from the tag that bindUser sets.
     */
    public GameMainFriendsApplyViewHolder(View itemView, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, clickListener);
        ViewUtil.setOnLongClickListener(itemView, longClickListener);
    }

    /**
     * Requires applyUser.buddyApplyInfo and its gameBuddySourceInfo to be non-null, because both
     * are dereferenced without checks; applyUser.userInfo may be null, and then the frame and
     * nameplate are hidden.
     */
    public void bindUser(ApplyUser applyUser) {
        BuddyApplyInfo info = applyUser.buddyApplyInfo;
        // The same tag key is used on both views, so a click on either one yields the same
        // ApplyUser.
        ViewUtil.setTag(itemView, applyUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, applyUser, R.id.info_tag);

        GamePictureLoader.loadPicDefaultSource(info.avatar, GameImageSource.MID, userAvatarIv);
        // The previous frame image is cleared first, so a reused row does not show another user's
        // frame while the new one loads or when this user has none.
        ivHeaderFrame.setImageResource(0);
        UserInfo userInfo = applyUser.userInfo;
        if (null != userInfo) {
            // The nickname from the application overwrites the UserInfo display name, so the
            // nameplate bound below shows the applicant's nickname.
            userInfo.setDisplayName(info.nickname);
        }
        if (null != userInfo && null != userInfo.getWearHeadFrame()) {
            UserInfoBinder.bindFrameImage(userInfo.getWearHeadFrame().getFid(), ivHeaderFrame);
        } else {
            // The frame view is made invisible rather than removed, so the avatar area keeps its
            // size.
            ViewVisibleUtils.setVisibleInVisible(ivHeaderFrame, false);
        }
        if(null != userInfo){
            ViewVisibleUtils.setVisibleInVisible(nameplateLayout, true);
            nameplateLayout.setNameplateInfo(applyUser.userInfo, ResourceUtils.getColor2(R.color.color303030));
        } else {
            ViewVisibleUtils.setVisibleInVisible(nameplateLayout, false);
        }


        // The source line is shown by default. Each branch below either fills it in or hides it
        // again, so a reused row never keeps stale text.
        ViewVisibleUtils.setVisibleGone(userSourceTv, true);
        String apply_extra = applyUser.buddySourceExtra;
        TestLogger.debug("xq_mdsadasdada", "source: "+info.gameBuddySourceInfo.getSource()+" buddySourceExtra: "+apply_extra + " ");
        // How buddySourceExtra is read depends on the source: a phone number for the address book,
        // a game id for games, a value passed to ShareUtils.getLabel for invites, and literal text
        // for the "other" source.
        if (info.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromAddressBook)) {
            contactName = ContactNameMatcher.findContactNameByPhone( apply_extra);
            if (CheckUtils.isNotBlank(contactName)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_contact, contactName));
            } else {
                // If no contact matches the phone, the same template is still shown, with an empty
                // name instead of hiding the line.
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_contact,""));
            }
        } else if (info.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromGame)) {
            if(CheckUtils.isNotBlank(apply_extra)) {
                // The extra is parsed as an integer game id. Voice-room types get the chat-room
                // label (see the else branch); any other type shows the game name, and the line is
                // hidden when GameInfoManager has no name for that id.
                if (!GameType.isVoiceRoomType(GameType.valueOf(ExpFormatUtils.parseInt( apply_extra)))) {
                    String gameName = GameInfoManager.getGameName(ExpFormatUtils.parseInt( apply_extra));
                    if (CheckUtils.isNotBlank(gameName)) {
                        TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, gameName));
                    } else {
                        ViewVisibleUtils.setVisibleGone(userSourceTv, false);
                    }
                }else{
                    TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, ResourceUtils.getString2(R.string.type_chat_room)));
                }
            }else {
                // A game source with a blank extra gives no id to look up, so the line is hidden.
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (info.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromInvite)) {
            // The invite extra is turned into a label by ShareUtils; if the label is blank, the
            // line is hidden.
            String labelStr = ShareUtils.getLabel( apply_extra);
            if (CheckUtils.isNotBlank(labelStr)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, labelStr));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (info.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromActivity)) {
            TextViewUtils.setText(userSourceTv, ResourceUtils.getString2(R.string.string_from_event));
        } else if (info.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromOther)) {
            // This branch checks with isValidString rather than isNotBlank, and then shows the
            // extra text itself in the invite template.
            if (CheckUtils.isValidString( apply_extra)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite,  apply_extra));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        }else {
            // Any source not matched above hides the line.
            ViewVisibleUtils.setVisibleGone(userSourceTv, false);
        }
        PbGameBuddy.GameBuddyApplyStatus status = info.status;
        // While a request for this row is in flight, only the progress view is shown and the
        // action button is hidden, so it cannot be tapped again.
        if (applyUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);

            // A pending application shows an enabled button. An accepted one shows the "added"
            // text on a disabled button with the same background. Any other status hides the
            // button.
            if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
                ViewUtil.setEnabled(relationShipOptTv, true);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            } else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_added);
                ViewUtil.setEnabled(relationShipOptTv, false);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            } else {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            }
        }
    }
}
