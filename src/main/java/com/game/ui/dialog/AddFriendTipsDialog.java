/*
 * Full-screen prompt that offers to befriend another player. It shows the avatar, name, age and
 * gender, and the button text follows the current relation status. The fields are set by
 * newInstance before showDialog, and initView reads them. A click sends an apply or accept either
 * over the room socket or through RelationRequests, depending on inRoom. Results come back two
 * ways, both into onRelationModified: a socket listener added in onAttach and removed in onDetach,
 * and a bus subscriber filtered by sender key. That method shows a toast and closes the dialog, or
 * restores the button so the user can try again.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.user.GameUserInfo;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gender;

import com.squareup.otto.Subscribe;

import app.game.RelationRequests;

import device.ApplicationContextHolder;

import json.JsonBuilder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AddFriendTipsDialog extends FullScreenDialogFragment implements SocketManager.SocketListener{

    @BindView(R.id.id_user_avatar_tv)MicoImageView userAvatarImg;
    @BindView(R.id.id_user_name_tv)TextView userNameTv;
    @BindView(R.id.id_tips_tv)TextView tipsTv;
    @BindView(R.id.id_user_age_tv)TextView userAgeTv;
    @BindView(R.id.id_user_gender_img)ImageView userGenderImg;
    @BindView(R.id.id_add_friend_btn)TextView addFriendBtn;
    @BindView(R.id.id_user_relation_modify_pb)ProgressBar progressBar;
    private boolean inRoom;
    private GameUserInfo userInfo;
    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    private GameType gameType;

    /**
     * In a room the buddy event goes over the socket; otherwise it goes as a request tagged with
     * this dialog's language key. initView reports action 1 when shown, and a button click reports
     * action 2.
     */
    private void sendRelationAction(int action) {
        if (inRoom) {
            SocketManager.getInstance().sendEvent(SocketManager.REPORT_BUDDY_EVENT, userInfo.uid, action);
        } else {
            RelationRequests.reportBuddyEvent(getLanguageKey(), action, userInfo.uid);
        }
    }

    public static AddFriendTipsDialog newInstance(FragmentManager fm,
                                                  boolean inRoom,
                                                  GameUserInfo userInfo,
                                                  PbGameBuddy.GameBuddyRelationStatus relationStatus,
                                                  GameType gameType) {

        AddFriendTipsDialog dialog = new AddFriendTipsDialog();
        dialog.inRoom = inRoom;
        dialog.userInfo = userInfo;
        dialog.relationStatus = relationStatus;
        dialog.gameType = gameType;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(userNameTv, userInfo.userName);
        TextViewUtils.setText(userAgeTv, userInfo.getAge());
        TextViewUtils.setText(tipsTv, ResourceUtils.getFormattedString(R.string.string_add_friend_tips_1, userInfo.userName, userInfo.userName));

        GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.LARGE, userAvatarImg);

		/*性别显示*/
        if (Gender.UNKNOWN != userInfo.gendar && !CheckUtils.isNull(userInfo.gendar)) {
            ViewVisibleUtils.setVisibleGone(userGenderImg, true);
            BitmapImageLoader.setResourceImage(userGenderImg, Gender.Female == userInfo.gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
        } else {
            ViewVisibleUtils.setVisibleGone(userGenderImg, false);
        }

        // The age text set above is replaced here or hidden. For an age of "23" the text is ",23",
        // or "23," only when both the app language and the activity layout are right-to-left.
        StringBuilder builder = new StringBuilder();
        if (CheckUtils.isNotBlank(userInfo.getAge())) {
            if (ApplicationContextHolder.isRtlLanguage() && ActivityUiHelper.isRtl(getActivity())){
                builder.append(userInfo.getAge());
                builder.append(",");
            }else{
                builder.append(",");
                builder.append(userInfo.getAge());
            }
            TextViewUtils.setText(userAgeTv, builder.toString());
            ViewVisibleUtils.setVisibleGone(userAgeTv, true);
        } else {
            ViewVisibleUtils.setVisibleGone(userAgeTv, false);
        }

        // The apply and buddy statuses only relabel the button. A status outside these four keeps
        // the layout's default text.
        if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_add);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);
        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_waiting_to_add);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);
        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_green);
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_agreed_in_card);
        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_friends);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);
        }
        sendRelationAction(1);

        SocketManager.getInstance().sendEvent(SocketManager.ADD_FRIEND_TIPS_SHOWN);
    }

    public void onRelationModified(RelationModifyHandler.Result result) {
        // Results for other users are ignored, which matters because socket results for any user
        // may reach this listener.
        if (userInfo.uid == result.toUid) {
            if (result.flag) {
                if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                    ToastUtils.showToastRes(R.string.string_your_are_friend_now);
                } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                    ToastUtils.showToastRes(R.string.string_game_friend_apply_success);
                }
                dismiss();
            } else {
                // Codes 4 and 2100 share one toast, and code 5 has its own; each of these closes
                // the dialog. Any other failure shows the server message, hides the spinner and
                // puts back the button text for the attempted option, so the user can retry.
                if (result.errorCode == 4
                        || result.errorCode == 2100)
                {
                    ToastUtils.showToastRes(R.string.string_friend_number_exceeded);
                    dismiss();
                } else if (result.errorCode == 5)
                {
                    ToastUtils.showToastRes(R.string.string_user_reached_maximum_num_of_friends);
                    dismiss();
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
                    ViewVisibleUtils.setVisibleGone(progressBar, false);
                    if(result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                        TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_agreed_in_card);
                    } else if(result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                        TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_add);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Listens only for relation-modify results, and onDetach removes the same listener.
        SocketManager.getInstance().addListener(this, SocketManager.RELATION_MODIFY_RESULT);
    }

    @OnClick({R.id.id_add_friend_btn, R.id.id_root_layout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_add_friend_btn) {
            sendRelationAction(2);

            // The label is cleared and the spinner shown until a result arrives. Only the generic
            // failure path hides the spinner again; every other result closes the dialog.
            TextViewUtils.setText(addFriendBtn, "");
            ViewVisibleUtils.setVisibleGone(progressBar, true);
            if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
                // 申请成为好友
                if (inRoom) {
                    // A room apply sends the game type's value as the last socket argument.
                    SocketManager.getInstance().sendEvent(SocketManager.MODIFY_RELATION,
                            userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(),
                            ModifyFriendRelationFromEnum.ROOM_OF_ADD_FRIEND_GUIDE_DIALOG.getValue(), gameType.value);
                } else {
                    modifyRelation(userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), gameType.value);
                }

            } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
                // 对方已申请成为好友，本用户通过
                if (inRoom) {
                    // A room accept sends no game id, and the request path passes 0, so no game id
                    // is attached there either.
                    SocketManager.getInstance().sendEvent(SocketManager.MODIFY_RELATION,
                            userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber(),
                            ModifyFriendRelationFromEnum.ROOM_OF_ADD_FRIEND_GUIDE_DIALOG.getValue());
                } else {
                    modifyRelation(userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber(), 0);
                }
            } else {
                // Pending-apply, friend or any other status has nothing to send, so a tap just
                // closes the dialog.
                dismiss();
            }

        } else if (id == R.id.id_root_layout) {
            dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.RELATION_MODIFY_RESULT);
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getLanguageKey())) {
            onRelationModified(result);
        }
    }

    @Override
    public void onSocketEvent(int msg, Object... obj) {
        if (msg == SocketManager.RELATION_MODIFY_RESULT) {
            // Socket results arrive as the first extra argument and must be
            // RelationModifyHandler.Result.
            RelationModifyHandler.Result result = (RelationModifyHandler.Result) obj[0];
            onRelationModified(result);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friend_tips;
    }

    /**
     * Turns the option number back into its enum and sends the relation change as a game-sourced
     * request from the add-friend guide dialog, with the private room type from GameRoomService.
     */
    public void modifyRelation(long uid, int optValue, int gameId) {
        // A zero uid sends no request.
        if (CheckUtils.isZeroLong(uid))
            return;

        PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.valueOf(optValue);

        JsonBuilder ext = new JsonBuilder();
        // The "gameid" extra is added only for a nonzero id: 3 gives {"gameid":"3"}, and 0 gives
        // an empty JSON object.
        if (!CheckUtils.isZeroLong(gameId)) {
            ext.put("gameid", String.valueOf(gameId));
        }

        RelationRequests.modifyRelationByOpt(getLanguageKey(), uid, opt, PbGameBuddy.GameBuddySource.kFromGame, ext.build().toString(),
                ModifyFriendRelationFromEnum.ROOM_OF_ADD_FRIEND_GUIDE_DIALOG.getValue(), GameRoomService.getInstance().getPrivateRoomType());
    }
}
