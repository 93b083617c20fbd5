/*
 * Turns numbered server messages into board state and draws that state each frame. processMessage
 * parses each payload and hands it to a deal* handler. The handlers update the static fields of
 * LudoMap, two plane controllers (planeManager for planes on the track, portManager for planes at
 * the airport) and a map from game uid to chair, then report to the TableEventListener. The draw*
 * methods read the same controllers and LudoMap fields, and dereference boardView, so createBoard
 * must run before drawing. processTouch acts only after dealMoveResult has flagged that the local
 * player must move, and cleanState rebuilds all this state at match entry and game end.
 */
package com.telnono.gameludo.controller;

import Game.Ludo$LOopType;
import Game.Ludo$LoAirplaneEvent;
import Game.TableGameId;
import Game.DiamondInfo;
import Game.GameAction;
import Game.AirplaneEatEvent;
import Game.TurnAction;
import Game.GameRecord;
import Game.TableState;
import Game.PlayerInfo2;
import Game.PlayerUid;
import Game.PlayerStatus;
import Game.RollRequest;
import Game.AutoPlaySetting;
import Game.ErrResult;
import Game.DiceRollResult;
import Game.PropInfo;
import Game.ErrorPropResult;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import base.common.utils.CheckUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gamelib.utils.ImageLoader;
import com.telnono.gamelib.utils.PriItemUtils;
import com.telnono.gamelib.utils.VectorMath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.model.TwoTupleInt;
import app.model.UserInfo2;

import game.table.TableEventListener;
import game.table.SeatInfo;
import game.table.PlaneTiny;
import game.table.TossRoll;

import app.ludo.LudoMap;

import ludo.render.AnimatedSprite;
import ludo.render.BoardSprites;

import app.plane.PlaneNode;

import json.JsonParser;
import json.JsonReader2;

import log.Logger2;
import logging.MessageIds;

//游戏控制类
public class LudoState {

    /**
     * Static, so it is shared by every instance; dealEnterMatch sets it to true once the seats
     * have been read, and this class never sets it back to false.
     */
    public static boolean matchEntered = false;
    /**
     * Kept only so createBoard can build a BoardSprites.
     */
    private final Context context;
    //游戏底层接口
    private TableEventListener listener;
    //游戏界面
    private volatile BoardSprites boardView;
    /**
     * 玩家和椅子id映射表  key：玩家uid  value：玩家椅子id
     */
    private final Map<Integer, Integer> gameUidChairMap = new ConcurrentHashMap<>();
    /**
     * Set by dealMoveResult when the local player's chair must move a plane; it lets processTouch
     * act and lets drawPortFlicker draw rings.
     */
    private boolean moveInProgress;
    /**
     * Set when at least one plane the local player may move is still at the airport, so a touch
     * can pick an airport group.
     */
    private boolean portSelectMode;
    /**
     * True from an ACTION_DOWN inside LudoMap's touch rects until the next UP or other non-move
     * action; it stops a second down from choosing a new plane.
     */
    private boolean touchGroupActive;
    /**
     * Track plane nearest to the touch-down point; it is not cleared on touch-up, only overwritten
     * by the next down.
     */
    private PlaneNode touchedPlane;
    /**
     * True once a down has picked an airport group, so the following UP reports selectedPort to
     * the listener.
     */
    private boolean portPlaneSelected;
    /**
     * Four flags, one per chair, read by drawChairMarks; setChairMark sets them and clearMoveFlags
     * clears all four.
     */
    private boolean chair1Marked;
    private boolean chair2Marked;
    private boolean chair3Marked;
    private boolean chair4Marked;
    /**
     * Static; set once the custom board image callback returns a result, even if the bitmap could
     * not be used, and cleared by clearBoardImage.
     */
    public static boolean boardImageLoaded = false;
    public static boolean debugDraw = false;
    /**
     * Last custom board image address built by setBoardType, or null when no custom board is
     * configured.
     */
    private String boardImageUrl;
    /**
     * Track planes; cleanState replaces this object rather than emptying it, so any reference
     * taken before that call points at the old set.
     */
    private PlaneMoveController planeManager = new PlaneMoveController();
    /**
     * Airport planes; it gets this instance, and cleanState replaces it together with
     * planeManager.
     */
    private AirportPlaneController portManager = new AirportPlaneController(this);
    /**
     * cardCount of the plane picked on touch-down, or -1 when no plane with data was near; UP
     * reports a plane only when it is not -1.
     */
    private int chooseGroupId = -1;
    /**
     * Airport group returned by portManager.findNearestGroup, with -1 meaning no group was near
     * the touch.
     */
    private int selectedPort = -1;

    int frameCounter = 0;

    /**
     * Fills LudoMap's index position and direction tables at once; boardView stays null until
     * createBoard.
     */
    public LudoState(Context context) {
        this.context = context;
        this.initConfig();
    }

    //绘制游戏棋盘
    private void drawBoardFrames() {
        // The full board sprite is sized to boardWidth by boardHeight and centred; the highlight
        // layer is a boardSize square centred horizontally but placed at centerY.
        Sprite drawable = this.boardView.getBoardSprite();
        drawable.setSize(LudoMap.boardWidth, LudoMap.boardHeight);
        drawable.setPosition(LudoMap.boardWidth / 2.0F, LudoMap.boardHeight / 2.0F);
        drawable.draw();
        Sprite highlight = this.boardView.getActiveBoardSprite();
        highlight.setSize(LudoMap.boardSize, LudoMap.boardSize);
        highlight.setPosition(LudoMap.boardWidth / 2.0F, LudoMap.centerY);
        highlight.draw();
    }

    /**
     * Draws one dice sprite for each chair in LudoMap.specialIndexes, the chairs dealEnterMatch
     * records as not yet entered on the track.
     */
    private void drawSeatSprites() {
        if (LudoMap.pieceListEnabled) {
            for (Integer integer : LudoMap.specialIndexes) {
                this.boardView.getDiceSprite(integer).draw();
            }
        }
    }

    /**
     * Stacked planes are drawn in layers, group 1 up to maxPlaneSize, so higher groups cover lower
     * ones; moving planes are drawn last to stay on top. An exception is only logged, so the rest
     * of the frame still draws.
     */
    private void drawAllPlanes() {
        if (this.planeManager.isEmpty()) {
            return;
        }
        int index = 1;
        try {
            while (index <= LudoMap.maxPlaneSize) {
                drawPlanesByZ(index);
                index++;
            }
            drawMovingPlanes();
        } catch (Exception e) {
            Logger2.d("LUDO FATAL_ERROR: drawTotalPlan error " + e.toString());
        }
    }

