/*
 * Shows a chat partner's profile summary in the game chat settings, with actions to open their
 * profile, remove them as a game friend or block them. onCreate reads the partner uid, binds any
 * cached user info and then sends two requests, one for the relation and one for the profile, both
 * tagged with the page name. The subscribed handlers accept only results with this page name and
 * uid. The relation result toggles the remove button and the friends-since line. The profile
 * result rebinds the header. The remove and block actions send requests whose results finish the
 * screen on success. The isOfficial flag, set while binding user info, keeps the remove and block
 * actions hidden for official accounts.
 */
package com.game.ui.chat;

import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RoomFromType;
import com.game.model.event.BlacklistOptEvent;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.dialog.BlockUserTipsDialog;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.UserProfileHandler;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import app.api.UserProfileApi;
import app.game.RelationRequests;

import dialogcallback.DialogCallback;
import dialogcallback.GameDialogs;

import constants.FriendsPageConstants;

import logging2.GameLog;

import json.JsonReader2;

import user.cache.UserInfoFacade;

import device.ApplicationContextHolder;

/**
 * 游戏私聊资料设置页面
 */
public class GameChatSettingActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;
    @BindView(R.id.id_game_friends_desc_view)
    View friendsDescView;
    @BindView(R.id.id_game_friends_desc_tv)
    TextView friendsDescTv;
    @BindView(R.id.id_game_friends_remove_tv)
    TextView gameFriendsRemoveTv;
    @BindView(R.id.id_official_img)
    ImageView officialImg;
    @BindView(R.id.id_block_friend_layout)
    View blockFriendLayout;

    /**
     * Taken from the "uid" intent extra. A value of zero ends the screen in onCreate.
     */
    private long uid;
    private LoadingDialog loadingDialog;
    /**
     * Parsed from the user's extend JSON. A later user info with blank extend keeps the last
     * parsed value.
     */
    private boolean isOfficial = false;
    /**
     * Formats the friendship start time, given in milliseconds, for the friends-since text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Uses the locally held relation status. Remove and block are shown only while the status is
     * kRelationBuddy.
     */
    private void refreshRelationViews() {
        PbGameBuddy.GameBuddyRelationStatus buddyRelationStatus = RelationService.getGameBuddyRelationStatus(uid);
        ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, kRelationBuddy == buddyRelationStatus);
        ViewVisibleUtils.setVisibleGone(blockFriendLayout, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy ==
                buddyRelationStatus);
    }

    /**
     * Runs once with cached info from onCreate and again for each matching profile result. Null
     * input leaves the views as they are.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNull(userInfo)) return;

        String extend = userInfo.getExtend();
        // The literal text "null" is treated the same as having no extend data.
        if (CheckUtils.isNotBlank(extend) && !"null".equals(extend)) {
            JsonReader2 reader = new JsonReader2(extend);
            isOfficial = reader.getBoolean("isOfficial");
        }

        // Official accounts hide both friend actions whatever the relation status is.
        if (isOfficial) {
            ViewVisibleUtils.setVisibleGone(officialImg, true);
            ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, false);
            ViewVisibleUtils.setVisibleGone(blockFriendLayout, false);
        } else {
            ViewVisibleUtils.setVisibleGone(officialImg, false);
            refreshRelationViews();
        }

        // 头像
        GameAvatarLoader.loadSource(userInfo.getAvatar(), GameImageSource.SUPER_LARGE, userAvatarIv);
        // 昵称
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
        // 性别
        Gender gender = userInfo.getGendar();
        // An unknown or missing gender hides the icon. Female shows the girl icon, and every other
        // value shows the boy icon.
        if (Gender.UNKNOWN == gender || CheckUtils.isNull(gender)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            BitmapImageLoader.setResourceImage(userSexIv, Gender.Female == gender ? R.drawable.ic_girl : R.drawable
                    .ic_boy);
        }
        // 年龄
        StringBuilder ageBuilder = new StringBuilder();
        String age = userInfo.getAge();
        if (CheckUtils.isNotBlank(age)) {
            // The comma is placed after the age only when the app language and this activity are
            // both right-to-left. For age "25" that gives "25,", and otherwise ",25". A blank age
            // leaves the label empty.
            if (ApplicationContextHolder.isRtlLanguage() && ActivityUiHelper.isRtl(this)) {
                ageBuilder.append(age);
                ageBuilder.append(",");
            } else {
                ageBuilder.append(",");
                ageBuilder.append(age);
            }
        }
        TextViewUtils.setText(userAgeTv,ageBuilder.toString());
        // ID
        long curUserId = userInfo.getUserId();
        // A zero user id hides the ID label. Otherwise it reads as, for example, "ID:12345".
        if (CheckUtils.isZeroLong(curUserId)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv,"ID:" + curUserId);
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Subscribe
    public void onBlacklistOptEvent(BlacklistOptEvent event) {
        // Events for other users are ignored. The blacklist result comes back through
        // onCommonResultHandlerResult.
        if (event.uid == uid) {
            LoadingDialog.showDialog(loadingDialog);
            RelationRequests.addBlacklist(getPageName(), event.uid);
        }
    }

    @OnClick({R.id.id_user_avatar_iv, R.id.id_game_friends_remove_tv, R.id.id_block_friend_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_user_avatar_iv:
                // The profile opens only if user info for this uid is available when tapped.
                UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(uid);
                if (CheckUtils.isNotNull(userInfo)) {
                    GameProfileNavigator.openProfileFromUser(this, uid, userInfo, RoomFromType.OTHER, FriendsPageConstants
                            .PROFILE_SOURCE);
                }
                break;
            case R.id.id_game_friends_remove_tv:
                //删除游戏好友
                UserInfo friendUserInfo = UserInfoFacade.getUserInfoWithFetch(uid);
                if (CheckUtils.isNotNull(friendUserInfo)) {
                    GameBuddyExtendInfo gameBuddyExtendInfo = new GameBuddyExtendInfo();
                    gameBuddyExtendInfo.userInfo = friendUserInfo;
                    GameDialogs.showDeleteFriendInfoDialog(this, gameBuddyExtendInfo, new DialogCallback() {
                        @Override
                        public void onDialogButton(int dialogId, DialogWhich dialogWhich, Object dateTag) {
                            // Only the positive button of dialog id 10004 starts the removal.
                            if (DialogWhich.DIALOG_POSITIVE == dialogWhich && 10004 == dialogId) {
                                // The loading dialog is created lazily on first use here.
                                if (CheckUtils.isNull(loadingDialog)) {
                                    loadingDialog = LoadingDialog.createLoadingDialog(GameChatSettingActivity.this);
                                }
                                LoadingDialog.showDialog(loadingDialog);
                                // Sends an unbuddy request. The answer arrives in
                                // onRelationModifyResult, which dismisses this dialog.
                                RelationRequests.modifyRelationSimple(getPageName(), uid, PbGameBuddy
                                        .GameBuddyRelationOpt.kUnbuddy, ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                                        ModifyFriendRelationFromEnum.OTHER.getValue());
                            }
                        }
                    });
                }

                break;
            case R.id.id_block_friend_layout:
                // Only the tips dialog opens here. The blacklist request itself is sent from
                // onBlacklistOptEvent.
                BlockUserTipsDialog.newInstance(getSupportFragmentManager(), uid);
                break;
        }
    }

    @Subscribe
    public void onCommonResultHandlerResult(AddBlacklistHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Both page name and target uid must match before the loading dialog is dismissed.
            if (result.toUid == uid) {
                LoadingDialog.dismissDialog(loadingDialog);
                if (result.flag) {
                    ToastUtils.showToastRes(R.string.string_added_blacklist);
                    // Once the user is blacklisted the screen closes, since its actions no longer
                    // apply.
                    finish();
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getLongExtra("uid", 0);
        // With no uid there is nothing to show, so the activity finishes before any layout is set
        // or any request is sent.
        if (CheckUtils.isZeroLong(uid)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_game_setting_chat_layout);
        // The toolbar field is used only after setContentView.
        commonToolbar.setToolbarClickListener(this);
        //绑定用户信息
        bindUserInfo(UserInfoFacade.getUserInfoWithFetch(uid));

        //查询用户与我的关系
        RelationRequests.getRelation(getPageName(), uid);
        //请求用户资料
        UserProfileApi.loadProfile(getPageName(), uid);
    }

    @Subscribe
    public void onRelationGetResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (uid == result.toUid) {
                try {
                    // Only the remove button is toggled here, and only non-official accounts get
                    // it shown; the block layout is left as bindUserInfo set it.
                    if (kRelationBuddy == result.gameBuddyRelationStatus) {
                        //如果是官方账号就不显示
                        if (!isOfficial) {
                            ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, true);
                        }
                        long becomeFriendTime = result.becomeFriendTime;
                        // A time of zero or less leaves the friends-since line hidden. A positive
                        // time is formatted as yyyy-MM-dd and faded in over 1000 ms.
                        if (becomeFriendTime > 0) {
                            String date = dateFormat.format(becomeFriendTime);
                            TextViewUtils.setText(friendsDescTv,ResourceUtils.getFormattedString(R.string.string_game_chat_friend_desc, date));
                            ViewAnimHelper.resetAndFadeIn(friendsDescView, 1000, 0);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, false);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (uid == result.toUid) {
                LoadingDialog.dismissDialog(loadingDialog);
                // After a successful removal the relation views are refreshed and the
                // friends-since line hidden before the screen closes.
                if (result.flag) {
                    refreshRelationViews();
                    ViewVisibleUtils.setVisibleGone(friendsDescView, false);
                    finish();
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
                }
            }
        }
    }

    @Subscribe
    public void onUserProfileResult(UserProfileHandler.Result result) {
        // Results with no profile user are dropped before the uid is compared.
        if (result.isSenderEqualTo(getPageName()) && CheckUtils.isNotNull(result.profileUser)) {
            if (result.uid == uid) {
                bindUserInfo(result.profileUser.getUserInfo());
            }
        }
    }
}
