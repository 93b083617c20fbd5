package com.telnono.game.match3.controller;

import Game.BoardChanges;
import Game.CurrentActState;
import Game.CurrentState;
import Game.GridCell;
import Game.MoveRequest;
import Game.NewRoundNotify;
import Game.Player;
import Game.PlayerTurnState;
import Game.PlayerUid;
import Game.PropInfo;
import Game.PropRef;
import Game.PropUseInfo;
import Game.TableState2;
import Game.TargetUid;
import Game.TargetUidRequest;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.game.render.NoiseShader;
import app.model.Coord;
import app.model.TwoTupleInt;

import com.telnono.game.match3.view.GameElement;
import com.telnono.gamelib.ogl.GlTexture;
import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gamelib.surfaceAnimation.AlphaAnimation2;
import com.telnono.gamelib.surfaceAnimation.ScaleXYAnimation;
import com.telnono.gamelib.utils.MathUtils;
import com.telnono.gamelib.utils.PreferenceUtils;
import com.telnono.gamematch3.R;

import core.EffectPoint;
import core.MatchEventListener;
import core.RayPoint;

import game.match.BoardLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m3game.M3Logger;

/**
 * State machine of the candy (match-3) battle behind M3GameOGL. It keeps the 8x8 candy board,
 * the players still in the game and whose turn it is, turns the server messages into
 * MatchEventListener events for the view, and sends the player's target choice, swaps and props.
 * <p>
 * A turn runs through the states below: the actor is announced (Operate), on the player's own
 * turn a target is chosen (skipped with only one opponent left), then one swap is made; the swap
 * result eliminates candies, fires rays at the target and refills the board.
 */
public class M3GameState {

    /** Waiting for the room or for another player's move. */
    private static final int STATE_IDLE = 0;
    /** Own turn: choosing which player to attack. */
    private static final int STATE_SELECT_TARGET = 1;
    /** Own turn with a target: one swap may be made on the board. */
    private static final int STATE_SWAP = 2;
    /** A swap was sent or is being played out. */
    private static final int STATE_RESOLVING = 3;
    /** The game has ended. */
    private static final int STATE_OVER = 4;

    // Requests; the server answers each on the same id.
    private static final int MSG_GET_CUR_STATE = 3252225;
    private static final int MSG_SWAP = 3252226;
    private static final int MSG_SELECT = 3252227;
    private static final int MSG_USE_PROP = 3252228;
    private static final int MSG_ENTER_MATCH = 3252232;
    // Broadcasts.
    private static final int MSG_OPERATE_BRD = 1150;
    private static final int MSG_GAME_END_BRD = 1151;
    private static final int MSG_SWAP_BRD = 1152;
    private static final int MSG_TIMEOUT_BRD = 1153;
    private static final int MSG_SELECT_BRD = 1155;
    private static final int MSG_HP_CHANGED_BRD = 1156;
    private static final int MSG_PLAYER_INFO_BRD = 3252229;
    private static final int MSG_GAME_START_BRD = 3252230;
    private static final int MSG_PLAYER_OUT_BRD = 3252231;

    private static final int SIZE = 8;
    /** Fade of eliminated candies, in ms. */
    private static final long ELIMINATE_DURATION = 300L;
    /** Falling speed of refilled candies, in cells per second. */
    private static final float DROP_CELLS_PER_SECOND = 12f;

    private final Context context;
    private volatile MatchEventListener listener;
    private final Object lock = new Object();

    private volatile int state = STATE_IDLE;
    private volatile boolean canSwap = false;
    private volatile boolean paused = false;
    private volatile boolean released = false;

    private String micoUin;

    private int selfUid = -1;
    private int actorUid = -1;
    private int targetUid = -1;
    /** First forbidden uid of the current act that is still in the game, or -1. */
    private int forbiddenUid = -1;
    /** Uids of the players still in the game, in seat order. */
    private final List<Integer> players = new ArrayList<>();
    private final Map<Integer, Integer> playerHp = new HashMap<>();

