/*
 * Drives the kill-game room screen from server notices and sends the player's actions back.
 * onKillGameNotify takes each notice, updates tableState and changes the game layout, the seat
 * layout, the background layout and the voice manager. It then posts a handled event to the socket
 * manager. Actions travel the other way as Bundles with a "flag" value, sent through the room
 * activity. Their replies come back through onKillGameNetResult, which routes them by cmdId to the
 * seat or game layout. The sound players are static, so the static play helpers work only after a
 * controller is built and until releaseResources clears them.
 */
package com.game.ui.gameroom.util;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.FlowerAndGiftBean;
import com.game.model.UserHeadInfoBean;
import com.game.model.killgame.AllocRoleBeginNtyEntity;
import com.game.model.killgame.KillCommentTurnEntity;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.killgame.KillGameSceneEntity;
import com.game.model.killgame.KillGameStateNotice;
import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillNightResultEntity;
import com.game.model.killgame.KillPlayerEndEntity;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPlayerIdentityNotice;
import com.game.model.killgame.KillPlayerVoiceNotice;
import com.game.model.killgame.KillPoliceTurnBeginEntity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.killgame.KillPoliceTurnVoteEntity;
import com.game.model.killgame.KillTrialTurnBeginEntity;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.killgame.KillerTurnBeginEntity;
import com.game.model.killgame.KillerTurnEndEntity;
import com.game.model.killgame.KillerTurnVoteEntity;
import com.game.model.killgame.PlayerOnlineNtyEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.ui.dialog.KillGameGiveGiftDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.util.KillSoundPlayer;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.KillGameBgLayout;
import com.game.widget.room.GameRoomUserKillLayout;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.utils.AudioManagerUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class KillGameController {

	/**
	 * Set only through setInstance and cleared in releaseResources; the constructor does not set
	 * it, so getInstance returns null until the caller registers the controller.
	 */
	private static KillGameController instance;
	/**
	 * Read here only by isGiftUnlocked, where its size counts toward the two-user minimum; null or
	 * empty counts as zero.
	 */
	public static List<UserHeadInfoBean> extraUserHeads;
	/**
	 * These three players are static so the static play helpers can reach them without an
	 * instance; each controller built replaces them with new ones.
	 */
	private static KillSoundPlayer effectPlayer;
	private static KillSoundPlayer noticePlayer;
	private static KillSoundPlayer bgPlayer;
	/**
	 * Stays null if MediaPlayer.create throws, and every use checks for null, so the night music
	 * is simply skipped then.
	 */
	private static MediaPlayer nightBgMediaPlayer;
	private GameRoomActivity roomActivity;
	private KillGameLayout killLayout;
	private GameRoomUserKillLayout userLayout;
	private GameRoomVoiceManager gameCallback;
	private KillGameBgLayout bgLayout;
	/**
	 * Last full GameState snapshot; only onGameState sets it.
	 */
	public KillGameStateNotice stateNotice;
	/**
	 * Current phase, set by GameState and GameScene notices and directly by most other notify
	 * cases; isGiftBlocked reads it to decide gift rules.
	 */
	public KillGameTableState tableState = KillGameTableState.None;

	/**
	 * The views are cast to the concrete kill-game types, so passing other layout kinds fails with
	 * ClassCastException; initView runs before any other use of the game layout.
	 */
	public KillGameController(GameRoomActivity roomActivity, View killLayout, GameRoomUserBaseLayout userLayout, KillGameBgLayout backLayout, GameRoomVoiceManager managerCallback) {
		this.roomActivity = roomActivity;
		this.killLayout = (KillGameLayout) killLayout;
		this.killLayout.initView();
		this.userLayout = (GameRoomUserKillLayout) userLayout;
		this.gameCallback = managerCallback;
		this.bgLayout = backLayout;

		// Each player loads a different sound set: effects, notices and the night background loop,
		// which are played by playEffectSound, playNoticeSound and playBgNight respectively.
		effectPlayer = new KillSoundPlayer();
		effectPlayer.loadVoiceSounds();

		noticePlayer = new KillSoundPlayer();
		noticePlayer.loadBgSounds();

		bgPlayer = new KillSoundPlayer();
		bgPlayer.loadNightSounds();

		// A creation failure is only logged so the room still opens, just without night music.
		try {
			nightBgMediaPlayer = MediaPlayer.create(AppInfoUtils.getAppContext(), R.raw.kill_bg_voice_night);
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}

	public static void setInstance(KillGameController controller) {
		instance = controller;
	}

	/**
	 * Seat numbers are 1-based while view indexes are 0-based; a position of 0 or below, such as
	 * the -1 from onGameState when the user is not seated, skips both updates. Example: seatNum 3
	 * shows the identity on view index 2.
	 */
	private void applyMySeat(int myPosition, GameSeatInfo mySeatInfo) {
		if (myPosition > 0) {
			userLayout.setUserIdentity(myPosition - 1, mySeatInfo.playerIdentity);
			killLayout.setKillShowEnterView(mySeatInfo);
		}
	}

	/**
	 * Each step has its own try block, so a failing focus request does not stop playback and a
	 * failing start does not skip the second focus request.
	 */
	private void playNightBgMusic() {
		try {
			AudioManagerUtils.INSTANCE.requestAudioFocus();
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}

		try {
			if (CheckUtils.isNotNull(nightBgMediaPlayer)) {
				nightBgMediaPlayer.start();
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}

		try {
			AudioManagerUtils.INSTANCE.requestAudioFocus();
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}

	/**
	 * Sets only the background and then runs the four phases handled by dispatchTableState; unlike
	 * onGameState it does not touch seats, voice positions or the own-seat view.
	 */
	private void onGameScene(KillGameSceneEntity entity) {
		tableState = entity.tableState;
		if (KillGameTableState.isWhite(tableState)) {
			bgLayout.setWhiteDay();
		} else {
			bgLayout.setBlackDay();
		}
		dispatchTableState(this.tableState, entity.countDownTime);
	}

	/**
	 * Phases other than the four cases do nothing here; passing null to setCanSpeakPositions
	 * clears who may speak.
	 */
	private void dispatchTableState(KillGameTableState state, long time) {
		switch (state) {
			case MorningBegin:
				bgLayout.setWhiteDay();
				killLayout.dayLight();
				playEffectSound(KillSoundType.DAY_BREAK);
				break;
			case NightBegin:
				killLayout.blackDayCome();
				gameCallback.setCanSpeakPositions(null);
				playEffectSound(KillSoundType.NIGHT_FALLS);
				playNightBgMusic();
				break;
			case CommunicateRest:
				killLayout.hideTipView();
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				break;
			// Starts the night loop and shows a countdown of the given time until morning.
			case WaitMorning:
				playBgNight();
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				killLayout.waitingDayLight(time);
				break;
		}
	}

	/**
	 * When the given list has entries and no seat heads exist, it marks the first given bean
	 * selected (mutating the caller's object) and uses the given list alone; otherwise it uses the
	 * seat heads followed by the given beans. Example: seats [A, me] and beans [B] give [A, me,
	 * B], then [A, B] after removing the current user.
	 */
	private List<UserHeadInfoBean> buildGiftCandidates(List<UserHeadInfoBean> beans) {
		List<UserHeadInfoBean> beanList = new ArrayList<>();
		if (CheckUtils.isNotEmptyCollection(beans) && CheckUtils.isEmptyCollection(getSeatUserHeads())) {
			beans.get(0).isSelect = true;
			beanList.addAll(beans);
		} else {
			beanList.addAll(getSeatUserHeads());
			beanList.addAll(beans);
		}
		// Stepping i back after a removal rechecks the element that shifted into the freed slot,
		// so every entry with the current user's uid is dropped, even adjacent ones.
		for (int i = 0; i < beanList.size(); i++) {
			if (beanList.get(i).uid == MeService.getMeUid()) {
				beanList.remove(i);
				i--;
			}
		}
		return beanList;
	}

	public static KillGameController getInstance() {
		return instance;
	}

	/**
	 * A no-op before any controller was built and after releaseResources, because bgPlayer is null
	 * then; the two helpers below behave the same way.
	 */
	public static void playBgNight() {
		if (CheckUtils.isNotNull(bgPlayer)) {
			bgPlayer.playKillSound(KillSoundType.BG_NIGHT);
		}
	}

	public static void playNoticeSound(KillSoundType type) {
		if (CheckUtils.isNotNull(noticePlayer)) {
			noticePlayer.playKillSound(type);
		}
	}

	/**
	 * Maps a 0-based seat position to its announcement, such as pos 2 to PLAYER3_SPEAK; values
	 * outside 0 to 7 play nothing.
	 */
	public static void playPlayerSpeak(int pos) {
		switch (pos) {
			case 0:
				playEffectSound(KillSoundType.PLAYER1_SPEAK);
				break;
			case 1:
				playEffectSound(KillSoundType.PLAYER2_SPEAK);
				break;
			case 2:
				playEffectSound(KillSoundType.PLAYER3_SPEAK);
				break;
			case 3:
				playEffectSound(KillSoundType.PLAYER4_SPEAK);
				break;
			case 4:
				playEffectSound(KillSoundType.PLAYER5_SPEAK);
				break;
			case 5:
				playEffectSound(KillSoundType.PLAYER6_SPEAK);
				break;
			case 6:
				playEffectSound(KillSoundType.PLAYER7_SPEAK);
				break;
			case 7:
				playEffectSound(KillSoundType.PLAYER8_SPEAK);
				break;
		}
	}

	public static void playEffectSound(KillSoundType type) {
		if (CheckUtils.isNotNull(effectPlayer)) {
			effectPlayer.playKillSound(type);
		}
	}

	/**
	 * Applies a full state snapshot. Order: store it, set the background, reset or load speakers
	 * and player states, hide the tip overlay, refresh the user's own seat, then run the
	 * phase-specific setup.
	 */
	private void onGameState(KillGameStateNotice stateNotice) {
		this.stateNotice = stateNotice;
		tableState = stateNotice.tableState;
		if (KillGameTableState.isWhite(tableState)) {
			bgLayout.setWhiteDay();
		} else {
			bgLayout.setBlackDay();
		}

		// 游戏刚开始要对麦序进行赋值
		if (KillGameTableState.GameEnd == tableState || KillGameTableState.None == tableState) {
			userLayout.gameEnd();
			gameCallback.refreshCanSpeakStreams();
		} else {
			gameCallback.setCanSpeakPositions(stateNotice.voicePos);
			gameCallback.setKillPlayerStates(stateNotice.killPlayerStateInfo);
			userLayout.setUserStatus(stateNotice.killPlayerStateInfo);
		}

		// 游戏状态变换要隐藏遮罩
		killLayout.hideTipView();

		// 对自己进行赋值
		GameSeatInfo mySeatInfo = userLayout.findMeSeatInfo();
		// -1 marks "not seated" so applyMySeat skips the own-seat update.
		int myPosition = CheckUtils.isNotNull(mySeatInfo) ? mySeatInfo.seatNum : -1;
		userLayout.resetVoiceIcon(true);
		applyMySeat(myPosition, mySeatInfo);

		// These cases rebuild the phase from the snapshot's vote positions, vote lists and
		// countdown, rather than from the begin/vote notices that onKillGameNotify handles.
		switch (tableState) {
			case RoleShow:
				break;
			case PoliceTime:
				userLayout.policeTurnBegin(null, stateNotice.votePos, mySeatInfo);
				killLayout.policeTurnBegin(stateNotice.countDownTime, mySeatInfo);
				userLayout.setCheckedUserViews(stateNotice.voteInfoList);
				break;
			case KillerTime:
				userLayout.killerBeginAct(null, stateNotice.votePos, mySeatInfo);
				killLayout.killerTurnBegin(stateNotice.countDownTime, mySeatInfo);
				userLayout.setKilledUserViews(stateNotice.voteInfoList);
				break;
			case VoteTime:
				// Converts the 1-based seat from findSeatUserPosition into the 0-based index the
				// vote views take.
				int myPosition0 = userLayout.findSeatUserPosition(MeService.getMeUid()) - 1;
				killLayout.voteTurnBegin(stateNotice.votePos, stateNotice.countDownTime, myPosition0);
				userLayout.voteTurnBegin(stateNotice.votePos, myPosition0);
				break;

			// Takes the first position from the voicePos HashSet, so if several are present which
			// one is used follows hash order. That player is marked out with a time of 0 and shown
			// speaking with the last-words flag set.
			case KilledLastWordsTime:
			case VotedLastWordsTime:
				HashSet<Integer> voicePos = stateNotice.voicePos;
				if (CheckUtils.isNotEmptyCollection(voicePos)) {
					int position = voicePos.iterator().next();
					GameSeatInfo voiceSeatInfo = userLayout.findSeatUser(position);
					if (CheckUtils.isNotNull(voiceSeatInfo)) {
						userLayout.setUserOut(voiceSeatInfo.playerIdentity, position - 1, 0);
						userLayout.updateCommentStatus(position - 1);
						killLayout.userSpeak(voiceSeatInfo, stateNotice.countDownTime, position - 1, true);
					}
				}
				break;
			// Same as the last-words case, but the speaker is not marked out and the flag passed
			// to userSpeak is false.
			case CommunicateTime:
				HashSet<Integer> voicePos0 = stateNotice.voicePos;
				if (CheckUtils.isNotEmptyCollection(voicePos0)) {
					int position = voicePos0.iterator().next();
					GameSeatInfo voiceSeatInfo = userLayout.findSeatUser(position);
					if (CheckUtils.isNotNull(voiceSeatInfo)) {
						userLayout.updateCommentStatus(position - 1);
						killLayout.userSpeak(voiceSeatInfo, stateNotice.countDownTime, position - 1, false);
					}
				}
				break;
			// GameEnd falls through into None, so both clear the start view, refresh the speak
			// streams and reset the game layout.
			case GameEnd:
				//清掉启动游戏按钮
			case None:
				killLayout.setKillShowEnterView(null);
				gameCallback.refreshCanSpeakStreams();
				killLayout.gameEnd();
				break;
			// Every other phase, including MorningBegin, NightBegin, CommunicateRest and
			// WaitMorning, goes to dispatchTableState; RoleShow does nothing beyond the common
			// steps above.
			default:
				dispatchTableState(tableState, stateNotice.countDownTime);
				break;
		}
	}

	public void showGameEndResult(List<KillGameResultBean> winBeans, List<KillGameResultBean> defeatedBeans, boolean winResult, int gameId) {
		// Passes false as the last flag; the GameEnd notice path calls the same layout method with
		// true.
		killLayout.showGameEndResult(winBeans, defeatedBeans, winResult, gameId, false);
	}

	public void showGameIntro() {
		killLayout.showGameIntro();
	}

	public void showVoteResultAvatar(List<KillGameVoteDialogResultBean> resultBeans, int gameId, int showTime) {
		// Passes false as the last flag; the TrialTurn_End path passes true.
		killLayout.showVoteResultAvatar(resultBeans, gameId, showTime, false);
	}

	/**
	 * Sends flag 3211527 with the given position; the reply, with the same number as cmdId, goes
	 * to the seat layout. Unlike requestKillGameAction it does not check isActivityInvalid, so it
	 * must not be called after releaseResources.
	 */
	public void requestSeatDetail(int userPosition) {
		Bundle bundle = new Bundle();
		bundle.putInt("flag", 3211527);
		bundle.putInt("position", userPosition);
		roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
	}

	public void updateLiveMessages(List<KillGameMessageEntity> entities) {
		killLayout.updateLiveMessage(entities);
	}

	public void updateFriendMessage(KillGameMessageEntity entity) {
		killLayout.updateMessageWithFriend(entity);
	}

	public void onUserInfoUpdate(int userPosition, long uid, String userName, String userAvatar) {
		// The null check makes this a no-op after releaseResources.
		if (CheckUtils.isNotNull(userLayout)) {
			userLayout.updateUserNameOrAvatar(userPosition, uid, userName, userAvatar);
		}
	}

	/**
	 * Converts the 1-based seat to 0-based and sends only when the user is seated (index 0 or
	 * more); the 3211529 reply goes to the game layout.
	 */
	public void requestMySeatAction() {
		int myPosition = userLayout.findSeatUserPosition(MeService.getMeUid()) - 1;
		if (myPosition >= 0) {
			Bundle bundle = new Bundle();
			bundle.putInt("flag", 3211529);
			bundle.putInt("position", myPosition);
			roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
		}
	}

	/**
	 * Becomes true once releaseResources has cleared roomActivity; request and reply methods use
	 * it to drop calls after release.
	 */
	public boolean isActivityInvalid() {
		return CheckUtils.isNull(roomActivity);
	}

	public void clearLiveMessage() {
		killLayout.clearLiveMessage();
	}

	public void requestKillGameAction(String id) {
		if (isActivityInvalid()) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putInt("flag", 3211521);
		bundle.putString("id", id);
		roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
	}

	public void startGameCountDown(long countDownTime) {
		killLayout.gameBeginCountDown(countDownTime);
	}

	public List<UserHeadInfoBean> getSeatUserHeads() {
		return userLayout.getKillSeatUserInfoList();
	}

	/**
	 * Any status outside 1 to 3 is dropped silently before a Bundle is built; the identity is
	 * stored as a Serializable, and the 3211539 reply is routed to the game layout.
	 */
	public void requestEnterIdentity(KillPlayerIdentity identity, int status) {
		if (isActivityInvalid()) {
			return;
		}

		if (status < 1 || status > 3) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putInt("flag", 3211539);
		bundle.putSerializable("type", identity);
		bundle.putInt("enterType", status);
		roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
	}

	public void hideMessageLayout() {
		killLayout.hideMessageLayout();
	}

	/**
	 * True only when isGiftBlocked returns true and the gift is unlocked; the debug log calls
	 * isGiftUnlocked a second time just for its output.
	 */
	public boolean canGiveGift(FlowerAndGiftBean flowerBean) {
		boolean result = isGiftBlocked();
		TestLogger.debug("xq_dnaskdnalsdmalsdmla", "isCanGiveGiftWithKillGame: " + result + " isUnlockGift: " + isGiftUnlocked(flowerBean));
		return result && isGiftUnlocked(flowerBean);
	}

	/**
	 * Returns false only when the user is seated, a game is running, the user's identity is
	 * Police, and the user is not both alive and in a phase isWhite reports as day. Example: a
	 * seated Police during a night phase gets false, and one who is out gets false even by day.
	 */
	public boolean isGiftBlocked() {
		boolean isPolice = CheckUtils.isNotNull(userLayout) && CheckUtils.isNotNull(userLayout.findMeSeatInfo()) && userLayout.findMeSeatInfo().playerIdentity == KillPlayerIdentity.Police;
		boolean isAlive = CheckUtils.isNotNull(userLayout) && CheckUtils.isNotNull(userLayout.findMeSeatInfo()) && (!userLayout.findMeSeatInfo().isHasOut);
		boolean inGame = tableState != KillGameTableState.None && tableState != KillGameTableState.GameEnd;
		boolean isWhiteDay = KillGameTableState.isWhite(tableState);
		boolean isMeSeated = CheckUtils.isNotNull(userLayout) && userLayout.isMeSeated();
		boolean result = (!isMeSeated) || (!inGame) || (!isPolice) || (isAlive && isWhiteDay);
		return result;
	}

	/**
	 * Needs at least two users, seated plus extra heads, and a non-null bean that allows
	 * presenting with sentFlowerCount at least unlockGiftNeedSentCount. Example: 5 sent with 5
	 * needed passes, but one seated user and no extra heads fails.
	 */
	public boolean isGiftUnlocked(FlowerAndGiftBean flowerBean) {
		boolean isCanShowWithKillGame_User = (userLayout.numberOfUser() + (CheckUtils.isNotEmptyCollection(extraUserHeads) ? extraUserHeads.size() : 0)) >= 2;
		boolean isCanGive = CheckUtils.isNotNull(flowerBean) && flowerBean.canPresentFlower && flowerBean.sentFlowerCount >= flowerBean.unlockGiftNeedSentCount;
		return isCanGive && isCanShowWithKillGame_User;
	}

	/**
	 * Sends flag 3211525; the reply is routed to the seat layout and, as with requestSeatDetail,
	 * roomActivity must still be set.
	 */
	public void requestSeatPosition(int seatPosition) {
		Bundle bundle = new Bundle();
		bundle.putInt("flag", 3211525);
		bundle.putInt("position", seatPosition);
		roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
	}

	/**
	 * Ignored after release; cmdIds other than the five listed are dropped.
	 */
	public void onKillGameNetResult(KillCommonHandler.Result result) {
		if (isActivityInvalid()) {
			return;
		}
		switch (result.cmdId) {
			case 3211523:
			case 3211525:
			case 3211527:
				userLayout.onKillGameNetResult(result);
				break;
			case 3211529:
			case 3211539:
				killLayout.onKillGameNetResult(result);
				break;
		}
	}

	public void showWaitingEnter(AppCompatActivity activity, GameRoomInfo gameRoomInfo, GameInfo killGameConfigBean) {
		// Passes the total count of seated users to the waiting view.
		killLayout.waitingUserEnterGame(activity, userLayout.allSeatUserCount(), gameRoomInfo, killGameConfigBean);
	}

	public void showGiveGiftDialog(FragmentActivity activity, List<UserHeadInfoBean> giftUsers) {
		// The candidate list excludes the current user; see buildGiftCandidates for its order and
		// selection.
		KillGameGiveGiftDialog.create(activity.getSupportFragmentManager(), buildGiftCandidates(giftUsers));
	}

	/**
	 * Sends flag 3211523; the matching reply goes to the seat layout.
	 */
	public void requestNightAction(int position) {
		if (isActivityInvalid()) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putInt("flag", 3211523);
		bundle.putInt("position", position);
		roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
	}

	/**
	 * Notices that arrive after release are dropped before the handled event is posted. Each case
	 * casts gameMsgEntity to the type its killGameMsgType implies, so a mismatched payload throws
	 * ClassCastException; only GameMsgLive checks with instanceof.
	 */
	public void onKillGameNotify(KillGameNtyEntity killGameNtyEntity) {
		if (CheckUtils.isNull(roomActivity) || CheckUtils.isNull(killLayout)) {
			return;
		}
		switch (killGameNtyEntity.killGameMsgType) {
			case GameState:
				onGameState((KillGameStateNotice) killGameNtyEntity.gameMsgEntity);
				break;
			case GameScene:
				onGameScene((KillGameSceneEntity) killGameNtyEntity.gameMsgEntity);
				break;
			case GameMsgLive:
				Object gameMsgEntity = killGameNtyEntity.gameMsgEntity;
				if (gameMsgEntity instanceof KillGameMessageEntity) {
					KillGameMessageEntity entity = (KillGameMessageEntity) gameMsgEntity;
					// Friend-request messages are stamped with the live-message count read before
					// the message is added.
					if (entity.msgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST) {
						entity.index = killLayout.getLiveMessageSize();
					}
					killLayout.updateSingleLiveMessage(entity);
				}
				break;
			// Clears speakers and the start view, then moves to IdentityAlloc and starts identity
			// selection, passing whether the user holds a seat.
			case AllocRoleBeginNty:
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				// 启动游戏可以隐藏了
				killLayout.setKillShowEnterView(null);
				tableState = KillGameTableState.IdentityAlloc;
				AllocRoleBeginNtyEntity allocRoleNty = (AllocRoleBeginNtyEntity) killGameNtyEntity.gameMsgEntity;
				killLayout.startSelectIdentity(allocRoleNty, userLayout.isMeSeated());
				break;
			case PlayerIdentity:
				tableState = KillGameTableState.RoleShow;
				userLayout.resetVoiceIcon(true);
				KillPlayerIdentityNotice identityNotice = (KillPlayerIdentityNotice) killGameNtyEntity.gameMsgEntity;
				// 1-based seat; only a seated user (above 0) gets the identity drawn on their seat
				// view, but the result dialog is shown either way.
				int myPosition = userLayout.findSeatUserPosition(MeService.getMeUid());
				if (myPosition > 0) {
					userLayout.setUserIdentity(myPosition - 1, identityNotice.killPlayerIdentity);
				}
				killLayout.notifySelectIdentityResult(identityNotice.killPlayerIdentity, identityNotice.showTime);
				break;
			case PlayerVoice:
				// Passes false to resetVoiceIcon, while the other cases here pass true.
				userLayout.resetVoiceIcon(false);
				KillPlayerVoiceNotice voiceNotice = (KillPlayerVoiceNotice) killGameNtyEntity.gameMsgEntity;
				gameCallback.setCanSpeakPositions(voiceNotice.canSpeakPos);
				break;
			case PlayerOnlineNty:
				PlayerOnlineNtyEntity onlineNtyEntity = (PlayerOnlineNtyEntity) killGameNtyEntity.gameMsgEntity;
				userLayout.updateUserOnLineStatus(onlineNtyEntity.pos, onlineNtyEntity.online);
				break;

			// Highlights the killers and the seats they may vote on, starts the turn timer and
			// refreshes the start view for the user's own seat.
			case KillerTurn_Begin:
				tableState = KillGameTableState.KillerTime;
				userLayout.resetVoiceIcon(true);
				KillerTurnBeginEntity killerTurnBeginEntity = (KillerTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
				GameSeatInfo mySeatInfo0 = userLayout.findMeSeatInfo();
				userLayout.killerBeginAct(killerTurnBeginEntity.killerPos, killerTurnBeginEntity.canVotePos, mySeatInfo0);
				killLayout.killerTurnBegin(killerTurnBeginEntity.allTime, mySeatInfo0);
				killLayout.setKillShowEnterView(mySeatInfo0);
				break;
			case KillerTurn_Vote:
				tableState = KillGameTableState.KillerTime;
				KillerTurnVoteEntity killerTurnVoteEntity = (KillerTurnVoteEntity) killGameNtyEntity.gameMsgEntity;
				userLayout.setKilledUserViews(killerTurnVoteEntity.voteInfoList);
				break;
			// The notice gives a 0-based pos while findSeatUser takes 1-based seats, hence the +1;
			// for example, pos 4 is seat 5.
			case KillerTurn_End:
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				tableState = KillGameTableState.KillTime;
				KillerTurnEndEntity killerTurnEndEntity = (KillerTurnEndEntity) killGameNtyEntity.gameMsgEntity;
				userLayout.killerTurnEnd(killerTurnEndEntity.pos);
				GameSeatInfo killerSeatInfo = userLayout.findSeatUser(killerTurnEndEntity.pos + 1);
				killLayout.killerTurnEnd(killerSeatInfo, killerTurnEndEntity.pos);
				break;
			// Same pattern as the killer turn, and it also starts the night background music.
			case PoliceTurn_Begin:
				tableState = KillGameTableState.PoliceTime;
				userLayout.resetVoiceIcon(true);
				KillPoliceTurnBeginEntity policeTurnBeginEntity = (KillPoliceTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
				GameSeatInfo mySeatInfo = userLayout.findMeSeatInfo();
				userLayout.policeTurnBegin(policeTurnBeginEntity.policePos, policeTurnBeginEntity.canVotePos, mySeatInfo);
				killLayout.policeTurnBegin(policeTurnBeginEntity.allTime, mySeatInfo);
				playNightBgMusic();
				break;
			case PoliceTurn_Vote:
				tableState = KillGameTableState.PoliceTime;
				KillPoliceTurnVoteEntity policeTurnVoteEntity = (KillPoliceTurnVoteEntity) killGameNtyEntity.gameMsgEntity;
				userLayout.setCheckedUserViews(policeTurnVoteEntity.voteInfoList);
				break;
			case PoliceTurn_End:
				tableState = KillGameTableState.CheckTime;
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				KillPoliceTurnEndEntity policeTurnEndEntity = (KillPoliceTurnEndEntity) killGameNtyEntity.gameMsgEntity;
				userLayout.policeTurnEnd(policeTurnEndEntity.killPlayerIdentity, policeTurnEndEntity.pos);
				GameSeatInfo policeSeatInfo = userLayout.findSeatUser(policeTurnEndEntity.pos + 1);
				killLayout.policeTurnEnd(policeTurnEndEntity, policeSeatInfo);
				break;
			// deadPos is 0-based: it goes straight to setUserOut, and +1 converts it for the seat
			// lookup.
			case NightResult:
				tableState = KillGameTableState.CommunicateTime;
				userLayout.resetVoiceIcon(true);
				KillNightResultEntity nightResultEntity = (KillNightResultEntity) killGameNtyEntity.gameMsgEntity;
				GameSeatInfo seatInfo = userLayout.findSeatUser(nightResultEntity.deadPos + 1);
				userLayout.setUserOut(nightResultEntity.deadPlayerType, nightResultEntity.deadPos, nightResultEntity.allTime);
				killLayout.dayLight(nightResultEntity, seatInfo);
				break;
			case CommentTurn:
				tableState = KillGameTableState.CommunicateTime;
				KillCommentTurnEntity commentTurnEntity = (KillCommentTurnEntity) killGameNtyEntity.gameMsgEntity;
				GameSeatInfo nextTurnSeatInfo = userLayout.findSeatUser(commentTurnEntity.nextCommentPos + 1);
				// Any positive deadWord counts as last words; for example, 1 gives true and 0
				// gives false.
				boolean isDeadWord = commentTurnEntity.deadWord > 0;
				userLayout.updateCommentStatus(commentTurnEntity.nextCommentPos);
				killLayout.userSpeak(nextTurnSeatInfo, commentTurnEntity.totalTime, commentTurnEntity.nextCommentPos, isDeadWord);
				break;

			// Clears speakers, opens voting for canVotePos with the user's 0-based index and plays
			// the start-vote sound.
			case TrialTurn_Begin:
				tableState = KillGameTableState.VoteTime;
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				KillTrialTurnBeginEntity turnBeginEntity = (KillTrialTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
				int myPosition0 = userLayout.findSeatUserPosition(MeService.getMeUid()) - 1;
				killLayout.voteTurnBegin(turnBeginEntity.canVotePos, turnBeginEntity.totalTime, myPosition0);
				userLayout.voteTurnBegin(turnBeginEntity.canVotePos, myPosition0);
				playEffectSound(KillSoundType.START_VOTE);
				break;
			// Only records the phase; per-vote display is not updated here.
			case TrialTurn_Vote:
				tableState = KillGameTableState.VoteTime;
				break;
			// Builds the result through the voice manager first, then shows the vote avatars and
			// seat results at once, and runs the game layout's voteTurnEnd only after showTime.
			// deadPos is 0-based, so +1 gives the 1-based seat.
			case TrialTurn_End:
				tableState = KillGameTableState.VoteEnd;
				gameCallback.setCanSpeakPositions(null);
				userLayout.resetVoiceIcon(true);
				KillTrialTurnEndEntity turnEndEntity = (KillTrialTurnEndEntity) killGameNtyEntity.gameMsgEntity;
				turnEndEntity.buildResult(gameCallback);
				GameSeatInfo voteSeatInfo = userLayout.findSeatUser(turnEndEntity.deadPos + 1);
				killLayout.showVoteResultAvatar(turnEndEntity.killGameVoteEntityList, turnEndEntity.deadPos + 1, (int) turnEndEntity.showTime, true);
				userLayout.voteTurnEnd(turnEndEntity, 0);
				killLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The delayed task reads the field at run time, so if releaseResources
						// runs during the delay the null check skips it.
						if (killLayout != null) {
							killLayout.voteTurnEnd(turnEndEntity, voteSeatInfo);
						}
					}
				}, turnEndEntity.showTime);
				break;

			// Shows the winning side at once and, after winnerShowTime, swaps it for the full
			// result list; the seat and game layouts are reset immediately, before the delayed
			// task runs.
			case GameEnd:
				gameCallback.refreshCanSpeakStreams();
				// 清理启动游戏按钮
				killLayout.setKillShowEnterView(null);
				KillPlayerEndEntity playerEndEntity = (KillPlayerEndEntity) killGameNtyEntity.gameMsgEntity;
				playerEndEntity.buildResult(gameCallback);
				killLayout.showVictoryUser(playerEndEntity.goodMainWin, playerEndEntity.winnerShowTime);
				killLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (killLayout != null) {
							killLayout.hideVictoryUser();
							killLayout.showGameEndResult(playerEndEntity.winnerUserList, playerEndEntity.failedUserList, playerEndEntity.goodMainWin, playerEndEntity.allShowTime, true);
						}
					}
				}, playerEndEntity.winnerShowTime);
				userLayout.gameEnd();
				killLayout.gameEnd();
				break;
		}
		// Posted after every notice that passed the null check, including types with no matching
		// case.
		SocketManager.getInstance().postEvent(SocketManager.KILL_GAME_NTY_HANDLED);
	}

	/**
	 * Clears the static instance and every view and callback reference, so the delayed tasks and
	 * null-checking methods see null. It also releases and nulls the sound players, so the static
	 * play helpers become no-ops; methods without null checks must not be called afterwards.
	 */
	public void releaseResources() {
		instance = null;
		roomActivity = null;
		bgLayout = null;
		killLayout = null;
		userLayout = null;
		gameCallback = null;
		stateNotice = null;
		tableState = null;

		if (CheckUtils.isNotNull(effectPlayer)) {
			effectPlayer.release();
			effectPlayer = null;
		}

		if (CheckUtils.isNotNull(noticePlayer)) {
			noticePlayer.release();
			noticePlayer = null;
		}

		if (CheckUtils.isNotNull(bgPlayer)) {
			bgPlayer.release();
			bgPlayer = null;
		}

		if (CheckUtils.isNotNull(nightBgMediaPlayer)) {
			nightBgMediaPlayer.release();
			nightBgMediaPlayer = null;
		}
	}

	/**
	 * A no-op after release. The first argument to setGiftEnterViewVisible is the canGiveGift
	 * result, the second is the unlock check alone, and the isGiftBlocked result is posted as the
	 * event payload.
	 */
	public void refreshGiftEntry(FlowerAndGiftBean flowerAndGiftBean) {
		if (CheckUtils.isNotNull(killLayout)) {
			boolean inKillGame = canGiveGift(flowerAndGiftBean);
			killLayout.setGiftEnterViewVisible(inKillGame, isGiftUnlocked(flowerAndGiftBean));
			SocketManager.getInstance().postEvent(SocketManager.KILL_GAME_GIFT_STATE_UPDATE, isGiftBlocked());
		}
	}
}