    /**
     * Without the piece list all four houses are drawn. With it, a house is drawn only for a chair
     * that has a seated player and is not in specialIndexes; those chairs show a dice sprite
     * instead, from drawSeatSprites.
     */
    private void drawChairs() {
        if (!LudoMap.pieceListEnabled) {
            for (int i = 1; i <= 4; i++) {
                drawChair(i);
            }
        } else {
            for (int i = 1; i <= 4; i++) {
                if (!LudoMap.specialIndexes.contains(i) && this.gameUidChairMap.values().contains(i)) {
                    drawChair(i);
                }
            }
        }
    }

    /**
     * The house sprite sits on the pixel of the chair's start point and is turned by chair: 1
     * stays unrotated, 2 turns -90, 3 turns 180 and 4 turns 90 degrees. Any other index is drawn
     * unrotated.
     */
    private void drawChair(int index) {
        Sprite houseSprite = this.boardView.getEnterSprite(index);
        houseSprite.resetTransform();
        houseSprite.setScale(LudoMap.smallSize);
        TwoTupleInt position = LudoMap.getPixelPosition(LudoMap.getStartPoint(index));
        if (index == 2) {
            houseSprite.setRotation(-90.0F);
        } else if (index == 3) {
            houseSprite.setRotation(180.0F);
        } else if (index == 4) {
            houseSprite.setRotation(90.0F);
        }
        houseSprite.setPosition(position.getX(), position.getY());
        houseSprite.draw();
    }

    /**
     * Draws only planes that are not ready and whose node group equals layer i. When data.group is
     * -1 the plane is drawn at its node position and scale. Any other group value picks a slot in
     * cornerPoints for the chair, at fixed tokenSize, and planes with a group above 3 are not
     * drawn.
     */
    private void drawPlanesByZ(int i) {
        if (this.boardView == null) {
            return;
        }
        try {
            for (PlaneNode p : this.planeManager.getPlanes()) {
                float x;
                float y;
                SeatInfo data = (SeatInfo) p.getData();
                if (data != null) {
                    if (!data.ready && p.group == i) {
                        int indexCount = LudoMap.getIndexCount(data.zOrder);
                        AnimatedSprite sp = this.boardView.getPlaneSprite(data.site);
                        sp.resetTransform();
                        if (data.group == -1) {
                            // Planes flagged skipped (the ones the local player may move, per
                            // dealMoveResult) are drawn 1.35 times larger, and this check comes
                            // before the crowding check, so a flagged plane on a shared cell is
                            // still drawn large.
                            if (data.skipped) {
                                sp.setScale(((float) LudoMap.pieceSize) * p.scale * 1.35f);
                            } else if (indexCount > 1) {
                                sp.setScale(((float) LudoMap.tokenInset) * p.scale);
                            } else {
                                sp.setScale(((float) LudoMap.pieceSize) * p.scale);
                            }
                            sp.setDirection(p.rotation);
                            y = p.getPosition().y;
                            // Example with indexCount 3: the base x moves right by (pieceUnit -
                            // tokenInset) / 2, then each group moves left by tokenGap / 2 more
                            // than the one before, so group 1 has no extra shift, group 2 has
                            // tokenGap/2 and group 3 has tokenGap.
                            if (indexCount > 1) {
                                // planes sharing a cell are spread side by side
                                x = (p.getPosition().x + (((float) LudoMap.pieceUnit) / 2.0f)) - (((float) LudoMap.tokenInset) / 2.0f)
                                        - LudoMap.tokenGap / (indexCount - 1) * (p.group - 1);
                            } else {
                                x = p.getPosition().x;
                            }
                        } else {
                            sp.setScale((float) LudoMap.tokenSize);
                            sp.setDirection(p.rotation);
                            if (data.group > 3) {
                                continue;
                            } else {
                                x = LudoMap.cornerPoints.get(data.chair).get(data.group).x;
                                y = LudoMap.cornerPoints.get(data.chair).get(data.group).y;
                            }
                        }
                        // The ring is drawn before the plane sprite, so it appears beneath the
                        // plane.
                        if (data.skipped) {
                            drawPlaneFlicker(x, y);
                        }
                        sp.setPosition(x, y);
                        sp.draw();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.d("drawPlaneByZ catch");
        }
    }

    /**
     * Places the badge and its label at one diagonal offset from the board centre: chair 1 at
     * (-,-), 2 at (-,+), 3 at (+,+), and any other index at (+,-) like chair 4.
     */
    private void drawChairOffset(int index) {
        float offsetX;
        float offsetY;
        Sprite badge = this.boardView.getSurroundBgSprite();
        if (index == 1) {
            offsetX = -LudoMap.iconOffset;
            offsetY = -LudoMap.iconOffset;
        } else if (index == 2) {
            offsetY = LudoMap.iconOffset;
            offsetX = -LudoMap.iconOffset;
        } else if (index == 3) {
            offsetY = LudoMap.iconOffset;
            offsetX = LudoMap.iconOffset;
        } else {
            offsetY = -LudoMap.iconOffset;
            offsetX = LudoMap.iconOffset;
        }
        badge.setSize(LudoMap.iconScale, LudoMap.iconScale);
        badge.setPosition(LudoMap.centerX + offsetX, LudoMap.centerY + offsetY);
        badge.draw();
        Sprite label = this.boardView.getSurroundTextSprite();
        label.setSize(LudoMap.iconScale, LudoMap.labelScale);
        label.setPosition(LudoMap.centerX + offsetX, LudoMap.centerY + offsetY);
        label.draw();
    }


    /**
     * Must run before any drawing, since getPixelPosition and the plane directions read these
     * tables.
     */
    private void initConfig() {
        LudoMap.initIndexPositions();
        LudoMap.initIndexDirections();
    }

    //加载棋盘图片
    private void loadSelfBoardImage(String url) {
        // The decode runs through ImageLoader's callback; a failure is only logged and leaves
        // boardImageLoaded unchanged.
        ImageLoader.decodeUri(url, new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String url) {
                super.onImageFail(url);
                Logger2.d("loadSelfBoardImage onImageFail:" + url);
            }

            @Override
            public void onImageResult(Bitmap bitmap, int loadedFrom, int widthHint, String url) {
                try {
                    // The bitmap is stored only if it is non-null and not recycled, but the loaded
                    // flag below is set in both cases.
                    if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                        LudoMap.diceBitmap = bitmap;
                    }
                    boardImageLoaded = true;
                } catch (Throwable e) {
                    Logger2.e("loadSelfBoardImage error", e);
                }
            }
        });
    }

