/*
 * Binds one ApplyUser into a row of the friend-request list. The constructor attaches the click
 * listener to both the row and the action button, and the long-click listener to the row. Bind
 * tags both views with the ApplyUser, so the shared listeners know which request was acted on.
 * Bind then shows the avatar, optional head frame and nameplate. It turns the buddy source and its
 * extra string into a source line, and sets the action button from the request-in-flight flag and
 * the apply status. Each source branch either sets the source text or hides the line, so the
 * default visible state set first never shows stale text.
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

import ui.userinfo.decor.UserInfoBinder;
import gameinfo.GameInfoManager;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserApplyViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_avatar_img)
    MicoImageView userAvatarIv;

    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeaderFrame;

    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;

    @BindView(R.id.id_user_source_tv)
    TextView userSourceTv;

    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;

    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;


    /**
     * Contact name from the latest address-book lookup; it is written and read only inside bind.
     */
    private String sourceText;

    public GameUserApplyViewHolder(View itemView, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, clickListener);

        ViewUtil.setOnLongClickListener(itemView, longClickListener);
    }

    public void bind(ApplyUser applyUser) {
        BuddyApplyInfo aplyInfo = applyUser.buddyApplyInfo;

        ViewUtil.setTag(itemView, applyUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, applyUser, R.id.info_tag);
        GamePictureLoader.loadPicDefaultSource(aplyInfo.avatar, GameImageSource.MID, userAvatarIv);
        // The frame image is cleared first, so a recycled row never shows the previous user's
        // frame while the new one loads or when there is none.
        ivHeaderFrame.setImageResource(0);

        UserInfo userInfo = applyUser.userInfo;
        // A frame is drawn only if userInfo, its worn head frame and the frame's fid are all
        // non-null. Otherwise the frame is made invisible, which keeps its space in the layout.
        if (CheckUtils.isNotNull(userInfo) && CheckUtils.isNotNull(userInfo.getWearHeadFrame())
                && CheckUtils.isNotNull(userInfo.getWearHeadFrame().getFid())) {
            UserInfoBinder.bindFrameImage(applyUser.userInfo.getWearHeadFrame().getFid(), ivHeaderFrame);
        } else {
            ViewVisibleUtils.setVisibleInVisible(ivHeaderFrame, false);
        }
        // Without userInfo the nameplate is made invisible rather than gone, so the row layout
        // does not shift.
        if (CheckUtils.isNotNull(userInfo)) {
            ViewVisibleUtils.setVisibleInVisible(nameplateLayout, true);
            nameplateLayout.setNameplateInfo(applyUser.userInfo, ResourceUtils.getColor2(R.color.color303030));
        } else {
            ViewVisibleUtils.setVisibleInVisible(nameplateLayout, false);
        }
        // The source line starts visible on every bind; the branches below hide it whenever they
        // have no label to show.
        ViewVisibleUtils.setVisibleGone(userSourceTv, true);
        String source = applyUser.buddySourceExtra;
        TestLogger.debug("xq_mdsadasdada" ,"source: "+aplyInfo.gameBuddySourceInfo.getSource() + " buddySourceExtra: " + source +" " );
        // For address-book requests, the extra is treated as a phone number and matched to a local
        // contact. A failed match still shows the line, with an empty name in the format.
        if (aplyInfo.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromAddressBook)) {

            sourceText = ContactNameMatcher.findContactNameByPhone(source);
            if (CheckUtils.isNotBlank(sourceText)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_contact, sourceText));
            } else {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_contact, ""));
            }

        } else if (aplyInfo.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromGame)) {
            // For game requests, the extra is parsed as an int game type. Voice-room types show
            // the chat-room label, and other types show the game's name. A blank extra or an
            // unknown game name hides the line.
            if (CheckUtils.isNotBlank(source)) {

                if (GameType.isVoiceRoomType(GameType.valueOf(ExpFormatUtils.toInt(source)))) {
                    TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite,ResourceUtils.getString2(R.string.type_chat_room)));
                } else {
                    String gameName = GameInfoManager.getGameName(ExpFormatUtils.toInt(source));
                    if (CheckUtils.isNotBlank(gameName)) {
                        TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, gameName));
                    } else {
                        ViewVisibleUtils.setVisibleGone(userSourceTv, false);
                    }
                }

            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (aplyInfo.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromInvite)) {
            // For invite requests, ShareUtils turns the extra into a channel label; a blank label
            // hides the line.
            String from = ShareUtils.getLabel(source);
            if (CheckUtils.isNotBlank(from)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, from));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (aplyInfo.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromActivity)) {
            // Activity requests always show the fixed event text, whatever the extra holds.
            TextViewUtils.setText(userSourceTv, ResourceUtils.getString2(R.string.string_from_event));
        } else if (aplyInfo.gameBuddySourceInfo.getSource().equals(PbGameBuddy.GameBuddySource.kFromOther)){
            // For other sources, the raw extra is shown as it is, or the line is hidden when it is
            // not a valid string.
            if (CheckUtils.isValidString(source)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getFormattedString(R.string.buddy_source_from_invite, source));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(userSourceTv, false);
        }

        PbGameBuddy.GameBuddyApplyStatus applyStatus = aplyInfo.status;

        // While a request for this row is in flight, the button is hidden and the progress
        // indicator shown, whatever the status.
        if(applyUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv , false);
            ViewVisibleUtils.setVisibleGone(requestPbView , true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView , false);
            // A pending request (kStatusNone) shows an enabled green agree button. An accepted one
            // shows a disabled "added" button, and any other status hides the button.
            if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == applyStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv , true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
                ViewUtil.setEnabled(relationShipOptTv, true);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            } else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == applyStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv , true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_added);
                ViewUtil.setEnabled(relationShipOptTv, false);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            }  else {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv , false);
            }
        }
    }
}
