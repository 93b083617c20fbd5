/*
 * Hosts a Baloot card table as an Android view. It inflates the table layout, routes each incoming
 * server message by id to a handler that updates the avatars, score board, bid dialog, award
 * options and card surface, and sends the player's requests back through the app callback. Seat
 * data comes first through updateSeatInfo, which rotates the four server positions so the local
 * player sits at view seat 0; toLocalSeat then maps every later server position through the
 * positions stored in the avatars. Handlers run on the caller's thread, while dealing and score
 * count-up timing run on background threads that post view changes to a main-looper handler.
 */
package com.telnono.gamebaloot.view;

import Game.AutoPlaySetting;
import Game.AwardResult;
import Game.Baloot$Baloot_GameType;
import Game.Baloot$Baloot_Special_CardType;
import Game.CardsShow;
import Game.ChoiceResult;
import Game.ChooseGameTypeInfo;
import Game.DealCards;
import Game.DealCardsNotice;
import Game.GameResultInfo;
import Game.GroupInfo;
import Game.GroupTimeInfo;
import Game.OutCard;
import Game.OutCardInfo;
import Game.OutCardRequest;
import Game.OutCardTurnInfo;
import Game.PlayerCards;
import Game.PlayerMicoInfo;
import Game.RoundInfo;
import Game.ScoreResult;
import Game.ShowCardRequest;
import Game.TableRequest;
import Game.TableStateInfo;
import Game.TableStatus;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.common.utils.CheckUtils;

import callback.AutoPlayListener;
import callback.GameRoomCallback;
import callback.PlayerInfoCallback;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.controller.PokerTableController;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamebaloot.helper.SoundHelper;
import com.telnono.gamebaloot.helper.TapDetector;
import com.telnono.gamelib.utils.DensityUtils;

import game.card.SendGift;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import json.JsonParser;
import json.JsonReader2;

import app.baloo.BalooLog;
import app.baloo.BalootMessageNames;

import app.model.UserInfo2;

// 游戏主视图类，负责渲染游戏界面和处理用户交互
public class BaloOGL extends FrameLayout implements GameRoomCallback {
    // 视图相关
    private View rootView;
    private Context context;
    /**
     * Handler on the main looper. The background timing threads post every view change through it,
     * because Android views may only be touched on the UI thread.
     */
    private Handler handler;
    /**
     * screenHeight is not measured: init derives it as 1.36 times the screen width and truncates
     * it to int. For example, a width of 1080 gives 1468.
     */
    private int screenWidth, screenHeight;
    
    // 控制器相关
    private PokerTableController tableController;
    /**
     * Renders the card table. pauseGame and resumeGame forward the host lifecycle to it, and init
     * hands it tableController.
     */
    private BaloSurfaceView surfaceView;
    /**
     * Set to true together with appCallback in setAppCallBack.
     */
    private boolean appCallbackSet;
    /**
     * Receives every outgoing request through sendToServer, and avatar taps through
     * bindAvatarClicks. While it is null, sendToServer only logs and drops the request.
     */
    private GameRoomCallback appCallback;
    
    // 动画相关
    private AnimationDrawable redAnim, blueAnim;
    /**
     * The trick score the "+N" text last counted up to. animateScore counts up from it, and a trick
     * result sets it back to 0.
     */
    private int currentScore;
    /**
     * Overlay for the opening animation, which onGameStart plays only on the first hand.
     */
    private OpenAnimLayout openAnimLayout;
    /**
     * Path images for the trick winner. init keeps their pivot at bottom-center, so the RTL tilt
     * and the frames turn around the image base.
     */
    private ImageView redAnimView, blueAnimView;
    /**
     * Sleep step, in milliseconds, of the polling loops in the dealing thread of onGameStart.
     */
    private int animDelay = 10;
    
    // 计分板相关
    private ScoreBoard scoreBoard;
    private TextView scoreText;
    
    // 喜分算分相关
    private TextView awardTip;
    /**
     * The award options offered at the start of play. Each has a matching mask view among the
     * fields below.
     */
    private TextView further50TextView, further100TextView, further400TextView;
    /**
     * One mask per award option. enableAwardItem shows all of them, then hides only the mask of
     * the option the server allows.
     */
    private View siraMaskView, further50MaskView, further100MaskView, further400MaskView;
    
    // 数据相关
    private String tableId, selfMicoId, language;
    /**
     * Special card type the server offered the local player, saved by showPlayerAward. The award
     * click listeners send it only when the tapped option matches this type.
     */
    private Baloot$Baloot_Special_CardType further = Baloot$Baloot_Special_CardType.CardType_None;
    /**
     * Indexed by view seat: 0 bottom, 1 right, 2 top, 3 left, as wired in init. Each avatar also
     * stores its server position, which toLocalSeat searches. All per-seat arrays here use the
     * same order.
     */
    private BaloAvatar[] seatAvatars = new BaloAvatar[4];
    /**
     * Bid labels per view seat. onGameTypeChoiceBrd counts how many are visible to tell when all
     * four players have bid.
     */
    private TextView[] seatTxs = new TextView[4];
    /**
     * Short-lived award text per view seat. onShowCardBrd hides each one 5 seconds after showing
     * it.
     */
    private TextView[] seatAwards = new TextView[4];
    /**
     * Per-seat views that show the cards of a displayed award.
     */
    private AwardTip[] awardTips = new AwardTip[4];
    /**
     * Indexed by server position, which is seatNum minus 1. Filled by updateSeatInfo and read by
     * layoutAvatars.
     */
    private UserInfo2[] allPlayers = new UserInfo2[4];
    /**
     * Becomes true once layoutAvatars has bound players to seats. Until then, the public avatar
     * update methods return without doing anything.
     */
    private boolean avatarInfoInvoked;
    /**
     * Server position of the local player. It is -1 while unknown; layoutAvatars turns -1 into
     * spectator mode and then sets it to 0.
     */
    private int selfPosition = -1;
    /**
     * Public card from the latest deal notice, or -100 before any deal. It is passed to dealCards
     * and to the bid dialog.
     */
    private int bidScore = -100;
    /**
     * Trump color for hokom games. It is -1 for sun, ashkal or no game. Passed to
     * tableController.setSeat and to every dealCards call for played cards.
     */
    private int hokColor = -1;
    /**
     * Server positions of the local player (base) and the partner two places on (end).
     * layoutAvatars sets them and onTurnResult passes them to turnResult.
     */
    private int turnEndPos = -1, turnBasePos = -1;
    private Baloot$Baloot_GameType gameType = Baloot$Baloot_GameType.Baloot_None;
    /**
     * View seat of the local player, computed in layoutAvatars as toLocalSeat(selfPosition).
     * Compared against the seat of incoming turns, bids, plays and awards.
     */
    private int selfSeatIndex = -1;
    /**
     * Always view seat 2, the seat across from the player. onRoundResult uses it with
     * selfSeatIndex to decide whether our side took the trick.
     */
    private int teammateSeatIndex = -1;
    /**
     * Watch mode. It blocks the bid dialog, the award board, turn input, hand restoration and the
     * auto-play overlay.
     */
    private boolean isSpectator;
    /**
     * True once the controller reports a selected card during the local turn. The play button
     * sends only while it is set, and onOutCardNotice clears it at each new turn.
     */
    private boolean autoPlaySelected;
    /**
     * Gates all card touches. onOutCardNotice sets it for the local seat, and onOutCardBrd clears
     * it on every played card.
     */
    private boolean isMyTurn;
    /**
     * Has one worker thread, so queued score count-ups run strictly one after another. destroy
     * shuts it down.
     */
    private ExecutorService thdExecutor = Executors.newSingleThreadExecutor();
    
    // UI组件
    private AwardTip baloShowLeft, baloShowRight;
    /**
     * Container for the play button, the "+N" trick score and the award board.
     */
    private OutCardLayout outCardLayout;
    private ImageView playerOut;
    private TextView playerOutScore;
    private FrameLayout baloAwards;
    /**
     * Touch layer over the cards. Its taps are forwarded to the controller only during the local
     * turn.
     */
    private FrameLayout touchView;
    /**
     * Auto-play overlay. Any touch on it requests leaving auto-play.
     */
    private FrameLayout baloOMask;
    /**
     * Dialog backdrop behind the bid dialog and the hand result. Its color switches between light
     * and dark resources.
     */
    private FrameLayout baloMask;
    private BidRound bidRound;
    private TurnResult turnResult;
    /**
     * Card id saved on selection. The play button sends it; it is already passed through
     * convertScore.
     */
    private int autoPlayScore;
    private TextView testBtn;
    private TextView refreshBtn;

    // 构造函数
    public BaloOGL(Context context) {
        super(context);
        // Both constructors share init. The AttributeSet form is the one used when the view is
        // inflated from XML.
        init(context);
    }

