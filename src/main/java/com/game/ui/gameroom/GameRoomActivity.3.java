package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import base.auth.model.StatPoint;
import base.common.logger.LogPrinter;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.permission.PermissionSource;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.model.GuideAddFriendEnum;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.ui.adapter.LiveMessageAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.util.GameCoinTracker;
import com.game.widget.GameMicNewLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.RoomOpenMicGuideLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamemonopoly.MoGameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import image.ImageUrls;
import logging2.GameLog;
import micstate.InviteHelperBase;
import app.permission2.PermissionHelper;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间
 */
public class GameRoomActivity extends GameRoomBaseActivity
		implements
		CommonToolbar.ToolbarMenuListener,
		CommonToolbar.ToolbarBackListener,
		CommonToolbar.ToolbarActionListener,
		GameRoomUserBaseLayout.GameRoomUserCallBack,
		dialogcallback.DialogCallback,
		OnChatMsgScrollListener,
		SocketManager.SocketListener,
		GameMsgKeyBoardBarFragment.KeyBoardListener,
		LogPrinter,
		GameRoomVoiceTypeTipDialog.VoiceTipListener,
		UserInfoBottomDialog.ProfileDialogListener,
		GameRoomSingleChatFragment.ChatFragmentListener,
		roomcallback.GameRoomCallback,
		roomevents.GameRoomEventListener,
		roomevents.GameRoomStateListener {
	private int gameType;
	private GameRoomVoiceManager chatController;
	private LiveMessageAdapter chatAdapter;
	private GameInfo gameInfo;
	private GameRoomInfo gameRoomInfo;
	private InviteHelperBase micController;
	private KillGameController killGameHelper;
	private InGameRoomRsp inGameRoomRsp;
	private Timer timer;
	private TimerTask timerTask;
	private GameMsgKeyBoardBarFragment keyBoardBarFragment;
	/*结束游戏相关*/
	private GameAlertDialog alertDialog;
	private GameRoomExitDialog exitDialog;
	private FullScreenDialogFragment loadingDialog;
	private boolean guideFlag = false;
	private ObjectAnimator animator;
	private boolean cocosReady;
	private boolean roomStateFlag;
	private boolean viewStateFlag;

	private List<String> chatMessageIds = new ArrayList<>();
	private NewMonopolyQRCodeView qrCodeView;
	private int ludoBattleRoundCount;
	private View gameView;
	private GameRoomSingleChatFragment singleChatFragment;

	@BindView(R.id.id_common_toolbar)
	CommonToolbar commonToolbar;

	@BindView(R.id.id_game_user_view)
	GameRoomUserBaseLayout gameRoomUserLayout;

	/**
	 * Picks the seat layout for the current game type and, as a side effect, sets that layout's
	 * visibility. Every caller therefore re-applies visibility from the current game status.
	 */
	private GameRoomUserBaseLayout getSeatLayout() {
		if (isCrazyCandyGame() || isLudoRoom()) {
			// Crazy Candy and Ludo rooms show the user layout only in Init or Ready. At End they
			// fall through to the checks below.
			if (gameRoomInfo.getGameStatus() != GameStatus.End) {
				ViewVisibleUtils.setVisibleGone(gameRoomUserLayout,  gameRoomInfo.getGameStatus() == GameStatus.Init || gameRoomInfo.getGameStatus() == GameStatus.Ready);
				return gameRoomUserLayout;
			} else {
				// At End the user layout is shown again after a 500 ms delay, not at once.
				gameRoomUserLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewVisibleUtils.setVisibleGone(gameRoomUserLayout,true);
					}
				},500l);
			}
		}

		// Invite-seat games use the ready layout. It stays visible in every status except Ongoing,
		// and is always hidden for New_Monopoly.
		if (GameType.isInviteSeatGame(gameType)) {
			ViewVisibleUtils.setVisibleGone(ludoReadyUserLayout, gameRoomInfo.getGameStatus() != GameStatus.Ongoing && gameType != GameType.New_Monopoly.value);
			return ludoReadyUserLayout;
		}

		return gameRoomUserLayout;
	}

	@BindView(R.id.id_game_count_down_view)
	GameStatusLayout gameStatusLayout;

	@BindView(R.id.id_game_room_seat_guide_layout_vs)
	GameViewStub gameRoomSeatGuideLayoutVs;

	@BindView(R.id.id_game_room_spectate_toast_vs)
	GameViewStub gameRoomSpectateToastLayoutVs;

	@BindView(R.id.gameMicNewLayout)
	GameMicNewLayout gameMicNewLayout;

	@BindView(R.id.id_room_open_mic_guide_layout)
	RoomOpenMicGuideLayout roomOpenMicGuideLayout;

	@BindView(R.id.id_click_img)
	ImageView clickImg;

	@BindView(R.id.id_tips_frame)
	FrameLayout tipsContainer;

	@BindView(R.id.id_kill_game_bg_view)
	KillGameBgLayout killGameBgLayout;

	LudoGameBgLayout ludoBgLayout;

	LudoGameReadyUserLayout ludoReadyUserLayout;

	private int ludoMode;

	private void queryOfficialMessage(GameUserInfo userInfo, boolean add, int from) {
		if (CheckUtils.isNotNull(userInfo)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("gameUserInfo", userInfo);
			bundle.putBoolean("flag", add);
			bundle.putInt("from", from);
			sendMessage(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
		}
	}

	/**
	 * Builds a JSON array of plain-text chat messages. With no adapter or no matching message the
	 * result is "[]".
	 */
	private String buildChatHistoryJson() {
		int size = 50;
		int flag = 0;
		StringBuilder builder = null;
		if (CheckUtils.isNotNull(chatAdapter)) {
			// Walks from the last adapter item back to the first, so the array lists messages in
			// reverse adapter order.
			for (int i = chatAdapter.getCount() - 1; i >= 0; i--) {
				GameMsgEntity gameMsgEntity = chatAdapter.getItem(i);
				// The check runs before flag is incremented, so up to size + 1 (51) messages are
				// taken. Non-text messages are skipped and do not count.
				if (CheckUtils.isNotNull(gameMsgEntity) && flag <= size && gameMsgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
					if (CheckUtils.isNull(builder)) {
						builder = new StringBuilder("[");
					} else {
						builder.append(",");
					}
					json.JsonBuilder jsonBuilder = new json.JsonBuilder();
					jsonBuilder.putLong("uid", gameMsgEntity.fromId);
					flag++;
					// For a message marked sensitive, the original content is sent instead of the
					// displayed content.
					if (!((GameMsgTextEntity) gameMsgEntity.content).isSensitive) {
						jsonBuilder.putString("content", ((GameMsgTextEntity) gameMsgEntity.content).content);
					} else {
						jsonBuilder.putString("content", ((GameMsgTextEntity) gameMsgEntity.content).originContent);
					}
					jsonBuilder.putInt("type", gameMsgEntity.msgType.value);
					jsonBuilder.putLong("time", gameMsgEntity.timestamp);
					builder.append(jsonBuilder.build().toString());
				}
			}
		}
		if (CheckUtils.isNull(builder)) {
			builder = new StringBuilder("[");
		}
		return builder.append("]").toString();
	}

	private String pickWelcomeMessage(String userName) {
		String str1 = ResourceUtils.getFormattedString(R.string.string_welcome_1, userName);
		String str2 = ResourceUtils.getFormattedString(R.string.string_welcome_2, userName);
		String str3 = ResourceUtils.getFormattedString(R.string.string_welcome_3, userName);
		String str4 = ResourceUtils.getFormattedString(R.string.string_welcome_4, userName);

		Random random = new Random();
		// nextInt(4) returns 0 to 3. 0 keeps str1, so each of the four texts has an equal chance.
		// All four are formatted on every call.
		int flag = random.nextInt(4);
		switch (flag) {
			case 1:
				str1 = str2;
				break;
			case 2:
				str1 = str3;
				break;
			case 3:
				str1 = str4;
				break;
		}
		return str1;
	}

	private void startHeartbeat() {
		// Cancelling first keeps a single heartbeat running, because applyRoomInfo restarts it on
		// every room update.
		cancelTimerTask();
		final long startTime = System.currentTimeMillis();
		// Runs on the Timer thread, not the UI thread. startTime is fixed when the task is
		// scheduled.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				sendMessage(GameMessengerType.HEART.value(), null);
				sendMessage(GameMessengerType.reportGameRoomInfo.value(), GameCoinTracker.buildArgs(
						GameRoomActivity.getGameState(GameRoomActivity.this),
						GameRoomActivity.getStartTimestamp(GameRoomActivity.this),
						startTime));

				// 3 分钟以上同处一室的用户，引导加好友
				long now = System.currentTimeMillis();
				// 180000 ms is 3 minutes. Both the session and each user's entry in the time map
				// must be at least that old before that user is recommended.
				if (now - GameRoomActivity.getSessionId(GameRoomActivity.this) >= 180000L) {
					List<Long> uidList = new ArrayList<>();
					Set<Map.Entry<Long, Long>> userSet = GameRoomActivity.getUserTimeMap(GameRoomActivity.this).entrySet();
					for (Map.Entry<Long, Long> entry : userSet) {
						if (now - entry.getValue() >= 180000L) {
							uidList.add(entry.getKey());
						}
					}

					if (!CheckUtils.isEmptyCollection(uidList)) {
						GameRoomActivity.recommendFriends(GameRoomActivity.this, GuideAddFriendEnum.THREE_MIN, uidList);
					}

				}
			}
		};
		initTimer();
		// Fires immediately, then every 20000 ms (20 s).
		timer.schedule(timerTask, 0, 20000);
	}

	private void sendGiftRequest(long toUid, long gift, boolean isContinue) {
		Bundle bundle = new Bundle();
		bundle.putLong("uid", toUid);
		bundle.putLong("gift", gift);
		bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
		bundle.putBoolean("conti", isContinue);
		sendMessage(GameMessengerType.gameRoomGiveGiftRequest.value(), bundle);
	}

	private void reportDialogOutStat(StatPoint statPoint) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", statPoint.code);
		sendMessage(GameMessengerType.sendRoomDialogOutStat.value(), bundle);
	}

	/**
	 * Each dialog is cleared only if it is currently added. Throwables are logged rather than
	 * rethrown so teardown cannot crash.
	 */
	private void dismissDialogs() {
		try {
			if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded()) {
				alertDialog.dismiss();
				alertDialog = null;
			}

			if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
				exitDialog.dismiss();
				exitDialog = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}

	private void dismissLoadingDialog() {
		try {
			if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}

	/**
	 * The countdown is pushed only to an added, counting, non-hidden dialog. Otherwise the value
	 * is dropped.
	 */
	private void updateAlertDialog(long countDown) {
		try {
			if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded() && alertDialog.isCountingDown() && !alertDialog.isHidden()) {
				alertDialog.updateCountdown(countDown);
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}

	private void dismissKeyBoardFragment() {
		try {
			if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isAdded()) {
				keyBoardBarFragment.closeKeyboard();
				keyBoardBarFragment = null;
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}

	private void refreshEmptyPosition() {
		if (GameType.isMonopoly(gameType)) {
			if (getSeatLayout() instanceof LudoGameReadyUserLayout) {
				boolean isSelfInSeat = getSeatLayout().isMeSeated();
				((LudoGameReadyUserLayout) getSeatLayout()).updateEmptyPosition(isSelfInSeat);
			}
		}
	}

	/**
	 * Applies a room snapshot. onlyRefresh is false on entry and true for later refreshes; a null
	 * snapshot is ignored.
	 */
	private void applyRoomInfo(InGameRoomRsp info, boolean handAction, boolean onlyRefresh) {
		if (CheckUtils.isNull(info)) {
			return;
		}
		// Seats are cached from the snapshot before any seat or mic state below is derived.
		chatController.cacheSeatsFromRsp(info);
		if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
			killGameHelper.requestKillGameAction(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId));
		}

		inGameRoomRsp = info;
		sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomArgs.buildRoomStateArgs(
				inGameRoomRsp.isPrivate,
				!inGameRoomRsp.isPrivate,
				false,
				false));

		Bundle bundle = GameRoomArgs.buildRoomIdentityArgs(gameRoomInfo.gameRoomIdentity);

		// inRoomFlag goes into the viewers request only on entry.
		if (!onlyRefresh) {
			bundle.putBoolean("inRoomFlag", true);
		}

		sendMessage(GameMessengerType.sendGameViewersReq.value(), bundle);

		// 刷新房间信息到seat，获取自己是否在位置 && 获取麦位信息
		getSeatLayout().inRoomInitSeatUserInfo(info.gameSeatInfoList);

		// 默认显示空位置
		refreshEmptyPosition();

		// Valid only after inRoomInitSeatUserInfo above; reading it earlier would give the
		// previous seat state.
		boolean me = getSeatLayout().isMeSeated();

		// 刷新麦克风状态
		micController.setMeSeated(me);
		micController.setMeMic(getSeatLayout().isMeMic());

		// 刷新后自己已不在座位上的大富翁房间：离开房间
		if (onlyRefresh && !me) {
			// On refresh, a New_Monopoly player who no longer holds a seat leaves the room.
			if (CheckUtils.isNotNull(gameInfo) && gameType == GameType.New_Monopoly.value) {
				leaveRoom();
				ToastUtils.showToast(R.string.string_you_out_of_room);
			}
		}

		// Restarts the heartbeat, which also resets the startTime it reports.
		startHeartbeat();

		syncGameStatus(info.gameStatus);

		if (info.gameStatus == GameStatus.Ongoing) {
			ViewVisibleUtils.setVisibleGone(clickImg, false);
			ViewVisibleUtils.setVisibleGone(tipsContainer, false);

			// 请求查询一下击杀游戏历史消息
			if (GameType.isKillGame(gameType)) {
				sendMessage(GameMessengerType.killGameLiveMessageRequest.value(), null);
			}

			if (GameType.isNativeGame(gameType)) { // 原生游戏
				// Native games receive seated and surrendered players together in one list.
				List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
				gameSeatInfoList.addAll(info.gameSeatInfoList);
				gameSeatInfoList.addAll(info.gameSurrenderList);
				if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
					GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, gameSeatInfoList, gameView);
				}

				if (GameType.isMonopoly(gameType)) {
					MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
					if (CheckUtils.isNotNull(monopolyView)) {
						monopolyView.setSeatAreaVisible(false);
					}
				}
			}
			if (CheckUtils.isNotNull(qrCodeView)) {
				qrCodeView.dismiss();
			}
		} else {
			// Ludo battle mode closes the screen when a refresh shows the game no longer Ongoing.
			if (onlyRefresh && GameType.isLudoBattleMode(gameType, ludoMode)) {
				finish();
			}
			if (onlyRefresh && CheckUtils.isNotNull(gameInfo) && GameType.New_Monopoly.value == gameType) {     // 大富翁游戏
				if (CheckUtils.isNotNull(qrCodeView)) {
					//二维码是显示的更新房间信息
					if (qrCodeView.getVisibility() == View.VISIBLE) {
						qrCodeView.updateOwner(MeService.isMe(info.ownerUid));
						qrCodeView.updateUserNum(info.gameSeatInfoList.size());
					} else {
						requestMonopolyQRCode(true);
					}
				}
				if (CheckUtils.isNotNull(gameRoomInfo))
					GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, info.gameSeatInfoList, gameView);
				MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.onGameEnd();
					if (CheckUtils.isNotNull(gameRoomInfo))
						GameSeatViewUtils.sendSeatInfo(gameRoomInfo.gameType, info.gameSeatInfoList, gameView);
				}
			}
		}

		gameRoomInfo.session = info.session;
		commonToolbar.setGameRoomViewerNum(info.viewerNum);
		// Countdowns over 10000 ms (10 s) are treated as 0. For example, 15000 becomes 0.
		if (info.countDown > 10 * 1000) {
			info.countDown = 0;
		}
		updateCountDown(info.countDown, info.gameStatus);

		if (!onlyRefresh) {
			if (getSeatLayout().isMeSeated()) {
				// && binds tighter than ||. Ludo games always get the seat guide; other games get
				// it only if they are neither kill nor native games.
				if (!GameType.isKillGame(gameType) && !GameType.isNativeGame(gameType) || GameType.isLudoGame(gameType)) {
					GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(
							gameRoomInfo.maxUserCount,
							gameMicNewLayout,
							guideFlag,
							isVoiceOrKillGame(),
							handAction,
							gameStatusLayout,
							getSeatLayout(),
							roomOpenMicGuideLayout);
				}
			} else {
				showRoomLookerGuide();
			}
			chatController.stopPlayInRoom(gameRoomInfo.gameRoomIdentity.roomId);
			if (!getSeatLayout().isMeSeated()) {
				GameRoomViewHelper.showFadingText(gameRoomSpectateToastLayoutVs, true);
			} else {
				if (isVoiceOrKillGame() && hasLinkMicPermission()) {
					//是自己所在座位，那么直接申请麦序
					GameLog.logDebug("游戏房间 自动上麦 已经有了权限");
					toggleLinkMic();
				}
			}
		} else {
			// On refresh, seat and mic state decide whether in-room playback stops.
			chatController.checkMeSeatedAndStop(getSeatLayout(), micController.getMicState());
		}
		//更新卡罗姆数据
		if (CheckUtils.isNotNull(gameInfo)
				&& CheckUtils.isNotNull(gameRoomInfo)
				&& (GameType.isRalsatra(gameType) || GameType.isU3dRalsatra(gameType)) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing
				&& getSeatLayout() instanceof GameRoomUserLayout) {
			GameRoomUserLayout seatLayout = (GameRoomUserLayout) getSeatLayout();
			// For Ralsatra while Ongoing, each surrendered player is marked on the user layout.
			if (CheckUtils.isNotEmptyCollection(info.gameSurrenderList)) {
				for (int i = 0; i < info.gameSurrenderList.size(); i++) {
					seatLayout.gameRoomUserSurrenderedInRalsatra(info.gameSurrenderList.get(i));
				}
			}
		}

	}

	/**
	 * The exit countdown is restarted only while its timer is already running and the dialog is
	 * visible.
	 */
	private void updateExitDialog(long countDown) {
		try {
			if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
				if (exitDialog.isCountdownStarted() && !exitDialog.isHidden()) {
					exitDialog.restartCountdown(countDown);
				}
			}
		} catch (Throwable throwable) {
			GameLog.logThrowable(throwable);
		}
	}

	private void initKillGameHelper() {
		// Created once per activity, and only for kill games. The same instance is registered
		// statically through setInstance.
		if (GameType.isKillGame(gameType) && CheckUtils.isNull(killGameHelper)) {
			TestLogger.debug("xq_dnbaksdnalsdmnlasdas", "gameContentView1： " + gameView);
			killGameHelper = new KillGameController(this, gameView, getSeatLayout(), killGameBgLayout, chatController);
			KillGameController.setInstance(killGameHelper);
		}
	}

	private void updateCountDown(long countDown, GameStatus status) {
		// Invite-seat games send the countdown to both Ludo layouts; all other games use the
		// status layout.
		if (GameType.isInviteSeatGame(gameType)) {
			ludoBgLayout.updateCountDownTime(countDown, status, gameType);
			ludoReadyUserLayout.updateCountDownTime(countDown, status, gameType);
		} else {
			gameStatusLayout.updateCountDownTime(countDown, status);
		}

		// The kill-game countdown is started for every status except Ongoing.
		if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
			if (GameStatus.Ongoing != status) {
				killGameHelper.startGameCountDown(countDown);
			}
		}
	}

	private boolean isBalootGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isBaloot(gameInfo.getId());
	}

	private void syncGameStatus(GameStatus status) {
		// The old status is compared before it is overwritten, so updateLastSendTime fires only on
		// the transition into Ongoing.
		if (gameRoomInfo.getGameStatus() != status && GameStatus.Ongoing == status) {
			GameRoomService.getInstance().updateLastSendTime();
		}
		gameRoomInfo.setGameStatus(status);
		getSeatLayout().updateGameStatus(status);
	}

	private boolean isRalsatraGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isRalsatra(gameInfo.getId());
	}

	private void onUserInfoChanged(int changeType, long uid, String remarkName, String remarkAvatar) {
		TestLogger.debug("xq_dnslkkadasd", "type: " + changeType + " uid: " + uid + " name: " + remarkName + " avatar: " + remarkAvatar);
		/*原生游戏->直接控制UI变更*/
		if (CheckUtils.isNotNull(gameType) && GameType.isNativeGame(gameType) && !GameType.isLudoQuick(gameType)) {
			BaloOGL balootView = GameSeatViewUtils.asBalootView(gameView);
			MoGameLayout monopolyView = GameSeatViewUtils.asMonopolyView(gameView);
			if (changeType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
				if (CheckUtils.isNotNull(balootView)) {
					balootView.setAvatarBadge(uid, remarkAvatar);
				}
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.setUserCustomAvatar(uid, remarkAvatar);
				}
			} else if (changeType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
				if (CheckUtils.isNotNull(balootView)) {
					balootView.setAvatarUrl(uid, remarkAvatar);
				}
				if (CheckUtils.isNotNull(monopolyView)) {
					monopolyView.setUserAvatarUrl(uid, remarkAvatar);
				}
			}
		} else {
			//H5原生/H5游戏
			if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
				// Cocos updates are built only while the game is Ongoing. A name change sends an
				// empty avatar, and an avatar change sends an empty name with a LARGE CDN URL.
				String json = null;
				if (changeType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
					json = CocosGameService.buildSetUserInfoJson(uid, remarkName, "");
				} else if (changeType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
					json = CocosGameService.buildSetUserInfoJson(uid, "", ImageUrls.buildCdnUrl(remarkAvatar, GameImageSource.LARGE));
				}
				if (CheckUtils.isNotBlank(json)) {
					// Until Cocos is ready, the JSON is held in chatMessageIds instead of being
					// sent.
					if (cocosReady) {
						CocosGameService.sendToCocos(json);
					} else {
						// 尚未就绪时先缓存
						chatMessageIds.add(json);
					}
				}
			}
		}
	}

	private boolean isCrazyCandyGame() {
		return CheckUtils.isNotNull(gameInfo) && GameType.isCrazyCandy(gameInfo.getId());
	}

	private boolean isMeUser(long uid) {
		return MeService.isMe(uid);
	}

	private boolean hasLinkMicPermission() {
		return PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC);
	}

}