    /**
     * Highlights are cleared only while the local player is seated, that is, while LudoMap.idle is
     * false.
     */
    private void resetPlanes() {
        if (!LudoMap.idle) {
            this.planeManager.resetHighlights();
            this.portManager.resetHighlights();
        }
    }

    /**
     * Handles code 959 by passing the uid to the listener's onTimeout; it does not change
     * specialIndexes, which dealEnterTrackUnlock handles.
     */
    private void removeTrack(int uid) {
        Logger2.d("removeTrack uid = " + uid);
        if (this.listener != null) {
            this.listener.onTimeout(uid);
        }

    }

    /**
     * replayState is true only when dealEnterMatch replays the pending action on entry, and false
     * for a live code 954 message.
     */
    private void dealMoveResult(GameAction state, boolean replayState) {
        // The selection flags are cleared before the listener runs, so each result starts with no
        // selection pending.
        this.moveInProgress = false;
        this.portSelectMode = false;
        this.portPlaneSelected = false;
        if (this.listener != null) {
            this.listener.onAction(state, replayState);
        }
        resetPlanes();
        // The move case applies only to an LO_MOVE op from the local player's own chair; for
        // example, an action whose uid maps to chair 2 while activeColor is 3 only notifies the
        // listener and clears highlights.
        if (state.getOp() == Ludo$LOopType.LO_MOVE && !LudoMap.idle && this.gameUidChairMap.get(state.getUid()) != null && this.gameUidChairMap.get(state.getUid()).intValue() == LudoMap.activeColor) {
            this.moveInProgress = true;
            for (int i = 0; i < state.getAirplanesCount(); i++) {
                int planeUid = state.getAirplanes(i).getAirplane();
                // Each listed airplane is looked up in both controllers, since it may be on the
                // track or still at the airport.
                PlaneNode plane = this.planeManager.findPlane(LudoMap.activeColor, planeUid);
                if (plane != null) {
                    SeatInfo data = (SeatInfo) plane.getData();
                    if (data != null) {
                        data.skipped = true;
                        // Moving the flagged plane in LudoMap and in the controller's z values
                        // keeps the two stacking orders in step.
                        LudoMap.adjustPlaneZOrder(data.zOrder);
                        this.planeManager.adjustZValues(data.zOrder);
                    }
                }
                PlaneNode planeNode = this.portManager.findPlane(LudoMap.activeColor, planeUid);
                if (planeNode != null && planeNode.data != null) {
                    ((SeatInfo) planeNode.data).skipped = true;
                    // Any listed plane still at the airport turns on port selection, so the next
                    // touch can pick an airport group.
                    this.portSelectMode = true;
                    this.listener.onRoundStart();
                }
            }
        }

    }

    /**
     * A board type of -1 falls back to style 1 instead of being passed to boardView.
     */
    private void applyBoardType(int t) {
        if (t == -1) {
            Logger2.d("LUDO FATAL_ERROR: setBoardType error color is UNDEFINED_COLOR");
            this.boardView.setBoardStyle(1);
        } else {
            this.boardView.setBoardStyle(t);
        }
        Logger2.d("setBoardType finish ");
    }

    /**
     * A uid with no chair entry is ignored. Otherwise the chair's track planes are removed,
     * portManager.createPlanes runs for that chair, and the listener gets reason 0.
     */
    private void dealChairExit(int gameUid) {
        Logger2.d("dealChairExit gameUid " + gameUid);
        int chairId = -1;
        if (this.gameUidChairMap.get(gameUid) != null) {
            chairId = this.gameUidChairMap.get(gameUid).intValue();
        }
        if (chairId != -1) {
            Logger2.d("dealChairExit chair " + chairId);
            this.planeManager.removePlanesOfChair(chairId);
            this.portManager.createPlanes(chairId);
            if (this.listener != null) {
                this.listener.onPlaneRemoved(chairId, 0);
            }

        }
    }

