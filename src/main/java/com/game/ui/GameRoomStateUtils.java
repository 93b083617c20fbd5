/*
 * An enum singleton that holds the game room's current state and decides where incoming
 * notifications go. A null state means no game is running, and callers set or reset the state as
 * the room changes. Each dispatchGameMsg overload wraps its arguments in a GameNotifyMsg. While
 * the room is loading, the message is converted and cached through GameMsgCache. While the room is
 * shown, the message is converted and sent through SocketManager. In both of these cases the
 * overload returns false so the caller does not dispatch the message itself. With no state, or
 * with STATE_HIDE, it returns true.
 */
package com.game.ui;

import base.common.utils.CheckUtils;

import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameMsgCache;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.sys.outpage.OutPageLogger;

import app.analytics.EventReporter;

public enum GameRoomStateUtils {
  INSTANCE;

  private GameRoomState gameRoomState;

  public enum GameRoomState {
    STATE_LOAD,
    STATE_SHOW,
    STATE_HIDE,
  }

  /**
   * Maps seven notify types to game message types. Any other type returns null, and both
   * postGameMsg and saveGameMsg then drop the message silently.
   */
  private GameMsgEntity toGameMsgEntity(GameNotifyMsg notifyMsg) {
    GameMsgEntity entity = new GameMsgEntity();
    entity.content = notifyMsg;
    // The avatar is copied only when it is non-blank, so a blank avatar leaves the entity's own
    // value untouched.
    if (CheckUtils.isNotBlank(notifyMsg.avatar)) {
      entity.avatar = notifyMsg.avatar;
    }
    GameNotifyType gameNotifyType = notifyMsg.gameNotifyType;
    if (GameNotifyType.NOTIFY_FRIEND_APPLY == gameNotifyType) {
      entity.msgType = GameMsgType.GAME_FRIENDS_APPLY;
    } else if (GameNotifyType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == gameNotifyType) {
      entity.msgType = GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO;
    } else if (GameNotifyType.NOTIFY_FRIEND_AGREE == gameNotifyType) {
      entity.msgType = GameMsgType.GAME_FRIENDS_AGREE;
    } else if (GameNotifyType.NOTIFY_GAME_ROOM_BLOCK_MSG == gameNotifyType) {
      entity.msgType = GameMsgType.GAME_ROOM_BE_BLOCKED;
    } else if (GameNotifyType.NOTIFY_SHIELD_PROTECT_IN_ROOM == gameNotifyType) {
      entity.msgType = GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT;
    } else if (GameNotifyType.NOTIFY_ADD_OIL_IN_ROOM == gameNotifyType) {
      entity.msgType = GameMsgType.NOTIFY_ADD_OIL_IN_ROOM;
    } else if (GameNotifyType.NOTIFY_LINK == gameNotifyType) {
      entity.msgType = GameMsgType.PASS_THROUGH_TEXT_MSG;
    } else {
      return null;
    }
    // The room id is set explicitly only by the block/unblock overload of dispatchGameMsg.
    entity.convId = notifyMsg.roomId;
    entity.fromId = notifyMsg.uid;
    entity.setUserName(notifyMsg.name);
    return entity;
  }

  /**
   * @return true: not taken by the game room, dispatch message.
   */
  public boolean dispatchGameMsg(Object content, long uid, String name, GameNotifyType notifyType) {
    // Example: with STATE_HIDE, isGaming is true but neither branch matches, so the method falls
    // through and returns true.
    if (isGaming()) {
      GameRoomState gameRoomState = INSTANCE.getGameRoomState();
      OutPageLogger.debug("pushlink is gaming:" + gameRoomState);
      GameNotifyMsg msg = new GameNotifyMsg(uid, name, notifyType, content);
      if (GameRoomState.STATE_LOAD == gameRoomState) {
        saveGameMsg(msg);
        return false;
      } else if (GameRoomState.STATE_SHOW == gameRoomState) {
        postGameMsg(msg);
        return false;
      }
    }
    return true;
  }

