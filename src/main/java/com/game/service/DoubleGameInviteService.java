/*
 * Manages the lifecycle of double-game invite chat messages through static helpers. They decide
 * when an invite in Init state has expired, move it to Invalid (or another status), persist the
 * change through NewMessageService, drop it from DoubleGameCountDownService and post UI events.
 * Expiry compares the whole seconds elapsed since msgEntity.timestamp against the invite's
 * waitTime, using server time from ConnectionsManager when it is known and the device clock
 * otherwise. Server pushes for invalidation, acceptance and acknowledgement go through
 * handleDoubleGamePush, which uses the same validity checks before it sends requests or events.
 * The room helpers send leave requests for the user's own uid and skip them while a game is
 * running, unless forced.
 */
package com.game.service;

import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.room.GameRoomIdentity;
import com.game.sys.GameWebRouter;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameLog;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.micosocket.PushNotifyHandler;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.outpage.OutPageLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.game.GameRoomRequests;
import app.game.pref.GamePref;
import chat.event.ChattingEventBroadcaster;
import user.cache.UserInfoFacade;
import gameinfo.GameInfoManager;
import base.common.logger.ErrorLogger;

import ixdevik.micosocket.ConnectionsManager;

public class DoubleGameInviteService {

	private static LruCache<String, Long> recentMsgCache = new LruCache<String,Long>(10);

