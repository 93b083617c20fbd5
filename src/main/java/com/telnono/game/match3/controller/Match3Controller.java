/*
 * Runs an 8×8 match-three board and its touch input. A background loop started by the constructor
 * fades marked candies with disSwapAnimator and then clears them. Taps and drags on adjacent cells
 * become swaps: animateSwap moves the two elements on the board, and sendSwap sends mirrored
 * coordinates to the GameListener as a protobuf message. Battle updates pick a selected slot, may
 * fire a skill automatically, and push per-slot states for up to six players to the listener. The
 * lock field guards candyViews and cellMarks across the update loop, animateSwap and drawCandies.
 * Call initViews before draw or drawBoard, and call release to stop the loop and the executors.
 */
package com.telnono.game.match3.controller;

import Game.GridCell;
import Game.MoveRequest;
import Game.PropRef;
import Game.PropUseInfo;
import Game.TargetUidRequest;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import game.match.BoardLayout;

import com.telnono.game.match3.view.AvatarLayout;
import com.telnono.game.match3.view.GameElement;
import com.telnono.gamelib.ogl.GlTexture;
import com.telnono.gamelib.ogl.Sprite;
import com.telnono.gamelib.surfaceAnimation.AlphaAnimation2;
import com.telnono.gamelib.surfaceAnimation.ScaleXYAnimation;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimation2;
import com.telnono.gamelib.surfaceAnimation.TranslateYAnimation;
import com.telnono.gamelib.utils.MathUtils;
import com.telnono.gamelib.utils.PreferenceUtils;
import com.telnono.gamematch3.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import listener.GameListener;
import game.callback.GameEventListener;
import m3game.M3Logger;
import app.model.Coord;
import app.model.TwoTupleInt;

public class Match3Controller {