    /**
     * Nothing is done without a listener. cleanState runs first, so the uid map and LudoMap are
     * empty before the seats are read again. swapColorTwo becomes true if any game mode equals 1.
     */
    private void dealEnterMatch(TableState brd) {
        Logger2.d("dealEnterMatch : " + brd.toString());
        if (this.listener != null) {
            cleanState();
            LudoMap.diceLocked = false;
            if (boardView != null) {
                boardView.releaseSkins();
            }
            this.listener.onRoundEnd();
            LudoMap.swapColorTwo = false;
            LudoMap.boardReady = brd.getResetOpen();
            if (brd.getGameModesCount() > 0) {
                for (int i = 0; i < brd.getGameModesCount(); i++) {
                    if (brd.getGameModes(i).getMode() == 1) {
                        LudoMap.swapColorTwo = true;
                    }
                }
            }
            // Each base's uid-to-chair entry is stored before dealChairExit can run for it, since
            // dealChairExit looks the chair up in that map.
            for (int i = 0; i < brd.getBasesCount(); i++) {
                PlayerInfo2 baseBrd = brd.getBases(i);
                this.gameUidChairMap.put(baseBrd.getUid(), baseBrd.getChairId());
                UserInfo2 playerInfo = new UserInfo2();
                playerInfo.pos = baseBrd.getRealchairId();
                playerInfo.uid = baseBrd.getMicouin();
                playerInfo.name = baseBrd.getName();
                playerInfo.exit = baseBrd.isExit();
                playerInfo.avatarUrl = baseBrd.getIcon();
                playerInfo.gameUid = baseBrd.getUid();
                playerInfo.chairId = baseBrd.getChairId();
                playerInfo.priItem1 = PriItemUtils.toText(baseBrd.getPlayerPriItem1());
                playerInfo.priItem2 = PriItemUtils.toText(baseBrd.getPlayerPriItem2());
                if (!TextUtils.isEmpty(playerInfo.priItem1)) {
                    Logger2.d("flysea userinfo priItem1 = " + playerInfo.priItem1);
                    this.listener.onMessage(1, playerInfo.priItem1);
                }
                if (!TextUtils.isEmpty(playerInfo.priItem2)) {
                    Logger2.d("flysea userinfo priItem2 = " + playerInfo.priItem2);
                    this.listener.onMessage(2, playerInfo.priItem2);
                }
                // The local player is the non-exited base whose micouin equals LudoMap.labelText;
                // its chair becomes activeColor and its gameUid becomes lastIndex, which
                // dealUserRollThinkBrd checks.
                if (playerInfo.uid.equals(LudoMap.labelText) && !playerInfo.exit) {
                    LudoMap.idle = false;
                    LudoMap.activeColor = playerInfo.chairId;
                    LudoMap.lastIndex = playerInfo.gameUid;
                    // Example: with swapColorTwo on, a real chair position of 2 is stored as
                    // selectedIndex 3; positions 1, 3 and 4 are kept as they are.
                    if (LudoMap.swapColorTwo) {
                        LudoMap.selectedIndex = playerInfo.pos;
                        if (LudoMap.selectedIndex == 2) {
                            LudoMap.selectedIndex = 3;
                        }
                    } else {
                        LudoMap.selectedIndex = playerInfo.pos;
                    }
                }
                if (playerInfo.exit) {
                    dealChairExit(playerInfo.gameUid);
                }
                LudoMap.chairPlayers.put(playerInfo.chairId, playerInfo);
            }
            LudoState.matchEntered = true;
            try {
                Logger2.d("Ludo state dealEnterMatch getPlayerInfo");
                this.listener.onPause();
                for (int i = 0; i < brd.getPlayersCount(); i++) {
                    GameRecord record = brd.getPlayers(i);
                    Integer integer = this.gameUidChairMap.get(record.getUid());
                    // An unknown uid falls back to chair 1, after a log line.
                    int chairId = 1;
                    if (integer != null) {
                        chairId = integer.intValue();
                    } else {
                        Logger2.d("LUDO FATAL_ERROR: dealEnterMatch gameUidChairMap.get not found");
                    }
                    // Chairs whose record shows they have not entered the track go into
                    // specialIndexes, which makes drawChairs skip their house and drawSeatSprites
                    // draw their dice.
                    if (LudoMap.pieceListEnabled && !record.isBentertrack()) {
                        LudoMap.specialIndexes.add(Integer.valueOf(chairId));
                    }
                    int zOrder;
                    int index;
                    // Plane numbers are 1-based, j + 1. A position of 0 means the airport. A goal
                    // index takes the chair's next corner slot from incrementStep at z order 1.
                    // Any other cell is recorded in LudoMap with a stack count, so two planes
                    // already sharing cell 15 make a third one count 3.
                    for (int j = 0; j < record.getAirplanesCount(); j++) {
                        int i2 = record.getAirplanes(j);
                        if (i2 == 0) {
                            this.portManager.addPlane(chairId, LudoMap.getColorByChair(chairId), j + 1);
                        } else {
                            if (LudoMap.isGoalIndex(i2)) {
                                index = LudoMap.incrementStep(chairId);
                                zOrder = 1;
                            } else {
                                int indexCount = LudoMap.getIndexCount(i2) + 1;
                                LudoMap.addPlane(i2, new PlaneTiny(i2, chairId, j + 1, indexCount));
                                index = -1;
                                zOrder = indexCount;
                            }
                            SeatInfo seat = new SeatInfo(LudoMap.getColorByChair(chairId), chairId, index, i2, j + 1);
                            this.planeManager.addPlane(seat, zOrder);
                        }
                    }

                    // A non-empty crttoss list replays that player's current roll to the listener,
                    // as a live toss would.
                    if (record.getCrttossCount() > 0) {
                        List<Integer> toss = new ArrayList<>();
                        for (int k = 0; k < record.getCrttossCount(); k++) {
                            toss.add(Integer.valueOf(record.getCrttoss(k)));
                        }
                        TossRoll tossRoll = new TossRoll(chairId, toss, record.getUid());
                        this.listener.onRollResult(tossRoll);
                    }
                }
                Logger2.d("Ludo state dealEnterMatch finish getPlaneInfo");
                LudoMap.hasWinner = true;
                // A pending action that carries a uid is replayed through dealMoveResult with
                // replayState true, which restores the move flags for the local player. An
                // exception anywhere in this block is logged and the rest of the players are
                // skipped.
                if (brd.hasCurAct() && brd.getCurAct().hasUid()) {
                    Logger2.d("Ludo state dealEnterMatch has curAct = " + brd.getCurAct().toString());
                    dealMoveResult(brd.getCurAct(), true);
                }
            } catch (Exception e) {
                Logger2.d("dealEnterMatch error" + e.toString());
            }

        }
    }

    /**
     * Sets LudoMap.showHints even when no listener is set, then passes the uid and the needed and
     * owned diamond counts.
     */
    private void dealLackDiamondBrd(DiamondInfo brd) {
        Logger2.d("dealLackDiamondBrd : " + brd.toString());
        LudoMap.showHints = true;
        if (this.listener != null) {
            this.listener.onGroupChanged(brd.getUid(), brd.getNeedDiamond(), brd.getOwnDiamond());
        }
    }

    /**
     * The chair comes from the uid map, with chair 1 as fallback. When that chair is the local
     * one, the listener is reset and highlights are cleared first. The listener always gets
     * onPlanePlaced last, whichever branch ran.
     */
    private void dealMoveAirplaneBrd(AirplaneEatEvent brd) {
        Logger2.d("dealMoveAirplaneBrd : " + brd.toString());
        int uid = brd.getUid();
        Integer integer = this.gameUidChairMap.get(Integer.valueOf(uid));
        Logger2.d("dealMoveAirplaneBrd gameUidChairMap uid  : " + uid);
        int chairId = 1;
        if (integer != null) {
            chairId = integer.intValue();
        } else {
            Logger2.d("LUDO FATAL_ERROR: gameUidChairMap gameUidChairMap not found chair !");
        }
        int planeUid = brd.getAirplane();
        int site = brd.getSite();
        int step = brd.getStep();
        boolean isNew = false;
        PlaneNode plane = this.planeManager.findPlane(chairId, planeUid);
        if (LudoMap.isActivePlayer(chairId)) {
            this.listener.onReset();
            resetPlanes();
        }
        // A plane not yet on the track can only enter with a step of 6. It is then recorded at the
        // site with the next stack count, portManager.takeOff launches it from the airport and
        // isNew is true. Any other step is logged, and nothing moves.
        if (plane == null) {
            if (step == 6) {
                isNew = true;
                int indexCount = LudoMap.getIndexCount(site) + 1;
                LudoMap.addPlane(site, new PlaneTiny(site, chairId, planeUid, indexCount));
                this.portManager.takeOff(chairId, planeUid, indexCount);
            } else {
                isNew = false;
                Logger2.d("LUDO FATAL_ERROR: dealMoveAirplaneBrd add Plane on board error step is not 6 ");
            }
        } else {
            if (brd.hasEvent()) {
                Ludo$LoAirplaneEvent event = brd.getEvent();
                // Event number 2 reports each eaten plane found on the track to the listener; this
                // method does not remove them, eatPlane does. Event number 1 passes the step to
                // onPieceMove.
                if (event.getNumber() == 2) {
                    for (int i = 0; i < brd.getEatAirplanesCount(); i++) {
                        int eUid = brd.getEatAirplanes(i).getUid();
                        int eAir = brd.getEatAirplanes(i).getAirplane();
                        Integer gf = this.gameUidChairMap.get(eUid);
                        int ateChair = 1;
                        if (gf != null) {
                            ateChair = gf.intValue();
                        } else {
                            Logger2.d("LUDO FATAL_ERROR: gameUidChairMap ateChairGet not found chair !");
                        }
                        PlaneNode eatPlane = this.planeManager.findPlane(ateChair, eAir);
                        if (eatPlane == null) {
                            Logger2.d("LUDO FATAL_ERROR: dealMoveAirplaneBrd eatPlane is null");
                        } else {
                            this.listener.onPlaneMoved(ateChair, eAir, eatPlane, step);
                        }
                    }
                } else if (event.getNumber() == 1) {
                    this.listener.onPieceMove(step);
                }
            }
            this.planeManager.movePlane(plane, step, brd.getSite());
        }
        this.listener.onPlanePlaced(chairId, step, isNew, uid);
    }

