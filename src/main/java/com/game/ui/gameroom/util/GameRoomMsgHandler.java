/*
 * Static helpers for the game room. They decide which incoming room messages to drop, apply mic
 * and seat notifications to the seat layouts, and attach or detach one SocketListener on the
 * SocketManager singleton for groups of event keys. shouldFilterMessage returns true for a message
 * the caller should drop. The seat helpers either add the arriving occupant, or look up the
 * departing one, copy it into the notification and then remove the seat. The class keeps no state
 * of its own, since all registration is held by SocketManager. Each register method therefore has
 * an unregister method that the caller invokes with the same listener instance when the page no
 * longer wants those events.
 */
package com.game.ui.gameroom.util;

import com.game.model.room.GameSeatInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import logging2.GameLog;

import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isNull;

public class GameRoomMsgHandler {
    /**
     * Returns true when the message should be dropped and false when it should be kept. The checks
     * run in order: null, another room, unknown type, then the current user's own plain text. The
     * first check that matches decides the result, so later checks never read fields of a null
     * message. For example, an own plain text with forceShow set passes every check and is kept.
     */
    public static boolean shouldFilterMessage(GameMsgEntity msg, long roomSession, boolean ignoreSelfTextLog) {
        if (msg == null) {
            // A null message is dropped here, so callers need no null check of their own before
            // calling this.
            return true;
        }

        // A convId of 0 counts as not tied to any room and passes. With roomSession 42, a message
        // with convId 7 is logged and dropped, while convId 42 or 0 moves on to the type check.
        if (msg.convId != roomSession && msg.convId != 0) {
            GameLog.logDebug("非当前房间内的消息 : " + msg + " ,roomId: " + roomSession);
            return true;
        }

        // This runs after the room check, so an unknown message from another room is logged only
        // as a foreign-room message.
        if (msg.msgType == GameMsgType.LIVE_UNKNOWN) {
            GameLog.logDebug("未知的游戏房间消息 : " + msg);
            return true;
        }

        // All three conditions must hold: the caller asks to skip the user's own text, the sender
        // equals MeService.getMeUid(), and the type is LIVE_PLAIN_TEXT. Own messages of any other
        // type, and every message when ignoreSelfTextLog is false, fall through to the final
        // false.
        if (ignoreSelfTextLog && msg.fromId == MeService.getMeUid() && msg.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
            Object contentObj = msg.content;
            // An own text whose payload has forceShow set is kept (false); with forceShow clear it
            // is dropped (true).
            if (contentObj instanceof GameMsgTextEntity) {
                GameMsgTextEntity payload = (GameMsgTextEntity) contentObj;
                return !payload.forceShow;
            }

            // Own plain text whose content is not a GameMsgTextEntity, null content included since
            // instanceof is false for null, is logged and dropped.
            GameLog.logDebug("recv ower text msg");
            return true;
        }

        // Reached only when no check matched; the caller keeps the message.
        return false;
    }

    /**
     * Forwards the notification's uid and isUp flag to the layout's updateMicStatic. If either the
     * notification or the layout is null, nothing happens, so callers may pass a layout that has
     * not been set yet.
     */
    public static void updateMicStatus(GameMsgMicOnOffNty nty, GameRoomUserBaseLayout layout) {
        if (isNull(nty) || isNull(layout)) {
            return;
        }
        layout.updateMicStatic(nty.uid, nty.isUp);
    }

    /**
     * Same as updateMicStatus but for PrivateChatRoomUserLayout, which has its own
     * updateMicStatic. A null notification or layout again does nothing.
     */
    public static void updatePrivateMicStatus(GameMsgMicOnOffNty nty, PrivateChatRoomUserLayout privateChatRoomUserLayout) {
        if (isNull(nty) || isNull(privateChatRoomUserLayout)) {
            return;
        }
        privateChatRoomUserLayout.updateMicStatic(nty.uid, nty.isUp);
    }