  /**
   * @return true: not taken by the game room, dispatch message.
   */
  public boolean dispatchGameMsg(Object content, long uid, String name, String icon, GameNotifyType notifyType) {
    if (isGaming()) {
      GameRoomState gameRoomState = INSTANCE.getGameRoomState();
      OutPageLogger.debug("pushlink is gaming:" + gameRoomState);
      // The flag starts true and becomes false when the room caches or posts the message. This
      // keeps the same return meaning as the other overloads.
      boolean handledByGameRoom = true;
      GameNotifyMsg msg = new GameNotifyMsg(uid, name, icon, notifyType, content);
      if (GameRoomState.STATE_LOAD == gameRoomState) {
        saveGameMsg(msg);
        handledByGameRoom = false;
      } else if (GameRoomState.STATE_SHOW == gameRoomState) {
        postGameMsg(msg);
        handledByGameRoom = false;
      }
      // The analytics event fires only for friend requests that the room has taken, and only when
      // the service's current game type counts as a game.
      if (!handledByGameRoom && notifyType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
        GameType gameType = GameRoomService.getInstance().getGameType();
        if (GameType.isGame(gameType))
          EventReporter.reportGameIdInt("friends_request_show_gameroom", gameType.value);
      }
      return handledByGameRoom;
    }
    return true;
  }

  /**
   * 处理下线拦截或者解除拦截，服务端通知有变化
   * @param content string文案
   * @param isBlock true,下线拦截，false,解除拦截
   */
  public boolean dispatchGameMsg(Object content, long uid, long roomId, boolean isBlock, String name, GameNotifyType notifyType) {
    if (isGaming()) {
      GameRoomState gameRoomState = INSTANCE.getGameRoomState();
      OutPageLogger.debug("pushlink is gaming:" + gameRoomState);
      GameNotifyMsg msg = new GameNotifyMsg(uid, name, notifyType, content);
      // The room id and block flag are attached before caching or posting, so toGameMsgEntity can
      // carry roomId into convId.
      msg.roomId = roomId;
      msg.isBlock = isBlock;
      if (GameRoomState.STATE_LOAD == gameRoomState) {
        saveGameMsg(msg);
        return false;
      } else if (GameRoomState.STATE_SHOW == gameRoomState) {
        postGameMsg(msg);
        return false;
      }
    }
    return true;
  }

  public GameRoomState getGameRoomState() {
    return gameRoomState;
  }

  public void setGameRoomState(GameRoomState gameRoomState) {
    OutPageLogger.debug("setGameRoomState:" + gameRoomState);
    this.gameRoomState = gameRoomState;
  }

  /**
   * This is true for any non-null state, including STATE_HIDE.
   */
  public boolean isGaming() {
    return CheckUtils.isNotNull(gameRoomState);
  }

  public void resetGameRoomState() {
    OutPageLogger.debug("resetGameRoomState");
    this.gameRoomState = null;
  }

  public void postGameMsg(GameNotifyMsg notifyMsg) {
    OutPageLogger.debug("postGameMsg:" + notifyMsg);
    GameMsgEntity entity = toGameMsgEntity(notifyMsg);
    // A null entity means the notify type has no mapping, so nothing is sent.
    if (CheckUtils.isNotNull(entity))
      SocketManager.getInstance().sendMessage(SocketManager.GAME_NOTIFY_MSG, entity);
  }

  public void saveGameMsg(GameNotifyMsg notifyMsg) {
    OutPageLogger.debug("saveGameNotify:" + notifyMsg);
    GameMsgEntity entity = toGameMsgEntity(notifyMsg);
    if (CheckUtils.isNotNull(entity)) {
      // Cached messages are converted up front, so the same type filter applies as when posting
      // directly.
      GameMsgCache.addMessage(entity, true);
    }
  }
}