    /**
     * Only a defeat changes the board: the chair's track planes are removed,
     * portManager.createPlanes runs for the chair, and the listener gets the state number. Unknown
     * uids are ignored.
     */
    private void dealPlayerState(PlayerStatus playerstatusBrd) {
        Logger2.d("dealPlayerState : " + playerstatusBrd.toString());
        int uid = playerstatusBrd.getUid();
        boolean defeat = playerstatusBrd.getDefeat();
        int chairId = -1;
        if (this.gameUidChairMap.get(uid) != null) {
            chairId = this.gameUidChairMap.get(uid).intValue();
        }
        if (chairId != -1) {
            if (defeat) {
                this.planeManager.removePlanesOfChair(chairId);
                this.portManager.createPlanes(chairId);
            }
            if (this.listener != null && defeat) {
                this.listener.onPlaneRemoved(chairId, playerstatusBrd.getState().getNumber());
            }

        }
    }

    /**
     * Passes the whole request to onCardDealt together with the chair, which falls back to 1 for
     * an unknown uid.
     */
    private void dealRollAgainBrd(RollRequest brd) {
        Logger2.d("dealRollAgainBrd : " + brd.toString());
        int uid = brd.getUid();
        Integer gameUid = this.gameUidChairMap.get(Integer.valueOf(uid));
        Logger2.d("dealRollAgainBrd gameUidChairMap uid  : " + uid);
        int chairId = 1;
        if (gameUid != null) {
            chairId = gameUid.intValue();
        } else {
            Logger2.d("LUDO FATAL_ERROR: gameUidChairMap gameUidChairMap not found chair !");
        }
        if (this.listener != null) {
            this.listener.onCardDealt(brd, chairId);
        }
    }

    /**
     * Code 960 is only logged; nothing changes at game start.
     */
    private void dealStartBrd(int gameId) {
        Logger2.d("dealStartBrd gameId = " + gameId);
    }

    /**
     * The roll list is stored in LudoMap.rolledIndexes only for the local chair, while every
     * chair's roll goes to the listener. skip is copied only when hasCanUndo is true and
     * cannotMove only when hasUndo is true, so otherwise they keep TossRoll's own values.
     */
    private void dealTossRollBrd(TurnAction brd) {
        Logger2.d("dealTossRollBrd : " + brd.toString());
        Integer gameUid = this.gameUidChairMap.get(Integer.valueOf(brd.getUid()));
        int chairId = 1;
        if (gameUid != null) {
            chairId = gameUid.intValue();
        } else {
            Logger2.d("LUDO FATAL_ERROR: dealTossRollBrd gameUidChairMap not found chair !");
        }
        List<Integer> tossList = new ArrayList<>();
        for (int i = 0; i < brd.getCrtossCount(); i++) {
            tossList.add(Integer.valueOf(brd.getCrttoss(i)));
        }
        if (LudoMap.isActivePlayer(chairId)) {
            LudoMap.rolledIndexes = tossList;
        }
        if (this.listener != null) {
            TossRoll tossRoll = new TossRoll(chairId, tossList, brd.getUid());
            if (brd.hasCanUndo()) {
                tossRoll.skip = brd.getSkip();
            }
            if (brd.hasUndo()) {
                tossRoll.cannotMove = brd.getCannotMove();
            }
            this.listener.onTossRoll(tossRoll);
        }
    }

    /**
     * Only the prop type time_thief reaches the listener, as onSkipChanged for the user's chair;
     * any other type is ignored.
     */
    private void dealUsePropBrd(PropInfo brd) {
        int uid = brd.getUid();
        String prop = brd.getPropType();
        Integer gfUid = this.gameUidChairMap.get(Integer.valueOf(uid));
        int chairId = 1;
        if (gfUid != null) {
            chairId = gfUid.intValue();
        } else {
            Logger2.d("LUDO FATAL_ERROR: dealUsePropBrd gameUidChairMap.get null !");
        }
        if (this.listener != null && "time_thief".equals(prop)) {
            this.listener.onSkipChanged(chairId);
        }
    }

    /**
     * A non-zero code is only logged, so the listener sees only the success case, where isOk is 0
     * and resetCount is the count from the response.
     */
    private void dealUserRollResetRsp(int isOk, int resetCount) {
        Logger2.d("dealUserRollResetRsp erorCode, useDiamond = " + isOk + " , " + resetCount);
        if (isOk != 0) {
            Logger2.d("dealUserRollResetRsp erorCode = " + isOk);
        } else if (this.listener != null) {
            this.listener.onScoreChanged(isOk, resetCount);
        }
    }

    /**
     * Passes the roll result on only when its uid equals LudoMap.lastIndex, the local player's
     * gameUid set in dealEnterMatch.
     */
    private void dealUserRollThinkBrd(DiceRollResult brd) {
        Logger2.d("dealUserRollThinkBrd " + brd.toString());
        if (this.listener != null && brd.getUid() == LudoMap.lastIndex) {
            this.listener.onStateUpdate(brd);
        }
    }