    /**
     * Applies a seat on/off notification to a room layout. When isSeat is set, the seat info
     * carried in the notification is added with false as the second argument, and the method
     * stops. Otherwise the seat's current occupant is looked up by seatNum and stored back into
     * nty, so the caller can read who left from the same object after this returns. The seat is
     * then removed unless skipRemove is set. isAnchor matters only when the layout is a
     * GameRoomUserLayout.
     */
    public static void handleSeatChange(
            GameMsgSeatOnOffNty nty,
            GameRoomUserBaseLayout layout,
            boolean skipRemove,
            boolean isAnchor) {
        if (isNull(nty) || isNull(layout)) {
            return;
        }

        if (nty.isSeat) {
            // The early return keeps a seat-on notification out of the lookup and removal below.
            layout.addGameRoomUser(nty.gameSeatInfo, false);
            return;
        }

        // The lookup runs before any removal, so it reads the seat as the layout holds it before
        // this method changes it.
        GameSeatInfo seatInfo = layout.findSeatUser(nty.seatNum);
        // If the layout finds no occupant for the seat, nty.gameSeatInfo keeps whatever value the
        // notification arrived with.
        if (isNotNull(seatInfo)) {
            nty.gameSeatInfo = seatInfo;
        }
        // With skipRemove the notification is still filled in, but the layout keeps the seat
        // unchanged.
        if (skipRemove) {
            return;
        }
        // GameRoomUserLayout has a two-argument removal that takes isAnchor. Any other
        // GameRoomUserBaseLayout gets the one-argument removal, and isAnchor is ignored.
        if (layout instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) layout).removeGameRoomUser(nty.seatNum, isAnchor);
        } else {
            layout.removeGameRoomUser(nty.seatNum);
        }
    }

    /**
     * Private room version of handleSeatChange with the same add, or look up then remove, steps.
     * Here addGameRoomUser takes only the seat info and the removal takes no anchor flag. A null
     * notification or layout does nothing.
     */
    public static void handlePrivateSeatChange(GameMsgSeatOnOffNty nty, PrivateChatRoomUserLayout layout, boolean skipRemove) {
        if (isNull(nty) || isNull(layout)) {
            return;
        }

        if (nty.isSeat) {
            // Seat-on in the private room adds the carried seat info and stops; no lookup or
            // removal follows.
            layout.addGameRoomUser(nty.gameSeatInfo);
            return;
        }
        // As in handleSeatChange, the occupant is read before any removal and copied into nty only
        // when found.
        GameSeatInfo seatInfo = layout.findSeatUser(nty.seatNum);
        if (isNotNull(seatInfo)) {
            nty.gameSeatInfo = seatInfo;
        }
        if (skipRemove) {
            return;
        }
        // Reached only for a seat being left with skipRemove false.
        layout.removeGameRoomUser(nty.seatNum);
    }

    /**
     * Subscribes one listener to the room's core socket keys on the SocketManager singleton, one
     * addListener call per key. unregisterCoreHandlers removes each key added here, and it must be
     * given the same listener instance for the removals to match these registrations. The listener
     * then receives every one of these keys, so its handler has to accept all of them.
     */
    public static void registerCoreHandlers(SocketManager.SocketListener listener) {
        SocketManager.getInstance().addListener(listener, SocketManager.l);
        SocketManager.getInstance().addListener(listener, SocketManager.m);
        SocketManager.getInstance().addListener(listener, SocketManager.k);
        SocketManager.getInstance().addListener(listener, SocketManager.n);
        SocketManager.getInstance().addListener(listener, SocketManager.o);
        SocketManager.getInstance().addListener(listener, SocketManager.p);
        SocketManager.getInstance().addListener(listener, SocketManager.q);
        SocketManager.getInstance().addListener(listener, SocketManager.r);
        SocketManager.getInstance().addListener(listener, SocketManager.s);
        SocketManager.getInstance().addListener(listener, SocketManager.f);
        SocketManager.getInstance().addListener(listener, SocketManager.v);
        SocketManager.getInstance().addListener(listener, SocketManager.w);
        SocketManager.getInstance().addListener(listener, SocketManager.i);
        SocketManager.getInstance().addListener(listener, SocketManager.j);
        SocketManager.getInstance().addListener(listener, SocketManager.t);
        SocketManager.getInstance().addListener(listener, SocketManager.u);
        SocketManager.getInstance().addListener(listener, SocketManager.x);
        // The chain works because addListener returns a SocketManager, and each later call
        // continues on that return value. The short keys before the named ones are not explained
        // here; use them as they stand.
        SocketManager.getInstance().addListener(listener, SocketManager.z1)
                .addListener(listener, SocketManager.f3)
                .addListener(listener, SocketManager.g3)
                .addListener(listener, SocketManager.E1)
                .addListener(listener, SocketManager.i1)
                .addListener(listener, SocketManager.S2)
                .addListener(listener, SocketManager.n1)
                // The events GameMessengerService relays to the game room (the short keys above
                // name none of them).
                .addListener(listener, SocketManager.RECEIVED_LIVE_MSG)
                .addListener(listener, SocketManager.LIVE_SEND_MSG_SUCC)
                .addListener(listener, SocketManager.LIVE_SEND_MSG_ERROR)
                .addListener(listener, SocketManager.ZEGO_PLAY_STREAM_INFOS)
                .addListener(listener, SocketManager.ZEGO_STREAM_ADD)
                .addListener(listener, SocketManager.ZEGO_STREAM_DELETE)
                .addListener(listener, SocketManager.SOCKET_CONNECT_STATUS_CHANGE)
                .addListener(listener, SocketManager.UPDATE_GAME_ROOM_COIN)
                .addListener(listener, SocketManager.DOWNLOAD_STICKER)
                .addListener(listener, SocketManager.PROFILE_CHANGE_ROOM)
                .addListener(listener, SocketManager.PROFILE_TO_SINGLE_CHAT)
                .addListener(listener, SocketManager.SENSITIVE_INFO_CHANGE)
                .addListener(listener, SocketManager.UPDATE_USER_MSG_PROFILE)
                .addListener(listener, SocketManager.USER_NAME_OR_AVATAR);
    }

    /**
     * Subscribes the listener to a second, larger group of keys. It starts with short keys, then
     * named request and dialog keys such as the friend list, gift, product and room close
     * requests, and ends with a chained block. Because this group is separate from
     * registerCoreHandlers, it is attached here and detached through unregisterExtraHandlers on
     * its own schedule. A caller that wants both groups calls both methods.
     */
    public static void registerExtraHandlers(SocketManager.SocketListener listener) {
        SocketManager.getInstance().addListener(listener, SocketManager.y);
        SocketManager.getInstance().addListener(listener, SocketManager.z);
        SocketManager.getInstance().addListener(listener, SocketManager.B);
        SocketManager.getInstance().addListener(listener, SocketManager.C);
        SocketManager.getInstance().addListener(listener, SocketManager.h);
        SocketManager.getInstance().addListener(listener, SocketManager.E);
        SocketManager.getInstance().addListener(listener, SocketManager.F);
        SocketManager.getInstance().addListener(listener, SocketManager.H);
        SocketManager.getInstance().addListener(listener, SocketManager.J);
        SocketManager.getInstance().addListener(listener, SocketManager.I);
        SocketManager.getInstance().addListener(listener, SocketManager.L);
        SocketManager.getInstance().addListener(listener, SocketManager.N);
        SocketManager.getInstance().addListener(listener, SocketManager.P);
        SocketManager.getInstance().addListener(listener, SocketManager.T);
        SocketManager.getInstance().addListener(listener, SocketManager.V);
        SocketManager.getInstance().addListener(listener, SocketManager.U);
        SocketManager.getInstance().addListener(listener, SocketManager.W);
        SocketManager.getInstance().addListener(listener, SocketManager.Y);
        SocketManager.getInstance().addListener(listener, SocketManager.i3);
        SocketManager.getInstance().addListener(listener, SocketManager.a0);
        SocketManager.getInstance().addListener(listener, SocketManager.c0);
        SocketManager.getInstance().addListener(listener, SocketManager.i0);
        SocketManager.getInstance().addListener(listener, SocketManager.k0);
        SocketManager.getInstance().addListener(listener, SocketManager.a1);
        SocketManager.getInstance().addListener(listener, SocketManager.c1);
        SocketManager.getInstance().addListener(listener, SocketManager.f1);
        SocketManager.getInstance().addListener(listener, SocketManager.e1);
        // From here the keys have descriptive names; each is still added in its own call on
        // getInstance().
        SocketManager.getInstance().addListener(listener, SocketManager.reportUserFromInfoDialog);
        SocketManager.getInstance().addListener(listener, SocketManager.gameFriendListRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.gameFriendGameInviteRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.killGameGiveGiftDialog);
        SocketManager.getInstance().addListener(listener, SocketManager.showKillGameProductList);
        SocketManager.getInstance().addListener(listener, SocketManager.sendMessengerRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.giftMsgClick);
        SocketManager.getInstance().addListener(listener, SocketManager.giftListCacheRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.killGameProductListRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.killGameBuyProductRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.roomCloseRequest);
        // A player card's kick: whether the player sits and plays, and the confirmed kick.
        SocketManager.getInstance().addListener(listener, SocketManager.userInRoomStatusRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.kickOutPeopleRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.gameRoomUserSocialStatusRequest);
        SocketManager.getInstance().addListener(listener, SocketManager.linkVoiceLevelUpdate);
        // The liveZego keys are added individually like the rest; the listener handles them
        // alongside the other keys of this group.
        SocketManager.getInstance().addListener(listener, SocketManager.liveZegoLoginSuccess);
        SocketManager.getInstance().addListener(listener, SocketManager.liveZegoStreamAdd);
        SocketManager.getInstance().addListener(listener, SocketManager.liveZegoStreamDelete);
        // The remaining keys are added in one chain that starts from a fresh getInstance() call
        // and continues on the SocketManager each addListener returns.
        SocketManager.getInstance().addListener(listener, SocketManager.k1)
                .addListener(listener, SocketManager.o1)
                .addListener(listener, SocketManager.p1)
                .addListener(listener, SocketManager.r1)
                .addListener(listener, SocketManager.q0)
                .addListener(listener, SocketManager.r0)
                .addListener(listener, SocketManager.t0)
                .addListener(listener, SocketManager.v0)
                .addListener(listener, SocketManager.x0)
                .addListener(listener, SocketManager.B0)
                .addListener(listener, SocketManager.G0)
                .addListener(listener, SocketManager.H0)
                .addListener(listener, SocketManager.I0)
                .addListener(listener, SocketManager.E0)
                .addListener(listener, SocketManager.F0)
                .addListener(listener, SocketManager.J0)
                .addListener(listener, SocketManager.M0)
                .addListener(listener, SocketManager.O0)
                .addListener(listener, SocketManager.Q0)
                .addListener(listener, SocketManager.R0)
                .addListener(listener, SocketManager.T0)
                .addListener(listener, SocketManager.V0)
                .addListener(listener, SocketManager.X0)
                .addListener(listener, SocketManager.s1)
                .addListener(listener, SocketManager.W0)
                .addListener(listener, SocketManager.t1)
                .addListener(listener, SocketManager.u1)
                .addListener(listener, SocketManager.v1)
                .addListener(listener, SocketManager.Y0)
                .addListener(listener, SocketManager.w1)
                .addListener(listener, SocketManager.x1)
                .addListener(listener, SocketManager.y1)
                .addListener(listener, SocketManager.B1)
                .addListener(listener, SocketManager.R1)
                .addListener(listener, SocketManager.C1)
                .addListener(listener, SocketManager.H1)
                .addListener(listener, SocketManager.D1)
                .addListener(listener, SocketManager.F1)
                .addListener(listener, SocketManager.E1)
                .addListener(listener, SocketManager.I1)
                .addListener(listener, SocketManager.W1)
                .addListener(listener, SocketManager.X1)
                .addListener(listener, SocketManager.h2)
                .addListener(listener, SocketManager.j2)
                .addListener(listener, SocketManager.s2)
                .addListener(listener, SocketManager.t2)
                .addListener(listener, SocketManager.J1)
                .addListener(listener, SocketManager.M1)
                .addListener(listener, SocketManager.O1)
                .addListener(listener, SocketManager.P1)
                .addListener(listener, SocketManager.g2)
                .addListener(listener, SocketManager.U1)
                .addListener(listener, SocketManager.T1)
                .addListener(listener, SocketManager.o2)
                .addListener(listener, SocketManager.q2)
                .addListener(listener, SocketManager.v2)
                .addListener(listener, SocketManager.w2)
                .addListener(listener, SocketManager.P2)
                .addListener(listener, SocketManager.Y2)
                .addListener(listener, SocketManager.a3)
                .addListener(listener, SocketManager.c3)
                .addListener(listener, SocketManager.V2)
                .addListener(listener, SocketManager.Q2)
                .addListener(listener, SocketManager.x2)
                .addListener(listener, SocketManager.N1)
                .addListener(listener, SocketManager.z2)
                .addListener(listener, SocketManager.E2)
                .addListener(listener, SocketManager.Q)
                .addListener(listener, SocketManager.R)
                .addListener(listener, SocketManager.B2)
                .addListener(listener, SocketManager.A)
                .addListener(listener, SocketManager.C2)
                .addListener(listener, SocketManager.p2)
                .addListener(listener, SocketManager.F2)
                .addListener(listener, SocketManager.K2)
                .addListener(listener, SocketManager.H2)
                .addListener(listener, SocketManager.J2)
                .addListener(listener, SocketManager.Z0)
                .addListener(listener, SocketManager.D2)
                .addListener(listener, SocketManager.p3)
                .addListener(listener, SocketManager.k3);
    }

    /**
     * Lets a page receive the game messages (GAME_MSG_EVENT) while the room is loading, so it can
     * hold them in GameMsgCache. unregister is the counterpart.
     */
    public static void register(SocketManager.SocketListener listener) {
        // Adds only GAME_MSG_EVENT and leaves the core and extra groups untouched, so a listener
        // can hold this key alone while the room loads.
        SocketManager.getInstance().addListener(listener, SocketManager.GAME_MSG_EVENT);
    }

    /**
     * Removes only GAME_MSG_EVENT for this listener instance. Registrations made through the core
     * and extra methods stay in place.
     */
    public static void unregister(SocketManager.SocketListener listener) {
        SocketManager.getInstance().removeListener(listener, SocketManager.GAME_MSG_EVENT);
    }

    /**
     * Detaches the listener from the core group. The individual short keys are removed first, then
     * the chained block, covering every key that registerCoreHandlers adds. It is called with the
     * same listener instance that was registered, and it leaves GAME_MSG_EVENT and the extra group
     * as they are.
     */
    public static void unregisterCoreHandlers(SocketManager.SocketListener listener) {
        SocketManager.getInstance().removeListener(listener, SocketManager.l);
        SocketManager.getInstance().removeListener(listener, SocketManager.m);
        SocketManager.getInstance().removeListener(listener, SocketManager.k);
        SocketManager.getInstance().removeListener(listener, SocketManager.n);
        SocketManager.getInstance().removeListener(listener, SocketManager.o);
        SocketManager.getInstance().removeListener(listener, SocketManager.p);
        SocketManager.getInstance().removeListener(listener, SocketManager.q);
        SocketManager.getInstance().removeListener(listener, SocketManager.r);
        SocketManager.getInstance().removeListener(listener, SocketManager.s);
        SocketManager.getInstance().removeListener(listener, SocketManager.f);
        SocketManager.getInstance().removeListener(listener, SocketManager.v);
        SocketManager.getInstance().removeListener(listener, SocketManager.w);
        SocketManager.getInstance().removeListener(listener, SocketManager.i);
        SocketManager.getInstance().removeListener(listener, SocketManager.j);
        SocketManager.getInstance().removeListener(listener, SocketManager.t);
        SocketManager.getInstance().removeListener(listener, SocketManager.u);
        SocketManager.getInstance().removeListener(listener, SocketManager.x);
        // Continues on the SocketManager each removeListener returns, just as the registration
        // chain does with addListener.
        SocketManager.getInstance().removeListener(listener, SocketManager.z1)
                .removeListener(listener, SocketManager.f3)
                .removeListener(listener, SocketManager.g3)
                .removeListener(listener, SocketManager.E1)
                .removeListener(listener, SocketManager.S2)
                .removeListener(listener, SocketManager.i1)
                .removeListener(listener, SocketManager.n1)
                .removeListener(listener, SocketManager.RECEIVED_LIVE_MSG)
                .removeListener(listener, SocketManager.LIVE_SEND_MSG_SUCC)
                .removeListener(listener, SocketManager.LIVE_SEND_MSG_ERROR)
                .removeListener(listener, SocketManager.ZEGO_PLAY_STREAM_INFOS)
                .removeListener(listener, SocketManager.ZEGO_STREAM_ADD)
                .removeListener(listener, SocketManager.ZEGO_STREAM_DELETE)
                .removeListener(listener, SocketManager.SOCKET_CONNECT_STATUS_CHANGE)
                .removeListener(listener, SocketManager.UPDATE_GAME_ROOM_COIN)
                .removeListener(listener, SocketManager.DOWNLOAD_STICKER)
                .removeListener(listener, SocketManager.PROFILE_CHANGE_ROOM)
                .removeListener(listener, SocketManager.PROFILE_TO_SINGLE_CHAT)
                .removeListener(listener, SocketManager.SENSITIVE_INFO_CHANGE)
                .removeListener(listener, SocketManager.UPDATE_USER_MSG_PROFILE)
                .removeListener(listener, SocketManager.USER_NAME_OR_AVATAR);
    }

    /**
     * Detaches the listener from keys of the extra group through the SocketManager singleton,
     * first one key per call and then in a chained block. It can be called on its own, leaving the
     * core group and GAME_MSG_EVENT registered. It takes the listener instance given to
     * registerExtraHandlers.
     */
    public static void unregisterExtraHandlers(SocketManager.SocketListener listener) {
        SocketManager.getInstance().removeListener(listener, SocketManager.a0);
        SocketManager.getInstance().removeListener(listener, SocketManager.Y);
        SocketManager.getInstance().removeListener(listener, SocketManager.W);
        SocketManager.getInstance().removeListener(listener, SocketManager.y);
        SocketManager.getInstance().removeListener(listener, SocketManager.z);
        SocketManager.getInstance().removeListener(listener, SocketManager.B);
        SocketManager.getInstance().removeListener(listener, SocketManager.C);
        SocketManager.getInstance().removeListener(listener, SocketManager.h);
        SocketManager.getInstance().removeListener(listener, SocketManager.E);
        SocketManager.getInstance().removeListener(listener, SocketManager.F);
        SocketManager.getInstance().removeListener(listener, SocketManager.H);
        SocketManager.getInstance().removeListener(listener, SocketManager.J);
        SocketManager.getInstance().removeListener(listener, SocketManager.I);
        SocketManager.getInstance().removeListener(listener, SocketManager.L);
        SocketManager.getInstance().removeListener(listener, SocketManager.N);
        SocketManager.getInstance().removeListener(listener, SocketManager.P);
        SocketManager.getInstance().removeListener(listener, SocketManager.T);
        SocketManager.getInstance().removeListener(listener, SocketManager.V);
        SocketManager.getInstance().removeListener(listener, SocketManager.U);
        SocketManager.getInstance().removeListener(listener, SocketManager.c0);
        SocketManager.getInstance().removeListener(listener, SocketManager.i0);
        SocketManager.getInstance().removeListener(listener, SocketManager.k0);
        SocketManager.getInstance().removeListener(listener, SocketManager.a1);
        SocketManager.getInstance().removeListener(listener, SocketManager.i3);
        SocketManager.getInstance().removeListener(listener, SocketManager.f1);
        SocketManager.getInstance().removeListener(listener, SocketManager.e1);
        SocketManager.getInstance().removeListener(listener, SocketManager.reportUserFromInfoDialog);
        SocketManager.getInstance().removeListener(listener, SocketManager.gameFriendListRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.gameFriendGameInviteRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.killGameGiveGiftDialog);
        SocketManager.getInstance().removeListener(listener, SocketManager.showKillGameProductList);
        SocketManager.getInstance().removeListener(listener, SocketManager.sendMessengerRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.giftMsgClick);
        SocketManager.getInstance().removeListener(listener, SocketManager.giftListCacheRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.killGameProductListRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.killGameBuyProductRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.roomCloseRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.userInRoomStatusRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.kickOutPeopleRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.gameRoomUserSocialStatusRequest);
        SocketManager.getInstance().removeListener(listener, SocketManager.linkVoiceLevelUpdate);
        SocketManager.getInstance().removeListener(listener, SocketManager.liveZegoLoginSuccess);
        SocketManager.getInstance().removeListener(listener, SocketManager.liveZegoStreamAdd);
        SocketManager.getInstance().removeListener(listener, SocketManager.liveZegoStreamDelete);
        SocketManager.getInstance().removeListener(listener, SocketManager.k1);
        // The chained removals continue on the SocketManager each removeListener returns, starting
        // from the instance getInstance() gave for this statement.
        SocketManager.getInstance().removeListener(listener, SocketManager.c1)
                .removeListener(listener, SocketManager.o1)
                .removeListener(listener, SocketManager.p1)
                .removeListener(listener, SocketManager.r1)
                .removeListener(listener, SocketManager.q0)
                .removeListener(listener, SocketManager.r0)
                .removeListener(listener, SocketManager.t0)
                .removeListener(listener, SocketManager.v0)
                .removeListener(listener, SocketManager.x0)
                .removeListener(listener, SocketManager.X1)
                .removeListener(listener, SocketManager.J2)
                .removeListener(listener, SocketManager.C2)
                .removeListener(listener, SocketManager.B0)
                .removeListener(listener, SocketManager.G0)
                .removeListener(listener, SocketManager.E0)
                .removeListener(listener, SocketManager.F0)
                .removeListener(listener, SocketManager.H0)
                .removeListener(listener, SocketManager.J0)
                .removeListener(listener, SocketManager.M0)
                .removeListener(listener, SocketManager.O0)
                .removeListener(listener, SocketManager.W1)
                .removeListener(listener, SocketManager.Q0)
                .removeListener(listener, SocketManager.A)
                .removeListener(listener, SocketManager.S0)
                .removeListener(listener, SocketManager.B2)
                .removeListener(listener, SocketManager.h2)
                .removeListener(listener, SocketManager.R0)
                .removeListener(listener, SocketManager.T0)
                .removeListener(listener, SocketManager.V0)
                .removeListener(listener, SocketManager.X0)
                .removeListener(listener, SocketManager.s1)
                .removeListener(listener, SocketManager.W0)
                .removeListener(listener, SocketManager.t1)
                .removeListener(listener, SocketManager.u1)
                .removeListener(listener, SocketManager.v1)
                .removeListener(listener, SocketManager.Y0)
                .removeListener(listener, SocketManager.H2)
                .removeListener(listener, SocketManager.N1)
                .removeListener(listener, SocketManager.p3)
                .removeListener(listener, SocketManager.a3)
                .removeListener(listener, SocketManager.F2)
                .removeListener(listener, SocketManager.w1)
                .removeListener(listener, SocketManager.x1)
                .removeListener(listener, SocketManager.y1)
                .removeListener(listener, SocketManager.z2)
                .removeListener(listener, SocketManager.B1)
                .removeListener(listener, SocketManager.C1)
                .removeListener(listener, SocketManager.H1)
                .removeListener(listener, SocketManager.F1)
                .removeListener(listener, SocketManager.D1)
                .removeListener(listener, SocketManager.E1)
                .removeListener(listener, SocketManager.I1)
                .removeListener(listener, SocketManager.J1)
                .removeListener(listener, SocketManager.M1)
                .removeListener(listener, SocketManager.g2)
                .removeListener(listener, SocketManager.O1)
                .removeListener(listener, SocketManager.P1)
                .removeListener(listener, SocketManager.R1)
                .removeListener(listener, SocketManager.j2)
                .removeListener(listener, SocketManager.s2)
                .removeListener(listener, SocketManager.t2)
                .removeListener(listener, SocketManager.T1)
                .removeListener(listener, SocketManager.U1)
                .removeListener(listener, SocketManager.o2)
                .removeListener(listener, SocketManager.q2)
                .removeListener(listener, SocketManager.p2)
                .removeListener(listener, SocketManager.w2)
                .removeListener(listener, SocketManager.x2)
                .removeListener(listener, SocketManager.v2)
                .removeListener(listener, SocketManager.E2)
                .removeListener(listener, SocketManager.I0)
                .removeListener(listener, SocketManager.Q)
                .removeListener(listener, SocketManager.R)
                .removeListener(listener, SocketManager.K2)
                .removeListener(listener, SocketManager.D2)
                .removeListener(listener, SocketManager.P2)
                .removeListener(listener, SocketManager.Q2)
                .removeListener(listener, SocketManager.Z0)
                .removeListener(listener, SocketManager.Y2)
                .removeListener(listener, SocketManager.V2)
                .removeListener(listener, SocketManager.c3)
                .removeListener(listener, SocketManager.k3);
    }
}