    // Board: colors indexed [column][row] in local orientation, 0 or less for an empty cell.
    private final int[][] colors = new int[SIZE][SIZE];
    private final int[][] effects = new int[SIZE][SIZE];
    private final GameElement[][] candyViews = new GameElement[SIZE][SIZE];
    private final GameElement[][] copyViews = new GameElement[SIZE][SIZE];
    private final float[][] targetY = new float[SIZE][SIZE];
    private volatile boolean[][] cellMarks = new boolean[SIZE][SIZE];
    private final AlphaAnimation2 eliminateAnimator = new AlphaAnimation2();
    private final ScaleXYAnimation eliminateScale = new ScaleXYAnimation();
    /** Own swap made on the board and not yet answered: {x1, y1, x2, y2}, or null. */
    private int[] lastSwap;
    /** Refill received while the elimination still fades; applied when the fade ends. */
    private BoardChanges pendingFill;
    private volatile boolean boardReady = false;

    // Touch
    private final TwoTupleInt startCell = new TwoTupleInt();
    private TwoTupleInt dragCell = new TwoTupleInt();
    private final Coord downPoint = new Coord();
    private final Coord dragPoint = new Coord();
    /** A cell is highlighted; a tap on its neighbour swaps the two. */
    private volatile boolean selected = false;
    private volatile boolean dragging = false;
    private volatile boolean swapArmed = false;
    private boolean swapHintPending;
    private boolean swapGuideShown = false;

    // Drawing
    private float screenHeight;
    private float boardScale;
    private Sprite boardBackground;
    private Sprite squareBackground;
    private Sprite tipsSprite;
    private Sprite disappearSprite;
    private GlTexture[] candyTextures;

    /** True while thunder bolts are to be drawn over the board; read by the renderer. */
    public volatile boolean thunderPending = false;
    private volatile List<RayPoint> thunderBolts = Collections.emptyList();
    private ThunderBolt boltQuad;

