package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import base.common.logger.LogPrinter;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.model.ShareSource;

import butterknife.BindView;

import com.game.downloader.DownloadHelper;
import com.game.downloader.DownloadListener2;
import com.game.friends.android.R;
import com.game.model.FlowerAndGiftBean;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRank;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUpgradeInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.ToptopMsgTypeEnum;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.share.GameShareUtil;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.CrazyCandyHelpDialog;
import com.game.ui.dialog.LudoModeHelpDialog;
import com.game.ui.dialog.LudoNativeHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.dialog.room.GameUpgradeDialogFragment;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.util.GameRankUserResolver;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gamemonopoly.MoGameLayout;

import app.analytics.EventReporter;
import dialogcallback.DialogCallback;
import dialogcallback.DialogHelper;
import app.game.pref.GamePref;
import logging2.GameLog;
import app.model.AppTransData;
import roomcallback.GameRoomCallback;
import roomlistener.GameRoomEventListener;
import roomlistener.GameRoomStateListener;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.OnHelpClickListener,
        CommonToolbar.OnToolbarClickListener,
        CommonToolbar.OnDiamondAddClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, DialogCallback, OnChatMsgScrollListener,
        SocketManager.SocketListener, GameMsgKeyBoardBarFragment.KeyBoardListener, LogPrinter, GameRoomVoiceTypeTipDialog.VoiceTipListener,
        UserInfoBottomDialog.ProfileDialogListener, GameRoomSingleChatFragment.ChatFragmentListener, GameRoomCallback, GameRoomEventListener, GameRoomStateListener {

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    LudoGameReadyUserLayout ludoReadyUserLayout;

    LudoGameBgLayout ludoBgLayout;

    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;

    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.id_click_img)
    ImageView clickImg;

    private int gameType;
    private long roomId;
    private GameRoomVoiceManager chatController;
    private GameInfo gameInfo;
    private int viewerCount = 0;
    private NewMonopolyQRCodeView qrCodeView;
    private ObjectAnimator animator;
    private boolean showTips = true;
    private boolean meWonLastGame;// 上一场游戏结果，本方赢
    private boolean hasPendingGift;
    private boolean needRemoveFlowerGuideUser;
    private long flowerGuideUid;
    private long lastRoomId;
    private boolean hasSurpriseGift;// 惊喜礼物
    private List<String> chatMessageIds = new ArrayList<>();
    private KillGameController killGameHelper;
    private GameMsgSeatOnOffNty pendingSeatNty;
    private InGameRoomRsp inGameRoomRsp;
    private boolean addOilPending;
    private Map<String, String> extraParams = new HashMap<>();
    private int ludoMode;
    private GameRoomInfo gameRoomInfo;
    private int ludoBattleRoundCount;
    private View gameView;
    private FullScreenDialogFragment confirmDialog;
    private boolean isGameEndShown;
    private FullScreenDialogFragment loadingDialog;
    private UserInfoBottomDialog userInfoDialog;
    private GameRoomSingleChatFragment singleChatFragment;

    // 隐藏原生游戏特效
    private final Runnable hideNativeGameEffectTask = new Runnable() {
        @Override
        public void run() {
            ImageView nativeGameEffect = GameRoomActivity.this.nativeGameEffect;
            if (nativeGameEffect != null) {
                nativeGameEffect.setVisibility(View.GONE);
            }
        }
    };


    /******************************************** 相关分享 ********************************************/

    private void sharePlayWithFriend() {
        EventReporter.reportGameIdInt("game_prepare_click_playfriend", gameType);
        if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameType)) {
            GameShareUtil.shareMonopolyGame(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
        } else {
            GameShareUtil.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo,
                    gameInfo.getGameType(), gameInfo, 2);
        }
        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.IsClickPlayWithFriendInReady));
        }
    }


    /******************************************** 事件 ********************************************/
    private void exitRoom() {
        finish();
    }

    /**
     * 发送输入框中的消息；为false时恢复发送按钮
     */
    private void sendChatMsg(boolean isSuccess) {
        if (!CheckUtils.isNotNull(inputRoomEt) || !CheckUtils.isNotNull(inputRoomEt.getText())) {
            return;
        }

        String string = inputRoomEt.getText().toString();

        if (CheckUtils.isNotBlank(string)) {
            if (isSuccess) {
                ViewUtil.setEnabled(sendMsgView, false);
                int code = GameMessengerType.sendMsg.value();
                GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
                boolean isMe = CheckUtils.isNull(getSeatLayout().findMeSeatInfo());
                InGameRoomRsp inGameRoomRsp = this.inGameRoomRsp;
                sendMessage(code, GameRoomBundles.buildSendMsgBundle(gameRoomIdentity, string, isMe, inGameRoomRsp.isPrivate, inGameRoomRsp.lovetType));
            } else {
                ViewUtil.setEnabled(sendMsgView, true);
            }
        }
    }

    private void closeLudoBattleRoom() {
        if (ludoBattleRoundCount > 0 || CheckUtils.isNotNull(gameInfo) && GameType.isLudoBattleMode(gameType, ludoMode)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", meWonLastGame);
            sendMessage(GameMessengerType.onLudoBattleModeCloseRoom.value(), bundle);
            finish();
        }
    }
    private void sendWelcomeMsg(String userName) {
        Gender sex = MeService.getMeGendar();
        String greet_ar = "";

        String greet_en = "";
        String greet_jp = "";
        String greet_pt = "";

        if (sex == Gender.Female) {
            //她
            greet_ar = ResourceUtils.getString2(R.string.string_greet_her_ar);
            greet_en = ResourceUtils.getString2(R.string.string_greet_her_en);
            greet_jp = ResourceUtils.getString2(R.string.string_greet_her_ja);
            greet_pt = ResourceUtils.getString2(R.string.string_greet_her_pt);


        } else {
            //他
            greet_ar = ResourceUtils.getString2(R.string.string_greet_him_ar);
            greet_en = ResourceUtils.getString2(R.string.string_greet_him_en);
            greet_jp = ResourceUtils.getString2(R.string.string_greet_him_ja);
            greet_pt = ResourceUtils.getString2(R.string.string_greet_him_pt);
        }

        // 用户名拼入JSON前需转义
        String safeUserName = userName == null ? null : JSONObject.quote(userName);
        if (safeUserName != null) {
            safeUserName = safeUserName.substring(1, safeUserName.length() - 1);
        }

        String contentAr = ResourceUtils.getFormattedString(R.string.string_greet_new_user_ar, safeUserName, greet_ar);

        String contentEn = ResourceUtils.getFormattedString(R.string.string_greet_new_user_en, safeUserName, greet_en);


        String contentJp = ResourceUtils.getFormattedString(R.string.string_greet_new_user_jp, safeUserName, greet_jp);


        String contentPt = ResourceUtils.getFormattedString(R.string.string_greet_new_user_pt, safeUserName, greet_pt);


        String content = "{\"en\":\"" + contentEn + "\",\"ar\":\"" + contentAr + "\"," + "\"ja\":\"" + contentJp + "\","
                + "\"pt\":\"" + contentPt + "\"}";

        String content2 = "{\"en\":\"" + greet_en + "\",\"ar\":\"" + greet_ar + "\"," + "\"ja\":\"" + greet_jp + "\","
                + "\"pt\":\"" + greet_pt + "\"}";


        int code = GameMessengerType.sendWelcomeMsg.value();
        GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
        sendMessage(code, GameRoomBundles.buildWelcomeMsgBundle(gameRoomIdentity, content, content2, ToptopMsgTypeEnum.WELCOME.code));


    }

    private void downloadLudoSkin(int type, final String url, DownloadHelper downloadHelper) {
        if (downloadHelper == null){
            if ( type == 1 ) {
                downloadHelper = new DownloadHelper("dice");
            } else if ( type == 2 ) {
                downloadHelper = new DownloadHelper("ludo_plane");
            }
            downloadHelper.download(url,new DownloadListener2() {
                @Override
                public void onStart() {
                    GameLog.logDebug("ludoSkin downLoadGameZip onStart type : " + type);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onCached(File file) {
                    GameLog.logDebug("ludoSkin downLoadGameZip type : " + type + " ,  onCached " + file.getAbsolutePath());
                    getSeatMap(GameRoomActivity.this).put(url, file.getPath());
                    LudoOGL2 ludo = GameSeatViewUtils.asLudoView(getContentView(GameRoomActivity.this));
                    if (CheckUtils.isNotNull(ludo)) {
                        AppTransData appTransData = new AppTransData(type);
                        appTransData.url = url;
                        appTransData.path = file.getPath();
                        ludo.loadSkin(appTransData);
                    }
                }

                @Override
                public void onSuccess(File file) {
                    GameLog.logDebug("ludoSkin downLoadGameZip type : " + type + " , onSuccess : " + file.getPath());
                    getSeatMap(GameRoomActivity.this).put(url, file.getPath());
                    LudoOGL2 ludo = GameSeatViewUtils.asLudoView(getContentView(GameRoomActivity.this));
                    if (CheckUtils.isNotNull(ludo)) {
                        AppTransData appTransData = new AppTransData(type);
                        appTransData.url = url;
                        appTransData.path = file.getPath();
                        ludo.loadSkin(appTransData);
                    }
                }

                @Override
                public void onFailure() {
                    GameLog.logDebug("ludoSkin downLoadGameZip onFail type : " + type);
                }
            });
        }

    }





    private void removeFlowerGuideUser() {
        GameLog.logDebug("flowerGuideEndRemoveUser()");
        if (needRemoveFlowerGuideUser && !CheckUtils.isZeroLong(flowerGuideUid)) {
            int needRemoveSeatNum = getSeatLayout().findSeatUserPosition(flowerGuideUid);
            if (needRemoveSeatNum != -1) {
                getSeatLayout().removeGameRoomUser(needRemoveSeatNum);
            }
            GameLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + flowerGuideUid + " seatNum: " + needRemoveSeatNum);
            needRemoveFlowerGuideUser = false;
            flowerGuideUid = 0L;
            if (CheckUtils.isNotNull(pendingSeatNty)) {
                getSeatLayout().addGameRoomUser(pendingSeatNty.gameSeatInfo, false);
            }
        }
        lastRoomId = 0L;
    }

    private void handleGameEnd(GameMsgEntity gameMsgEntity) {
        if (gameMsgEntity.content instanceof GameMsgEndNty) {
            EventReporter.reportFirstDayGameFinish();
            GameMsgEndNty gameMsgEndNty = (GameMsgEndNty) gameMsgEntity.content;
            if (getSeatLayout() instanceof GameRoomUserLayout) {
                if (CheckUtils.isNotNull(gameInfo) && (GameType.isRalsatra(gameType) ||
                        GameType.isU3dRalsatra(gameType))) {
                    ((GameRoomUserLayout) getSeatLayout()).clearSeatStatusInRalsatra();
                }
            }

            if (!inGameRoomRsp.isPrivate) {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildFirstGameTime(GameStatsReporter.firstLoadGameStamp));
            }
            viewerCount = 0;
            ViewVisibleUtils.setVisibleGone(drawGuideLayoutVs, false);
            ViewVisibleUtils.setVisibleGone(gameRoomViewerLayoutVs, false);
            dismissDialogs();

            if (getSeatLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                int gameUserCount = getSeatLayout().allSeatUserCount() <= 1 ? 6 : 7;
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), GameStatsReporter.buildIsOutRoomInGaming(gameUserCount));
            }

            // 倒计时开始后，状态变为ready
            updateGameStatus(gameMsgEndNty.countDown > 0 ? GameStatus.Ready : GameStatus.End);
            if (GameType.isMonopoly(gameType)) {
                MoGameLayout layout = GameSeatViewUtils.asMonopolyView(gameView);
                if (CheckUtils.isNotNull(layout)) {
                    layout.setGameEnd(true);
                }
            }

            getSeatLayout().gameEnd();
            if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                killGameHelper.startGameCountDown(gameMsgEndNty.countDown);
            }

            chatController.onGameEnd();

            if (GameType.isInviteSeatGame(gameType)) {
                ludoReadyUserLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus(), gameType);
                ludoBgLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus(), gameType);
            } else {
                if (CheckUtils.isNull(gameInfo) || !GameType.isLudoBattleMode(gameType, ludoMode)) {
                    gameStatusLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus());
                }
            }
            List<GameRank> rankList = GameRankUserResolver.resolveRankUsers(gameMsgEndNty.gameRankList, getSeatLayout());

            if (CheckUtils.isNotEmptyCollection(rankList)) {
                meWonLastGame = MeService.isMe(rankList.get(0).gameUserInfo.uid);
            }

            // 重置快速加入退出次数
            if (CheckUtils.isNotEmptyCollection(gameMsgEndNty.gameRankList)
                    && CheckUtils.isNotNull(inGameRoomRsp) && !inGameRoomRsp.isPrivate) {
                for (int i = 0; i < gameMsgEndNty.gameRankList.size(); i++) {
                    if (gameMsgEndNty.gameRankList.get(i).uid == MeService.getMeUid() && getSeatLayout().isMeSeated()) {
                        sendMessage(GameMessengerType.resetQuitInGamIngTimes.value(), null);
                        break;
                    }
                }
            }
            sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.buildUserGameStatusBundle(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate, false, getSeatLayout().isMeSeated()));

            boolean isTipShowing = ViewUtil.isVisibility(GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, false));
            if (isTipShowing || isChatShowing()) {
                closeLudoBattleRoom();
            } else {
                /******************************************** 显示结果 ********************************************/
                if (CheckUtils.isNotNull(gameMsgEndNty.meGameUpgradeInfo) && gameType != GameType.Monopoly.value) {
                    dismissKeyBoardFragment();
                    loadingDialog = GameUpgradeDialogFragment.newInstance(gameMsgEndNty.meGameUpgradeInfo);
                    loadingDialog.show(getSupportFragmentManager());
                } else if (CheckUtils.isNotNull(gameInfo) && !GameType.isMonopoly(gameType)) {
                    loadingDialog = GameResultDialog.createResultDialog(rankList, gameInfo.getGameType());
                    if (CheckUtils.isNotNull(loadingDialog)) {
                        dismissKeyBoardFragment();
                        loadingDialog.show(getSupportFragmentManager());
                    } else {
                        //游戏结果弹窗为null，没有游戏结果弹窗显示
                        closeLudoBattleRoom(); //判断房间模式
                        getSeatLayout().findAllSeatUser(true);
                    }
                }
            }

            int seatNum = getSeatLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatNum != -1) {
                if (CheckUtils.isNotNull(gameInfo)) {
                    List<GameSeatInfo> seatUsers = getSeatLayout().getSeatUsers();
                    EventReporter.reportGameUserCount("game_end_user", gameType, seatUsers.size());
                }
            }

            SocketManager.getInstance().post(SocketManager.GAME_STATUS_CHANGED, gameRoomInfo.getGameStatus(), seatNum != -1);
            GameLog.logMessage("游戏结束通知:" + gameMsgEndNty.toString());

            // 升级
            if (CheckUtils.isNotNull(gameMsgEndNty.gameUpgradeInfos)) {
                for (GameUpgradeInfo gameUpgradeInfo : gameMsgEndNty.gameUpgradeInfos) {
                    gameUpgradeInfo.gameUserInfo = GameRankUserResolver.getUserInfo(gameUpgradeInfo.uid, getSeatLayout());
                    GameMsgEntity gameMsgEntity2 = new GameMsgEntity();
                    gameMsgEntity2.msgType = GameMsgType.GAME_ROOM_GRADE_UP;
                    gameMsgEntity2.fromId = gameUpgradeInfo.uid;
                    gameMsgEntity2.content = gameUpgradeInfo;
                    GameLog.logMessage("游戏结束通知, 升级称号:" + gameMsgEntity2);
                    onLiveMessageReceived(gameMsgEntity2, true);
                }
            }
            if (CheckUtils.isNotNull(gameMsgEndNty) && CheckUtils.isNotEmptyCollection(gameMsgEndNty.gameRankList) && CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0)) && CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0).gameUserInfo)) {
                onLiveMessageReceived(gameMsgEntity, true);
                GameMsgEntity tMsg = new GameMsgEntity();
                tMsg.msgType = GameMsgType.GAME_END_TAKE_A_BREAK;
                tMsg.content = gameMsgEndNty.gameRankList.get(0).gendar;
                onLiveMessageReceived(tMsg, true);
            }
            if (inGameRoomRsp.isPrivate) {
                ViewVisibleUtils.setVisibleGone(clickImg, showTips);
                ViewVisibleUtils.setVisibleGone(tipsContainer, showTips);
            }
            if (!inGameRoomRsp.isPrivate && (gameRoomInfo.gameType == GameType.Draw || gameRoomInfo.gameType == GameType.Sound)) {
                ViewVisibleUtils.setVisibleGone(clickImg, true);
            }
            hasSurpriseGift = gameMsgEndNty.supriseGiftUinsList.contains(MeService.getMeUid());
            if (GameType.isAutoSeatUpGame(gameRoomInfo.gameType) && seatNum != -1) {
                int seatUpCount = DeviceInfoPref.getAutoSeatUpCount();
                int endCount = GameRoomService.getInstance().incrementCounter();
                TopLog.logDebug("endCount:" + endCount + "," + "seatUpCount:" + seatUpCount + "," + "自动站起");
                if (endCount >= seatUpCount) {
                    sendSeatOnOff(seatNum, false, false, false, true);
                }
            }
            if (CheckUtils.isNotNull(gameInfo)) {
                if (gameType == GameType.New_Monopoly.value && CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    requestMonopolyQRCode(true);
                    MoGameLayout layout = GameSeatViewUtils.asMonopolyView(gameView);
                    if (CheckUtils.isNotNull(layout)) {
                        layout.resetGame();
                        if (CheckUtils.isNotNull(gameRoomInfo)) {
                            GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, getSeatLayout().getSeatUsers(), gameView);
                        }
                    }
                }
            }
        }
    }

    // 点击引导图标上下浮动
    private void showClickImgGuide(boolean show) {
        if (CheckUtils.isNull(clickImg)) {
            return;
        }
        if (show) {
            ViewVisibleUtils.setVisibleGone(clickImg, true);
            animator = ObjectAnimator.ofFloat(clickImg, "translationY", 0.0F, 20.0F);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setDuration(400L);
            animator.start();
        } else {
            ViewVisibleUtils.setVisibleGone(clickImg, false);
        }
    }

    private void sendFlowerGift(FlowerAndGiftBean flowerLog) {
        if (GameType.isKillGame(gameType) && CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.refreshGiftEntry(flowerLog);
        }
    }

    // 游戏规则
    private void showGameHelp(boolean isShowRelief) {
        if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameType)) {
            killGameHelper.showGameIntro();
        } else if (GameType.isBaloot(gameType) && !isShowRelief) {// 显示baloot弹窗
            BalootHelpDialog.newInstance(getSupportFragmentManager());
        } else if (GameType.isMonopoly(gameType) && !isShowRelief) {
            MonopolyHelpDialog.newInstance(getSupportFragmentManager());
        } else if (isLudoRoom() && !isShowRelief) {
            if (ludoMode == 3 || ludoMode == 1 || ludoBattleRoundCount != 0) {
                LudoModeHelpDialog.show(getSupportFragmentManager(), GameType.isLudoQuick(gameType), GamePref.getGameBattleRewardKey());
            } else {
                //正常模式
                LudoNativeHelpDialog.show(getSupportFragmentManager());
            }
        } else if (isCrazyCandyGame() && !isShowRelief) {
            CrazyCandyHelpDialog.show(this.getSupportFragmentManager());
        }
    }

    private void reportUser(final long uid) {
        // 关闭用户信息弹窗
        if (CheckUtils.isNotNull(userInfoDialog) && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
        }
        DialogHelper.showReportDialog(this, new DialogCallback() {
            @Override
            public void onDialogButton(int bid, DialogWhich which, Object o) {
                if (DialogWhich.DIALOG_POSITIVE == which) {
                    if (getInGameRoomRsp(GameRoomActivity.this).isPrivate) {
                        return;
                    }
                    ReportReasonDialog.showReportDialog(getSupportFragmentManager(), uid, getRoomNameString(GameRoomActivity.this), ReportPositionTypeEnum.Block, ReportPositionStatTypeEnum.Block, true);
                }
            }
        });
    }

}