    private final int stateIdle = 0;
    private final int stateSwapping = 1;
    private final int stateHinting = 2;
    private final Context context;
    private ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs the two per-axis swap runnables that animateSwap submits.
     */
    private ExecutorService workerPool = Executors.newFixedThreadPool(64);
    private ExecutorService animPool = new ThreadPoolExecutor(5, 5, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Holds six player uids, one per slot, where -1 marks an empty slot; initSlots fills it, and
     * removeSlot, hasSlot, countSlots and findOpponentUid scan it by index.
     */
    private int[] slotIds;
    /**
     * Holds one state per slot, parallel to slotIds; initSlots and resetSlotStates set each entry
     * to 4, markAvatarKnockedOut sets 0, and onBattleUpdate passes all six to the listener.
     */
    private int[] slotStates;
    /**
     * Holds the wall-clock end of the latest swap animation; onTouchEvent ignores input until this
     * time has passed, so a new swap cannot start mid-animation.
     */
    private long swapEndTime;
    /**
     * Goes out as the target uid field of each MoveRequest built by sendSwap.
     */
    private int moveId;
    /**
     * Board background sprite.
     */
    private Sprite boardBackground;
    private GlTexture boardBackgroundTexture;
    /**
     * Cell background sprite.
     */
    private Sprite squareBackground;
    private GlTexture squareBackgroundTexture;
    /**
     * Candy textures.
     */
    private GlTexture candyTexture1, candyTexture2, candyTexture3, candyTexture4, candyTexture5;
    private Sprite tipsSprite;
    private Sprite disappearSprite;
    private GlTexture tipsTexture, disappearTexture;
    /**
     * Holds the cell picked on ACTION_DOWN; it is the first cell of a drag or tap swap and the
     * anchor for drawHint.
     */
    private TwoTupleInt startCell;
    /**
     * Holds the neighbouring cell a drag points at; it is valid only while swapArmed is set.
     */
    private TwoTupleInt dragCell;
    /**
     * Holds the cell under the latest ACTION_DOWN, which is compared with startCell to detect a
     * tap-to-swap.
     */
    private TwoTupleInt tapCell;
    private boolean inputLocked = false;
    private Coord dragStartPoint;
    private Coord downPoint, dragPoint;
    private float dragDownX;
    private float dragDownY;
    /**
     * Becomes set once a drag has moved far enough to pick dragCell; ACTION_UP needs it to send a
     * swap, and drawHint uses it to show the second marker.
     */
    boolean swapArmed = false;
    private boolean boardVisible = false;
    private boolean boardReady = false;
    /**
     * Monitor shared by animateSwap, the update loop, clearMarkedCandies, clearCellMarks and
     * drawCandies; Java monitors are reentrant, so the nested synchronized blocks in
     * updateCandyAnimations do not deadlock.
     */
    private final Object lock = new Object();
    private int selectedSlot = -1;
    private int localUid = -1;
    /**
     * Despite its name, this flag gates board input: onTouchEvent accepts touches only while it is
     * true, and draw uses it to keep the hint visible during a drag.
     */
    private volatile boolean awaitingServer = false;
    private volatile boolean dragging = false;
    private volatile boolean touchActive = false;
    private volatile boolean released = false;
    private int touchSlop;
    private GameListener listener;
    private boolean hintEnabled;
    private float screenHeight;
    private float boardScale;
    /**
     * Animations for the disappear effect and for fading out marked candies.
     */
    private AlphaAnimation2 swapAnimator = new AlphaAnimation2();
    private ScaleXYAnimation hintAnimator = new ScaleXYAnimation();
    private AlphaAnimation2 disSwapAnimator = new AlphaAnimation2();
    /**
     * Indexed as [column][row], with row 0 drawn at the bottom of the board (see initCandies);
     * animateSwap swaps references here so the array always reflects the post-swap layout.
     */
    private GameElement[][] candyViews = new GameElement[8][8];
    /**
     * Snapshot of the candy grid used for drawing.
     */
    private GameElement[][] copyViews = new GameElement[8][8];

    /**
     * Sets the input flag before sending, so the board accepts touches while the skill request is
     * outstanding.
     */
    public void requestSkill(int targetUid) {
        awaitingServer = true;
        sendSkillUse(targetUid);
    }

    /**
     * Threads running the swap animations.
     */
    private Thread swapThreadB = null;
    private Thread spareThread = null;
    private Thread[] threads = new Thread[8];
    /**
     * Cell centers with the y axis flipped.
     */
    private Coord[][] cellPositions = new Coord[8][8];
    private List<AvatarLayout> avatarLayouts;
    /**
     * Here volatile covers only the array reference; element writes go through clearCellMarks
     * under lock.
     */
    private volatile boolean[][] cellMarks = new boolean[8][8];
    private int[][] gridState = new int[8][8];
    private TranslateYAnimation[][] gridFrames = new TranslateYAnimation[8][8];
    /**
     * Set from the stored key_swap_hint preference; drawHint clears it and persists false the
     * first time a hint is drawn.
     */
    private boolean swapHintPending = true;
    private Thread swapThreadA = null;
    private String presetId = "PRESET_ID";
    private String presetCode = "PRESET_CODE";
    private String language = "en";

    public Match3Controller(Context context) {
        this.context = context;
        init(context);
    }

    public void setAvatars(List<AvatarLayout> layouts) {
        avatarLayouts = layouts;
    }

    /**
     * Maps screen cell (x, y) to (7 - y, x) before sending; for example, (3, 0) becomes (7, 3).
     */
    private TwoTupleInt mirrorCell(TwoTupleInt cell) {
        return new TwoTupleInt(8 - cell.getY() - 1, cell.getX());
    }

    /**
     * Needs a known local uid and more than two occupied slots; with exactly two, onBattleUpdate
     * fires the skill automatically instead.
     */
    private boolean canStartBattle() {
        return !noLocalUid() && countSlots() > 2;
    }

    /**
     * Clears only the first slot holding the uid; a duplicate uid in a later slot stays.
     */
    public void removeSlot(int targetUid) {
        for (int i = 0; i < 6; i++) {
            if (slotIds[i] == targetUid) {
                slotIds[i] = -1;
                break;
            }
        }
    }

    public void onBattleState(PropUseInfo propUseInfo) {
        onBattleUpdate(propUseInfo);
    }

    /**
     * Loads settings, initializes the slots and starts the animation update loop.
     */
    private void init(Context context) {
        M3Logger.log("M3GameState: init");
        // The scale is the fraction of the screen above the bottom bar; for example, a height of
        // 1920 with a 240 bar gives 1680 / 1920 = 0.875, and drawCandies passes it to each sprite.
        screenHeight = BoardLayout.getScreenHeight();
        boardScale = (screenHeight - BoardLayout.getBottomBarHeight()) / screenHeight;
        // Defaults to true when the preference has never been written, so the first session shows
        // the swap hint.
        swapHintPending = (Boolean) PreferenceUtils.getPreference(this.context,
                "key_swap_hint", true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initSlots();
        // Polls about every millisecond until release sets released; updateCandyAnimations returns
        // early until initCandies has filled the grid.
        Thread updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!released) {
                    updateCandyAnimations();
                    SystemClock.sleep(1L);
                }
            }
        });
        updateThread.start();
    }

    private void initSlots() {
        slotIds = new int[6];
        slotStates = new int[6];
        for (int i = 0; i < 6; i++) {
            slotIds[i] = -1;
            slotStates[i] = 4;
        }
    }


    /**
     * Passing -1 returns true whenever any slot is empty, because empty slots hold -1.
     */
    public boolean hasSlot(int targetUid) {
        for (int i = 0; i < 6; i++) {
            if (slotIds[i] == targetUid) {
                return true;
            }
        }
        return false;
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    private boolean noLocalUid() {
        return (localUid == -1);
    }

    /**
     * Resets all slot states.
     */
    private void resetSlotStates() {
        for (int i = 0; i < 6; i++) {
            slotStates[i] = 4;
        }
    }

    /**
     * Takes lock so the update loop and drawCandies never see a half-cleared mark grid.
     */
    private void clearCellMarks() {
        synchronized (lock) {
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 8; k++) {
                    cellMarks[j][k] = false;
                }
            }
        }
    }

    /**
     * Animate swap.
     */
    private void animateSwap(final TwoTupleInt src, final TwoTupleInt dst) {
        // Here x is the column and y the row, both screen-side (before mirrorCell).
        final int from_j = src.getX();
        final int from_k = src.getY();
        final int to_j = dst.getX();
        final int to_k = dst.getY();
        // Any coordinate outside 0..7 cancels the swap before the grid or the animators are
        // touched.
        if (!allInRange(new int[]{from_j, from_k, to_j, to_k})) {
            return;
        }
        // Screen coordinates of both cells' centers; only the axis that differs between the two
        // cells is animated.
        final int srcAxisA = (int) BoardLayout.getColumnX(from_j);
        final int srcAxisB = (int) BoardLayout.getRowY(from_k);
        final int dstAxisA = (int) BoardLayout.getColumnX(to_j);
        final int dstAxisB = (int) BoardLayout.getRowY(to_k);
        final TranslateAnimation2 eleAAnimator = new TranslateAnimation2();
        final TranslateAnimation2 eleBAnimator = new TranslateAnimation2();
        synchronized (lock) {
            final GameElement srcElement = candyViews[from_j][from_k];
            final GameElement dstElement = candyViews[to_j][to_k];
            // The references are swapped before any motion starts, so drawCandies and the update
            // loop see each element at its new index while it slides there.
            candyViews[from_j][from_k] = candyViews[to_j][to_k];
            candyViews[to_j][to_k] = srcElement;
            // Both animators run 200 ms from roughly the same instant.
            eleAAnimator.startTime = System.currentTimeMillis();
            eleAAnimator.duration = 200L;
            eleAAnimator.endTime = eleAAnimator.startTime + eleAAnimator.duration;
            eleBAnimator.startTime = System.currentTimeMillis();
            eleBAnimator.duration = 200L;
            eleBAnimator.endTime = eleBAnimator.startTime + eleBAnimator.duration;
            // onTouchEvent reads this end time to block input until the slide finishes.
            swapEndTime = eleAAnimator.endTime;
            final Runnable spareRunnable1 = new Runnable() {
                @Override
                public void run() {
                    // Moves the first element's x from its start toward the target every 10 ms,
                    // then snaps it exactly to dstAxisA so rounding in valueAt cannot leave it
                    // off-center.
                    while (!eleAAnimator.isFinished()) {
                        float progress = eleAAnimator.valueAt(System.currentTimeMillis() - eleAAnimator.startTime);
                        srcElement.setPositionX(progress);
                        SystemClock.sleep(10);
                    }
                    // This final set guarantees the resting position whatever the last
                    // interpolated value was.
                    srcElement.setPositionX((float) dstAxisA);
                }
            };
            final Runnable spareRunnable1_1 = new Runnable() {
                @Override
                public void run() {
                    while (!eleBAnimator.isFinished()) {
                        float progress = eleBAnimator.valueAt(System.currentTimeMillis() - eleBAnimator.startTime);
                        dstElement.setPositionX(progress);
                        SystemClock.sleep(10);
                    }
                    dstElement.setPositionX((float) srcAxisA);
                }
            };
            final Runnable spareRunnable2_2_2 = new Runnable() {
                @Override
                public void run() {
                    while (!eleAAnimator.isFinished()) {
                        float progress = eleAAnimator.valueAt(System.currentTimeMillis() - eleAAnimator.startTime);
                        srcElement.setPositionY(progress);
                        SystemClock.sleep(10);
                    }
                    srcElement.setPositionY((float) dstAxisB);
                }
            };
            final Runnable spareRunnable1_2 = new Runnable() {
                @Override
                public void run() {
                    while (!eleBAnimator.isFinished()) {
                        float progress = eleBAnimator.valueAt(System.currentTimeMillis() - eleBAnimator.startTime);
                        dstElement.setPositionY(progress);
                        SystemClock.sleep(10);
                    }
                    dstElement.setPositionY((float) srcAxisB);
                }
            };
            // A column difference of exactly 1 means a horizontal swap; any other case is treated
            // as vertical and animates y. Both branches give the animators identical values and
            // differ only in which runnable is assigned to swapThreadA.
            if (Math.abs(from_j - to_j) == 1) {
                if (srcAxisA < dstAxisA) {
                    eleAAnimator.startValue = (float) srcAxisA;
                    eleAAnimator.endValue = (float) dstAxisA;
                    swapThreadA = new Thread(spareRunnable1);
                    eleBAnimator.startValue = (float) dstAxisA;
                    eleBAnimator.endValue = (float) srcAxisA;
                    swapThreadB = new Thread(spareRunnable1_1);
                } else {
                    eleBAnimator.startValue = (float) dstAxisA;
                    eleBAnimator.endValue = (float) srcAxisA;
                    swapThreadA = new Thread(spareRunnable1_1);
                    eleAAnimator.startValue = (float) srcAxisA;
                    eleAAnimator.endValue = (float) dstAxisA;
                    swapThreadB = new Thread(spareRunnable1);
                }
            } else {
                // For a vertical swap, the element order depends on row order, as the horizontal
                // branch's order depends on x order.
                if (from_k < to_k) {
                    eleAAnimator.startValue = (float) srcAxisB;
                    eleAAnimator.endValue = (float) dstAxisB;
                    swapThreadA = new Thread(spareRunnable2_2_2);
                    eleBAnimator.startValue = (float) dstAxisB;
                    eleBAnimator.endValue = (float) srcAxisB;
                    swapThreadB = new Thread(spareRunnable1_2);
                } else {
                    eleBAnimator.startValue = (float) dstAxisB;
                    eleBAnimator.endValue = (float) srcAxisB;
                    swapThreadA = new Thread(spareRunnable1_2);
                    eleAAnimator.startValue = (float) srcAxisB;
                    eleAAnimator.endValue = (float) dstAxisB;
                    swapThreadB = new Thread(spareRunnable2_2_2);
                }
            }
            swapThreadA.setPriority(Thread.MAX_PRIORITY);
            swapThreadB.setPriority(Thread.MAX_PRIORITY);
            // The runnables are submitted only when the board is not paused and the pool is still
            // open; a rejected submission is swallowed, and the grid stays swapped without motion.
            if (!BoardLayout.paused && !workerPool.isShutdown()) {
                try {
                    workerPool.execute(swapThreadA);
                    workerPool.execute(swapThreadB);
                } catch (Exception e) {
                }
            }
            try {
                swapThreadA.join();
                swapThreadB.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the background loop; it fades marked candies while disSwapAnimator runs, and once
     * the animator finishes it clears them.
     */
    private void updateCandyAnimations() {
        // candyViews entries are null until initCandies runs, which is when boardReady becomes
        // true.
        if (!boardReady) {
            return;
        }
        synchronized (lock) {
            // Ensures the clear-and-reset happens once per pass even though many cells are marked.
            boolean sent = false;
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 8; k++) {
                    int type = candyViews[j][k].getLevel();
                    Sprite candySprite = candyViews[j][k];
                    if (type > 0) {
                        // A marked, non-empty cell follows the animator's alpha;
                        // clearMarkedCandies and clearCellMarks re-enter lock, which the reentrant
                        // monitor allows.
                        if (cellMarks[j][k]) {
                            if (disSwapAnimator.isStarted() && !disSwapAnimator.isFinished()) {
                                float currentValue = disSwapAnimator.valueAt(System.currentTimeMillis() - disSwapAnimator.startTime);
                                candySprite.setAlpha(currentValue);
                            }
                            // When the fade ends, marked candies get level -1 (empty) and all
                            // marks are reset; unmarked cells are reset to alpha 1 below.
                            if (disSwapAnimator.isFinished() && !sent) {
                                clearMarkedCandies();
                                clearCellMarks();
                                sent = true;
                            }
                        } else {
                            candySprite.setAlpha(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Initialize board background sprite.
     */
    private void initBoardBackground() {
        boardBackgroundTexture = new GlTexture(context.getResources(), R.drawable.bg_game_candy);
        boardBackground = new Sprite();
        boardBackground.setTexture(boardBackgroundTexture.getTextureId(), (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight());
        boardBackground.setTextureRect(new Rect(0, 0, (int) BoardLayout.getScreenWidth(), (int) BoardLayout.getScreenHeight()));
    }

    /**
     * Returns true for an empty array; each value must lie in 0..7, the board's index range.
     */
    private boolean allInRange(int[] values) {
        for (int v : values) {
            if (v < 0 || v >= 8) return false;
        }
        return true;
    }

    /**
     * Initialize disappear sprite.
     */
    private void initDisappearSprite() {
        disappearTexture = new GlTexture(context.getResources(), R.drawable.ic_candy_disappear);
        disappearSprite = new Sprite();
        disappearSprite.setSize((int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
        disappearSprite.setTexture(disappearTexture.getTextureId(), (int) BoardLayout.getCellWidth(),
                (int) BoardLayout.getCellHeight());
        disappearSprite.setTextureRect(new Rect(0, 0, (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight()));
    }

    /**
     * Initialize candy sprites and textures.
     */
    private void initCandies() {
        // Cell centers: x = left + (j + 0.5) · cellWidth; y uses (7 - k), so row 0 is placed at
        // the largest y; for example, with left 0 and width 100, column 2 sits at x = 250.
        for (int j = 0; j < 8; j++) {
            for (int k = 0; k < 8; k++) {
                candyViews[j][k] = new GameElement();
                candyViews[j][k].setSize((int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                float x = (BoardLayout.getBoardLeft() + BoardLayout.getCellWidth() * 0.5f + j * BoardLayout.getCellWidth());
                float y = (BoardLayout.getBoardTop() + BoardLayout.getCellHeight() * 0.5f + (8 - k - 1) * BoardLayout.getCellHeight());
                candyViews[j][k].setPosition(x, y);
                cellPositions[j][k] = new Coord();
                // Stores the same center with y flipped against the screen height.
                cellPositions[j][k].setXY(x, BoardLayout.getScreenHeight()
                        - y);
            }
        }
        // Set before the textures load; the update loop touches only levels and alpha, not
        // textures.
        boardReady = true;
        candyTexture1 = new GlTexture(context.getResources(), R.drawable.ic_candy1);
        candyTexture2 = new GlTexture(context.getResources(), R.drawable.ic_candy2);
        candyTexture3 = new GlTexture(context.getResources(), R.drawable.ic_candy3);
        candyTexture4 = new GlTexture(context.getResources(), R.drawable.ic_candy4);
        candyTexture5 = new GlTexture(context.getResources(), R.drawable.ic_candy5);
    }

    /**
     * Initialize background square.
     */
    private void initSquareBackground() {
        squareBackgroundTexture = new GlTexture(context.getResources(), R.drawable.bg_square);
        squareBackground = new Sprite();
        squareBackground.setTexture(squareBackgroundTexture.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
        squareBackground.setTextureRect(new Rect(0, 0, (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight()));
    }

    /**
     * Initialize tips sprite and touch points.
     */
    private void initTips() {
        tipsTexture = new GlTexture(context.getResources(), R.drawable.ic_candy_tips);
        tipsSprite = new Sprite();
        tipsSprite.setSize((int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
        tipsSprite.setTexture(tipsTexture.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
        tipsSprite.setTextureRect(new Rect(0, 0, (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight()));
        dragStartPoint = new Coord();
        dragPoint = new Coord();
        downPoint = new Coord();
        startCell = new TwoTupleInt();
        dragCell = new TwoTupleInt();
        tapCell = new TwoTupleInt();
    }

    /**
     * Send swap message.
     */
    private void sendSwap(TwoTupleInt a, TwoTupleInt b, int moveId) {
        // Columns map to x and rows to y of the given cells, which onTouchEvent has already passed
        // through mirrorCell.
        MoveRequest moveRequest =
                MoveRequest.newBuilder().setSrc(GridCell.newBuilder()
                        .setCol(a.getX()).setRow(a.getY()).build())
                        .setDst(GridCell.newBuilder().setCol(b.getX())
                                .setRow(b.getY()).build())
                        .setTargetUid(moveId)
                        .build();
        // The command id and protobuf bytes go to the listener's sendMessage; nothing is sent when
        // no listener is set.
        sendMessage(3244034, moveRequest.toByteArray());
    }

    private void sendMessage(int command, byte[] payload) {
        // Reading the field once means the null check and the call use the same listener, even if
        // setGameListener runs in between.
        GameListener gameListener = listener;
        if (gameListener != null) {
            gameListener.sendMessage(command, payload);
        }
    }

    private void clearMarkedCandies() {
        synchronized (lock) {
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 8; k++) {
                    if (cellMarks[j][k]) {
                        candyViews[j][k].setLevel(-1);
                    }
                }
            }
        }
    }

    /**
     * Copy candy matrix.
     */
    private void copyGrid(GameElement[][] srcGrid, GameElement[][] dstGrid) {
        // Either grid being null makes the copy a no-op.
        if (dstGrid == null || srcGrid == null) {
            return;
        }
        for (int j = 0; j < srcGrid.length; j++) {
            // Copies element references, not elements, so drawing and the update loop still share
            // the same GameElement objects; each destination row must be at least as long as the
            // first source row.
            System.arraycopy(srcGrid[j], 0, dstGrid[j], 0, srcGrid[0].length);
        }
    }

    /**
     * Update battle state.
     */
    private void onBattleUpdate(PropUseInfo propUseInfo) {
        // The selected slot becomes the first forbidden uid that occupies a slot, or -1 if none
        // does.
        selectedSlot = -1;
        if (propUseInfo.getForbiddenUidCount() > 0) {
            for (int i = 0; i < propUseInfo.getForbiddenUidCount(); i++) {
                if (hasSlot(propUseInfo.getForbiddenUid(i))) {
                    selectedSlot = propUseInfo.getForbiddenUid(i);
                    break;
                }
            }
        }
        // This branch handles updates about the local player; the else branch handles other
        // players.
        if (localUid == propUseInfo.getUid()) {
            // With exactly two occupied slots, the skill is fired automatically at the other
            // occupant and input is enabled.
            if (countSlots() == 2) {
                awaitingServer = true;
                sendSkillUse(findOpponentUid());
            } else {
                // Input is disabled here; slot states are marked only when the update says no prop
                // was used.
                awaitingServer = false;
                if (!propUseInfo.getUseProp() && listener != null) {
                    for (int i = 0; i < 6; i++) {
                        // Marks every occupied slot except the local player and the selected one,
                        // through markAvatarKnockedOut.
                        if (slotIds[i] != localUid && slotIds[i] != -1 && slotIds[i] != selectedSlot) {
                            markAvatarKnockedOut(slotIds[i]);
                        }
                    }
                    // The listener receives the six states, and they are reset to 4 so the next
                    // update starts fresh.
                    if (canStartBattle()) {
                        listener.updateSlotStates(true,
                                slotStates[0],
                                slotStates[1],
                                slotStates[2],
                                slotStates[3],
                                slotStates[4],
                                slotStates[5]);
                        resetSlotStates();
                    }
                }
            }
        } else {
            // For another player's update, the skill is enabled only when a battle can start and
            // the update is not selected; both paths push six 4 states.
            if (listener != null) {
                if (canStartBattle() && !propUseInfo.getSelected()) {
                    listener.setSkillEnabled(true);
                    listener.updateSlotStates(false, 4, 4, 4, 4, 4, 4);
                } else {
                    listener.setSkillEnabled(false);
                    listener.updateSlotStates(false, 4, 4, 4, 4, 4, 4);
                }
            }
            // Input and any drag in progress are cleared whatever the listener state.
            awaitingServer = false;
            dragging = false;
        }
        // Every update is forwarded to the listener after local handling.
        if (listener != null) {
            listener.onPropUseInfo(propUseInfo);
        }
    }

    /**
     * Sends the target uid as a TargetUidRequest; both requestSkill and the two-slot path in
     * onBattleUpdate use it.
     */
    private void sendSkillUse(int targetUid) {
        TargetUidRequest request = TargetUidRequest.newBuilder().setTargetUid(targetUid).build();
        sendMessage(3244035, request.toByteArray());
    }

    public void setHintEnabled(boolean enabled) {
        this.hintEnabled = enabled;
    }

    public void setGameListener(GameListener listener) {
        this.listener = listener;
    }

    /**
     * This call compiles only if GameEventListener is a GameListener, so the same field serves
     * both setters.
     */
    public void setGameEventListener(GameEventListener listener) {
        setGameListener(listener);
    }

    /**
     * Draw board background.
     */
    private void drawBackground() {
        // Sized to the full screen and centered at half its width and height.
        Sprite backgroundSprite = boardBackground;
        backgroundSprite.setSize(BoardLayout.getScreenWidth(), BoardLayout.getScreenHeight());
        backgroundSprite.setPosition((float) BoardLayout.getScreenWidth() / 2, (float) BoardLayout.getScreenHeight() / 2);
        backgroundSprite.draw();
    }

    /**
     * Draw the disappear effect over marked cells.
     */
    private void drawDisappearEffects() {
        if (!boardVisible) {
            return;
        }
        // Effects are drawn only while swapAnimator is running; its value sets the alpha, and
        // hintAnimator sets the scale.
        if (swapAnimator.isFinished()) {
            return;
        }
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if (cellMarks[i][j]) {
                    // Scale and offset keep the sprite centered on the cell: with cellWidth 100
                    // and scale 1.5, width 150 and offset 25 give 75 + i·100 - 25 = 50 + i·100,
                    // the unscaled center.
                    float currentValue = hintAnimator.valueAt(System.currentTimeMillis() - hintAnimator.startTime);
                    float scaledWidth = currentValue * BoardLayout.getCellWidth();
                    float scaledHeight = currentValue * BoardLayout.getCellHeight();
                    float offsetX = (scaledWidth - BoardLayout.getCellWidth()) / 2;
                    float offsetY = (scaledHeight - BoardLayout.getCellHeight()) / 2;
                    disappearSprite.setSize(scaledWidth, scaledHeight);
                    // The row uses (7 - j), which matches the row flip in initCandies.
                    disappearSprite.setPosition(BoardLayout.getBoardLeft() + scaledWidth * 0.5f + i
                                    * BoardLayout.getCellWidth() - offsetX,
                            BoardLayout.getBoardTop() + scaledHeight * 0.5f
                                    + (8 - j - 1) * BoardLayout.getCellHeight() - offsetY);
                    Sprite renderSprite = disappearSprite;
                    renderSprite.setAlpha(swapAnimator.valueAt(System.currentTimeMillis() - swapAnimator.startTime));
                    renderSprite.draw();
                }
            }
        }
    }

    /**
     * Draw candies.
     */
    private void drawCandies() {
        if(!boardVisible) {
            return;
        }
        // Only the array snapshot is taken under lock; drawing runs after the lock is released, so
        // animateSwap and the update loop are not blocked by GL calls.
        synchronized (lock) {
            copyGrid(candyViews, copyViews);
        }
        // Every sprite gets the viewport height and scale first, even empty cells that are skipped
        // below.
        for (int j = 0; j < 8; j++) {
            for (int k = 0; k < 8; k++) {
                int type = copyViews[j][k].getLevel();
                Sprite iconRenderer = copyViews[j][k];
                iconRenderer.setViewportHeight(screenHeight);
                iconRenderer.setViewportScale(boardScale);
                // Levels of 0 or less are empty; clearMarkedCandies writes -1.
                if (type <= 0) {
                    continue;
                }
                // Skips candies centered more than half a cell below the bottom-bar line, so they
                // are not drawn over the bar.
                if (copyViews[j][k].getPositionY() > (BoardLayout.getScreenHeight() - BoardLayout.getBottomBarHeight() + BoardLayout.getCellHeight() / 2)) {
                    continue;
                }
                // Marked cells are hidden while the fade animator runs.
                if (cellMarks[j][k] && !disSwapAnimator.isFinished()) {
                    continue;
                }
                // Levels 1–5 choose a texture; any other positive level is logged and drawn with
                // whatever texture the sprite already holds.
                switch (type) {
                    case 1:
                        iconRenderer.setTexture(candyTexture1.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                        break;
                    case 2:
                        iconRenderer.setTexture(candyTexture2.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                        break;
                    case 3:
                        iconRenderer.setTexture(candyTexture3.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                        break;
                    case 4:
                        iconRenderer.setTexture(candyTexture4.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                        break;
                    case 5:
                        iconRenderer.setTexture(candyTexture5.getTextureId(), (int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
                        break;
                    default:
                        M3Logger.log("unknown candy type: " + type);
                }
                iconRenderer.draw();
            }
        }
    }

    /**
     * Draws one background square per cell; rows are not flipped here because all 64 squares look
     * the same.
     */
    private void drawGridLines() {
        Sprite lineSprite = squareBackground;
        lineSprite.setSize((int) BoardLayout.getCellWidth(), (int) BoardLayout.getCellHeight());
        for (int j = 0; j < 8; j++) {
            for (int k = 0; k < 8; k++) {
                lineSprite.setPosition(BoardLayout.getBoardLeft() + BoardLayout.getCellWidth() * 0.5f + j * BoardLayout.getCellWidth(),
                        BoardLayout.getBoardTop() + BoardLayout.getCellHeight() * 0.5f + k * BoardLayout.getCellHeight());
                lineSprite.draw();
            }
        }
    }

    public void draw() {
        drawBackground();
        drawGridLines();
        // The hint shows during an active touch or a drag while input is enabled.
        if (touchActive || (dragging && awaitingServer)) {
            drawHint();
        }
    }

    /**
     * Draw candies and disappear effects.
     */
    public void drawBoard() {
        drawCandies();
        drawDisappearEffects();
    }

    /**
     * Draw hint.
     */
    public void drawHint() {
        // Puts the marker on startCell's center; for row 0, the offset is 7 rows, giving boardTop
        // + 7.5 · cellHeight.
        tipsSprite.setPosition(BoardLayout.getBoardLeft() + startCell.getX()
                        * BoardLayout.getCellWidth() + BoardLayout.getCellWidth() * 0.5f,
                BoardLayout.getBoardTop()
                        + (8 - startCell.getY() - 1) * BoardLayout.getCellHeight()
                        + BoardLayout.getCellHeight() * 0.5f);
        tipsSprite.draw();
        // The second marker appears only after the drag has passed the threshold.
        if (swapArmed) {
            tipsSprite.setPosition(BoardLayout.getBoardLeft() + dragCell.getX()
                            * BoardLayout.getCellWidth() + BoardLayout.getCellWidth() * 0.5f,
                    BoardLayout.getBoardTop()
                            + (8 - dragCell.getY() - 1) * BoardLayout.getCellHeight()
                            + BoardLayout.getCellHeight() * 0.5f);
            tipsSprite.draw();
        }
        // Persists false so later sessions start with swapHintPending off.
        if (swapHintPending) {
            swapHintPending = false;
            PreferenceUtils.putPreference(context, "key_swap_hint", false);
        }
    }

    /**
     * Counts the slots not holding -1, in the range 0..6.
     */
    private int countSlots() {
        int count = 0;
        for (int i = 0; i < 6; i++) {
            if (slotIds[i] != -1) {
                count++;
            }
        }
        return count;
    }

    private void markAvatarKnockedOut(int targetUid) {
        // Precondition: setAvatars has been called, and layout i corresponds to slot i; more than
        // six layouts would overrun slotStates.
        for (int i = 0; i < avatarLayouts.size(); i++) {
            AvatarLayout layout = avatarLayouts.get(i);
            // Only a layout with the given uid and positive hp is set to state 0.
            if (layout.getUid() == targetUid && layout.getHpValue() > 0) {
                slotStates[i] = 0;
            }
        }
    }

    /**
     * Returns the first occupied slot that is not the local player, scanning from slot 0, or -1 if
     * none.
     */
    private int findOpponentUid() {
        for (int i = 0; i < 6; i++) {
            if (slotIds[i] != -1 && slotIds[i] != localUid) {
                return slotIds[i];
            }
        }
        return -1;
    }

    /**
     * Send chat.
     */
    private void sendChat(String chatText) {
        // The chat text goes in the propType field of a PropRef.
        PropRef propRef = PropRef.newBuilder().setPropType(chatText).build();
        sendMessage(102, propRef.toByteArray());
    }

    public void chat(String message) {
        sendChat(message);
    }

    /**
     * Builds every sprite and texture used by draw and drawBoard; initCandies also sets
     * boardReady, which starts the update loop's work.
     */
    public void initViews() {
        initBoardBackground();
        initSquareBackground();
        initCandies();
        initTips();
        initDisappearSprite();
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        // Runs before the input gate, so touch-up reaches the listener whenever hints are enabled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && listener != null && hintEnabled) {
            listener.onTouchUp();
        }
        // Touches are dropped while input is off or a swap animation is still running.
        if (!awaitingServer || swapEndTime > System.currentTimeMillis()) {
            touchActive = false;
            return;
        }
        float ex = motionEvent.getX();
        float ey = motionEvent.getY();
        // A touch outside the board is ignored unless a drag is in progress, so a drag that leaves
        // the board still gets MOVE and UP.
        if (!dragging && !BoardLayout.isInsideBoard(ex, ey)) {
            return;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!dragging && BoardLayout.isInsideBoard(ex, ey)) {
                    dragging = true;
                    touchActive = true;
                    downPoint.setX(ex);
                    downPoint.setY(ey);
                    TwoTupleInt serverCell = BoardLayout.toCellPosition(downPoint);
                    tapCell.copyFrom(serverCell);
                    // A tap on a cell next to the previous startCell swaps at once; isAdjacent
                    // accepts the same cell, so the coordinate check excludes it.
                    if (isAdjacent(startCell, tapCell)
                            && (startCell.getX() != tapCell.getX()
                            || startCell.getY() != tapCell.getY())) {
                        animateSwap(startCell, tapCell);
                        // Mirrored copies are sent, so startCell and tapCell keep holding screen
                        // cells.
                        sendSwap(mirrorCell(startCell), mirrorCell(tapCell), moveId);
                        touchActive = false;
                        dragging = false;
                        swapArmed = false;
                        return;
                    }
                    // Otherwise the touched cell becomes the new start, and the down point becomes
                    // the origin for the drag distance.
                    dragStartPoint.setX(ex);
                    dragStartPoint.setY(ey);
                    startCell.copyFrom(BoardLayout.toCellPosition(dragStartPoint));
                    dragDownX = ex;
                    dragDownY = ey;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 0.3 of a cell width truncated to int; for example, width 120
                // gives 36 px, and shorter drags disarm the swap.
                float dx = MathUtils.distance(dragDownX, dragDownY, ex, ey);
                if (dx < (int) (BoardLayout.getCellWidth() * 0.3)) {
                    swapArmed = false;
                } else {
                    swapArmed = true;
                    dragPoint.setX(ex);
                    dragPoint.setY(ey);
                    // dragCell is replaced by the returned tuple and then clamped to 0..7, so a
                    // drag past the edge still names a board cell.
                    TwoTupleInt cell = BoardLayout.nextCellToward(dragStartPoint, dragPoint);
                    dragCell = cell;
                    dragCell.setX(MathUtils.clamp(dragCell.getX(), 0, 7));
                    dragCell.setY(MathUtils.clamp(dragCell.getY(), 0, 7));
                }
                break;
            case MotionEvent.ACTION_UP:
                // The cells are copied before the swap, so later touches that mutate startCell or
                // dragCell do not affect this one.
                if (dragging) {
                    dragging = false;
                    TwoTupleInt start = new TwoTupleInt(startCell);
                    TwoTupleInt end = new TwoTupleInt(dragCell);
                    // Non-adjacent or unarmed releases return here without sending anything.
                    if (!isAdjacent(start, end) || !swapArmed) {
                        return;
                    }
                    animateSwap(start, end);
                    TwoTupleInt mirroredStart = mirrorCell(start);
                    TwoTupleInt mirroredEnd = mirrorCell(end);
                    sendSwap(mirroredStart, mirroredEnd, moveId);
                    touchActive = false;
                }
                dragging = false;
                swapArmed = false;
                break;
            // Any other action, such as a cancel, ends the drag without swapping.
            default:
                dragging = false;
                swapArmed = false;
                break;
        }
    }

    /**
     * True when the cells differ by at most one step on a single axis, or are the same cell; for
     * example, (2,3)–(3,3) is true and (2,3)–(3,4) is false.
     */
    private boolean isAdjacent(TwoTupleInt start, TwoTupleInt end) {
        return Math.abs(start.getX() - end.getX()) <= 1
                && Math.abs(start.getY() - end.getY()) <= 1
                && (!(Math.abs(start.getX() - end.getX()) == 1
                && Math.abs(start.getY() - end.getY()) == 1));
    }

    public int getLocalUid() {
        return localUid;
    }

    /**
     * Setting released ends the update loop after its current pass; shutdownNow interrupts tasks
     * still running in the three executors.
     */
    public void release() {
        released = true;
        singleExecutor.shutdownNow();
        workerPool.shutdownNow();
        animPool.shutdownNow();
    }

}