    public BaloOGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // 消息处理函数
    private void onServerMessage(int msgId, byte[] body) throws InvalidProtocolBufferException {
        // Logging only: a null body is logged differently here, but the switch below still parses
        // it.
        if (body != null) {
            BalooLog.debug("processReceive id = " + BalootMessageNames.getReceiveMsgName(msgId) + " body[].length = " + body.length);
        } else {
            BalooLog.debug("processReceive id = " + BalootMessageNames.getReceiveMsgName(msgId) + " body[] is null");
        }
        // Each notice id selects a message parser and one handler, and most cases log the parsed
        // message first. Cases return so that only the default branch logs an unknown id.
        switch (msgId) {
            case 21001: {
                TableStateInfo tableState = TableStateInfo.parseFrom(body);
                if (tableState != null) {
                    BalooLog.debug("receive Baloot_TableState_Notice: " + tableState.toString());
                } else {
                    BalooLog.debug("receive Baloot_TableState_Notice: is null");
                }
                onTableState(tableState);
                return;
            }
            case 21002: {
                // Table status changes are parsed and logged only; no view state changes for them.
                GeneratedMessageLite tableStatus = TableStatus.parseFromBytes(body);
                if (tableStatus != null) {
                    BalooLog.debug("receive Baloot_TableState_Change: " + tableStatus.toString());
                } else {
                    BalooLog.debug("receive Baloot_TableState_Change: is null");
                }
                return;
            }
            case 21003: {
                DealCardsNotice gameStart = DealCardsNotice.parseFromBytes(body);
                if (gameStart != null) {
                    BalooLog.debug("receive Baloot_GameStart_Notice: " + gameStart.toString());
                } else {
                    BalooLog.debug("receive Baloot_GameStart_Notice: is null");
                }
                onGameStart(gameStart);
                return;
            }
            case 21004: {
                ChooseGameTypeInfo choiceNotice = ChooseGameTypeInfo.parseFromBytes(body);
                if (choiceNotice != null) {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Notice: " + choiceNotice.toString());
                } else {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Notice: is null");
                }
                onGameTypeChoiceNotice(choiceNotice);
                return;
            }
            case 21005: {
                ChoiceResult choiceBrd = ChoiceResult.parseFrom(body);
                if (choiceBrd != null) {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Brd: " + choiceBrd.toString());
                } else {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Brd: is null");
                }
                onGameTypeChoiceBrd(choiceBrd);
                return;
            }
            case 21006: {
                RoundInfo choiceRes = RoundInfo.parseFromBytes(body);
                if (choiceRes != null) {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Res: " + choiceRes.toString());
                } else {
                    BalooLog.debug("receive Baloot_GameTypeChoice_Res: is null");
                }
                onGameTypeChoiceRes(choiceRes);
                return;
            }
            case 21007: {
                AwardResult showCardBrd = AwardResult.parseFromBytes(body);
                if (showCardBrd != null) {
                    BalooLog.debug("receive Baloot_PlayerShowCard_Brd: " + showCardBrd.toString());
                } else {
                    BalooLog.debug("receive Baloot_PlayerShowCard_Brd: is null");
                }
                onShowCardBrd(showCardBrd);
                return;
            }
            case 21008: {
                OutCardTurnInfo outCardNotice = OutCardTurnInfo.parseFromBytes(body);
                if (outCardNotice != null) {
                    BalooLog.debug("receive Baloot_PlayerOutCard_Notice: " + outCardNotice.toString());
                } else {
                    BalooLog.debug("receive Baloot_PlayerOutCard_Notice: is null");
                }
                onOutCardNotice(outCardNotice);
                return;
            }
            case 21009: {
                OutCardInfo outCardBrd = OutCardInfo.parseFromBytes(body);
                if (outCardBrd != null) {
                    BalooLog.debug("receive Baloot_PlayerOutCard_Brd: " + outCardBrd.toString());
                } else {
                    BalooLog.debug("receive Baloot_PlayerOutCard_Brd: is null");
                }
                onOutCardBrd(outCardBrd);
                return;
            }
            case 21010: {
                ScoreResult roundResult = ScoreResult.parseFromBytes(body);
                if (roundResult != null) {
                    BalooLog.debug("receive Baloot_RoundResult_Brd: " + roundResult.toString());
                } else {
                    BalooLog.debug("receive Baloot_RoundResult_Brd: is null");
                }
                onRoundResult(roundResult);
                return;
            }
            case 21011: {
                GameResultInfo turnRes = GameResultInfo.parseFromBytes(body);
                if (turnRes != null) {
                    BalooLog.debug("receive Baloot_TurnResult_Brd: " + turnRes.toString());
                } else {
                    BalooLog.debug("receive Baloot_TurnResult_Brd: is null");
                }
                onTurnResult(turnRes);
                return;
            }
            case 21012: {
                GroupTimeInfo gameRes = GroupTimeInfo.parseFromBytes(body);
                if (gameRes != null) {
                    BalooLog.debug("receive Baloot_GameResult_Brd: " + gameRes.toString());
                } else {
                    BalooLog.debug("receive Baloot_GameResult_Brd: is null");
                }
                onGameResult(gameRes);
                return;
            }
            case 40001: {
                AutoPlaySetting autoState = AutoPlaySetting.parseFromBytes(body);
                if (autoState != null) {
                    BalooLog.debug("receive Player_AutoPlay_State_Notice: " + autoState.toString());
                } else {
                    BalooLog.debug("receive Player_AutoPlay_State_Notice: is null");
                }
                onAutoPlayState(autoState);
                return;
            }
            case 40002: {
                PlayerMicoInfo exitMatch = PlayerMicoInfo.parseFromBytes(body);
                if (exitMatch != null) {
                    BalooLog.debug("receive Player_ExitMatch_Notice: " + exitMatch.toString());
                } else {
                    BalooLog.debug("receive Player_ExitMatch_Notice: is null");
                }
                onPlayerExit(exitMatch);
                return;
            }
            // These ids equal the ones the send methods below use for their requests, for example
            // sendOutCardReq uses 3215363. Replies under them are only logged.
            case 3215361:
                BalooLog.debug("receive Baloot_GameTypeChoice_Req ACK");
                return;
            case 3215363:
                BalooLog.debug("receive Baloot_PlayerOutCard_Req ACK");
                return;
            case 3215365:
                BalooLog.debug("receive Baloot_PlayerShowCard_Req ACK");
                return;
            case 3215367:
                BalooLog.debug("receive Baloot_PlayerEnterMatch_Req ACK");
                return;
            case 3215369:
                BalooLog.debug("receive Baloot_SetCard_Req ACK");
                return;
            case 3215371:
                BalooLog.debug("receive Baloot_Player_AutoPlay_Exit_Req ACK");
                return;
            default:
                BalooLog.debug("unknown responseMsg : " + msgId);
        }
    }

    // 游戏房间回调接口实现，用于向服务器发送消息
    @Override
    public void sendMessage(int protocolId, byte[] messageBytes) {
    }

    // 游戏房间回调接口实现
    @Override
    public void onSeatClicked(long uin) {
    }