	public static long lastInviteTime=0;
    /**
     * Scans the IDs in reverse order, so the most recently added one is seen first. Expired Init
     * invites become Invalid and leave the countdown. The first unexpired Init invite found is
     * handed to the countdown service, and each older unexpired one is invalidated, so at most one
     * invite per scan is added to the countdown. Non-Init invites are only removed from the
     * countdown. Any Throwable is logged and ends the scan of the remaining IDs.
     */
    public static void checkCountDownMsgs(CopyOnWriteArrayList<String> countDownMsgIds) {
        try {
            if (CheckUtils.isNotEmptyCollection(countDownMsgIds)) {
                List<String> rcountDownMsgIds = new ArrayList<>();
                // Works on a copy, so reversing does not reorder the caller's list.
                rcountDownMsgIds.addAll(countDownMsgIds);
                Collections.reverse(rcountDownMsgIds);
                boolean f = false;
                for (String msgId : rcountDownMsgIds) {
                    final MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
                    if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
                        MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                        if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
                            long currentTime = System.currentTimeMillis();
                            if (ConnectionsManager.getInstance().isHasServerTime())
                                currentTime = ConnectionsManager.getInstance().getServerTime();
                            // Integer division truncates. With timestamp 10000 ms and now 45500
                            // ms, diff is 35, which exceeds a waitTime of 30, so the invite
                            // expires. At now 40999 ms, diff is 30, which is not greater, so the
                            // invite survives this check.
                            long diff = (currentTime - msgEntity.timestamp) / 1000;
                            // A negative diff means the timestamp lies ahead of the clock in use.
                            // That counts as expired only when no server time is available; with
                            // server time, a future timestamp keeps the invite running.
                            if (diff > doubleGameInvite.waitTime || (diff < 0 && !ConnectionsManager.getInstance().isHasServerTime())) {
                                doubleGameInvite.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                                NewMessageService.getInstance().updateChatMessage(msgEntity);
                                DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
                            } else {
                                // The flag is set by the newest unexpired invite, so every older
                                // unexpired one reaching this point is invalidated instead of
                                // counted down.
                                if (f) {
                                    invalidateInvite(msgEntity);
                                } else {
                                    f = true;
                                    DoubleGameCountDownService.getInstance().addConvId(msgEntity.msgId);
                                }
                            }
                        } else {
                            DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

	/**
	 * Single-message form of the expiry rule in checkCountDownMsgs, using the same strict diff >
	 * waitTime test. On expiry it also posts DOUBLE_GAME_INVALID_MSG, and it never starts a
	 * countdown. A non-Init invite is simply removed from the countdown.
	 */
	public static void checkMsgExpired(String msgId){
		try{
			final MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
			if(ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType){
				MsgDoubleGameInviteEntity doubleGameInvite= (MsgDoubleGameInviteEntity)msgEntity.extensionData;
				if(DoubleGameInviteMsgStatus.Init== doubleGameInvite.doubleGameInviteMsgStatus){
					long currentTime=System.currentTimeMillis();
					if(ConnectionsManager.getInstance().isHasServerTime())
						currentTime=ConnectionsManager.getInstance().getServerTime();
					long diff=(currentTime -msgEntity.timestamp)/1000;
					if(diff>doubleGameInvite.waitTime||(diff<0&&!ConnectionsManager.getInstance().isHasServerTime())) {
						doubleGameInvite.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
						NewMessageService.getInstance().updateChatMessage(msgEntity);
						GameLog.logDebug("checkDoubleGameMsgNotSub ubSubMsgCountDown 1");
						DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
						DoubleGameEvent.postEvent(msgEntity.convId,msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
					}
				}else{
					GameLog.logDebug("checkDoubleGameMsgNotSub ubSubMsgCountDown 2");
					DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
				}
			}
		}catch (Throwable e){
			TopLog.logThrowable(e);
		}
	}
	/**
	 * Returns true for a null entity, for an invite already marked Invalid, and for an Init invite
	 * whose elapsed seconds reach waitTime. Because this uses >=, at diff == waitTime it reports
	 * invalid while checkMsgExpired still keeps the invite. Non-invite messages and invites in any
	 * other status return false.
	 */
	public static boolean isInviteInvalid(MsgEntity msgEntity) {
		if (CheckUtils.isNotNull(msgEntity)) {
			if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
				MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
				if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
					long currentTime = System.currentTimeMillis();
					if (ConnectionsManager.getInstance().isHasServerTime())
						currentTime = ConnectionsManager.getInstance().getServerTime();
					long diff = (currentTime - msgEntity.timestamp) / 1000;
					if (diff >= doubleGameInvite.waitTime || (diff < 0 && !ConnectionsManager.getInstance().isHasServerTime())) {
						return true;
					}
				} else if (DoubleGameInviteMsgStatus.Invalid == doubleGameInvite.doubleGameInviteMsgStatus) {
					return true;
				}
			}
		}else{
			return true;
		}
		return false;
	}

	public static void syncCurrentRoom(){
		syncCurrentRoomForced(false);
	}

	public static void syncCurrentRoomWithDelay(long delay){
		syncCurrentRoomForcedWithDelay(false,delay);
	}

	public static void syncRoomWithDelay(long roomId,long delay){
		syncRoom(roomId,false,delay);
	}

	/**
	 * Asks the server, after delay, to remove the current user from roomId. Skipped when roomId is
	 * zero, or when a game is running and forced is false.
	 */
	public static void syncRoom(long roomId,boolean forced,long delay){
		if(!CheckUtils.isZeroLong(roomId)&&(!GameRoomStateUtils.INSTANCE.isGaming()||forced)){
			GameRoomIdentity identity=new GameRoomIdentity();
			identity.uin=MeService.getMeUid();
			identity.roomId=roomId;
		    GameRoomRequests.requestLeaveRoomNormal("",identity,false,delay);
		}
	}

	/**
	 * Unlike the delayed variant, this leaves the room stored in GamePref through
	 * GameRoomReporter.exitRoomById rather than through a leave request.
	 */
	public static void syncCurrentRoomForced(boolean forced){
		Long roomId=GamePref.getCurrentGameRoomId();
		if(!CheckUtils.isZeroLong(roomId)&&(!GameRoomStateUtils.INSTANCE.isGaming()||forced)){
			GameRoomReporter.exitRoomById(roomId);
		}
	}
	/**
	 * Same as syncRoom, but for the room id stored in GamePref.
	 */
	public static void syncCurrentRoomForcedWithDelay(boolean forced,long delay){
		Long roomId=GamePref.getCurrentGameRoomId();
		if(!CheckUtils.isZeroLong(roomId)&&(!GameRoomStateUtils.INSTANCE.isGaming()||forced)){
			GameRoomIdentity identity=new GameRoomIdentity();
			identity.uin=MeService.getMeUid();
			identity.roomId=roomId;
			GameRoomRequests.requestLeaveRoomNormal("",identity,false,delay);
		}
	}

	public static void joinGame(Object tag,long senderUid,GameType gameInfoId) {
		GameRoomRequests.requestCreateDoubleGameRoom(tag,senderUid,gameInfoId);
	}

	public static MsgEntity findMsgEntity(long senderUid, long msgId,ChatDirection direction) {
		// The lookup takes an int, so msgId is narrowed by the cast and only its low 32 bits are
		// used.
		return NewMessageService.getInstance().getMsgEntity(senderUid, (int) msgId, direction);
	}

	public static MsgEntity findMsgEntityByCookie(long senderUid, long cookie,ChatDirection direction) {
		return NewMessageService.getInstance().getMsgEntityForCookie(senderUid, (int) cookie, direction);
	}

	/**
	 * True only for an Init invite whose elapsed whole seconds are below waitTime and whose
	 * timestamp is not in the future, unless server time is known. Null, non-invite and non-Init
	 * entries, and any Throwable, give false. For an invite in a status other than Init or
	 * Invalid, both this and isInviteInvalid return false, so the two are not exact negations.
	 */
	public static boolean isInviteValid(MsgEntity msgEntity) {
		if (CheckUtils.isNotNull(msgEntity)) {
			try {
				if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
					MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
					if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
						long currentTime = System.currentTimeMillis();
						if (ConnectionsManager.getInstance().isHasServerTime())
							currentTime = ConnectionsManager.getInstance().getServerTime();
						long diff = (currentTime - msgEntity.timestamp) / 1000;
						if(diff < doubleGameInvite.waitTime&&(diff >= 0 || ConnectionsManager.getInstance().isHasServerTime())) {
							return true;
						}
					}
				}
			}catch (Throwable e){
				TopLog.logThrowable(e);
			}
		}
		return false;
	}

	/**
	 * Does nothing while a game is running. Types 1 and 3 find the received invite by the sender's
	 * cookie. Type 2 finds the sent invite in the conversation with targetUid, passing the cookie
	 * as the message id. Other msgType values are ignored, and errors are logged rather than
	 * rethrown.
	 */
	public static void handleDoubleGamePush(int msgType, long senderUid, long targetUid, int cookie,long msgId){
		try {
			boolean isForeRunning=MimiApplication.getInstance().isAppInForeground();
			GameLog.logInfo("onDoubleGamePushMsg isForeRunning:"+isForeRunning+",isGaming:"+GameRoomStateUtils.INSTANCE.isGaming());
			if (!GameRoomStateUtils.INSTANCE.isGaming()) {
				// 1: the invite has become invalid
				if (msgType == 1) {
					MsgEntity msgEntity = findMsgEntityByCookie(senderUid, cookie,ChatDirection.RECV);
					GameLog.logDebug("邀请已失效,msgEntity:" + (CheckUtils.isNotNull(msgEntity)));
					if (CheckUtils.isNotNull(msgEntity)) {
						// invalidateInvite may itself post DOUBLE_GAME_UPDATE_MSG. The INVALID
						// event below is posted for any found entity, even one that had already
						// left Init.
						invalidateInvite(msgEntity);
						DoubleGameEvent.postEvent(msgEntity.convId,msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
					}
				// 2: the invitee accepted the invite
				} else if (msgType == 2) {
					MsgEntity msgEntity = findMsgEntity(targetUid, cookie,ChatDirection.SEND);
					GameLog.logDebug("被邀请者已经接受邀请,msgEntity:" + (CheckUtils.isNotNull(msgEntity))+",isForeRunning:"+MimiApplication.getInstance().isAppInForeground());
					// A null entity counts as invalid here. The accept request therefore needs the
					// target's conversation to be open, a found invite that is not invalid, and
					// the app in the foreground.
					if (NewMessageService.getInstance().isThisConv(targetUid) && !isInviteInvalid(msgEntity)) {
						if(MimiApplication.getInstance().isAppInForeground()) {
							GameRoomRequests.acceptDoubleGameInvite("", msgId, senderUid, targetUid, cookie);
						}
					}
				// 3: the inviter confirmed the invitee's acceptance
				} else if (msgType == 3) {
					MsgEntity msgEntity = findMsgEntityByCookie(senderUid, cookie,ChatDirection.RECV);
					GameLog.logDebug("邀请者确认被邀请者邀请,msgEntity:" + (CheckUtils.isNotNull(msgEntity))+",isForeRunning:"+MimiApplication.getInstance().isAppInForeground());
					if (CheckUtils.isNotNull(msgEntity)) {
						// The ACK event is posted only for an invite that is not invalid, and only
						// while the app is in the foreground.
						if(!isInviteInvalid(msgEntity)&&MimiApplication.getInstance().isAppInForeground()) {
							DoubleGameEvent.postEvent(senderUid,msgId,cookie, GameEventType.DOUBLE_GAME_INVITE_ACK);
						}
					}
				}
			}
		} catch (Throwable e) {
			ErrorLogger.logThrowable(e);
		}
	}

	/**
	 * Only outgoing Init invites are invalidated, and each one also sends an invalidateDoubleGame
	 * request with its roomId, convId and seq. Incoming Init invites are left untouched. Non-Init
	 * invites are dropped from the countdown. Any Throwable ends processing of the remaining IDs.
	 */
	public static void expireSentInvites(List<String> msgIds) {
		if (CheckUtils.isNotEmptyCollection(msgIds)) {
			try {
				for (String msgId : msgIds) {
					final MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
					if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
						MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
						if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
							if (ChatDirection.SEND == msgEntity.direction) {
								doubleGameInvite.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
								NewMessageService.getInstance().updateChatMessage(msgEntity);
								DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
								GameRoomRequests.invalidateDoubleGame("", doubleGameInvite.roomId, MeService.getMeUid(), msgEntity.convId, msgEntity.seq);
							}
						} else {
							DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId);
						}
					}
				}
			} catch (Throwable e) {
				TopLog.logThrowable(e);
			}
		}
	}

	/**
	 * For a load left before the game started: leaves the room (unless a game is running) and
	 * invalidates the double-game invite it came from. checkNotLogoutRoom is the variant without a
	 * known room.
	 */
	public static void checkNotLogoutRoomById(long roomId, long msgId) {
		// The invite below is still invalidated when syncRoom skips the leave because roomId is
		// zero or a game is running.
		syncRoom(roomId, false, 0L);
		invalidateMsgById(msgId);
	}

	public static void checkNotLogoutRoom(long msgId) {
		invalidateMsgById(msgId);
	}

	// 根据消息id来把对应的消息无效化
	public static void invalidateMsgById(long msgId) {
		// Messages are keyed by the string form of the id. A missing message is tolerated because
		// invalidateInvite checks for null.
		MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(String.valueOf(msgId));
		invalidateInvite(msgEntity);
	}

	/**
	 * Only an Init invite moves to Invalid, so calls after the first change nothing. After the
	 * change is persisted, the UPDATE event is posted only when removeConvIdFromInstance returns
	 * false.
	 */
	public static void invalidateInvite(MsgEntity msgEntity) {
		if (CheckUtils.isNotNull(msgEntity) && ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
			MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
			if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
				doubleGameInvite.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
				NewMessageService.getInstance().updateChatMessage(msgEntity);
				if(!DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId))
					DoubleGameEvent.postEvent(msgEntity.convId, msgEntity.msgId, GameEventType.DOUBLE_GAME_UPDATE_MSG);
			}
		}
	}

	/**
	 * Raises an in-app invite notification only when all of these hold: the main page is active,
	 * no game is in the foreground, the invite's conversation is not the open one, and
	 * isInviteValid is true.
	 */
	public static void notifyInviteReceived(MsgEntity msgEntity ) {
		if(CheckUtils.isNotNull(msgEntity) && ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType
				&& PushNotifyHandler.isMainPageActive() && !PushNotifyHandler.isGamingInForeground()
				&&!NewMessageService.getInstance().isThisConv(msgEntity.convId)
				&& isInviteValid(msgEntity)) {
			MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
			String gameName = null;
			if (CheckUtils.isNotNull(doubleGameInvite))
				gameName = GameInfoManager.getGameName((int) doubleGameInvite.gameId);
			// An unknown or blank game name suppresses the notification entirely.
			if (CheckUtils.isBlank(gameName))
				return;

			String username = msgEntity.fromNick;
			String message =ResourceUtils.getFormattedString(R.string.string_double_game_msg_recv_pre,gameName);
			UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
			// A missing profile falls back to an empty avatar rather than blocking the
			// notification.
			String avatar = CheckUtils.isNotNull(userProfileVO) ? userProfileVO.getAvatar() : "";
			String link = GameWebRouter.getGameChatUrl(msgEntity.convId);
			if (CheckUtils.isNotBlank(message)) {
				OutPageLogger.debug("pushlink is main link:" + link);
				SinglePointReceiver.sendGameInvite(AppInfoUtils.getAppContext(),
						new GameNotify(GameNotifyType.NOTIFY_DOUBLE_GAME_INVITE_MSG, 0L, avatar,
								username, message, ResourceUtils.getString2(R.string.string_friends_apply_inner_tip), link));
			}
		}
	}

	/**
	 * Applies the given status only to an Init invite, so a settled invite never changes again.
	 * When removeConvIdFromInstance returns false, the partial refresh goes to the currently open
	 * conversation's id, not msgEntity.convId.
	 */
	public static void updateInviteStatus(MsgEntity msgEntity, DoubleGameInviteMsgStatus doubleGameInviteMsgStatus) {
		if(CheckUtils.isNull(msgEntity))
			return;
		if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
			MsgDoubleGameInviteEntity doubleGameInvite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
			if (DoubleGameInviteMsgStatus.Init == doubleGameInvite.doubleGameInviteMsgStatus) {
				doubleGameInvite.doubleGameInviteMsgStatus = doubleGameInviteMsgStatus;
				NewMessageService.getInstance().updateChatMessage(msgEntity);
				if(!DoubleGameCountDownService.removeConvIdFromInstance(msgEntity.msgId))
					ChattingEventBroadcaster.sendUpdatePartWithId(NewMessageService.getInstance().getCurrentConvId(),msgEntity.msgId);
			}
		}
	}


}