    /**
     * Each airport plane is drawn as a square of cellWidth times its node scale, at the node
     * position and rotation; planes without seat data are skipped.
     */
    public void drawAirportPlanes() {
        if (!this.portManager.isEmpty()) {
            if (this.boardView != null) {
                try {
                    for (PlaneNode plane : this.portManager.getPlanes()) {
                        SeatInfo seat = (SeatInfo) plane.data;
                        if (seat != null) {
                            AnimatedSprite icon = this.boardView.getPlaneSprite(seat.site);
                            icon.resetTransform();
                            icon.setSize(((float) LudoMap.cellWidth) * plane.scale, ((float) LudoMap.cellWidth) * plane.scale);
                            icon.setDirection(plane.rotation);
                            icon.setPosition(plane.getPosition().x, plane.getPosition().y);
                            icon.draw();
                        }
                    }
                } catch (Exception e) {
                    Logger2.d("drawAirportPlane catch");
                }
            }
        }
    }

    /**
     * The seat dice are drawn last, on top of the board and houses, and only in piece-list mode.
     */
    public void drawBoard() {
        drawBoardFrames();
        drawChairs();
        if (LudoMap.pieceListEnabled) {
            drawSeatSprites();
        }
    }

    // 700 ms cycle: the ring grows and fades out
    public void drawPlaneFlicker(float x, float y) {
        AnimatedSprite overlay = this.boardView.getFlickSprite();
        // d is the eased phase of a 700 ms cycle, scaled to 0..700. Example: d = 350 gives
        // progress 0.5, scale about 0.979 and alpha 0.5. Below 100 the ring fades in while scale
        // rises from 0.67 to about 0.758, and from 600 on it is invisible at scale 1.2.
        long d = (long) (VectorMath.sineOfQuarterTurns(System.currentTimeMillis() % 700L / 700.0F) * 700.0F);
        float alpha;
        float scale;
        if (d < 100L) {
            alpha = d / 100.0f;
            scale = 0.67f + (alpha * 0.08833f);
        } else if (d < 600L) {
            float progress = (d - 100L) / 500.0f;
            scale = 0.75833f + (progress * 0.44166f);
            alpha = 1.0f - progress;
        } else {
            scale = 1.2f;
            alpha = 0.0f;
        }
        float size = ((float) LudoMap.textSize) * scale;
        overlay.setAlpha(alpha);
        overlay.setScale(size);
        overlay.setPosition(x, y);
        overlay.draw();
    }

    /**
     * Airport planes go first, so track planes, including those moving, cover them.
     */
    public void drawFrame() {
        drawAirportPlanes();
        drawAllPlanes();
    }

