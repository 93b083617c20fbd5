package com.game.ui.gameroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.auth.model.BigDataPoint;
import base.common.code.UrlHashUtils;
import base.common.logger.LogPrinter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.downloader.DownloadHelper;
import com.game.friends.android.R;
import com.game.image.loader.AnimationStopCallback;
import com.game.image.loader.GamePictureLoader;
import com.game.model.UserHeadInfoBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.settings.EffectSettingsManager;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomTimeHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameUiHelper;
import com.game.util.GameSoundPlayer;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import dialogcallback.DialogCallback;

import gamebridge.GameRoomEventListener;
import gamebridge.GameRoomStateListener;

import gamecallback.GameRoomCallback;

import app.model.AppTransData;
import app.model.Coord;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import voice.InviteHelperBase;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity
        implements CommonToolbar.ToolbarMenuListener, CommonToolbar.ToolbarOptionListener,
        CommonToolbar.ToolbarActionListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener, SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter, GameRoomVoiceTypeTipDialog.VoiceTipListener, UserInfoBottomDialog.ProfileDialogListener,
        GameRoomSingleChatFragment.ChatFragmentListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;
    @BindView(R.id.gameMicNewLayout)
    GameMicNewLayout gameMicNewLayout;
    @BindView(R.id.id_room_open_mic_guide_layout)
    RoomOpenMicGuideLayout roomOpenMicGuideLayout;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    private int viewerCount = 0;
    private int gameType;
    private GameInfo gameInfo;
    private UserInfoBottomDialog userInfoDialog;
    private GameRoomSingleChatFragment singleChatFragment;
    private InviteHelperBase micController;
    private GameRoomVoiceManager chatController;
    private KillGameController killGameHelper;
    private boolean seatGuideFlag = false;
    @BindView(R.id.native_game_effect)
    MicoImageView nativeGameEffect;
    private GameSoundPlayer gameUtil;
    private View gameView;
    private GameUserInfo gameUserInfo;
    private DownloadHelper typeOneDownloadHelper;
    private DownloadHelper typeTwoDownloadHelper;
    private GameRoomInfo gameRoomInfo;
    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();
    private Map<String, String> pathMap = new HashMap<>();

    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {

        // 下麦旁观，显示浮层
        if (result.flag && (!result.isSeat)) {
            // The spectate toast is shown before the same-room check, so any successful leave-seat
            // result shows it, even one for another room.
            GameRoomViewHelper.showFadingText(gameRoomSpectateToastLayoutVs, true);
        }

        // Past this point, results for a different room are ignored.
        if (!GameUiHelper.inSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        // On failure, no seat state changes. With a network-error tip, the room is left only if
        // the error helper asks for it. Without a tip, only fatal codes exit.
        if (!result.flag) {
            if (result.isTipNetError) {
                boolean isExit = ErrorMessageUtils.showErrorWithMessageAndCheck(result.errorCode, ResourceUtils.getString(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed));
                if (isExit) {
                    exitRoom();
                }
            } else if (ErrorMessageUtils.isFatalErrorCode(result.errorCode)) {
                exitRoom();
            }
            return;
        }

        boolean isAutoMic = false;

        // 上下麦操作
        if (result.isSeat) {

            if (CheckUtils.isNotNull(gameUserInfo)) {
                // Copies the server's forbidden-speak flag onto the cached self info before the
                // seat entry is built from it.
                gameUserInfo.isForbiddenSpeak=result.isFbdSpeak;
                getSeatLayout().addGameRoomUser(GameUiHelper.createSeatInfoWithUser(result.seatNum, gameUserInfo), false);
            } else {
                // With no cached user info, the self seat is built only from the seat number and
                // the speak state.
                getSeatLayout().addGameRoomUser(GameUiHelper.createSelfSeatInfoWithSpeakState(result.seatNum, result.isFbdSpeak), false);
            }
        } else {
            // Leaving a seat makes this user a viewer, so the local count goes up by one before
            // any viewer list arrives.
            viewerCount++;
            getSeatLayout().removeGameRoomUser(result.seatNum);
        }

        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getSeatLayout().isMeSeated(), viewerCount);
        }
        // 语音麦上下麦通知连麦消息

        if ((result.isSeat)) {
            // Taking a seat in a voice or kill game with link-mic permission turns the mic on
            // automatically. The isAutoMic flag is then passed to the seat guide.
            if (isVoiceOrKillGame() && hasLinkMicPermission()) {
                toggleLinkMic();
                isAutoMic = true;
            }
        } else {
            // Leaving a seat forces the mic off and stops pushing audio. The stat event is only
            // logged when a voice manager exists.
            if (micController.isMicOn()) {
                micController.setMicOn(false);
                if (CheckUtils.isNotNull(chatController)) {
                    chatController.stopMePush();
                    BigDataPoint.statExtraInRoom(BigDataPoint.social_voicechat_mic_close, "source", 2L);
                }
            }
        }

        micController.setSeated(result.isSeat);

        // 座位视图、旁观
        if (getSeatLayout().isMeSeated()) {
            // The seat guide is shown for games that are neither kill nor native games, and for
            // ludo games in any case.
            if ((!GameType.isKillGame(gameType)&&!GameType.isNativeGame(gameType))||GameType.isLudoGame(gameType)){
                GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                        .buildGuideView(gameRoomInfo.maxUserCount, gameMicNewLayout, seatGuideFlag, isAutoMic, false, gameStatusLayout,getSeatLayout(),roomOpenMicGuideLayout);
            }
        } else {
            showRoomLookerGuide();
        }
        refreshEmptyPosition();

    }

    @Override
    public void onExtraOptionClick() {
        // Repeated quick taps are dropped so the settings screen opens once.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        EffectSettingsManager.showEffectSettings(this);
    }

    public void onViewerListResult(GameRoomViewerListHandler.Result result) {

        // The toolbar count follows any response, even one whose flag marks failure.
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            commonToolbar.setGameRoomViewerNum(result.gameRoomViewerListRsp.gameUserInfoList.size());
        }

        if (result.flag && CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {

            //清空数据
            userHeadList.clear();
            //用于杀人游戏中映射账号房间id与用户信息
            if (CheckUtils.isNotEmptyCollection(result.gameRoomViewerListRsp.gameUserInfoList)) {
                for (int x = 0; x < result.gameRoomViewerListRsp.gameUserInfoList.size(); x++) {
                    GameUserInfo userInfo = result.gameRoomViewerListRsp.gameUserInfoList.get(x);
                    UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                    userHeadInfoBean.userNum = 0;
                    userHeadInfoBean.userName = userInfo.userName;
                    userHeadInfoBean.userAvatar = userInfo.userAvatar;
                    userHeadInfoBean.uid = userInfo.uid;
                    userHeadInfoBean.isSelect = false;
                    userHeadList.add(userHeadInfoBean);
                }
            }
            if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
                // The static field shares this same list object, so the next successful result
                // clears and refills it in place.
                KillGameController.viewerHeadList = userHeadList;
            }

        }

        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            // Without a response, the viewer layout is hidden. A failed result then exits if the
            // helper reports a kick or error.
            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                viewerLayout.updateViewerData(result.gameRoomViewerListRsp.gameUserInfoList);
            } else {
                ViewVisibleUtils.setVisibleGone(viewerLayout, false);
                if (!result.flag && ErrorMessageUtils.showKickedOrError(result.errorCode)) {
                    exitRoom();
                }
            }
        }
    }

    @Override
    public void onInputChanged(CharSequence s, boolean isSend) {
        // The input view may not be bound yet. In that case the text is neither mirrored nor sent.
        if(CheckUtils.isNull(inputRoomEt)){
            return;
        }
        TextViewUtils.setText(inputRoomEt,s);
        sendChatMsg(isSend);
    }

    @Override
    public void onGameActionEvent(AppTransData transData) {
        if (transData == null) {
            return;
        }
        // Types 1 and 2 each use their own download helper. Any other type is ignored.
        if (transData.type == 1) {
            downloadLudoSkin(transData.type, transData.url, typeOneDownloadHelper);

        } else {
            if (transData.type == 2) {
                downloadLudoSkin(transData.type, transData.url, typeTwoDownloadHelper);
            }
        }
    }

    public void showSecurityTipsDialog() {
        long sessionId = GameRoomService.getInstance().getSessionId();
        // A zero session id means no single chat is open, so no tip is shown.
        if (CheckUtils.isZeroLong(sessionId)) {
            return;
        }
        if (CheckUtils.isNotNull(singleChatFragment)) {
            // The single chat is dismissed so the security dialog is not left underneath it.
            singleChatFragment.dismiss();
        }
        SensitiveWordsSecurityTipsDialog.show(getSupportFragmentManager(),sessionId,true,true);

    }

    @Override
    public void playDiceEffect(Coord coord, int width, int height, String type) {
        // The effect type maps to an unpacked resource folder. Nothing plays when no folder is
        // known for that type.
        String zipPath = pathMap.get(type);
        if (TextUtils.isEmpty(zipPath)) {
            return;
        }

        if (nativeGameEffect != null) {
            if (gameUtil != null) {
                String filePath = zipPath + File.separator + "dice_sound_effect" + ".mp3";
                // The hashed file path serves as the sound key.
                String fileA = UrlHashUtils.getHashKey(filePath);
                gameUtil.playSound(fileA, filePath, 1.0f, false);
            }
            // Cancels the hide posted by an earlier roll, so its 3 s timer cannot hide this new
            // animation early.
            gameView.removeCallbacks(hideEffectRunnable);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeGameEffect.getLayoutParams();
            params.width = width;
            params.height = height;
            nativeGameEffect.setLayoutParams(params);
            // Centres the view on the touch point. For example, x 500 with width 200 puts the left
            // edge at 400.
            nativeGameEffect.setX(coord.x - width / 2f);
            nativeGameEffect.setY(coord.y - height / 2f);
            String dicPath = zipPath + File.separator + "dice_anim_6" + ".webp";
            // Hides the view when the animation finishes. The 3000 ms post below also hides it if
            // that callback never fires.
            GamePictureLoader.loadWebpOrFile(new File(dicPath), nativeGameEffect, 1, new AnimationStopCallback() {
                @Override
                public void onFinished() {
                    nativeGameEffect.setVisibility(View.GONE);
                }
            });
            nativeGameEffect.setVisibility(View.VISIBLE);
            gameView.postDelayed(hideEffectRunnable, 3000);

        }

    }

    private final Runnable hideEffectRunnable = new Runnable() {
        @Override
        public void run() {
            if (nativeGameEffect != null) {
                nativeGameEffect.setVisibility(View.GONE);
            }
        }
    };
    public void withdrawMsg(MsgEntity msgEntity) {
        long mTime = GameRoomTimeHelper.currentServerTimeMillis() - msgEntity.timestamp;
        // Only messages aged between 0 and 300000 ms (5 minutes), both ends excluded, can be
        // withdrawn. A zero or negative age, from server clock skew, counts as timed out.
        boolean isInTime = (mTime > 0) && (mTime < 300000);
        if (isInTime) {
            if(CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isShowing()){
                singleChatFragment.showProgressTip();
            }
            Bundle bundle = new Bundle();
            // The message entity travels under the key "flag".
            bundle.putSerializable("flag",msgEntity);
            sendMessage(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        }  else {
            if(CheckUtils.isNotNull(singleChatFragment)){
                singleChatFragment.showTip(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
            }
        }

    }

    @Override
    public void logEvent(String key, String value, HashMap<String, Object> ext) {

        postMessage(GameMessengerType.StatEvent.value(), GameMessengerArgs.buildEventArgs(key, value, ext));

    }

    @Override
    public void sendText(String text, long sessionId, ConvType type, TalkType talkType) {
        sendMessage(GameMessengerType.sendTextMsg.value(), GameMessengerArgs.buildConvMsgArgs(text, sessionId, type, talkType));
    }
}