    public M3GameState(Context context) {
        this.context = context;
        M3Logger.log("M3GameState: init");
        screenHeight = BoardLayout.getScreenHeight();
        boardScale = (screenHeight - BoardLayout.getBottomBarHeight()) / screenHeight;
        swapHintPending = (Boolean) PreferenceUtils.getPreference(context, "key_swap_hint", true);
        Thread updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!released) {
                    updateCandies();
                    SystemClock.sleep(16L);
                }
            }
        }, "m3-state");
        updateThread.start();
    }

    public void setListener(MatchEventListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the own micoUin, which the room's bases are matched against. Session, room and
     * language are not needed by the board: the host sends the messages.
     */
    public void setMatchInfo(String micoUin, String session, String user, String lang) {
        this.micoUin = micoUin;
        BoardLayout.currentTheme = micoUin;
    }

    // ---------------------------------------------------------------- queries used by the view

    /** Uid of the player on this device, -1 before the room is known. */
    public int getRoundId() {
        return selfUid;
    }

    /** False while the player chooses a target (a tap on an avatar then picks it); otherwise a tap shows the profile. */
    public boolean canAcceptInput() {
        return state != STATE_SELECT_TARGET;
    }

    /** The uid the current actor may not attack, or -1. */
    public int getHintCandyType() {
        return forbiddenUid;
    }

    public boolean containsPlayer(int uid) {
        synchronized (players) {
            return players.contains(uid);
        }
    }

    public void removePlayer(int uid) {
        synchronized (players) {
            players.remove(Integer.valueOf(uid));
        }
    }

    // ---------------------------------------------------------------- player actions

    /**
     * Chooses the player to attack. Only on the own turn while a target is being chosen.
     */
    public void sendSelectTargetUid(int uid) {
        if (actorUid != selfUid || state != STATE_SELECT_TARGET) {
            return;
        }
        if (uid == selfUid || uid == forbiddenUid || !containsPlayer(uid)) {
            return;
        }
        state = STATE_RESOLVING;
        sendData(MSG_SELECT, TargetUidRequest.newBuilder().setTargetUid(uid).build().toByteArray());
    }

    /** Uses a prop; the text names it, for example "time_thief". */
    public void sendTextMessage(String text) {
        sendData(MSG_USE_PROP, PropRef.newBuilder().setPropType(text).build().toByteArray());
    }

    /**
     * The avatar chooser has stopped on the actor of this act: the turn starts.
     */
    public void applyOperateBroadcast(PropUseInfo act) {
        MatchEventListener l = listener;
        actorUid = act.getUid();
        targetUid = -1;
        forbiddenUid = -1;
        for (int i = 0; i < act.getForbiddenUidCount(); i++) {
            if (containsPlayer(act.getForbiddenUid(i))) {
                forbiddenUid = act.getForbiddenUid(i);
                break;
            }
        }
        canSwap = false;
        if (l != null) {
            l.onActorChanged(act);
        }
        if (actorUid == selfUid) {
            if (l != null) {
                l.onOtherTurnTip(false);
                l.onSelfTurn();
            }
            int opponent = singleOpponent();
            if (opponent != -1) {
                // Only one player can be attacked, so the choice is sent at once.
                state = STATE_SELECT_TARGET;
                sendSelectTargetUid(opponent);
            } else {
                state = STATE_SELECT_TARGET;
                if (l != null) {
                    l.onSelectTargetState(true);
                }
            }
        } else {
            state = STATE_IDLE;
            if (l != null) {
                l.onSelectTargetState(false);
                l.onOtherTurnTip(true);
            }
        }
    }

    /** Swaps are refused until the next turn, for example after a reconnect. */
    public void clearCanSwap() {
        canSwap = false;
    }

    public void onPause() {
        paused = true;
        dragging = false;
        swapArmed = false;
    }

    public void onResume() {
        paused = false;
    }

    public void release() {
        released = true;
        canSwap = false;
        listener = null;
    }

    /** Called when the surface size changes; the board keeps its state. */
    public void onNoopBroadcast() {
        M3Logger.log("M3GameState: surface changed");
    }

    // ---------------------------------------------------------------- server messages

    public void onMessage(int id, byte[] data) throws Exception {
        M3Logger.log("M3GameState onMessage " + id);
        MatchEventListener l = listener;
        switch (id) {
            case MSG_ENTER_MATCH:
            case MSG_GAME_START_BRD: {
                TableState2 room = TableState2.fromBytes(data);
                dealRoom(room);
                if (l != null) {
                    l.onRoomInfo(room);
                    if (id == MSG_GAME_START_BRD) {
                        l.onReady();
                    }
                }
                // The board and the turn in progress are asked for: at the start, and for a player
                // who joins late or reconnects.
                sendData(MSG_GET_CUR_STATE, new byte[0]);
                break;
            }
            case MSG_GET_CUR_STATE: {
                PlayerTurnState turn = PlayerTurnState.fromBytes(data);
                dealBoard(turn.getCurrentState());
                if (turn.getCurrentAct().getUid() == 0) {
                    // No act yet: the game has not started.
                    break;
                }
                applyOperateBroadcast(turn.getCurrentAct());
                if (turn.hasTargetUid() && turn.getTargetUid() > 0) {
                    onTargetSelected(turn.getTargetUid());
                }
                break;
            }
            case MSG_OPERATE_BRD: {
                PropUseInfo act = CurrentActState.parseFromBytes(data).getCurrentAct();
                if (act.getPlayerRound() == 0 && l != null) {
                    // First act of the game: the chooser spins to the actor and hands the act
                    // back through applyOperateBroadcast.
                    state = STATE_IDLE;
                    l.onChooseTarget(act);
                } else {
                    applyOperateBroadcast(act);
                }
                break;
            }
            case MSG_SELECT:
            case MSG_SELECT_BRD:
                onTargetSelected(TargetUid.fromBytes(data).getTargetUid());
                break;
            case MSG_SWAP_BRD:
                onSwapResult(BoardChanges.parseFrom(data));
                break;
            case MSG_TIMEOUT_BRD:
                canSwap = false;
                state = STATE_IDLE;
                if (l != null) {
                    l.onActorActed();
                    l.onSelectTargetState(false);
                }
                break;
            case MSG_HP_CHANGED_BRD: {
                NewRoundNotify notify = NewRoundNotify.fromBytes(data);
                playerHp.put(notify.getPlayer().getUid(), notify.getPlayer().getHp());
                if (l != null) {
                    l.onNewRound(notify);
                }
                break;
            }
            case MSG_PLAYER_INFO_BRD: {
                Player player = NewRoundNotify.fromBytes(data).getPlayer();
                playerHp.put(player.getUid(), player.getHp());
                if ((player.hasQuit() && player.getQuit()) || (player.hasDead() && player.getDead())) {
                    removePlayer(player.getUid());
                }
                if (l != null) {
                    l.onPlayersUpdated(Collections.singletonList(player), targetUid, actorUid);
                }
                break;
            }
            case MSG_PLAYER_OUT_BRD: {
                int uid = PlayerUid.fromBytes(data).getUid();
                removePlayer(uid);
                if (l != null) {
                    l.onPlayerLeft(uid);
                }
                break;
            }
            case MSG_USE_PROP:
                if (l != null) {
                    l.onPropUsed(PropInfo.fromBytes(data));
                }
                break;
            case MSG_GAME_END_BRD:
                state = STATE_OVER;
                canSwap = false;
                if (l != null) {
                    l.onSelectTargetState(false);
                    l.onClearBoard();
                }
                break;
            default:
                // Swap acknowledgements and other replies carry nothing the board needs.
                M3Logger.log("M3GameState skip " + id);
                break;
        }
    }

    private void dealRoom(TableState2 room) {
        BoardLayout.mode = room.getGameParam();
        synchronized (players) {
            players.clear();
            for (int i = 0; i < room.getBasesCount(); i++) {
                int uid = room.getBases(i).getUid();
                if (micoUin != null && micoUin.equals(room.getBases(i).getMicoUin())) {
                    selfUid = uid;
                }
                if (!(room.getBases(i).hasQuit() && room.getBases(i).getQuit())) {
                    players.add(uid);
                }
            }
        }
    }

    /** The board as the server holds it; candies not made yet take their colour when the surface loads. */
    private void dealBoard(CurrentState board) {
        synchronized (lock) {
            for (int i = 0; i < board.getCellsCount(); i++) {
                GridCell cell = board.getCells(i);
                int x = localX(cell);
                int y = localY(cell);
                if (!inRange(x, y)) {
                    continue;
                }
                colors[x][y] = cell.getColor();
                effects[x][y] = cell.getEffect();
                cellMarks[x][y] = false;
                targetY[x][y] = cellY(y);
                if (candyViews[x][y] != null) {
                    candyViews[x][y].setLevel(cell.getColor());
                    candyViews[x][y].setAlpha(1f);
                    candyViews[x][y].setPosition(cellX(x), cellY(y));
                }
            }
        }
    }

    private void onTargetSelected(int uid) {
        if (uid <= 0) {
            // An acknowledgement without a target changes nothing.
            return;
        }
        targetUid = uid;
        MatchEventListener l = listener;
        if (l != null) {
            l.onSelectTargetState(false);
            l.onActorTargeted(uid);
        }
        if (actorUid == selfUid && state != STATE_OVER) {
            state = STATE_SWAP;
            canSwap = true;
            showSwapGuide();
        }
    }

    /**
     * The swap of the current actor was played: eliminated candies fade and fire at the target,
     * whose hp becomes changes.hp, then the board is refilled.
     */
    private void onSwapResult(BoardChanges changes) {
        MatchEventListener l = listener;
        canSwap = false;
        state = STATE_IDLE;
        if (l != null) {
            l.onActorActed();
        }
        List<EffectPoint> points = new ArrayList<>();
        List<Coord> specials = new ArrayList<>();
        synchronized (lock) {
            int[] swap = lastSwap;
            lastSwap = null;
            if (swap != null && changes.getElimListCount() == 0) {
                // Nothing matched: the two candies go back.
                swapCells(swap[0], swap[1], swap[2], swap[3]);
            }
            for (int i = 0; i < changes.getElimListCount(); i++) {
                GridCell cell = changes.getElimList(i);
                int x = localX(cell);
                int y = localY(cell);
                if (!inRange(x, y)) {
                    continue;
                }
                cellMarks[x][y] = true;
                Coord pos = cellCenterOnView(x, y);
                int effectType = cell.getEffect() != 0 ? 2 : 1;
                points.add(new EffectPoint(pos.x, pos.y, effectType, colors[x][y] > 0 ? colors[x][y] : cell.getColor()));
                if (cell.getEffect() != 0) {
                    specials.add(pos);
                }
            }
            long now = System.currentTimeMillis();
            eliminateAnimator.startValue = 1f;
            eliminateAnimator.endValue = 0f;
            eliminateAnimator.duration = ELIMINATE_DURATION;
            eliminateAnimator.startTime = now;
            eliminateAnimator.endTime = now + ELIMINATE_DURATION;
            eliminateScale.startValue = 1f;
            eliminateScale.endValue = 1.3f;
            eliminateScale.duration = ELIMINATE_DURATION;
            eliminateScale.startTime = now;
            eliminateScale.endTime = now + ELIMINATE_DURATION;
            pendingFill = changes;
        }
        if (l == null || points.isEmpty()) {
            return;
        }
        l.onCrazyEffects(0L, points);
        int hp = changes.getHp();
        Integer before = playerHp.get(targetUid);
        if (before != null && before > hp) {
            // The cry and laugh check runs when the rays land.
            l.onCastDamage(actorUid, targetUid, before - hp, System.currentTimeMillis() + 980L);
        }
        playerHp.put(targetUid, hp);
        if (specials.isEmpty()) {
            l.onRayAttack(0L, targetUid, actorUid, points, hp, 0, null);
        } else {
            l.onElectronicEffects(specials);
            l.onRayAttack(0L, targetUid, actorUid, points, hp, 1, specials.get(0));
        }
    }

    /** Server cells are a quarter turn from the local board: local (x, y) is (row, 7 - col). */
    private static int localX(GridCell cell) {
        return cell.getRow();
    }

    private static int localY(GridCell cell) {
        return SIZE - 1 - cell.getCol();
    }

    /** Inverse of localX/localY: local (x, y) goes out as col 7 - y, row x. */
    private static GridCell toServerCell(TwoTupleInt local) {
        return GridCell.newBuilder().setCol(SIZE - 1 - local.getY()).setRow(local.getX()).build();
    }

    private static boolean inRange(int x, int y) {
        return x >= 0 && x < SIZE && y >= 0 && y < SIZE;
    }

    private static float cellX(int x) {
        return BoardLayout.getBoardLeft() + BoardLayout.getCellWidth() * 0.5f + x * BoardLayout.getCellWidth();
    }

    private static float cellY(int y) {
        return BoardLayout.getBoardTop() + BoardLayout.getCellHeight() * 0.5f + (SIZE - y - 1) * BoardLayout.getCellHeight();
    }

    /** Cell centre in view pixels (origin top left), where the view places its effects. */
    private static Coord cellCenterOnView(int x, int y) {
        return new Coord(cellX(x), BoardLayout.getScreenHeight() - cellY(y));
    }

    /**
     * After the fade the eliminated cells are emptied and the refill is applied: moved candies
     * and new ones fall from above into their cells.
     */
    private void applyFill(BoardChanges changes) {
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                if (cellMarks[x][y]) {
                    colors[x][y] = -1;
                    effects[x][y] = 0;
                    candyViews[x][y].setLevel(-1);
                    cellMarks[x][y] = false;
                }
            }
        }
        List<GridCell> cells = new ArrayList<>();
        for (int i = 0; i < changes.getFillListCount(); i++) {
            cells.add(changes.getFillList(i));
        }
        cells.addAll(changes.getBornList());
        for (GridCell cell : cells) {
            int x = localX(cell);
            int y = localY(cell);
            if (!inRange(x, y)) {
                continue;
            }
            colors[x][y] = cell.getColor();
            effects[x][y] = cell.getEffect();
            GameElement element = candyViews[x][y];
            element.setLevel(cell.getColor());
            element.setAlpha(1f);
            // New candies start one board height above their cell, so they fall in from the top.
            element.setPositionY(cellY(y) + BoardLayout.getCellHeight() * SIZE);
            targetY[x][y] = cellY(y);
        }
    }

    /** Runs on the state thread: fades eliminated candies, then refills and lets candies fall. */
    private void updateCandies() {
        if (!boardReady || paused) {
            return;
        }
        synchronized (lock) {
            long now = System.currentTimeMillis();
            if (pendingFill != null && eliminateAnimator.isFinished()) {
                BoardChanges fill = pendingFill;
                pendingFill = null;
                applyFill(fill);
            }
            float step = DROP_CELLS_PER_SECOND * BoardLayout.getCellHeight() * 16f / 1000f;
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    GameElement element = candyViews[x][y];
                    if (cellMarks[x][y]) {
                        element.setAlpha(eliminateAnimator.valueAt(now - eliminateAnimator.startTime));
                        continue;
                    }
                    float py = element.getPositionY();
                    if (py > targetY[x][y]) {
                        element.setPositionY(Math.max(targetY[x][y], py - step));
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- swap guide

    /**
     * Shows the player once where a swap makes a row of three: the first such swap found on the
     * board is pointed at.
     */
    private void showSwapGuide() {
        MatchEventListener l = listener;
        if (!swapHintPending || swapGuideShown || l == null) {
            return;
        }
        int[] swap = findSwap();
        if (swap == null) {
            return;
        }
        swapGuideShown = true;
        Coord from = cellCenterOnView(swap[0], swap[1]);
        Coord to = cellCenterOnView(swap[2], swap[3]);
        boolean horizontal = swap[1] == swap[3];
        float halfW = BoardLayout.getCellWidth() * 0.5f;
        float halfH = BoardLayout.getCellHeight() * 0.5f;
        Rect rect = new Rect((int) (Math.min(from.x, to.x) - halfW), (int) (Math.min(from.y, to.y) - halfH),
                (int) (Math.max(from.x, to.x) + halfW), (int) (Math.max(from.y, to.y) + halfH));
        l.onSwapGuide(from.x - halfW, from.y - halfH, to.x - halfW, to.y - halfH, horizontal, rect);
    }

    /** Returns {x1, y1, x2, y2} of a swap that lines up three equal candies, or null. */
    private int[] findSwap() {
        synchronized (lock) {
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    if (x + 1 < SIZE && makesLine(x, y, x + 1, y)) {
                        return new int[]{x, y, x + 1, y};
                    }
                    if (y + 1 < SIZE && makesLine(x, y, x, y + 1)) {
                        return new int[]{x, y, x, y + 1};
                    }
                }
            }
        }
        return null;
    }

    private boolean makesLine(int x1, int y1, int x2, int y2) {
        if (colors[x1][y1] <= 0 || colors[x2][y2] <= 0 || colors[x1][y1] == colors[x2][y2]) {
            return false;
        }
        swapColors(x1, y1, x2, y2);
        boolean line = lineAt(x1, y1) || lineAt(x2, y2);
        swapColors(x1, y1, x2, y2);
        return line;
    }

    private void swapColors(int x1, int y1, int x2, int y2) {
        int c = colors[x1][y1];
        colors[x1][y1] = colors[x2][y2];
        colors[x2][y2] = c;
    }

    private boolean lineAt(int x, int y) {
        int c = colors[x][y];
        int run = 1;
        for (int i = x - 1; i >= 0 && colors[i][y] == c; i--) run++;
        for (int i = x + 1; i < SIZE && colors[i][y] == c; i++) run++;
        if (run >= 3) {
            return true;
        }
        run = 1;
        for (int j = y - 1; j >= 0 && colors[x][j] == c; j--) run++;
        for (int j = y + 1; j < SIZE && colors[x][j] == c; j++) run++;
        return run >= 3;
    }

    // ---------------------------------------------------------------- touch

    /** Runs on the GL thread. A drag or a tap on a neighbour swaps two candies on the own turn. */
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && swapGuideShown && swapHintPending) {
            swapHintPending = false;
            PreferenceUtils.putPreference(context, "key_swap_hint", false);
            MatchEventListener l = listener;
            if (l != null) {
                l.onSwapGuideHidden();
            }
        }
        if (!canSwap || paused || !boardReady) {
            selected = false;
            dragging = false;
            swapArmed = false;
            return;
        }
        float ex = event.getX();
        float ey = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!BoardLayout.isInsideBoard(ex, ey)) {
                    return;
                }
                downPoint.setXY(ex, ey);
                TwoTupleInt cell = BoardLayout.toCellPosition(downPoint);
                if (!selected || !isNeighbour(startCell, cell)) {
                    startCell.copyFrom(cell);
                    selected = true;
                    dragging = true;
                    swapArmed = false;
                    return;
                }
                // A tap next to the highlighted cell swaps the two.
                trySwap(new TwoTupleInt(startCell), cell);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return;
                }
                if (MathUtils.distance(downPoint.x, downPoint.y, ex, ey) < BoardLayout.getCellWidth() * 0.3f) {
                    swapArmed = false;
                } else {
                    dragPoint.setXY(ex, ey);
                    dragCell = BoardLayout.nextCellToward(downPoint, dragPoint);
                    dragCell.setX(MathUtils.clamp(dragCell.getX(), 0, SIZE - 1));
                    dragCell.setY(MathUtils.clamp(dragCell.getY(), 0, SIZE - 1));
                    swapArmed = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && swapArmed && isNeighbour(startCell, dragCell)) {
                    trySwap(new TwoTupleInt(startCell), new TwoTupleInt(dragCell));
                }
                dragging = false;
                swapArmed = false;
                break;
            default:
                selected = false;
                dragging = false;
                swapArmed = false;
                break;
        }
    }

    private static boolean isNeighbour(TwoTupleInt a, TwoTupleInt b) {
        return Math.abs(a.getX() - b.getX()) + Math.abs(a.getY() - b.getY()) == 1;
    }

    private void trySwap(TwoTupleInt a, TwoTupleInt b) {
        selected = false;
        dragging = false;
        swapArmed = false;
        if (!canSwap) {
            return;
        }
        canSwap = false;
        state = STATE_RESOLVING;
        synchronized (lock) {
            // The candies change places at once; the server answers with what is eliminated.
            swapCells(a.getX(), a.getY(), b.getX(), b.getY());
            lastSwap = new int[]{a.getX(), a.getY(), b.getX(), b.getY()};
        }
        MoveRequest request = MoveRequest.newBuilder().setSrc(toServerCell(a)).setDst(toServerCell(b))
                .setTargetUid(targetUid).build();
        sendData(MSG_SWAP, request.toByteArray());
    }

    private void swapCells(int ax, int ay, int bx, int by) {
        swapColors(ax, ay, bx, by);
        int e = effects[ax][ay];
        effects[ax][ay] = effects[bx][by];
        effects[bx][by] = e;
        GameElement ea = candyViews[ax][ay];
        candyViews[ax][ay] = candyViews[bx][by];
        candyViews[bx][by] = ea;
        candyViews[ax][ay].setPosition(cellX(ax), cellY(ay));
        candyViews[bx][by].setPosition(cellX(bx), cellY(by));
        targetY[ax][ay] = cellY(ay);
        targetY[bx][by] = cellY(by);
    }

    // ---------------------------------------------------------------- drawing (GL thread)

    public void loadResources() {
        GlTexture bg = new GlTexture(context.getResources(), R.drawable.bg_game_candy);
        boardBackground = new Sprite();
        boardBackground.setTexture(bg.getTextureId(), (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight());
        boardBackground.setTextureRect(new Rect(0, 0, (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight()));
        int cw = (int) BoardLayout.getCellWidth();
        int ch = (int) BoardLayout.getCellHeight();
        squareBackground = cellSprite(R.drawable.bg_square, cw, ch);
        tipsSprite = cellSprite(R.drawable.ic_candy_tips, cw, ch);
        disappearSprite = cellSprite(R.drawable.ic_candy_disappear, cw, ch);
        candyTextures = new GlTexture[]{
                new GlTexture(context.getResources(), R.drawable.ic_candy1),
                new GlTexture(context.getResources(), R.drawable.ic_candy2),
                new GlTexture(context.getResources(), R.drawable.ic_candy3),
                new GlTexture(context.getResources(), R.drawable.ic_candy4),
                new GlTexture(context.getResources(), R.drawable.ic_candy5)};
        boltQuad = new ThunderBolt();
        synchronized (lock) {
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    GameElement element = candyViews[x][y];
                    if (element == null) {
                        element = new GameElement();
                        element.setLevel(colors[x][y]);
                        element.setPosition(cellX(x), cellY(y));
                        targetY[x][y] = cellY(y);
                        candyViews[x][y] = element;
                    }
                    element.setSize(cw, ch);
                }
            }
        }
        boardReady = true;
    }

    private Sprite cellSprite(int drawable, int cw, int ch) {
        GlTexture texture = new GlTexture(context.getResources(), drawable);
        Sprite sprite = new Sprite();
        sprite.setSize(cw, ch);
        sprite.setTexture(texture.getTextureId(), cw, ch);
        sprite.setTextureRect(new Rect(0, 0, cw, ch));
        return sprite;
    }

    /** Background picture and the cell tiles. */
    public void drawBackground() {
        if (boardBackground == null) {
            return;
        }
        boardBackground.setSize(BoardLayout.getScreenWidth(), BoardLayout.getScreenHeight());
        boardBackground.setPosition(BoardLayout.getScreenWidth() / 2, BoardLayout.getScreenHeight() / 2);
        boardBackground.draw();
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                squareBackground.setPosition(cellX(x), cellY(y));
                squareBackground.draw();
            }
        }
    }

    /** Candies, the disappear effect of eliminated ones and the touch highlight. */
    public void drawLayers() {
        if (!boardReady) {
            return;
        }
        synchronized (lock) {
            for (int x = 0; x < SIZE; x++) {
                System.arraycopy(candyViews[x], 0, copyViews[x], 0, SIZE);
            }
        }
        int cw = (int) BoardLayout.getCellWidth();
        int ch = (int) BoardLayout.getCellHeight();
        float cutY = BoardLayout.getScreenHeight() - BoardLayout.getBottomBarHeight() + ch / 2f;
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                GameElement element = copyViews[x][y];
                int level = element.getLevel();
                element.setViewportHeight(screenHeight);
                element.setViewportScale(boardScale);
                // Falling candies are hidden until they come below the top bar edge.
                if (level <= 0 || level > candyTextures.length || element.getPositionY() > cutY) {
                    continue;
                }
                element.setTexture(candyTextures[level - 1].getTextureId(), cw, ch);
                element.draw();
            }
        }
        if (!eliminateAnimator.isFinished()) {
            long now = System.currentTimeMillis();
            float scale = eliminateScale.valueAt(now - eliminateScale.startTime);
            disappearSprite.setSize(cw * scale, ch * scale);
            disappearSprite.setAlpha(eliminateAnimator.valueAt(now - eliminateAnimator.startTime));
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    if (cellMarks[x][y]) {
                        disappearSprite.setPosition(cellX(x), cellY(y));
                        disappearSprite.draw();
                    }
                }
            }
        }
        if (canSwap && selected) {
            tipsSprite.setPosition(cellX(startCell.getX()), cellY(startCell.getY()));
            tipsSprite.draw();
            if (dragging && swapArmed) {
                tipsSprite.setPosition(cellX(dragCell.getX()), cellY(dragCell.getY()));
                tipsSprite.draw();
            }
        }
    }

    /** Bolts set by setThunderBolts, drawn with the noise shader between its begin and end. */
    public void drawThunder() {
        ThunderBolt quad = boltQuad;
        if (quad == null) {
            return;
        }
        float width = BoardLayout.getCellWidth() * 0.5f;
        for (RayPoint bolt : thunderBolts) {
            quad.place(bolt, width);
            quad.drawTexture();
        }
    }

    public void setThunderBolts(List<RayPoint> bolts) {
        thunderBolts = new ArrayList<>(bolts);
        thunderPending = true;
    }

    public void clearThunderPending() {
        thunderPending = false;
        thunderBolts = Collections.emptyList();
    }

    // ---------------------------------------------------------------- helpers

    /** The only other living player when exactly two are left, otherwise -1. */
    private int singleOpponent() {
        synchronized (players) {
            if (players.size() != 2 || !players.contains(selfUid)) {
                return -1;
            }
            for (int uid : players) {
                if (uid != selfUid) {
                    return uid;
                }
            }
        }
        return -1;
    }

    private void sendData(int id, byte[] data) {
        MatchEventListener l = listener;
        if (l != null) {
            l.onSendData(id, data);
        }
    }

    /** One bolt quad: centred on the bolt, its long side along the bolt. */
    private static class ThunderBolt extends NoiseShader {
        void place(RayPoint bolt, float width) {
            Matrix.setIdentityM(modelMatrix, 0);
            Matrix.translateM(modelMatrix, 0, bolt.x, bolt.y, 0f);
            Matrix.rotateM(modelMatrix, 0, bolt.rotation, 0f, 0f, 1f);
            Matrix.translateM(modelMatrix, 0, -width / 2f, -bolt.length / 2f, 0f);
            Matrix.scaleM(modelMatrix, 0, width, bolt.length, 1f);
        }
    }
}