    /**
     * Draws only planes whose data.ready is true, at 1.35 times pieceSize without the node scale,
     * stack offset or ring. Planes with a group above 3 are not drawn.
     */
    public void drawMovingPlanes() {
        if (this.boardView == null) {
            return;
        }
        try {
            for (PlaneNode p : this.planeManager.getPlanes()) {
                SeatInfo data = (SeatInfo) p.getData();
                if (data != null) {
                    if (data.ready) {
                        AnimatedSprite sp = this.boardView.getPlaneSprite(data.site);
                        sp.resetTransform();
                        if (data.group == -1) {
                            sp.setScale(((float) LudoMap.pieceSize) * 1.35f);
                            sp.setDirection(p.rotation);
                            sp.setPosition(p.getPosition().x, p.getPosition().y);
                        } else {
                            sp.setScale((float) LudoMap.tokenSize);
                            sp.setDirection(p.rotation);
                            if (data.group > 3) {
                                continue;
                            } else {
                                sp.setPosition(LudoMap.cornerPoints.get(data.chair).get(data.group).x,
                                        LudoMap.cornerPoints.get(data.chair).get(data.group).y);
                            }
                        }
                        sp.draw();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.d("drawMovingPlane catch");
        }
    }

    /**
     * Rings appear only while the local player must move, around each airport plane dealMoveResult
     * flagged; the timing matches drawPlaneFlicker.
     */
    public void drawPortFlicker() {
        if (this.moveInProgress && !this.portManager.isEmpty()) {
            try {
                for (PlaneNode plane : this.portManager.getPlanes()) {
                    SeatInfo seat = (SeatInfo) plane.data;
                    if (seat != null && seat.skipped) {
                        float alpha;
                        float scale;
                        AnimatedSprite sp = this.boardView.getFlickSprite();
                        long d = (long) (VectorMath.sineOfQuarterTurns(System.currentTimeMillis() % 700L / 700.0F) * 700.0F);
                        if (d < 100L) {
                            alpha = d / 100.0f;
                            scale = 0.67f + (alpha * 0.08833f);
                        } else if (d < 600L) {
                            float progress = (d - 100L) / 500.0f;
                            scale = 0.75833f + (progress * 0.44166f);
                            alpha = 1.0f - progress;
                        } else {
                            scale = 1.2f;
                            alpha = 0.0f;
                        }
                        sp.setScale(((float) LudoMap.textSize) * scale);
                        sp.setAlpha(alpha);
                        sp.setPosition(plane.getPosition().x, plane.getPosition().y);
                        sp.draw();
                    }
                }
            } catch (Exception e2) {
                Logger2.d("LUDO FATAL_ERROR: drawPortFlicker error " + e2.toString());
            }
        }
    }

    /**
     * Draws the badge and label for each chair whose mark flag is set, in chair order 1 to 4.
     */
    public void drawChairMarks() {
        if (this.chair1Marked) {
            drawChairOffset(1);
        }
        if (this.chair2Marked) {
            drawChairOffset(2);
        }
        if (this.chair3Marked) {
            drawChairOffset(3);
        }
        if (this.chair4Marked) {
            drawChairOffset(4);
        }
    }

    /**
     * Any value other than 1, 2 or 3 marks chair 4.
     */
    public void setChairMark(int i) {
        switch (i) {
            case 1:
                this.chair1Marked = true;
                return;
            case 2:
                this.chair2Marked = true;
                return;
            case 3:
                this.chair3Marked = true;
                return;
            default:
                this.chair4Marked = true;
                return;
        }
    }

    /**
     * A payload that fails to parse throws InvalidProtocolBufferException to the caller before any
     * handler runs. Codes 100 and 201 are ignored. The request acknowledgement codes, the use-prop
     * response and the auto-play notice are only logged. Any other unknown code is logged and
     * dropped.
     */
    public void processMessage(int code, byte[] data) throws InvalidProtocolBufferException {
        Logger2.d("LudoState receive msgId: " + MessageIds.nameOf(code));
        switch (code) {
            case 100:
            case 201:
                break;
            case 102:
                Logger2.d("Ludo_UsePropRes : " + ErrorPropResult.parseFromBytes(data).toString());
                break;
            case 103:
                dealUsePropBrd(PropInfo.fromBytes(data));
                break;
            case 901:
                dealEnterMatch(TableState.fromBytes(data));
                break;
            case 911:
                ErrResult errResultRspBrd = ErrResult.parseFromBytes(data);
                dealUserRollResetRsp(errResultRspBrd.getErrCode(), errResultRspBrd.getSbNext());
                break;
            case 951:
                dealPlayerState(PlayerStatus.parseFromBytes(data));
                break;
            case 952:
                dealTossRollBrd(TurnAction.parseFrom(data));
                break;
            case 953:
                dealMoveAirplaneBrd(AirplaneEatEvent.parseFromBytes(data));
                break;
            case 954:
                dealMoveResult(GameAction.parseFrom(data), false);
                break;
            case 955:
                Logger2.d("LoGameResult_Brd ");
                // Game end takes the same path as resetState, short of shutting down the
                // controllers.
                dealGameEnd();
                break;
            case 959:
                Logger2.d("LuPlayerEnterTrackUnlock ");
                int planeUid = PlayerUid.fromBytes(data).getUid();
                removeTrack(planeUid);
                break;
            case 960:
                Logger2.d("LoGameStart_Brd ");
                dealStartBrd(TableGameId.fromBytes(data).getGameid());
                break;
            case 961:
                dealUserRollThinkBrd(DiceRollResult.fromBytes(data));
                break;
            case 962:
                dealRollAgainBrd(RollRequest.fromBytes(data));
                break;
            case 963:
                Logger2.d("LackDiamond_Brd : process ACK");
                dealLackDiamondBrd(DiamondInfo.fromBytes(data));
                break;
            case 3235842:
                Logger2.d("LoTossRoll_Req : process ACK");
                break;
            case 3235844:
                Logger2.d("LoMoveAirplane_Req : process ACK");
                break;
            case 3235850:
                Logger2.d("Ludo_UseProp : process ACK");
                break;
            case 3235852:
                Logger2.d("Ludo_RollReset_Req : process ACK");
                break;
            case 3235841:
                //进入游戏
                Logger2.d("Ludo_EnterMatch req ! ");
                break;
            case 3219458:
                Logger2.d("LoTossRoll_Req : process ACK");
                break;
            case 3219460:
                Logger2.d("LoMoveAirplane_Req : process ACK");
                break;
            case 3219466:
                Logger2.d("Ludo_UseProp : process ACK");
                break;
            case 3219468:
                Logger2.d("Ludo_RollReset_Req : process ACK");
                break;
            case 3219457:
                //进入游戏
                Logger2.d("Ludo_EnterMatch req ! ");
                break;
            case 40001:
                Logger2.d("Ludo_Player_AutoPlay_State_Notice : " + AutoPlaySetting.parseFromBytes(data).toString());
                break;
            default:
                Logger2.d("not process receive msgId: " + code);
                break;
        }

    }


    /**
     * Touches are ignored unless a move is expected. Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2
     * is ACTION_MOVE. Any other action, such as a cancel, clears the touch flags without reporting
     * anything.
     */
    public void processTouch(MotionEvent event) {
        if (this.moveInProgress || this.portSelectMode) {
            float x;
            float y;
            try {
                x = event.getX();
                y = event.getY();
            } catch (Exception e) {
                Logger2.d("processTouch error : " + e.toString());
                return;
            }
            switch (event.getAction()) {
                case 0:
                    // A down inside LudoMap's touch rects picks the nearest track plane once per
                    // gesture; the airport check below runs on the same down in port mode.
                    if (!this.touchGroupActive && LudoMap.isTouchInRects(x, y)) {
                        this.touchedPlane = this.planeManager.findNearestPlane(x, y);
                        if (this.touchedPlane == null || this.touchedPlane.data == null) {
                            this.chooseGroupId = -1;
                        } else {
                            this.chooseGroupId = ((SeatInfo) this.touchedPlane.getData()).cardCount;
                        }
                        Logger2.d("LudoState processTouch chooseGroupId = " + this.chooseGroupId);
                        this.touchGroupActive = true;
                    }
                    if (this.portSelectMode && !this.portPlaneSelected) {
                        this.selectedPort = this.portManager.findNearestGroup(x, y);
                        if (this.selectedPort != -1) {
                            Logger2.d("Select Port Plane : " + this.selectedPort);

                            this.portPlaneSelected = true;
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    // On release, the touched plane is reported only if one with data was chosen;
                    // a selected airport group is reported separately and needs no track plane.
                    if (this.touchGroupActive && this.touchedPlane != null && this.chooseGroupId != -1 && this.listener != null) {
                        this.listener.onPlayerChanged(this.touchedPlane);
                    }
                    if (this.portPlaneSelected) {
                        this.listener.onCannotMoveChanged(this.selectedPort);
                    }
                    this.touchGroupActive = false;
                    this.portPlaneSelected = false;
                    return;
                case 2:
                    return;
                default:
                    this.touchGroupActive = false;
                    this.portPlaneSelected = false;
                    return;
            }
        }

    }

    /**
     * Runs dealGameEnd first, which rebuilds the controllers via cleanState, and then calls
     * shutdown on the controllers the fields hold after that.
     */
    public void resetState() {
        dealGameEnd();
        this.portManager.shutdown();
        this.planeManager.shutdown();
    }

    /**
     * Removes an eaten plane from the track controller; a uid not found for that seat is only
     * logged.
     */
    public void eatPlane(int seat, int uid) {
        PlaneNode node = this.planeManager.findPlane(seat, uid);
        if (node != null) {
            this.planeManager.removePlane(node);
        } else {
            Logger2.d("LUDO FATAL_ERROR: eat Plane state error not found");
        }
    }


    /**
     * When LudoMap.playerName is non-empty it is parsed as JSON. boardType 1, 2 and 3 each read
     * their own key, and any other type reads the default key. The value builds the image address
     * that is then loaded. An empty name clears the custom image instead. The style is applied
     * now, or on a new thread that polls every 5 ms until createBoard has set boardView.
     */
    public void setBoardType(int boardType) {
        Logger2.d("setBoardType start ");
        if (!TextUtils.isEmpty(LudoMap.playerName)) {
            String img = "yellowBoard";
            switch (boardType) {
                case 1:
                    img = "bludBoard";
                    break;
                case 2:
                    img = "redBoard";
                    break;
                case 3:
                    img = "greenBoard";
                    break;
            }
            JsonReader2 jsonReader = JsonParser.parse(LudoMap.playerName);
            if (CheckUtils.isNotNull(jsonReader)) {
                boardImageUrl = "https://image.board-cdn.example/" + jsonReader.getString(img);
                loadSelfBoardImage(boardImageUrl);
            }
        } else {
            clearBoardImage();
            boardImageUrl = null;
        }
        if (this.boardView != null) {
            applyBoardType(boardType);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (boardView == null) {
                        SystemClock.sleep(5L);
                    }
                    applyBoardType(boardType);
                }
            }).start();
        }
    }

    public void setListener(TableEventListener listener) {
        this.listener = listener;
    }

    /**
     * Builds an airport node at the given pixel point, scaled by LudoMap.aspectRatio, and passes
     * it to portManager.addFlyPlane.
     */
    public void addFlyingPlane(int planeUid, int planeChair, int index, float x, float y) {
        PlaneNode p = new PlaneNode();
        p.position.x = x;
        p.position.y = y;
        p.scale = LudoMap.aspectRatio;
        p.data = new SeatInfo(planeUid, planeChair, index);
        this.portManager.addFlyPlane(p);
    }

    /**
     * The node's z order is actualSeat, and -1 is the third SeatInfo argument, as dealEnterMatch
     * passes for a plane on a track cell.
     */
    public void addPlaneOnTrack(int chairId, int planeUid, int i, int actualSeat) {
        PlaneNode p = new PlaneNode();
        p.setZOrder(actualSeat);
        p.setData(new SeatInfo(LudoMap.getColorByChair(chairId), chairId, -1, planeUid, i));
        this.planeManager.addPlaneActually(p);
    }

    /**
     * These four delegate to boardView, so each one needs createBoard to have run first.
     */
    public void recycleBoard() {
        boardView.reloadBoard();
    }

    public void createBoard() {
        boardView = new BoardSprites(context);
    }

    public void startBoard() {
        boardView.loadCustomBoard();
    }

    public void stopBoard() {
        boardView.loadSkinPlanes();
    }

    /**
     * Clears only the four chair mark flags; move and touch selection flags are left as they are.
     */
    public void clearMoveFlags() {
        chair1Marked = false;
        chair2Marked = false;
        chair3Marked = false;
        chair4Marked = false;
    }

    /**
     * Resets LudoMap, replaces both controllers, empties the uid map and clears chair marks;
     * moveInProgress and the other touch flags are not reset here.
     */
    public void cleanState() {
        Logger2.d("LudoState cleanState ");
        LudoMap.resetGame();
        planeManager = new PlaneMoveController();
        portManager = new AirportPlaneController(this);
        gameUidChairMap.clear();
        clearMoveFlags();
    }

    /**
     * Clears the loaded flag even without a board view, so a later image result must set it again.
     */
    public void clearBoardImage() {
        boardImageLoaded = false;
        if (boardView != null) {
            boardView.resetCustomBoard();
        }
    }

    /**
     * Taking the chair out of specialIndexes makes drawChairs draw its house again and
     * drawSeatSprites stop drawing its dice; an unknown uid falls back to chair 1.
     */
    public void dealEnterTrackUnlock(int uid) {
        Logger2.d("dealEnterTrackUnlock uid = " + uid);
        int chairId = 1;
        Integer num = this.gameUidChairMap.get(Integer.valueOf(uid));
        if (num != null) {
            chairId = num.intValue();
        } else {
            Logger2.d("dealEnterTrackUnlock gameUidChairMap uid  not found ");
        }
        LudoMap.specialIndexes.remove(Integer.valueOf(chairId));
    }

    /**
     * Dice stay locked from here until the next dealEnterMatch unlocks them.
     */
    public void dealGameEnd() {
        Logger2.d("dealGameEnd");
        LudoMap.tokenMap.clear();
        LudoMap.diceLocked = true;
        cleanState();
    }

    /**
     * Draws four rings with the same alpha and scale: one at (centerX / 2, centerX) and one at
     * each of the pixel positions of indexes 1, 67 and 20. Alpha rises to 1 as the phase reaches
     * 500 and falls after, while scale grows with the phase.
     */
    public void testDrawPortFlick() {
        AnimatedSprite overlay = this.boardView.getFlickSprite();
        long phase = (long) (VectorMath.sineOfQuarterTurns(System.currentTimeMillis() % 700L / 1000.0F) * 1000.0F);

        float alpha;
        float scale;
        if (phase < 500L) {
            alpha = phase / 500.0f;
        } else {
            alpha = 1 - (phase - 500L) / 500.0f;
        }
        scale = LudoMap.textSize * (phase / 1000f);
        overlay.setAlpha(alpha);
        overlay.setScale(scale);
        float centerX = LudoMap.centerX;
        overlay.setPosition(centerX / 2.0F, centerX);
        overlay.draw();

        AnimatedSprite overlay1 = this.boardView.getFlickSprite();
        overlay1.setAlpha(alpha);
        overlay1.setScale(scale);
        overlay1.setPosition((float) LudoMap.getPixelPosition(1).getX(), (float) LudoMap.getPixelPosition(1).getY());
        overlay1.draw();

        AnimatedSprite overlay2 = this.boardView.getFlickSprite();
        overlay2.setAlpha(alpha);
        overlay2.setScale(scale);
        overlay2.setPosition((float) LudoMap.getPixelPosition(67).getX(), (float) LudoMap.getPixelPosition(67).getY());
        overlay2.draw();

        AnimatedSprite overlay3 = this.boardView.getFlickSprite();
        overlay3.setAlpha(alpha);
        overlay3.setScale(scale);
        overlay3.setPosition((float) LudoMap.getPixelPosition(20).getX(), (float) LudoMap.getPixelPosition(20).getY());
        overlay3.draw();
    }

    public void testFlyLap() {
        SeatInfo data = new SeatInfo(1, 1, -1, 1, 1);
        planeManager.addPlane(data, 1);
        SystemClock.sleep(1000);
    }

    /**
     * Adds four airport planes, numbered 1 to 4, to each of chairs 1 to 4, with each plane's color
     * value equal to its chair.
     */
    public void testPortPos() {
        portManager.addPlane(1, 1, 1);
        portManager.addPlane(1, 1, 2);
        portManager.addPlane(1, 1, 3);
        portManager.addPlane(1, 1, 4);

        portManager.addPlane(2, 2, 1);
        portManager.addPlane(2, 2, 2);
        portManager.addPlane(2, 2, 3);
        portManager.addPlane(2, 2, 4);

        portManager.addPlane(3, 3, 1);
        portManager.addPlane(3, 3, 2);
        portManager.addPlane(3, 3, 3);
        portManager.addPlane(3, 3, 4);

        portManager.addPlane(4, 4, 1);
        portManager.addPlane(4, 4, 2);
        portManager.addPlane(4, 4, 3);
        portManager.addPlane(4, 4, 4);
    }

    public void doNothing() {
    }

}