    // 接收服务器消息
    public void onReceive(int msgId, byte[] body) {
        // Entry point for every server message. A parse failure is caught and printed before any
        // handler runs, so a malformed message is dropped and view state stays as it was.
        try {
            onServerMessage(msgId, body);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    // 生命周期方法：重新连接
    public void reconnect() {
        BalooLog.debug("reconnect from App invoke");
        // Uses the tableId saved by setAppInfo, so setAppInfo must have run first.
        sendEnterMatchReq(this.tableId);
    }

    // 生命周期方法：恢复互动
    public void resumeGame() {
        // Re-enables sound and resumes surface rendering, mirroring pauseGame.
        SoundHelper.setSoundEnabled(true);
        this.surfaceView.onResume();
    }

    // 生命周期方法：暂停互动
    public void pauseGame() {
        SoundHelper.setSoundEnabled(false);
        this.surfaceView.onPause();
    }

    // 刷新游戏状态
    public void refresh() {
        // Same request as reconnect and the refresh button: enter the match again with the stored
        // tableId.
        sendEnterMatchReq(this.tableId);
    }

    // 更新座位的头像
    public void setAvatarUrl(long uin, String avatarUrl) {
        // Ignored until layoutAvatars has bound players, or when the url is empty.
        if (!this.avatarInfoInvoked || TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        // Builds the full url the same way updateSeatInfo does: a fixed image host prefix plus a
        // 100x100 fill-resize query.
        String avatarUrl2 = "https://images.example/" + avatarUrl + "?x-oss-process=image/resize,m_fill,h_100,w_100";
        // seatIndex stays -1 when no bound avatar has this uid. The loop stops at the first match.
        int seatIndex = -1;
        int i = 0;
        while (true) {
            if (i >= 4) {
                break;
            } else if (this.seatAvatars[i] == null || !this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                i++;
            } else {
                this.seatAvatars[i].updateAvatar(avatarUrl2);
                seatIndex = i;
                break;
            }
        }
        // If the updated player is the hokom bidder shown on the score board, the board's small
        // avatar gets the same url.
        if (this.scoreBoard != null && this.scoreBoard.getHokIndex() == seatIndex) {
            this.scoreBoard.setHokAvatarUri(avatarUrl2);
        }
    }

    // 更新玩家头像的头像框
    public void updateHeadframe(long uin, String avatarFrame) {
        // Like the other per-uid updates below, this is a no-op before layoutAvatars and stops at
        // the first avatar whose stored uid string equals the number.
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                // The frame path gets the image host prefix, but no resize query.
                this.seatAvatars[i].setHeadFrame("https://images.example/" + avatarFrame);
                return;
            }
        }
    }

    // 更新玩家显示的名称
    public void setAvatarBadge(long uin, String avatarBadge) {
        // Empty values are ignored. The string is passed on to setUserName unchanged.
        if (!this.avatarInfoInvoked || TextUtils.isEmpty(avatarBadge)) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                this.seatAvatars[i].setUserName(avatarBadge);
                return;
            }
        }
    }

    // 更新玩家昵称颜色
    public void updateNameStreamerColor(long uin, String nameColor, String nameVipColor) {
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                this.seatAvatars[i].setNameStreamer(nameColor, nameVipColor);
                return;
            }
        }
    }

    // 更新玩家铭牌
    public void updateNameplate(long uin, String leftNp, String rightNp, String topNp, String bottomNp) {
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                this.seatAvatars[i].setNameplate(leftNp, rightNp, topNp, bottomNp);
                return;
            }
        }
    }

    // 设置该玩家隐身，不显示头像等信息
    public void setAvatarHidden(long uin, boolean hidden) {
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                // Hiding passes an empty url to setAvatar. Unhiding reloads the url the avatar
                // kept in getAvatarUrl, so that stored url is never overwritten here.
                this.seatAvatars[i].setBlocked(hidden);
                if (hidden) {
                    this.seatAvatars[i].setAvatar("");
                } else {
                    this.seatAvatars[i].setAvatar(this.seatAvatars[i].getAvatarUrl());
                }
                return;
            }
        }
    }

    // 更新玩家vip等级
    public void setVipLevel2(long uin, int vipLevel) {
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                // Only the level is forwarded; the second argument is always an empty string.
                this.seatAvatars[i].setVipLevel(vipLevel, "");
                return;
            }
        }
    }

    // 设置用户是否在语音中
    public void setUserSpeaking(long uin, boolean isFlagOn) {
        if (!this.avatarInfoInvoked) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i] != null && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                // Forwards the voice flag of the first avatar matching the uid.
                this.seatAvatars[i].setVoice(isFlagOn);
                return;
            }
        }
    }

    // 销毁游戏对象，释放资源
    public void destroy() {
        BalooLog.debug("Baloot destroy ~~~~~~~~~~~~~~~~~");
        // Turns the debug flag back on. animateScore checks this flag, so any late count-up after
        // destroy returns early.
        ScreenLayout.debugEnabled = true;
        SoundHelper.release();
        this.tableController.release();
        // shutdownNow drops queued count-ups, and animateScore afterwards skips submitting because
        // isShutdown is true.
        this.thdExecutor.shutdownNow();
    }

    // 根据玩家的id查找该玩家所在的座位0-3
    public int indexOfMicoUin(String uin) {
        // Plain uid string match that includes exited seats, unlike findAvatarByUin. Returns -1
        // when no seat matches.
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i].getMicoUin().equals(uin)) {
                return i;
            }
        }
        return -1;
    }

    // 根据发送者和接收者的id查找对应头像并回调
    public void requestPlayerInfo(long sendUid, long receiveUid, PlayerInfoCallback callback) {
        // Either avatar is null when its uid is not seated or has exited, because findAvatarByUin
        // skips exited seats. The uids are always filled in.
        SendGift sendGift = new SendGift();
        sendGift.avatarSend = findAvatarByUin("" + sendUid);
        sendGift.avatarReceive = findAvatarByUin("" + receiveUid);
        sendGift.sendUserUid = "" + sendUid;
        sendGift.receiveUserUid = "" + receiveUid;
        callback.onPlayerInfo(sendGift);
    }

    /**
     * The hosting game room: this view's requests go to it as native game data, and a tapped seat
     * avatar opens that user's profile.
     */
    public void setAppCallBack(final roomcallback.GameRoomCallback room) {
        // Wraps the room interface in GameRoomCallback, so the rest of the view works with one
        // callback type.
        setAppCallBack(new GameRoomCallback() {
            @Override
            public void sendMessage(int protocolId, byte[] messageBytes) {
                room.onNativeGameData(protocolId, messageBytes);
            }

            @Override
            public void onSeatClicked(long uin) {
                room.onAvatarClick(uin);
            }
        });
    }

    // 设置App的回调函数
    public void setAppCallBack(GameRoomCallback callback) {
        // Also gives the same callback to bidRound, so the bid dialog shares this host channel.
        this.appCallback = callback;
        this.appCallbackSet = true;
        this.bidRound.setCallBack(callback);
    }

    // 设置程序参数，房间id等
    public void setAppInfo(String roomid, String uid, String lang) {
        // Must run before updateSeatInfo, which compares uids with selfMicoId, and before any
        // enter-match request, which sends tableId.
        BalooLog.debug("setAppInfo : tableId = " + roomid + " micoUin = " + uid + " lang = " + lang);
        this.tableId = roomid;
        this.selfMicoId = uid;
        this.language = lang;
    }

    // 初始化用户信息
    public void updateSeatInfo(String json) {
        BalooLog.debug("initUserInfo: " + json);
        // Resets watch state before parsing; layoutAvatars recomputes it from the new seats.
        isSpectator = false;
        selfPosition = -1;
        JsonReader2 loader = JsonParser.parse(json);
        if (CheckUtils.isNotNull(loader)) {
            JsonReader2 loader1 = loader.getNode("gameUserInfo");
            // Each element of the gameUserInfo array describes one seated user. An empty or
            // missing array leaves allPlayers as it was.
            if (CheckUtils.isNotNull(loader1) && loader1.size() > 0) {
                for (int i = 0; i < loader1.size(); i++) {
                    JsonReader2 loader2 = loader1.getAt(i);
                    UserInfo2 userInfo = new UserInfo2();
                    userInfo.gender = loader2.getInt("gendar");
                    userInfo.headFrame = "https://images.example/" + loader2.getString("headframe");
                    // seatNum is 1-based in the JSON. For example, seatNum 3 becomes position 2,
                    // which is also the allPlayers slot.
                    userInfo.pos = loader2.getInt("seatNum") - 1;
                    userInfo.leftNameplate = loader2.getString("newLeftNameplateIcon");
                    userInfo.rightNameplate = loader2.getString("newRightNameplateIcon");
                    userInfo.topNameplate = loader2.getString("newTopNameplateIcon");
                    userInfo.bgNameplate = loader2.getString("newBgNameplateIcon");
                    userInfo.nameColor = loader2.getString("nameColor");
                    userInfo.nameStreamerColor = loader2.getString("nameStreamerColor");
                    userInfo.vipLevel = loader2.getInt("vipLevel");
                    userInfo.uid = loader2.getString("uid");
                    userInfo.name = loader2.getString("name");
                    userInfo.exit = loader2.getBoolean("surrender");
                    // Adds the same image host prefix and 100x100 resize query that setAvatarUrl
                    // uses.
                    userInfo.avatarUrl = "https://images.example/" + loader2.getString("avatar") + "?x-oss-process=image/resize,m_fill,h_100,w_100";
                    // Only a player still at the table (surrender false) claims the self position.
                    // A surrendered self leaves selfPosition at -1, which layoutAvatars treats as
                    // watching.
                    if (userInfo.uid.equals(selfMicoId) && !userInfo.exit) {
                        selfPosition = userInfo.pos;
                        BalooLog.debug("initUserInfo myPos = " + selfPosition);
                    }
                    // A later entry for the same seat overwrites an earlier one.
                    allPlayers[userInfo.pos] = userInfo;
                }
            }
        }
        // Logs all four slots and dereferences each one, so the JSON is expected to cover every
        // seat.
        for (int i = 0; i < allPlayers.length; i++) {
            BalooLog.debug("userinfos i = " + i + " :" + allPlayers[i].toString());
        }
        // Binds the parsed players to view seats and turns on the avatar update methods.
        layoutAvatars();
    }

    // 初始化方法，设置UI和事件监听器
    private void init(Context context) {
        // Clears the debug flag so animateScore runs; destroy sets it again.
        ScreenLayout.debugEnabled = false;
        this.context = context;
        SoundHelper.init(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.screenWidth = DensityUtils.getScreenWidth(context);
        this.screenHeight = (int) (this.screenWidth * 1.36f);
        // Hands the derived size to ScreenLayout before any child views are looked up.
        ScreenLayout.setScreenSize(this.screenWidth, this.screenHeight);
        // Inflating with this view as root attaches the layout to it and returns this view, so
        // rootView is this.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.balo_ogl_layout, this);
        this.surfaceView = rootView.findViewById(R.id.baloBoard);
        this.scoreBoard = rootView.findViewById(R.id.score_board);
        this.outCardLayout = rootView.findViewById(R.id.out_card_layout);
        this.playerOut = outCardLayout.findViewById(R.id.out_control_btn);
        this.playerOutScore = outCardLayout.findViewById(R.id.score);
        this.baloAwards = outCardLayout.findViewById(R.id.award_board);
        this.awardTip = baloAwards.findViewById(R.id.award_item_sira);
        this.further50TextView = baloAwards.findViewById(R.id.award_item_50);
        this.further100TextView = baloAwards.findViewById(R.id.award_item_100);
        this.further400TextView = baloAwards.findViewById(R.id.award_item_400);
        this.siraMaskView = baloAwards.findViewById(R.id.award_item_sira_mask);
        this.further50MaskView = baloAwards.findViewById(R.id.award_item_50_mask);
        this.further100MaskView = baloAwards.findViewById(R.id.award_item_100_mask);
        this.further400MaskView = baloAwards.findViewById(R.id.award_item_400_mask);
        this.baloMask = rootView.findViewById(R.id.dialog_layout);
        this.touchView = rootView.findViewById(R.id.touch_area);
        this.baloOMask = rootView.findViewById(R.id.auto_touch_area);
        this.bidRound = baloMask.findViewById(R.id.round_bid);
        this.turnResult = baloMask.findViewById(R.id.turn_result);
        this.openAnimLayout = rootView.findViewById(R.id.open_anim);
        // This order fixes view seats 0 bottom, 1 right, 2 top, 3 left. seatTxs, seatAwards and
        // awardTips below use the same order.
        this.seatAvatars[0] = rootView.findViewById(R.id.avatar_down);
        this.seatAvatars[1] = rootView.findViewById(R.id.avatar_right);
        this.seatAvatars[2] = rootView.findViewById(R.id.avatar_up);
        this.seatAvatars[3] = rootView.findViewById(R.id.avatar_left);
        this.seatTxs[0] = rootView.findViewById(R.id.tip_down);
        this.seatTxs[1] = rootView.findViewById(R.id.tip_right);
        this.seatTxs[2] = rootView.findViewById(R.id.tip_up);
        this.seatTxs[3] = rootView.findViewById(R.id.tip_left);
        this.seatAwards[0] = rootView.findViewById(R.id.tip_award_down);
        this.seatAwards[1] = rootView.findViewById(R.id.tip_award_right);
        this.seatAwards[2] = rootView.findViewById(R.id.tip_award_up);
        this.seatAwards[3] = rootView.findViewById(R.id.tip_award_left);
        this.awardTips[0] = rootView.findViewById(R.id.award_show_down);
        this.awardTips[1] = rootView.findViewById(R.id.award_show_right);
        this.awardTips[2] = rootView.findViewById(R.id.award_show_up);
        this.awardTips[3] = rootView.findViewById(R.id.award_show_left);
        this.baloShowLeft = rootView.findViewById(R.id.balo_show_left);
        this.baloShowRight = rootView.findViewById(R.id.balo_show_right);
        this.redAnimView = rootView.findViewById(R.id.red_path);
        // Recomputed after every layout, because the size is only known then. It keeps the
        // rotation and frame animation turning around the bottom-center of the path image.
        View.OnLayoutChangeListener pivotListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.setPivotX((float) (v.getWidth() / 2));
                v.setPivotY((float) v.getHeight());
            }
        };
        this.redAnimView.addOnLayoutChangeListener(pivotListener);
        this.blueAnimView = rootView.findViewById(R.id.blue_path);
        this.blueAnimView.addOnLayoutChangeListener(pivotListener);
        // In right-to-left layouts both path images are tilted 35 degrees.
        if (DensityUtils.isRtl(this.context)) {
            this.redAnimView.setRotation(35.0f);
            this.blueAnimView.setRotation(35.0f);
        }
        // Both drawables start on frame 0 and are one-shot, so each play runs once and stops on
        // its last frame.
        this.redAnim = (AnimationDrawable) this.redAnimView.getDrawable();
        this.redAnim.selectDrawable(0);
        this.redAnim.setOneShot(true);
        this.blueAnim = (AnimationDrawable) this.blueAnimView.getDrawable();
        this.blueAnim.selectDrawable(0);
        this.blueAnim.setOneShot(true);
        this.testBtn = rootView.findViewById(R.id.test_btn);
        // Test hook: sends the fixed deal from sendTestData and shows a toast.
        this.testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaloOGL.this.sendTestData();
                Toast.makeText(BaloOGL.this.context, "发送测试数据成功", Toast.LENGTH_SHORT).show();
            }
        });
        this.refreshBtn = rootView.findViewById(R.id.refresh);
        // Asks the server for the table again, the same request as refresh.
        this.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaloOGL.this.sendEnterMatchReq(BaloOGL.this.tableId);
                Toast.makeText(BaloOGL.this.context, "刷新请求", Toast.LENGTH_SHORT).show();
            }
        });
        // Created per view. The surface draws through it, and destroy releases it.
        this.tableController = new PokerTableController(context);
        this.surfaceView.setController(this.tableController);
        setupTouchListeners();
        // The play button only sends after a card was selected. It sends the id saved by
        // onCardSelected.
        this.playerOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaloOGL.this.autoPlaySelected) {
                    BaloOGL.this.sendOutCardReq(BaloOGL.this.autoPlayScore);
                }
            }
        });
        // Selecting a card stores its converted id and swaps in the active play image. Playing a
        // card directly sends the request at once.
        this.tableController.setListener(new AutoPlayListener() {
            @Override
            public void onCardSelected(int points) {
                BaloOGL.this.autoPlaySelected = true;
                BaloOGL.this.playerOut.setImageResource(R.drawable.btn_play);
                BaloOGL.this.playerOut.setVisibility(View.VISIBLE);
                BaloOGL.this.autoPlayScore = BaloOGL.this.convertScore(points);
            }

            @Override
            public void onCardPlayed(int points) {
                BaloOGL.this.sendOutCardReq(BaloOGL.this.convertScore(points));
            }
        });
        // The award click checks read further, which showPlayerAward fills later.
        bindAwardClicks();
    }

    // 处理触摸事件
    private void setupTouchListeners() {
        // Both gestures are ignored unless isMyTurn. A double tap calls onCardTap and a single tap
        // calls onCardTouch, with view coordinates.
        this.touchView.setOnTouchListener(new TapDetector(new TapDetector.TapListener() {
            @Override
            public void onDoubleTap(MotionEvent event) {
                if (BaloOGL.this.isMyTurn) {
                    BaloOGL.this.tableController.onCardTap(event.getX(), event.getY());
                }
            }

            @Override
            public void onSingleTap(MotionEvent event) {
                if (BaloOGL.this.isMyTurn) {
                    BaloOGL.this.tableController.onCardTouch(event.getX(), event.getY());
                }
            }
        }));
        // Any touch on the auto-play overlay sends the exit request and hides the overlay at once,
        // without waiting for the server's state notice. Returning true consumes the event.
        this.baloOMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BaloOGL.this.sendAutoExitReq();
                BaloOGL.this.baloOMask.setVisibility(View.GONE);
                return true;
            }
        });
    }

    // 绑定头像点击事件
    private void bindAvatarClicks() {
        // Called from layoutAvatars every time seats are rebound. setOnClickListener replaces the
        // previous listener, so listeners do not pile up.
        for (int i = 0; i < 4; i++) {
            final int memberIndex = i;
            this.seatAvatars[i].getAvatar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BalooLog.debug("click avatar invoke index =  " + memberIndex);
                    // Seats in robot state, which includes exited players, do not open a profile.
                    if (BaloOGL.this.seatAvatars[memberIndex].getRobotState()) {
                        BalooLog.debug("click avatar is robot state !! seat  index : " + memberIndex);
                        return;
                    }
                    // Uses appCallback directly, so setAppCallBack must come before any avatar
                    // tap. The stored uid string is parsed as a long.
                    BaloOGL.this.appCallback.onSeatClicked(Long.parseLong(BaloOGL.this.seatAvatars[memberIndex].getMicoUin()));
                    BalooLog.debug("click avatar seat  index : " + memberIndex);
                }
            });
        }
    }

    // 绑定喜分奖励点击事件
    private void bindAwardClicks() {
        // Each option sends only when the saved offer matches its type: sira for CardType_3, 50
        // for CardType_4, 100 for CardType_5 or bomb, 400 for bomb. After sending, the whole award
        // board hides.
        this.awardTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaloOGL.this.further == Baloot$Baloot_Special_CardType.CardType_3) {
                    BaloOGL.this.sendSelectAwardReq(BaloOGL.this.further);
                    BaloOGL.this.baloAwards.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.further50TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaloOGL.this.further == Baloot$Baloot_Special_CardType.CardType_4) {
                    BaloOGL.this.sendSelectAwardReq(BaloOGL.this.further);
                    BaloOGL.this.baloAwards.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.further100TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bomb offer is accepted from both the 100 and the 400 option.
                if (BaloOGL.this.further == Baloot$Baloot_Special_CardType.CardType_5 || BaloOGL.this.further == Baloot$Baloot_Special_CardType.CardType_bomb) {
                    BaloOGL.this.sendSelectAwardReq(BaloOGL.this.further);
                    BaloOGL.this.baloAwards.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.further400TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaloOGL.this.further == Baloot$Baloot_Special_CardType.CardType_bomb) {
                    BaloOGL.this.sendSelectAwardReq(BaloOGL.this.further);
                    BaloOGL.this.baloAwards.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // 转换分值
    private int convertScore(int score) {
        // Values under 500 pass through unchanged. Higher values keep their last two digits and
        // lower the hundreds by 4: 512 becomes 12 + 100 = 112, and 813 becomes 13 + 400 = 413.
        if (score < 500) {
            return score;
        }
        int x100 = score / 100;
        return ((score % 100) + ((x100 - 4) * 100));
    }

    // 播放蓝色路径动画
    private void playBlueAnim(int delay) {
        // The delayed runnable stops the drawable, reads it back from the view, rewinds to frame 0
        // and starts it. Stopping first matters because start has no effect on an
        // AnimationDrawable that is still running.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaloOGL.this.blueAnim.stop();
                BaloOGL.this.blueAnim = (AnimationDrawable) BaloOGL.this.blueAnimView.getDrawable();
                BaloOGL.this.blueAnim.selectDrawable(0);
                BaloOGL.this.blueAnim.setOneShot(true);
                BaloOGL.this.blueAnim.start();
            }
        }, (long) delay);
    }

    // 播放红色路径动画
    private void playRedAnim(int delay) {
        // Same restart sequence as playBlueAnim for the red path. onRoundResult plays red when our
        // side takes the trick.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaloOGL.this.redAnim.stop();
                BaloOGL.this.redAnim = (AnimationDrawable) BaloOGL.this.redAnimView.getDrawable();
                BaloOGL.this.redAnim.selectDrawable(0);
                BaloOGL.this.redAnim.setOneShot(true);
                BaloOGL.this.redAnim.start();
            }
        }, (long) delay);
    }

    // 隐藏所有座位提示
    private void hideSeatTips() {
        // Uses INVISIBLE, not GONE, so the layout does not shift. onGameTypeChoiceBrd relies on
        // visibility to count how many players have bid.
        for (int i = 0; i < 4; i++) {
            this.seatTxs[i].setVisibility(View.INVISIBLE);
        }
    }

    // 获取叫牌类型的显示文本
    private String bidButtonText(Baloot$Baloot_GameType strategy) {
        // Hokom and confirmed hokom give the same label. onGameTypeChoiceBrd looks for that label
        // text to detect a hokom bid.
        switch (strategy) {
            case Baloot_HOKOM:
                return this.context.getResources().getString(R.string.score_hok);
            case Baloot_Confirm_HOKOM:
                return this.context.getResources().getString(R.string.score_hok);
            case Baloot_SUN:
                return this.context.getResources().getString(R.string.sun);
            case Baloot_ASHKAL:
                return this.context.getResources().getString(R.string.ashkal);
            case Baloot_Pass:
                return this.context.getResources().getString(R.string.pass);
            default:
                BalooLog.debug("WRONG STATE BidRound mapButton type error: " + strategy);
                // Any other type is logged and gets an empty label.
                return "";
        }
    }

    // 清除所有庄家标记
    private void clearDealers() {
        // Run before each deal so that only the new dealer is marked.
        for (BaloAvatar avatar : this.seatAvatars) {
            avatar.setDealer(false);
        }
    }

    // 播放发牌动画
    private void playTurnCards(long startTime, List<PlayerCards> cardsList) {
        // Schedules one send animation per card: cards 100 ms apart, plus 200 ms between players.
        // For two players with 3 cards each, start times are t, t+100, t+200, then t+500, t+600,
        // t+700.
        for (int i = 0; i < cardsList.size(); i++) {
            PlayerCards playerCards = cardsList.get(i);
            int seat = toLocalSeat(playerCards.getPlayerPos());
            int firstCard = -1;
            for (int j = 0; j < playerCards.getCardsCount3(); j++) {
                // A real card value is passed only for the local seat of a playing, non-exited
                // user, when getCardsCount equals getCardsCount3. Every other seat gets -1.
                if (!(seat != this.selfSeatIndex || playerCards.getCardsCount() != playerCards.getCardsCount3() || isSpectator || seat == -1 || this.seatAvatars[seat].getExit())) {
                    firstCard = playerCards.getCards(j);
                }
                this.tableController.playSendAnimation(startTime, seat, firstCard);
                startTime += 100;
            }
            startTime += 200;
        }
    }

    // 将玩家信息绑定到座位头像
    private void bindSeatPlayer(BaloAvatar memberAvatar, UserInfo2 userInfo) {
        // The stored pos is what toLocalSeat matches later. A surrendered player is marked both
        // robot and exit.
        memberAvatar.setPos(userInfo.pos);
        memberAvatar.setPlayerInfo(userInfo.name, userInfo.avatarUrl, userInfo.headFrame, false, userInfo.gender, userInfo.vipLevel, userInfo.leftNameplate, userInfo.rightNameplate, userInfo.topNameplate, userInfo.bgNameplate, userInfo.nameColor, userInfo.nameStreamerColor, userInfo.vipBadgeFid);
        memberAvatar.setMicoUin(userInfo.uid);
        memberAvatar.setRobot(userInfo.exit);
        memberAvatar.setExit(userInfo.exit);
    }

    // 初始化头像布局
    private void layoutAvatars() {
        // Rotates server positions so the local player lands at view seat 0. For example, with
        // selfPosition 2, view seats 0 to 3 get positions 2, 3, 0, 1, turnBasePos is 2 and
        // turnEndPos is 0.
        if (this.selfPosition == -1 || this.selfPosition == 0) {
            bindSeatPlayer(this.seatAvatars[0], this.allPlayers[0]);
            bindSeatPlayer(this.seatAvatars[1], this.allPlayers[1]);
            bindSeatPlayer(this.seatAvatars[2], this.allPlayers[2]);
            bindSeatPlayer(this.seatAvatars[3], this.allPlayers[3]);
            this.turnBasePos = 0;
            this.turnEndPos = 2;
        } else if (this.selfPosition == 1) {
            bindSeatPlayer(this.seatAvatars[0], this.allPlayers[1]);
            bindSeatPlayer(this.seatAvatars[1], this.allPlayers[2]);
            bindSeatPlayer(this.seatAvatars[2], this.allPlayers[3]);
            bindSeatPlayer(this.seatAvatars[3], this.allPlayers[0]);
            this.turnBasePos = 1;
            this.turnEndPos = 3;
        } else if (this.selfPosition == 2) {
            bindSeatPlayer(this.seatAvatars[0], this.allPlayers[2]);
            bindSeatPlayer(this.seatAvatars[1], this.allPlayers[3]);
            bindSeatPlayer(this.seatAvatars[2], this.allPlayers[0]);
            bindSeatPlayer(this.seatAvatars[3], this.allPlayers[1]);
            this.turnBasePos = 2;
            this.turnEndPos = 0;
        } else if (this.selfPosition == 3) {
            bindSeatPlayer(this.seatAvatars[0], this.allPlayers[3]);
            bindSeatPlayer(this.seatAvatars[1], this.allPlayers[0]);
            bindSeatPlayer(this.seatAvatars[2], this.allPlayers[1]);
            bindSeatPlayer(this.seatAvatars[3], this.allPlayers[2]);
            this.turnBasePos = 3;
            this.turnEndPos = 1;
        }
        // With no own seat, the table is shown from position 0 in watch mode. selfPosition then
        // becomes 0, so toLocalSeat returns a real seat.
        if (this.selfPosition == -1) {
            isSpectator = true;
            this.turnBasePos = 0;
            this.turnEndPos = 2;
            this.selfPosition = 0;
        }
        this.selfSeatIndex = toLocalSeat(this.selfPosition);
        // A local player who has surrendered also only watches.
        if (this.seatAvatars[this.selfSeatIndex].getExit()) {
            isSpectator = true;
        }
        int i = 0;
        while (true) {
            // Also switches to watch mode if any seat holding the local uid is marked exited.
            if (i >= 4) {
                break;
            } else if (this.seatAvatars[i].getMicoUin().equals(this.selfMicoId) && this.seatAvatars[i].getExit()) {
                isSpectator = true;
                break;
            } else {
                i++;
            }
        }
        // The partner always sits across the table, at view seat 2.
        this.teammateSeatIndex = 2;
        bindAvatarClicks();
        // Only a playing user's own bottom avatar is shrunk to 0.82.
        if (!isSpectator) {
            this.seatAvatars[0].setScaleX(0.82f);
            this.seatAvatars[0].setScaleY(0.82f);
        }
        // Unlocks the public avatar update methods now that every seat is bound.
        this.avatarInfoInvoked = true;
        BalooLog.debug("dealAvatarLayout finish isWatchMode = " + isSpectator);
    }

    // 重置台面状态
    private void resetTable(boolean shouldResetAutoOut) {
        // Clears per-hand view state. The auto-play overlay is hidden only when shouldResetAutoOut
        // is true, as onGameResult passes it; a new deal or a table refresh keeps the overlay.
        this.hokColor = -1;
        hideAwardTips();
        clearDealers();
        resetAvatarStates();
        clearTableCards();
        resetTurnTimer();
        hideSeatTips();
        this.baloAwards.setVisibility(View.INVISIBLE);
        this.playerOutScore.setVisibility(View.GONE);
        // Only setUsBig and setThemBig are zeroed here. The setUsSmall and setThemSmall values
        // survive until onGameResult.
        this.scoreBoard.setUsBig("0");
        this.scoreBoard.setThemBig("0");
        if (shouldResetAutoOut) {
            this.baloOMask.setVisibility(View.GONE);
        }
    }

    // 重置所有头像状态
    private void resetAvatarStates() {
        // Seats whose player exited stay robots; every other seat loses the robot flag.
        for (int i = 0; i < 4; i++) {
            if (!this.seatAvatars[i].getExit()) {
                this.seatAvatars[i].setRobot(false);
            }
        }
    }

    // 清除台面上的扑克牌
    private void clearTableCards() {
        this.tableController.clearCards();
    }

    // 重置回合计时器
    private void resetTurnTimer() {
        this.tableController.stopDealing();
    }

    // 获取喜分显示文本
    private String awardText(int cardScore, Baloot$Baloot_Special_CardType cardType) {
        // Maps an award score to its label. Score 20 is shared by sira and baloot and is told
        // apart by card type; other scores are logged and get an empty label.
        switch (cardScore) {
            case 20:
                if (cardType == Baloot$Baloot_Special_CardType.CardType_baloot) {
                    return this.context.getResources().getString(R.string.award_item_baloot);
                }
                return this.context.getResources().getString(R.string.award_item_sira);
            case 50:
                return this.context.getResources().getString(R.string.award_item_50);
            case 100:
                return this.context.getResources().getString(R.string.award_item_100);
            case 400:
                return this.context.getResources().getString(R.string.award_item_400);
            default:
                BalooLog.debug("WRONG STATE mapAwardType not found : " + cardScore);
                return "";
        }
    }

    // 启用喜分选项
    private void enableAwardItem(int selectOption) {
        // Masks all four options, then unmasks only the one matching the score. Any other value,
        // such as the -1 that onGameTypeChoiceRes passes, leaves all four masked.
        this.siraMaskView.setVisibility(View.VISIBLE);
        this.further50MaskView.setVisibility(View.VISIBLE);
        this.further100MaskView.setVisibility(View.VISIBLE);
        this.further400MaskView.setVisibility(View.VISIBLE);
        switch (selectOption) {
            case 20:
                this.siraMaskView.setVisibility(View.INVISIBLE);
                BalooLog.debug("enableAwardItem sira");
                return;
            case 50:
                this.further50MaskView.setVisibility(View.INVISIBLE);
                BalooLog.debug("enableAwardItem 50");
                return;
            case 100:
                this.further100MaskView.setVisibility(View.INVISIBLE);
                BalooLog.debug("enableAwardItem 100");
                return;
            case 400:
                this.further400MaskView.setVisibility(View.INVISIBLE);
                BalooLog.debug("enableAwardItem 400");
                return;
            default:
                BalooLog.debug("enableAwardItem UNKNOWN_SCORE CLEAN");
                return;
        }
    }

    // 隐藏所有奖项提示
    private void hideAwardTips() {
        // Hides the per-seat award cards and both side baloot views.
        for (int i = 0; i < 4; i++) {
            this.awardTips[i].setVisibility(View.GONE);
        }
        this.baloShowLeft.setVisibility(View.GONE);
        this.baloShowRight.setVisibility(View.GONE);
    }

    // 播放分数动画
    private void animateScore(int score) {
        // Returns early while the debug flag is on, which init clears and destroy sets.
        if (ScreenLayout.debugEnabled) {
            return;
        }
        // currentScore is updated when the animation is queued, and each animation counts up from
        // the score the one before it targets. Because the executor has a single thread, queued
        // animations run one after another.
        final int from = this.currentScore;
        this.currentScore = score;
        // This Thread object is never started. The executor only calls its run method on its own
        // worker thread, so setName renames that worker thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("baloThdScore");
                // Shows from + n for every 100 ms elapsed, checking every 20 ms, until i*100 + 80
                // ms have passed. From 10 to 13 runs about 380 ms and shows +10, +11, +12, +13.
                // Equal scores show +from for 80 ms; a lower score shows nothing.
                int i = score - from;
                long st = System.currentTimeMillis();
                while (System.currentTimeMillis() < i * 100 + st + 80L) {
                    int delt = (int) ((System.currentTimeMillis() - st) / 100);
                    final int s = from + delt;
                    BaloOGL.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BaloOGL.this.playerOutScore.setText("+" + s);
                        }
                    });
                    SystemClock.sleep(5 * 4);
                }
            }
        });
        // A submission rejected after shutdown is swallowed.
        if (!ScreenLayout.debugEnabled && !this.thdExecutor.isShutdown()) {
            try {
                this.thdExecutor.execute(thread);
            } catch (Exception ignored) {
            }
        }
    }

    // 根据服务器座位号查找本地座位
    private int toLocalSeat(int globalIndex) {
        // Matches the server position stored in each avatar by bindSeatPlayer. Returns -1 when no
        // seat holds that position.
        for (int i = 0; i < 4; i++) {
            if (this.seatAvatars[i].getPos() == globalIndex) {
                return i;
            }
        }
        return -1;
    }

    // 根据玩家id查找未退出的头像
    private BaloAvatar findAvatarByUin(String uin) {
        for (int i = 0; i < 4; i++) {
            // Skips exited seats, so a player who left is not found even though the seat keeps the
            // uid.
            if (!this.seatAvatars[i].getExit() && this.seatAvatars[i].getMicoUin().equals("" + uin)) {
                return this.seatAvatars[i];
            }
        }
        return null;
    }

    // 发送数据到服务器
    private void sendToServer(int messageType, byte[] data) {
        BalooLog.debug("~~~~~~~~~~~~~send msg id~~~~~~~~~~ " + BalootMessageNames.getSendMsgName(messageType));
        try {
            // Logs and drops the request when no app callback is set. Exceptions thrown by the
            // host are logged and not passed on.
            if (this.appCallback != null) {
                this.appCallback.sendMessage(messageType, data);
            }
        } catch (Exception ex) {
            BalooLog.error("sendReqToServer error", ex);
        }
    }

    // 发送进入牌局请求
    private void sendEnterMatchReq(String tableId2) {
        // The table id is sent as given; reconnect, refresh and the refresh button all pass the
        // stored tableId.
        sendToServer(3215367,
                TableRequest.newBuilder().setTableId(tableId2).build().toByteArray());
    }

    // 发送出牌请求
    private void sendOutCardReq(int api) {
        // Hides the play button right after sending. onOutCardNotice shows it again on the next
        // local turn.
        sendToServer(3215363,
                OutCardRequest.newOutCardBuilder().setOutCardId(api).build().toByteArray());
        this.playerOut.setVisibility(View.INVISIBLE);
    }

    // 发送退出托管的请求
    private void sendAutoExitReq() {
        // The auto-play exit request carries no body, so the data is null.
        sendToServer(3215371, null);
    }

    // 发送喜分选择请求
    private void sendSelectAwardReq(Baloot$Baloot_Special_CardType cardType) {
        BalooLog.debug("sendSelectAwardReq curType : " + cardType.name());
        sendToServer(3215365,
                ShowCardRequest.newBuilder().setShowCard(cardType).build().toByteArray());
    }

    // 发送测试数据
    private void sendTestData() {
        // Builds a fixed set of five cards for each player and sends it under the set-card request
        // id. Only the test button calls it.
        DealCards dealCards = DealCards.newBuilder()
                .addPlayer1Card(112)
                .addPlayer1Card(113)
                .addPlayer1Card(109)
                .addPlayer1Card(110)
                .addPlayer1Card(111)
                .addPlayer2Card(212)
                .addPlayer2Card(213)
                .addPlayer2Card(209)
                .addPlayer2Card(210)
                .addPlayer2Card(211)
                .addPlayer3Card(312)
                .addPlayer3Card(313)
                .addPlayer3Card(309)
                .addPlayer3Card(310)
                .addPlayer3Card(311)
                .addPlayer0Card(412)
                .addPlayer0Card(413)
                .addPlayer0Card(409)
                .addPlayer0Card(410)
                .addPlayer0Card(411)
                .build();

        sendToServer(3215369, dealCards.toByteArray());
    }

    // 处理游戏开始通知，播放开局和发牌动画
    private void onGameStart(DealCardsNotice notification) {
        // resetTable(false) keeps the auto-play overlay. On the first hand, the overlay is hidden
        // after the opening animation.
        resetTable(false);
        long projectTime = System.currentTimeMillis();
        int dealerIndex = toLocalSeat(notification.getZhuangPos());
        // Integer division keeps only the hundreds: a public card of 312 gives 3, which sets the
        // bid dialog's open color.
        int baseScore = notification.getPublicCard() / 100;
        // Clears the trump color on the controller, since no trump exists before bidding.
        this.tableController.setSeat(-1);
        this.baloMask.setVisibility(View.GONE);
        this.baloMask.setBackgroundColor(this.context.getResources().getColor(R.color.mask_light));
        this.turnResult.setVisibility(View.GONE);
        this.scoreBoard.setNoneMode();
        this.bidRound.setOpenColor(baseScore);
        this.bidScore = notification.getPublicCard();
        // Marks the dealer from this notice; resetTable has already cleared the old mark.
        this.seatAvatars[dealerIndex].setDealer(true);
        final long startTime = projectTime;
        final DealCardsNotice notification2 = notification;
        // Timing runs on its own thread so the sleeps do not block the UI thread. View changes are
        // posted through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long projectTime2 = System.currentTimeMillis();
                // First hand only (turn index 1): after about 100 ms the opening animation and
                // sound start, once. At 1600 ms the overlays hide and the score board resets and
                // shows. After another 100 ms the dealing starts from the new time.
                if (notification2.getTurnIndex() == 1) {
                    boolean isOpen = false;
                    while (System.currentTimeMillis() < startTime + 1600) {
                        if (System.currentTimeMillis() > startTime + 100 && !isOpen) {
                            BaloOGL.this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    BaloOGL.this.openAnimLayout.setVisibility(View.VISIBLE);
                                    BaloOGL.this.openAnimLayout.playOpenAnimation();
                                    SoundHelper.playOpen();
                                }
                            });
                            isOpen = true;
                        }
                        SystemClock.sleep((long) BaloOGL.this.animDelay);
                    }
                    BaloOGL.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BaloOGL.this.baloOMask.setVisibility(View.GONE);
                            BaloOGL.this.openAnimLayout.setVisibility(View.GONE);
                            BaloOGL.this.scoreBoard.resetScores();
                            BaloOGL.this.scoreBoard.setVisibility(View.VISIBLE);
                        }
                    });
                    SystemClock.sleep(100);
                    projectTime2 = System.currentTimeMillis();
                }
                // The dealing animation gets 1500 ms, and the per-card send animations start right
                // after it. The thread waits until 3000 ms past that, then hands the public card
                // to dealCards with seat -1.
                BaloOGL.this.tableController.animateDealing(projectTime2, 1500);
                BaloOGL.this.playTurnCards(projectTime2 + 1500, notification2.getSendCardsList());
                while (System.currentTimeMillis() < 3000 + (projectTime2 + 1500)) {
                    SystemClock.sleep((long) BaloOGL.this.animDelay);
                }
                BaloOGL.this.tableController.dealCards(BaloOGL.this.bidScore, -1, false, -1, true, true);
            }
        }).start();
    }

    // 处理玩家叫牌结果广播
    private void onGameTypeChoiceBrd(ChoiceResult result) {
        // The local player's own bid closes the bid dialog.
        int choicePos = toLocalSeat(result.getChoicePos());
        if (choicePos == this.selfSeatIndex) {
            this.baloMask.setVisibility(View.GONE);
        }
        switch (result.getPlayerChoose()) {
            case Baloot_HOKOM:
                SoundHelper.playHokom();
                break;
            case Baloot_Confirm_HOKOM:
                SoundHelper.playConfirmHokom();
                break;
            case Baloot_SUN:
                SoundHelper.playSun();
                break;
            case Baloot_ASHKAL:
                SoundHelper.playAshkal();
                break;
            case Baloot_Pass:
                SoundHelper.playPass();
                break;
            default:
                break;
        }
        // Each bid label stays up. Once all four are visible and none reads hokom (for example
        // four passes), they clear after a second; otherwise onGameTypeChoiceRes hides them.
        this.seatTxs[choicePos].setVisibility(View.VISIBLE);
        this.seatTxs[choicePos].setText(bidButtonText(result.getPlayerChoose()));
        this.seatAvatars[choicePos].stopCountDown();
        int txsShowCount = 0;
        for (int i = 0; i < 4; i++) {
            if (this.seatTxs[i].getVisibility() == View.VISIBLE) {
                txsShowCount++;
            }
        }
        if (txsShowCount == 4) {
            boolean hokExist = false;
            int i2 = 0;
            while (true) {
                if (i2 >= 4) {
                    break;
                } else if (this.seatTxs[i2].getText().equals(this.context.getResources().getString(R.string.score_hok))) {
                    hokExist = true;
                    break;
                } else {
                    i2++;
                }
            }
            if (!hokExist) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaloOGL.this.hideSeatTips();
                    }
                }, 1000);
            }
        }
    }

    // 处理轮到玩家叫牌的通知
    private void onGameTypeChoiceNotice(ChooseGameTypeInfo notice) {
        // Spectators get neither the bid dialog nor seat countdowns.
        if (!isSpectator) {
            int pos = toLocalSeat(notice.getChoicePos());
            if (pos == this.selfSeatIndex) {
                // Copies the allowed bid types into an array for the dialog.
                Baloot$Baloot_GameType[] gameTypes = new Baloot$Baloot_GameType[notice.getCanChooseGameTypeCount()];
                for (int i = 0; i < gameTypes.length; i++) {
                    gameTypes[i] = notice.getCanChooseGameType(i);
                }
                this.bidRound.setActive(gameTypes);
                this.bidRound.setBidType(notice.getChoiceType());
                this.bidRound.startCountDown(notice.getTotalTime());
                this.bidRound.setPokerValue(this.bidScore);
                this.baloMask.setVisibility(View.VISIBLE);
                this.bidRound.setVisibility(View.VISIBLE);
                return;
            }
            // On another player's turn, only that seat's countdown runs.
            this.seatAvatars[pos].startCountDown(notice.getTotalTime());
        }
    }

    // 处理叫牌最终结果
    private void onGameTypeChoiceRes(RoundInfo roundInfo) {
        // Clears all bid labels and closes the dialog, since bidding has ended.
        hideSeatTips();
        this.gameType = roundInfo.getGameType();
        this.turnResult.setHokKind(roundInfo.getVipColor());
        this.bidRound.setVisibility(View.GONE);
        // Sun and ashkal have no trump, so hokColor is -1. Other types take the trump color and
        // show the bidder's avatar on the score board.
        if (this.gameType == Baloot$Baloot_GameType.Baloot_SUN || this.gameType == Baloot$Baloot_GameType.Baloot_ASHKAL) {
            this.scoreBoard.setSunMode();
            this.hokColor = -1;
        } else {
            this.scoreBoard.setHokMode();
            this.hokColor = roundInfo.getVipColor();
            int pos = toLocalSeat(roundInfo.getPublicCardPlayerPos());
            this.scoreBoard.setHokAvatar(this.seatAvatars[pos].getAvatarUrl(), pos);
            this.scoreBoard.setHok(hokColor);
        }
        // The controller gets the final trump color before the remaining cards are dealt.
        this.tableController.setSeat(this.hokColor);
        long startTime = System.currentTimeMillis();
        // Stops the first dealing, then deals the remaining cards starting now.
        this.tableController.stopDealing();
        playTurnCards(startTime, roundInfo.getSendCardsList());
        // An offered award unmasks only the local player's option. Without an offer, all options
        // stay masked through -1.
        if (roundInfo.hasCanShowAward()) {
            showPlayerAward(roundInfo.getCanShowAward());
        } else {
            enableAwardItem(-1);
            BalooLog.debug("dealGameTypeChoiceRes: getCanShowAward is empty");
        }
    }

    // 处理托管状态通知
    private void onAutoPlayState(AutoPlaySetting setting) {
        // The overlay shows only for a playing user. Touching it sends the exit request.
        if (setting.getAutoPlay() && !isSpectator) {
            this.baloOMask.setVisibility(View.VISIBLE);
        } else {
            this.baloOMask.setVisibility(View.GONE);
        }
    }

    // 显示喜分选项
    private void showPlayerAward(CardsShow cardsShow) {
        if (cardsShow == null) {
            BalooLog.debug("dealPlayerAwardShow award is null");
            return;
        }
        int awardSeat = toLocalSeat(cardsShow.getPlayerPos());
        // Offers for other seats are ignored. For our own seat, the card type is saved for the
        // click checks and the matching option is unmasked.
        if (awardSeat != this.selfSeatIndex) {
            BalooLog.debug("dealPlayerAwardShow award seat is not me ignore: awardSeat is = " + awardSeat + " and server award pos is = " + cardsShow.getPlayerPos());
            return;
        }
        BalooLog.debug("dealPlayerAwardShow award mySeat" + cardsShow.toString());
        this.further = cardsShow.getCardType();
        enableAwardItem(cardsShow.getCardScore());
    }

    // 处理玩家退出通知
    private void onPlayerExit(PlayerMicoInfo notice) {
        BalooLog.debug("dealPlayerExit : pos, micouid, tableId" + notice.getPlayerPos() + " , " + notice.getPlayerMicoId() + " , " + notice.getTableId());
        int exitSeat = toLocalSeat(notice.getPlayerPos());
        BalooLog.debug("dealPlayerExit exitSeat " + exitSeat);
        // Exited seats become robot and exit. That blocks avatar taps, excludes them from
        // findAvatarByUin, and keeps them robot through resetAvatarStates.
        this.seatAvatars[exitSeat].setRobot(true);
        this.seatAvatars[exitSeat].setExit(true);
    }

    // 处理出牌广播
    private void onOutCardBrd(OutCardInfo outCardInfo) {
        // Any played card ends the local turn and hides the play button. The "+N" count then
        // advances to the trick's current score.
        this.isMyTurn = false;
        this.playerOutScore.setVisibility(View.VISIBLE);
        this.playerOut.setVisibility(View.INVISIBLE);
        animateScore(outCardInfo.getCurScore());
        int pos = toLocalSeat(outCardInfo.getOutCardPos());
        int cardData = outCardInfo.getOutCardId();
        // The third argument tells the controller whether the card came from the local seat. pos
        // is passed even when -1, but stopping the countdown checks for it.
        this.tableController.dealCards(cardData, pos, pos == this.selfSeatIndex, this.hokColor, false, true);
        if (pos != -1) {
            this.seatAvatars[pos].stopCountDown();
        }
    }

    // 处理出牌通知
    private void onOutCardNotice(OutCardTurnInfo outCardTurnInfo) {
        // A new turn first stops any running controller animation.
        this.tableController.stopAnimating();
        if (outCardTurnInfo.getIsNewRound()) {
            this.tableController.stopDealing();
            // The award board shows only at the start of the first round, and only for a playing
            // user. onRoundResult hides it.
            if (outCardTurnInfo.getRoundIndex() == 1 && !isSpectator) {
                this.baloAwards.setVisibility(View.VISIBLE);
            }
        }
        int pos = toLocalSeat(outCardTurnInfo.getOutCardPos());
        if (pos != -1) {
            this.seatAvatars[pos].startCountDown(outCardTurnInfo.getTotalTime());
        }
        // On the local turn: touch is enabled, the previous selection is cleared, the play button
        // shows its disabled image until a card is selected, and the allowed cards are
        // highlighted.
        if (pos == this.selfSeatIndex && !isSpectator) {
            this.isMyTurn = true;
            this.autoPlaySelected = false;
            this.playerOut.setImageResource(R.drawable.btn_play_dis);
            this.playerOut.setVisibility(View.VISIBLE);
            this.tableController.highlightCards(outCardTurnInfo.getCanOutCardsList());
        }
    }

    // 显示喜分结果
    private void onShowCardBrd(AwardResult notice) {
        // When show is false, each award gets a 5-second text label at its seat, with the baloot
        // sound for baloot. When show is true, the award cards are displayed instead and hide
        // after 10 seconds.
        if (!notice.getShow()) {
            for (int i = 0; i < notice.getAwardPlayerInfosCount(); i++) {
                final int tipSeat = toLocalSeat(notice.getAwardPlayerInfos(i).getPlayerPos());
                Baloot$Baloot_Special_CardType awardCardType = notice.getAwardPlayerInfos(i).getCardType();
                this.seatAwards[tipSeat].setText(awardText(notice.getAwardPlayerInfos(i).getCardScore(), awardCardType));
                if (awardCardType == Baloot$Baloot_Special_CardType.CardType_baloot) {
                    BalooLog.debug("dealPlayerShowCardBrd playBalootSound A");
                    SoundHelper.playBaloot();
                }
                this.seatAwards[tipSeat].setVisibility(View.VISIBLE);
                BalooLog.debug("dealPlayerShowCardBrd tipSeat = " + tipSeat);
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaloOGL.this.seatAwards[tipSeat].setVisibility(View.INVISIBLE);
                        BalooLog.debug("dealPlayerShowCardBrd clean tipSeat = " + tipSeat);
                    }
                }, (long) 5000);
            }
        } else {
            for (int i = 0; i < notice.getAwardPlayerInfosCount(); i++) {
                int tipSeat = toLocalSeat(notice.getAwardPlayerInfos(i).getPlayerPos());
                // Baloot at the left seat (3) or right seat (1) uses the dedicated side views.
                // Every other case uses the seat's award tip.
                if (notice.getAwardPlayerInfos(i).getCardType() != Baloot$Baloot_Special_CardType.CardType_baloot || (tipSeat != 3 && tipSeat != 1)) {
                    this.awardTips[tipSeat].setVisibility(View.VISIBLE);
                    this.awardTips[tipSeat].setShowData(notice.getAwardPlayerInfos(i).getCards());
                } else if (tipSeat == 3) {
                    this.baloShowLeft.setVisibility(View.VISIBLE);
                    this.baloShowLeft.setShowData(notice.getAwardPlayerInfos(i).getCards());
                } else {
                    this.baloShowRight.setVisibility(View.VISIBLE);
                    this.baloShowRight.setShowData(notice.getAwardPlayerInfos(i).getCards());
                }
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaloOGL.this.hideAwardTips();
                }
            }, 10000);
        }
        // Displayed baloot awards also get the 5-second text label and sound, on top of their
        // cards.
        if (notice.getShow()) {
            for (int i = 0; i < notice.getAwardPlayerInfosCount(); i++) {
                Baloot$Baloot_Special_CardType awardCardType2 = notice.getAwardPlayerInfos(i).getCardType();
                if (awardCardType2 == Baloot$Baloot_Special_CardType.CardType_baloot) {
                    BalooLog.debug("dealPlayerShowCardBrd playBalootSound B");
                    SoundHelper.playBaloot();
                    final int tipSeat2 = toLocalSeat(notice.getAwardPlayerInfos(i).getPlayerPos());
                    this.seatAwards[tipSeat2].setText(awardText(notice.getAwardPlayerInfos(i).getCardScore(), awardCardType2));
                    this.seatAwards[tipSeat2].setVisibility(View.VISIBLE);
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaloOGL.this.seatAwards[tipSeat2].setVisibility(View.INVISIBLE);
                        }
                    }, (long) 5000);
                }
            }
        }
    }

    // 处理一轮出牌结束的结果
    private void onRoundResult(ScoreResult notice) {
        // Timeline: at 800 ms the winner path plays, at 900 ms the "+N" fades over 100 ms, at 1000
        // ms it is cleared, reset to full alpha and the take sound plays, and at 1200 ms the trick
        // score updates.
        this.baloAwards.setVisibility(View.INVISIBLE);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaloOGL.this.playerOutScore.animate().alpha(0.0f).setDuration(100).start();
            }
        }, 900);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaloOGL.this.currentScore = 0;
                BaloOGL.this.playerOutScore.setText("");
                BaloOGL.this.playerOutScore.setVisibility(View.INVISIBLE);
                BaloOGL.this.playerOutScore.animate().cancel();
                float f = 1.0f;
                BaloOGL.this.playerOutScore.setAlpha(f);
                SoundHelper.playCardTake();
            }
        }, 1000);
        boolean win = true;
        int index = toLocalSeat(notice.getWinPos());
        int newScore = notice.getAfterScore();
        // Our side is view seats 0 and 2. Our trick plays red and updates "us"; any other seat
        // plays blue and updates "them".
        if (index == this.selfSeatIndex || index == this.teammateSeatIndex) {
            win = true;
        } else {
            win = false;
        }
        if (win) {
            playRedAnim(800);
            this.scoreBoard.showUsBigScore(1200, newScore);
            return;
        }
        playBlueAnim(800);
        this.scoreBoard.showThemBigScore(1200, newScore);
    }

    // 处理桌面状态消息
    private void onTableState(TableStateInfo notification) {
        // Rebuilds the table from a snapshot: closes dialogs, resets the hand, then restores
        // dealer, game mode, scores, played cards, hand and player states.
        this.scoreBoard.setVisibility(View.VISIBLE);
        this.baloMask.setVisibility(View.GONE);
        this.baloMask.setBackgroundColor(this.context.getResources().getColor(R.color.mask_light));
        this.turnResult.setVisibility(View.GONE);
        resetTable(false);
        int zhuang = toLocalSeat(notification.getZhuangPos());
        // The dealer is marked only when the position maps to a seat.
        if (zhuang > -1) {
            this.seatAvatars[zhuang].setDealer(true);
        }
        // Same mode choice as onGameTypeChoiceRes. Baloot_None leaves hokColor at -1, as reset by
        // resetTable.
        if (notification.getGameType() == Baloot$Baloot_GameType.Baloot_SUN || notification.getGameType() == Baloot$Baloot_GameType.Baloot_ASHKAL) {
            this.hokColor = -1;
            this.scoreBoard.setSunMode();
        } else if (notification.getGameType() == Baloot$Baloot_GameType.Baloot_None) {
            this.scoreBoard.setNoneMode();
        } else {
            this.hokColor = notification.getVipColor();
            this.scoreBoard.setHok(notification.getVipColor());
            int hokIndex = toLocalSeat(notification.getPublicCardBelongPos());
            this.scoreBoard.setHokAvatar(this.seatAvatars[hokIndex].getAvatarUrl(), hokIndex);
            this.scoreBoard.setHokMode();
        }
        this.tableController.setSeat(this.hokColor);
        // Each group's first member position picks the team, with view seats 0 and 2 being us.
        // totalGameScore goes to the small setters and roundScore to the big ones.
        for (int i = 0; i < notification.getGroupInfosList().size(); i++) {
            GroupInfo info = notification.getGroupInfos(i);
            int seat = toLocalSeat(info.getGroupPos(0));
            int big = info.getTotalGameScore();
            int small = info.getRoundScore();
            if (seat == 0 || seat == 2) {
                this.scoreBoard.setUsSmall("" + big);
                this.scoreBoard.setUsBig("" + small);
            } else {
                this.scoreBoard.setThemSmall("" + big);
                this.scoreBoard.setThemBig("" + small);
            }
        }
        // Cards already on the table are redrawn with the local-seat flag and the last flag both
        // false.
        for (int i2 = 0; i2 < notification.getCardInfosCount(); i2++) {
            OutCard cardShow = notification.getCardInfos(i2);
            int seat2 = toLocalSeat(cardShow.getOutPos());
            this.tableController.dealCards(cardShow.getOutCard(), seat2, false, this.hokColor, false, false);
        }
        long dt = System.currentTimeMillis();
        int i3 = 0;
        // Hand cards are restored only for the local uid of a playing user. Robot flags follow
        // each player's state. An auto-playing local seat shows the overlay, any other
        // auto-playing player hides it, and without auto-play the overlay is left as it was.
        while (i3 < notification.getPlayerInfosCount()) {
            if (!isSpectator) {
                if (String.valueOf(notification.getPlayerInfos(i3).getUin()).equals(this.selfMicoId)) {
                    for (int i4 = 0; i4 < notification.getPlayerInfos(i3).getHandCardsCount(); i4++) {
                        this.tableController.addHandCard(notification.getPlayerInfos(i3).getHandCards(i4), dt);
                    }
                }
            }
            if (notification.getPlayerInfos(i3).getIsRobot()) {
                int index = indexOfMicoUin(String.valueOf(notification.getPlayerInfos(i3).getUin()));
                if (index > -1) {
                    this.seatAvatars[index].setRobot(true);
                }
            }
            if (notification.getPlayerInfos(i3).getAutoPlay()) {
                int index2 = indexOfMicoUin(String.valueOf(notification.getPlayerInfos(i3).getUin()));
                if (index2 <= -1 || index2 != this.selfSeatIndex || isSpectator) {
                    this.baloOMask.setVisibility(View.GONE);
                } else {
                    this.baloOMask.setVisibility(View.VISIBLE);
                }
            }
            i3++;
        }
    }

    // 处理一局结束的结果
    private void onTurnResult(GameResultInfo result) {
        // After 3 seconds the trick counters return to 0, while the totals set below remain.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                BaloOGL.this.scoreBoard.setUsBig("0");
                BaloOGL.this.scoreBoard.setThemBig("0");
            }
        }, 3000);
        BalooLog.debug("dealTurnResultBrd set O invoke");
        // The result view gets both own-side server positions to tell which team is ours.
        this.turnResult.setTurnResult(result, this.turnBasePos, this.turnEndPos);
        for (int i = 0; i < result.getGroupInfosCount(); i++) {
            int seat = toLocalSeat(result.getGroupInfos(i).getGroupPos(0));
            int mark = result.getGroupInfos(i).getTotalGameScore();
            if (seat == 0 || seat == 2) {
                this.scoreBoard.setUsSmall("" + mark);
            } else {
                this.scoreBoard.setThemSmall("" + mark);
            }
        }
        this.tableController.stopDealing();
        // The dark backdrop sets the hand result apart from the light one used for bidding.
        this.baloMask.setBackgroundColor(this.context.getResources().getColor(R.color.mask_dark));
        this.baloMask.setVisibility(View.VISIBLE);
        this.turnResult.setVisibility(View.VISIBLE);
    }

    // 处理游戏结束通知
    private void onGameResult(GroupTimeInfo resultInfo) {
        // Clears the totals too, and does a full reset that also hides the auto-play overlay.
        this.scoreBoard.setUsSmall("0");
        this.scoreBoard.setThemSmall("0");
        resetTable(true);
        this.baloMask.setVisibility(View.GONE);
        this.baloMask.setBackgroundColor(this.context.getResources().getColor(R.color.mask_light));
        this.turnResult.setVisibility(View.GONE);
    }
}
