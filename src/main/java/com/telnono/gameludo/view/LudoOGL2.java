/*
 * Hosts the Ludo table screen in a FrameLayout: the board surface view, four seat views, four
 * step-choice bubbles, the roll control, a prop overlay, one-time guide tips and a debug button
 * panel. init inflates the layout, sizes it from the screen width, creates the LudoState
 * controller and registers a TableEventListener whose callbacks mostly post seat, dice, timer and
 * bubble updates to a main-looper Handler. Player input becomes protobuf messages that sendRequest
 * forwards to the GameRoomStateListener, and server bytes come back through onResponse into
 * controller.processMessage. Much shared state lives in static LudoMap fields, and events that
 * arrive before seats are mapped wait on a single worker thread until isInflateFinished holds.
 * setTopCallback must come before any send, setAppInfo supplies the match id that the enter-match
 * request needs, and destroy stops the waiting and releases sound.
 */
package com.telnono.gameludo.view;

import Game.AirplaneMove;
import Game.DiceRollResult;
import Game.EmptyMessage;
import Game.GameAction;
import Game.Ludo$LOopType;
import Game.NumberMessage;
import Game.PropRef;
import Game.RollRequest;
import Game.TableIdResponse;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.telnono.gamelib.ui.BoundView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.ImageLoader;
import com.telnono.gamelib.utils.PreferenceUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.controller.LudoState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ludo.LudoMap;
import app.ludo.SoundHelper;
import app.model.AppTransData;
import app.model.AvatarsInfo;
import app.model.Coord;
import app.model.UserInfo2;
import app.model.VipInfo;

import game.table.ResetClickListener;
import game.table.SeatInfo;
import game.table.SelectStepListener;
import game.table.TabClickListener;
import game.table.TableEventListener;
import game.table.TimeThiefListener;
import game.table.TimestampListener;
import game.table.TossRoll;

import roomlistener.GameRoomStateListener;
import callback.UserListCallback;

import app.plane.PlaneNode;

import json.JsonParser;
import json.JsonReader2;

import log.Logger2;
import logging.MessageIds;

public class LudoOGL2 extends FrameLayout{
    private LudoState controller;
    private SeatUpRight2 seatUpRight;
    private SeatUpLeft2 seatUpLeft;
    private SeatDownRight2 seatDownRight;
    private SeatDownLeft2 seatDownLeft;
    private BubbleStepUp bubbleStepUp;
    private BubbleStepDown bubbleStepDown;
    private BubbleStepLeft bubbleStepLeft;
    private BubbleStepRight bubbleStepRight;
    private BoundView horizontalBound;
    private BoundView verticalBound;
    private TextView testPortButton;
    private TextView testAddPlaneButton;
    private TextView testSelectNumberButton;
    private TextView testBoundButton;
    private TextView testBoundVButton;
    private TextView testCenterButton;
    private TextView testFlyButton;
    private TextView testAteButton;

    private Handler uiHandler;
    private String gameId;
    private GameRoomStateListener topCallback;
    /**
     * One core thread and an unbounded queue, so waiting tasks from dealActor and dealTossRoll run
     * one at a time in the order they were queued; destroy shuts it down for good, and both
     * callers check isShutdown before queuing.
     */
    private final ThreadPoolExecutor workerPool = new ThreadPoolExecutor(1, 1, 0,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    private LinearLayout bottomSeatArea;
    private Context context;
    private FrameLayout topArea;
    private LinearLayout topSeatArea;
    private View rootView;
    private LinearLayout debugPanel;
    private TextView tossButton1;
    private TextView tossButton2;
    private TextView tossButton3;
    private TextView tossButton4;
    private TextView tossButton5;
    private TextView tossButton6;
    private TextView testResetButton;
    private float stepUpShift;
    private float stepDownShift;
    private float twoChoiceShiftA;
    private float oneChoiceShiftA;
    private float oneChoiceShiftB;
    private float twoChoiceShiftB;
    private float halfSideLength;

    private RollTap rollTap;
    private LudoSurfaceView boardView;

    /**
     * Starts at -1 so the first action received counts as a change of turn in updateTurn, provided
     * no uid equals -1.
     */
    private int lastTurnUid = -1;
    private int currentTurnUid = -1;
    private int screenWidth;
    private String bgUrl;
    /**
     * Maps chair id to seat view; refreshSeats fills keys 1 to 4, clearSeatUsers empties it, and
     * while it is empty isInflateFinished returns false.
     */
    private Map<Integer, SeatBase2> seatsById = new HashMap<>();
    /**
     * Taken from SeatInfo.cardCount in onPlayerChanged and sent by every bubble listener as the
     * group of the chosen step, so it must be set before a bubble is shown.
     */
    private int selectedGroupId;
    /**
     * Uids that setUidHighlight has turned on; refreshSeats marks matching players as blocked when
     * it rebuilds the seats.
     */
    private HashSet<Long> highlightUids;
    private FrameLayout propLayer;
    private ImageView timeThiefButton;
    private ImageView closeThiefButton;
    private TimestampListener seatTouchListener;
    /**
     * True only while the local seat has a move turn with a prop available and not yet used; the
     * time-thief trigger shows the prop overlay only when it is set, and every send of a step, a
     * prop use, a new turn or a skip clears it.
     */
    private boolean pendingMove;
    /**
     * Loaded from the "key_take_off_guide" preference in init and cleared by showTakeOffGuide, so
     * the take-off tip appears once until the preference is reset.
     */
    boolean takeOffGuideEnabled;
    private GuideTip takeOffGuide;
    private GuideTip dicesGuide;
    /**
     * Set by sendRequest for player requests and consumed by updateTurn, so a local turn that
     * follows the player's own request is not counted towards auto play.
     */
    private boolean justSentAction;

    public LudoOGL2(Context context) {
        // Every constructor funnels into init, so each inflation path builds the same layout,
        // controller and listeners.
        super(context);
        init(context);
    }

    public LudoOGL2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LudoOGL2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Wires the controller's table events and the view's own input listeners. Controller callbacks
     * may arrive off the main thread, so almost all of them post their view work to uiHandler; the
     * few that do not, such as onMessage, onSkipChanged's flag reset, onCannotMoveChanged's send
     * and onPlaneRemoved, run on the caller's thread.
     */
    private void initTableListeners() {
        controller.setListener(new TableEventListener() {
            @Override
            public void onRoundStart() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread because showTakeOffGuide touches views and its
                        // own postDelayed.
                        showTakeOffGuide();
                    }
                });
            }

            @Override
            public void onPieceMove(int steps) {
                // The goal sound waits 158 ms per step, so a 4-step move plays it after 632 ms, at
                // the end of the piece's walk.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoundHelper.playGoal();
                    }
                }, steps * 158);
            }

            @Override
            public void onRoundEnd() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 游戏结束，隐藏所有骰子
                        for (SeatBase2 seat : seatsById.values()) {
                            // Seats in the map can be null only if a null was put there; the check
                            // keeps the loop from failing on that case.
                            if (seat != null) {
                                seat.hideDices();
                            }
                        }
                    }
                });
            }

            @Override
            public void onStateUpdate(DiceRollResult result) {
                int restTime = result.getRestTime();
                // The reset button is hidden now and again after restTime ms, so a show between
                // the two is undone when the rest time runs out.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        testResetButton.setVisibility(View.GONE);
                    }
                }, restTime);

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        testResetButton.setVisibility(View.GONE);
                        // The reset-cost prompt is only for the local bottom-left seat, and only
                        // when swapColorTwo is on and the table is not idle; it also turns
                        // LudoMap.showHints off.
                        if (LudoMap.swapColorTwo && !LudoMap.idle) {
                            seatDownLeft.showResetCost(result.getUseDiamond(),
                                    restTime);
                            LudoMap.showHints = false;
                        }
                    }
                });
            }

            @Override
            public void onTossRoll(final TossRoll roll) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealTossRoll(roll);
                    }
                });
            }

            @Override
            public void onTimeout(final int seatId) {
                // After 1106 ms the controller is told to unlock the track for this seat; the call
                // runs on the main thread.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        controller.dealEnterTrackUnlock(seatId);
                    }
                }, 1106);
            }

            @Override
            public void onMessage(int type, String data) {
                // Not posted: the app-transfer wrapper is built and handed to topCallback on the
                // caller's thread, with the data string carried in its url field.
                if (CheckUtils.isNotNull(topCallback)) {
                    AppTransData appData = new AppTransData(type);
                    appData.url = data;
                    topCallback.onAppTrans(appData);
                }
            }

            @Override
            public void onAction(final GameAction action, boolean isReplay) {
                // dealActor may itself queue or post further work, so an action can pass through
                // the main thread more than once before the seats change.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealActor(action);
                    }
                });
            }

            @Override
            public void onReset() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        propLayer.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onPause() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Pausing hides the prop overlay and roll control at once, then rebuilds
                        // the seat map 100 ms later through refreshSeats.
                        propLayer.setVisibility(View.GONE);
                        rollTap.setVisibility(View.GONE);
                    }
                });
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshSeats();
                    }
                }, 100);
            }

            @Override
            public void onRollResult(final TossRoll roll) {
                Logger2.d("showTossRollNow : " + roll.toString());
                // Shown 150 ms later with setDicesNow; left is true for the two left-hand seats so
                // the dice appear on the proper side.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        SeatBase2 seat = seatsById.get(roll.seatId);
                        if (seat == null) {
                            Logger2.d("LUDO FATAL_ERROR: dealTossRoll SEAT IS NULL");
                            return;
                        }
                        boolean left = seat instanceof SeatDownLeft2
                                || seat instanceof SeatUpLeft2;
                        seat.setDicesNow(roll, left);
                    }
                }, 150);
            }

            @Override
            public void onPlayerChanged(final PlaneNode owner) {
                // Acts only when the node carries SeatInfo with skipped set; its cardCount becomes
                // the group every bubble listener sends with the chosen step.
                if (owner == null) {
                    return;
                }
                SeatInfo data = (SeatInfo) owner.getData();
                if (data == null) {
                    return;
                }
                if (!data.skipped) {
                    return;
                }
                Logger2.d("LudoOGL2 receive selectGroup = " + data.cardCount);
                // Set before posting so that a bubble tapped after showSelectGroup always sends
                // the group of this node.
                selectedGroupId = data.cardCount;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showSelectGroup(owner);
                    }
                });
            }

            @Override
            public void onScoreChanged(final int seatid, final int score) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (LudoMap.swapColorTwo && !LudoMap.idle) {
                            seatDownLeft.setDiamondCount(score);
                        }
                    }
                });
            }

            @Override
            public void onCardDealt(final RollRequest request,
                                    final int chairId) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A chair id with no mapped seat is ignored; for the local seat the labels
                        // are reset and topCallback.onLeftSeat is told after the dice value is
                        // set.
                        SeatBase2 seat = seatsById.get(chairId);
                        if (seat == null) {
                            return;
                        }
                        seat.setDiceValue(request.getRollNum());

                        if (seat instanceof SeatDownLeft2) {
                            ((SeatDownLeft2) seat).resetLabels();
                            if (topCallback != null) {
                                topCallback.onLeftSeat();
                            }
                        }
                    }
                });
            }

            @Override
            public void onGroupChanged(final int seatId, int group, int zone) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (LudoMap.swapColorTwo && !LudoMap.idle) {
                            seatDownLeft.showLackState();
                        }
                    }
                });
            }

            @Override
            public void onSkipChanged(int chairId) {
                // Cleared on the caller's thread before the post, so a time-thief trigger that
                // runs after this no longer opens the prop overlay.
                pendingMove = false;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        propLayer.setVisibility(View.GONE);
                        // Only the active chair gets its timer set full, 10 of 10.
                        if (chairId == LudoMap.activeColor) {
                            seatDownLeft.setTimerProgress(true, 10, 10);
                        }
                    }
                });
            }

            @Override
            public void onCannotMoveChanged(int cardCount) {
                // Sends step 6 for the given group at once, on the caller's thread, then hides any
                // step bubble on the main thread.
                sendSelectStep(cardCount, 6);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideSelectSteps();
                    }
                });
            }

            @Override
            public void onPlanePlaced(final int seatId, final int zIndex,
                                      final boolean isAuto, int finishZone) {
                final SeatBase2 seat = seatsById.get(seatId);
                // An auto placement waits 178 ms; otherwise the wait grows with zIndex, for
                // example zIndex 3 gives 3 * 158 + 100 = 574 ms.
                long delay = isAuto ? 178 : zIndex * 158 + 100;
                if (seat != null) {
                    // For the local seat, in swapColorTwo mode on a non-idle table, the reroll
                    // layout is hidden with a diamond cost of 0.
                    if (LudoMap.swapColorTwo && !LudoMap.idle) {
                        if (seat instanceof SeatDownLeft2) {
                            boolean showIt = false;
                            int diamond = 0;
                            ((SeatDownLeft2) seat).setResetLayout(showIt,
                                    diamond);
                        }
                    }
                    // The crown is turned off at once, while the dice value waits for the delay.
                    seat.setCrownState(false, finishZone);
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            seat.setDiceValue(zIndex);
                        }
                    }, delay);

                }
            }

            @Override
            public void onPlaneMoved(final int seatId, final int groupId,
                                     final PlaneNode occupier, int delayIndex) {
                // Each delayIndex adds 158 ms, so several captures play one after another; the
                // occupier's site and position at run time feed the flying-plane animation.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SeatInfo data = (SeatInfo) occupier.getData();
                        if (data == null) {
                            Logger2.d("LUDO FATAL_ERROR: seatAddPlane PlaneData is null");
                            return;
                        }
                        Coord position = occupier.getPosition();
                        int zIndex = data.site;

                        // The eaten plane is removed before the flying plane is added at the
                        // occupier's coordinates, with the kill sound between.
                        controller.eatPlane(seatId, groupId);
                        SoundHelper.playKill();
                        controller.addFlyingPlane(seatId, zIndex, groupId,
                                position.x, position.y);
                    }
                }, delayIndex * 158);
            }

            @Override
            public void onPlaneRemoved(int seatId, final int groupId) {
                // Runs on the caller's thread and marks the seat's player as exited before the
                // controller marks the chair.
                enableSurrender(seatId);

            }
        });

        rollTap.setTabClickListener(new TabClickListener() {
            @Override
            public void onTabClick() {
                // pieceListEnabled, set by applyAppInfo from the game mode, chooses between two
                // message id sets; every send in this class makes the same choice.
                if (LudoMap.pieceListEnabled) {
                    sendRequest(3235842, null);
                } else {
                    sendRequest(3219458, null);
                }
            }
        });
        bubbleStepUp.setSelectStepListener(new SelectStepListener() {
            @Override
            public void onSelectStep(int step) {
                // Each bubble sends the step for selectedGroupId and then hides only itself;
                // showSelectGroup hides all four before showing one.
                sendSelectStep(selectedGroupId, step);
                bubbleStepUp.setVisibility(View.GONE);
            }
        });
        bubbleStepDown.setSelectStepListener(new SelectStepListener() {
            @Override
            public void onSelectStep(int step) {
                sendSelectStep(selectedGroupId, step);
                bubbleStepDown.setVisibility(View.GONE);
            }
        });
        bubbleStepLeft.setSelectStepListener(new SelectStepListener() {
            @Override
            public void onSelectStep(int step) {
                sendSelectStep(selectedGroupId, step);
                bubbleStepLeft.setVisibility(View.GONE);
            }
        });
        bubbleStepRight.setSelectStepListener(new SelectStepListener() {
            @Override
            public void onSelectStep(int step) {
                sendSelectStep(selectedGroupId, step);
                bubbleStepRight.setVisibility(View.GONE);
            }
        });

        // Stored in a field because refreshSeats attaches this same listener to every seat each
        // time it rebuilds them.
        seatTouchListener = new TimestampListener() {
            @Override
            public void onTimeUpdate(long userId) {
                // Avatar taps are dropped while no topCallback is set.
                if (topCallback != null) {
                    Logger2.d("seatTouchListener avatarClick" + userId);
                    topCallback.onAvatarClick(userId);
                }
            }
        };
    }

    /**
     * Empties the map as well, so isInflateFinished is false until refreshSeats puts the seats
     * back.
     */
    private void clearSeatUsers() {
        seatUpLeft.setUserInfo(null);
        seatUpRight.setUserInfo(null);
        seatDownLeft.setUserInfo(null);
        seatDownRight.setUserInfo(null);
        seatsById.clear();
    }

    private void dealActor(final GameAction action) {
        Logger2.d("OGL dealActor :" + action.toString());

        // When ready, updateTurn is called straight away; it posts to the main thread itself.
        if (isInflateFinished()) {
            updateTurn(action);
        } else {
            // A paused or destroyed view drops the action instead of queuing it.
            if (LudoMap.paused || workerPool.isShutdown()) {
                return;
            }

            try {
                // The task polls every 100 ms; the loop ends either when the view is ready or when
                // LudoMap.paused turns true, and updateTurn is called after the loop in both
                // cases.
                workerPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setName("ludoOptThd");
                        // 再判断是否是onDestroy或者界面没显示
                        while (!LudoMap.paused && !isInflateFinished()) {
                            SystemClock.sleep(100);
                        }
                        updateTurn(action);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    private void init(Context context) {
        Logger2.d("init LudoOGL2 this " + this);
        // LudoMap.paused is static, so a new view clears it here to let waiting tasks and new
        // events run after an earlier destroy.
        LudoMap.paused = false;
        this.context = context;
        // Starts the worker thread now so the first waiting task does not pay for thread start-up.
        workerPool.prestartAllCoreThreads();
        takeOffGuideEnabled = (Boolean) PreferenceUtils.getPreference(context,
                "key_take_off_guide", true);
        SoundHelper.init(context);
        highlightUids = new HashSet<>();

        screenWidth = DensityUtils.getScreenWidthPx(context);

        // The board is 1.36 times as tall as the screen is wide, for example 1468.8 px on a 1080
        // px screen.
        float boardHeight = screenWidth * 1.36f;

        // The three sizes come from the screen width and are truncated, so 1080 px gives 50, 23
        // and 1 because each product falls just below a whole number.
        LudoMap.setupLayout(screenWidth, boardHeight,
                (int) (screenWidth * 0.0472222f),
                (int) (screenWidth * 0.022222f),
                (int) (screenWidth * 0.001389f));
        stepUpShift = ResourceUtils.dipToPxFloat(78.0f);
        stepDownShift = ResourceUtils.dipToPxFloat(68.0f);
        twoChoiceShiftA = ResourceUtils.dipToPxFloat(60.0f);
        oneChoiceShiftA = ResourceUtils.dipToPxFloat(80.0f);
        oneChoiceShiftB = ResourceUtils.dipToPxFloat(65.0f);
        twoChoiceShiftB = ResourceUtils.dipToPxFloat(85.5f);

        // Half of LudoMap.pieceUnit, used by showSelectGroup to move a bubble off the centre of a
        // piece.
        halfSideLength = LudoMap.pieceUnit / 2.0f;
        // Inflated with this view as root, so the layout is attached here and plain findViewById,
        // as used for seatDownLeft, finds its children.
        rootView = LayoutInflater.from(context).inflate(
                R.layout.ludo2_ogl_layout, this);
        topArea = (FrameLayout) rootView.findViewById(R.id.top_area);
        topSeatArea = (LinearLayout) rootView.findViewById(R.id.top_seat_area);
        bottomSeatArea = (LinearLayout) rootView
                .findViewById(R.id.bottom_seat_area);
        seatUpLeft = (SeatUpLeft2) topSeatArea.findViewById(R.id.up_seat_left);
        seatUpRight = (SeatUpRight2) topSeatArea
                .findViewById(R.id.up_seat_right);
        seatDownLeft = (SeatDownLeft2) findViewById(R.id.down_seat_left);
        seatDownRight = (SeatDownRight2) bottomSeatArea
                .findViewById(R.id.down_seat_right);
        bubbleStepUp = (BubbleStepUp) rootView.findViewById(R.id.select_step_up);
        bubbleStepDown = (BubbleStepDown) rootView
                .findViewById(R.id.select_step_down);
        bubbleStepRight = (BubbleStepRight) rootView
                .findViewById(R.id.select_step_right);
        bubbleStepLeft = (BubbleStepLeft) rootView
                .findViewById(R.id.select_step_left);
        debugPanel = (LinearLayout) rootView.findViewById(R.id.debug_panel);
        propLayer = (FrameLayout) rootView.findViewById(R.id.prop);
        timeThiefButton = (ImageView) rootView.findViewById(R.id.time_thief);
        closeThiefButton = (ImageView) rootView.findViewById(R.id.close_thief);
        takeOffGuide = rootView.findViewById(R.id.guide_takeoff);
        dicesGuide = rootView.findViewById(R.id.guide_dices);

        // The local seat's trigger opens the prop overlay only while pendingMove is set; the check
        // runs in the posted task, so it sees the flag as it is on the main thread.
        seatDownLeft.setTimeThiefTrigger(new TimeThiefListener() {
            @Override
            public void onTimeThief() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingMove) {
                            propLayer.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        seatDownLeft.setResetClickListener(new ResetClickListener() {
            @Override
            public void onResetClick() {
                setResetToss();
            }
        });

        timeThiefButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Using the prop ends the pending move, sends a PropRef of type "time_thief",
                // closes the overlay and stops the local timer with -1 values.
                pendingMove = false;
                SoundHelper.playButton();
                PropRef propRef = PropRef.newBuilder().setPropType("time_thief").build();
                if (LudoMap.pieceListEnabled) {
                    sendRequest(3235850, propRef.toByteArray());
                } else {
                    sendRequest(3219466, propRef.toByteArray());
                }
                propLayer.setVisibility(View.GONE);
                seatDownLeft.setTimerProgress(false, -1, -1);
            }
        });
        closeThiefButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the overlay also drops the pending move, so the trigger will not reopen
                // it for this turn.
                pendingMove = false;
                propLayer.setVisibility(View.GONE);
            }
        });
        horizontalBound = (BoundView) rootView.findViewById(R.id.bound_h);
        verticalBound = (BoundView) rootView.findViewById(R.id.bound_v);
        testPortButton = (TextView) rootView.findViewById(R.id.test_1);
        tossButton1 = (TextView) rootView.findViewById(R.id.toss_1);
        tossButton2 = (TextView) rootView.findViewById(R.id.toss_2);
        tossButton3 = (TextView) rootView.findViewById(R.id.toss_3);
        tossButton4 = (TextView) rootView.findViewById(R.id.toss_4);
        tossButton5 = (TextView) rootView.findViewById(R.id.toss_5);
        tossButton6 = (TextView) rootView.findViewById(R.id.toss_6);
        testResetButton = (TextView) rootView.findViewById(R.id.test_reset);
        // The debug buttons below send chosen dice numbers, resets and layout tests; they sit in
        // debugPanel, which setDebugPanelVisible shows or hides.
        testPortButton.setOnClickListener(this::onTestPortClick);
        tossButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(1);

            }
        });
        tossButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(2);

            }
        });
        tossButton3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(3);

            }
        });
        tossButton4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(4);

            }
        });
        tossButton5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(5);

            }
        });
        tossButton6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setHurlNumber(6);

            }
        });
        testResetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetToss();

            }
        });
        testAddPlaneButton = (TextView) rootView.findViewById(R.id.test_addPlane);
        testAddPlaneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        testSelectNumberButton = (TextView) rootView.findViewById(R.id.test_SelectNumber);
        testSelectNumberButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a test bubble with 6 and 3 in the active chair's colour, toggling its
                // visibility on each tap.
                List<Integer> indexes = new ArrayList<Integer>();
                indexes.add(6);
                indexes.add(3);
                bubbleStepUp
                        .showNumbers(indexes, LudoMap.getColorByChair(LudoMap.activeColor));
                if (bubbleStepUp.getVisibility() == View.VISIBLE) {
                    bubbleStepUp.setVisibility(View.GONE);
                } else {
                    bubbleStepUp.setVisibility(View.VISIBLE);
                }

            }
        });
        testBoundButton = (TextView) rootView.findViewById(R.id.test_bound);
        testBoundButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalBound.setBound(LudoMap.topRect);

            }
        });

        testBoundVButton = (TextView) rootView.findViewById(R.id.test_boundV);
        testBoundVButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                verticalBound.setBound(LudoMap.sideRect);
            }
        });
        testCenterButton = (TextView) rootView.findViewById(R.id.test_Center);
        testCenterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        testFlyButton = (TextView) rootView.findViewById(R.id.test_Fly);
        testFlyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        testAteButton = (TextView) rootView.findViewById(R.id.test_Ate);
        testAteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // On a 1080 px screen topGap is 144 and seatHeight 102, so bs = (int)(1468.8 - 1080 - 144
        // - 102 - 102) = 40.
        int topGap = (int) (screenWidth * 0.13333334f);
        float seatHeight = (int) (screenWidth * 0.094444446f);
        int bs = (int) ((boardHeight - screenWidth - topGap - seatHeight - seatHeight));
        FrameLayout.LayoutParams topParam = (LayoutParams) topArea
                .getLayoutParams();
        topParam.topMargin = topGap;
        // A negative gap, possible on screens whose height ratio leaves no room, is logged and
        // clamped to 0 so the margin stays valid.
        if (bs < 0) {
            Logger2.d("not normal ludo topContainer bottom padding = " + bs);
            bs = 0;
        }
        topParam.bottomMargin = bs;
        topArea.setLayoutParams(topParam);
        // With the 1080 px numbers, areaHeight = (int)(1468.8 - 144 - 40) = 1284 and each seat row
        // gets 642 px.
        int areaHeight = (int) (boardHeight - topParam.topMargin - topParam.bottomMargin);
        int itemHeight = areaHeight / 2;
        LayoutParams downLeftParams = (LayoutParams) seatDownLeft
                .getLayoutParams();
        // The height is written into the params object that the seat already holds.
        downLeftParams.height = itemHeight;


        // Delayed 100 ms through this view's own message queue; the four seats then get
        // LudoMap.sideInset as mask padding.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                seatUpLeft.setMaskPadding(LudoMap.sideInset);
                seatUpRight.setMaskPadding(LudoMap.sideInset);
                seatDownLeft.setMaskPadding(LudoMap.sideInset);
                seatDownRight.setMaskPadding(LudoMap.sideInset);
            }
        }, 100);
        // Created before the controller and its listeners, so no table callback can post before
        // the handler exists; listeners registered above use it only when they fire.
        uiHandler = new Handler(Looper.getMainLooper());
        rollTap = (RollTap) rootView.findViewById(R.id.roll_view);

        boardView = (LudoSurfaceView) rootView.findViewById(R.id.ludoBoard);
        // The board view renders from this controller, and the table listeners are set only after
        // both exist.
        controller = new LudoState(context);
        boardView.initRender(controller);
        initTableListeners();

    }

    private boolean isInflateFinished() {
        // Readiness needs LudoMap.hasWinner set and at least one seat mapped; until then the
        // waiting loops in dealActor and dealTossRoll keep polling.
        if (!LudoMap.hasWinner || seatsById.size() <= 0) {
            Logger2.d("LUDO FATAL_ERROR: isInflateFinish not finish wait ~~~");
            return false;
        }
        return true;
    }

    private void onTestPortClick(View view) {
        controller.testPortPos();
    }

    private void loadBackground(String url) {
        ImageLoader.decodeUri(url, new ImageLoader.EmptyImageCallback() {

            @Override
            public void onImageFail(String url) {
                super.onImageFail(url);
                Logger2.d("loadBgImage onImageFail:" + url);
            }

            @Override
            public void onImageResult(Bitmap bmp, int w, int h, String url) {
                // A valid, not recycled bitmap becomes the board image, while LudoState.debugDraw
                // is set true whether or not the bitmap was usable; a failed load only logs.
                try {
                    if (CheckUtils.isNotNull(bmp) && !bmp.isRecycled()) {
                        LudoMap.boardBitmap = bmp;
                    }
                    LudoState.debugDraw = true;
                } catch (Throwable e) {
                    Logger2.e("loadBgImage error", e);
                }
            }
        });
    }

    private void updateTurn(final GameAction action) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every action first clears the pending move, the prop overlay and any step
                // bubble, so no choice from the previous turn survives.
                pendingMove = false;
                propLayer.setVisibility(View.GONE);
                hideSelectSteps();
                // Only a change of uid plays the turn sound and may count a turn, so repeated
                // actions for the same player do nothing here.
                if (action.getUid() != lastTurnUid) {
                    lastTurnUid = action.getUid();
                    SoundHelper.playOppTurn();
                    if (!LudoMap.idle && action.getUid() == seatDownLeft.getGameUid()) {
                        // A local turn right after the player's own request only clears the flag;
                        // any other local turn counts towards auto play.
                        if (justSentAction) {
                            justSentAction = false;
                        } else {
                            LudoMap.winnerCount++;
                            // With startTurn 3, the turn that brings winnerCount to 4 sends the
                            // enter-auto-play request, and so does each later counted turn, since
                            // only exitAutoPlay resets the count.
                            if (LudoMap.winnerCount > LudoMap.startTurn) {
                                Logger2.d("send Ludo_EnterAutoPlay to game server");
                                if (LudoMap.pieceListEnabled) {
                                    sendRequest(3235847, null);
                                } else {
                                    sendRequest(3219463, null);
                                }
                                if (!LudoMap.idle) {
                                    seatDownLeft.setAvatarVisible(true);
                                }
                            }
                        }
                    }
                }
                // The seat of the acting uid gets the timer and, on a toss, the crown; every other
                // seat loses timer, dice and crown.
                for (SeatBase2 seat : seatsById.values()) {
                    if (seat.getGameUid() == action.getUid()) {
                        seat.setTimerProgress(true, action.getTotal(),
                                action.getLeft());
                        if (action.getOp() == Ludo$LOopType.LO_TOSS) {
                            seat.setCrownState(true, action.getUid());

                        }
                        if (!LudoMap.idle && ((seat instanceof SeatDownLeft2))) {
                            if (action.getOp() == Ludo$LOopType.LO_MOVE) {
                                // A move with a prop offered and not yet used sets pendingMove,
                                // which lets the time-thief trigger open the prop overlay.
                                if (action.getProp() && !action.getUseProp()) {
                                    pendingMove = true;
                                }
                            } else if (action.getOp() == Ludo$LOopType.LO_TOSS) {
                                // showRollProgress posts again, so the roll control is shown after
                                // this whole task, and the GONE calls made for other seats in this
                                // loop do not hide it.
                                showRollProgress(action.getTotal(), action.getLeft(), action.getBonus());
                                if (LudoMap.swapColorTwo && LudoMap.autoRoll) {
                                    boolean showIt =  true;
                                    int diamond = action.getRerolldiamond();
                                    seatDownLeft.setResetLayout(showIt, diamond);
                                }
                            }
                        }
                    } else {
                        // Runs once for each seat that is not acting, so the roll control ends
                        // hidden unless showRollProgress posts after it.
                        rollTap.setVisibility(View.GONE);
                        seat.setTimerProgress(false, 0, 0);
                        seat.hideDices();
                        if (!LudoMap.idle && (seat instanceof SeatDownLeft2)) {
                            boolean showIt = false;
                            int diamond = 0;
                            seatDownLeft.setResetLayout(showIt, diamond);
                        }
                        seat.setCrownState(false, action.getUid());
                    }
                }
                currentTurnUid = action.getUid();
            }
        });
    }

    private void showRollProgress(final int total, final int left, final boolean isBonus) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each tip shows once: its preference is set false as soon as it is shown, and the
                // tip is hidden 3 s later.
                if ((Boolean) PreferenceUtils.getPreference(context, "key_toss_guide", true)) {
                    rollTap.showGuideTip(context.getResources().getString(R.string.ludo_guide_toss));
                    PreferenceUtils.putPreference(context, "key_toss_guide", false);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rollTap.hideGuideTip();
                        }
                    }, 3000);
                }
                // 只有可惜当前轮次允许再投一次才显示引导提示
                if ((Boolean) PreferenceUtils.getPreference(context, "key_bouns_guide", true) && isBonus) {
                    rollTap.showGuideTip(context.getResources().getString(R.string.ludo_guide_bonus));

                    PreferenceUtils.putPreference(context, "key_bouns_guide", false);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rollTap.hideGuideTip();
                        }
                    }, 3000);
                }

                rollTap.setVisibility(View.VISIBLE);
                // The fraction already elapsed, for example total 10000 and left 7500 give 0.25; a
                // total of 0 makes the float division yield NaN or an infinity instead of
                // throwing.
                float elapsePercentf = (total - left) / (total * 1.0f);
                rollTap.startCountdown(total, elapsePercentf);
            }
        });
    }

    private void showSelectGroup(final PlaneNode owner) {
        // Any open bubble is hidden first, so at most one bubble is visible after this call.
        hideSelectSteps();
        List<Integer> allNums = seatDownLeft.getAllDice();
        List<Integer> allSteps = new ArrayList<>();
        // With no dice on the local seat there is nothing to offer, so the call only logs.
        if (allNums.isEmpty()) {
            Logger2.d("LUDO FATAL_ERROR: dealSelectGroup diceValues is empty");
            return;
        }
        SeatInfo data = (SeatInfo) owner.getData();
        if (data == null) {
            Logger2.d("LUDO FATAL_ERROR: dealSelectGroup plane data is null");
            return;
        }
        int zOrder = data.zOrder;
        int gateZone = LudoMap.getGoalIndex(data.chair);
        for (int num : allNums) {
            // A die is offered only if it does not pass the goal, for example zOrder 50 and goal
            // 56 keep dice 6 and 3, since 56 and 53 are both at most 56.
            int express = num + zOrder;
            // 显示数可以等于finish
            if (express <= gateZone) {
                allSteps.add(num);
            }
        }
        // With exactly one legal die the step is sent at once and no bubble is shown; an empty
        // list takes the other branch.
        if (allSteps.size() == 1) {
            int num = allSteps.get(0);
            sendSelectStep(data.cardCount, num);
            Logger2.d("dealSelectGroup on");

        } else {
            // The bubble is chosen from the plane's zOrder through getStepPanel.
            BubbleStepBase currentPanel = getStepPanel(data.zOrder);
            LayoutParams layoutParams = (LayoutParams) currentPanel
                    .getLayoutParams();
            float flipY = LudoMap.boardHeight;
            Coord position = owner.position;

            // Board y grows upward while view margins grow downward, so y is flipped against
            // LudoMap.boardHeight.
            float topMargin = flipY - position.y;
            float leftMargin = position.x;
            int steps = allSteps.size();
            // 气泡方向：1 上，2 左，3 右，其余为下
            switch (currentPanel.direction) {
                case 1:
                    topMargin = topMargin - stepUpShift - halfSideLength;
                    leftMargin -= (steps == 2 ? twoChoiceShiftA : oneChoiceShiftA);
                    break;
                case 3:
                    topMargin = topMargin + halfSideLength;
                    leftMargin -= (steps == 2 ? twoChoiceShiftA : oneChoiceShiftA);
                    break;
                case 2:
                    topMargin = topMargin - stepDownShift / 2;
                    leftMargin += halfSideLength;
                    break;
                default:
                    // The downward bubble is shifted left by half a piece and by its choice shift
                    // twice.
                    topMargin = topMargin - stepDownShift / 2;
                    leftMargin -= halfSideLength;
                    float choiceShift = (steps == 2 ? oneChoiceShiftB
                            : twoChoiceShiftB);
                    leftMargin -= choiceShift;
                    leftMargin -= choiceShift;
                    break;
            }
            // Margins are truncated to whole pixels before the params are applied.
            layoutParams.topMargin = (int) topMargin;
            layoutParams.leftMargin = (int) leftMargin;
            currentPanel.setLayoutParams(layoutParams);
            currentPanel.showNumbers(allSteps,
                    LudoMap.getColorByChair(LudoMap.activeColor));
            currentPanel.setVisibility(View.VISIBLE);
        }
    }

    private void dealTossRoll(final TossRoll roll) {
        Logger2.d("dealTossRoll : " + roll.toString());

        // Unlike dealActor, a dice lock also drops the roll before it is queued.
        if (LudoMap.paused || LudoMap.diceLocked || workerPool.isShutdown()) {
            return;
        }

        if (isInflateFinished()) {
            showTossDice(roll);
        } else {
            try {
                workerPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setName("ludoOptThd");
                        // 再判断是否是onDestroy或者界面没显示
                        while (!LudoMap.diceLocked && !LudoMap.paused
                                && !isInflateFinished()) {
                            // Polls every 200 ms; a dice lock, a pause or readiness ends the loop,
                            // and showTossDice runs after it in each case.
                            SystemClock.sleep(200);
                        }
                        showTossDice(roll);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    private void hideSelectSteps() {
        bubbleStepUp.setVisibility(View.GONE);
        bubbleStepDown.setVisibility(View.GONE);
        bubbleStepLeft.setVisibility(View.GONE);
        bubbleStepRight.setVisibility(View.GONE);
    }

    private void enableSurrender(final int seatId) {
        // The exit flag is set only when both a seat and a player exist for the id; the controller
        // marks the chair in every case.
        SeatBase2 seat = seatsById.get(seatId);
        Logger2.d("enableSurrender out " + seatId);
        if (seat != null) {
            Logger2.d("enableSurrender inner" + seatId);
            UserInfo2 userInfo = LudoMap.chairPlayers.get(seatId);
            if (userInfo != null) {
                userInfo.exit = true;
                // The same object is put back under the same key, so the map keeps its entry.
                LudoMap.chairPlayers.put(seatId, userInfo);
            }
        }
        controller.setChairMark(seatId);
    }

    private BubbleStepBase getStepPanel(int zone) {
        // Colour groups 1, 2 and 4 pick the down, left and right bubbles; any other value, group 3
        // included, picks the up bubble.
        int colorId = LudoMap.getIndexColorGroup(zone);
        switch (colorId) {
            case 1:
                return bubbleStepDown;
            case 2:
                return bubbleStepLeft;
            case 4:
                return bubbleStepRight;
            default:
                return bubbleStepUp;
        }
    }

    private void refreshSeats() {
        // The map is emptied and rebuilt with the fixed layout: chair 1 bottom-left, 2 top-left, 3
        // top-right, 4 bottom-right.
        clearSeatUsers();
        seatsById.put(1, seatDownLeft);
        seatsById.put(2, seatUpLeft);
        seatsById.put(3, seatUpRight);
        seatsById.put(4, seatDownRight);
        // Board and seat colours are applied before users so each seat shows its player on the
        // right background.
        applyBoardColor();
        for (UserInfo2 info : LudoMap.chairPlayers.values()) {
            int chairId = info.chairId;
            SeatBase2 seat = seatsById.get(chairId);
            // Highlighted players are marked blocked; nothing here sets the flag back to false.
            if (isUidHighlighted(info.uid)) {
                info.blocked = true;
            }
            // On a non-idle table the local seat gets the two-argument setUserInfo; a chair id
            // with no mapped seat is skipped, since instanceof is false for null.
            if (!LudoMap.idle) {
                if (seat instanceof SeatDownLeft2) {
                    seat.setUserInfo(info, true);
                } else {
                    if (seat != null) {
                        seat.setUserInfo(info);
                    }
                }
            } else {
                if (seat != null) {
                    seat.setUserInfo(info);
                }
            }
            String uid = info.uid;
            // VIP decoration comes from tokenMap, keyed by the uid string that updateSeatInfo
            // stored.
            VipInfo vip = LudoMap.tokenMap.get(uid);
            if (vip != null && seat != null) {
                if (!TextUtils.isEmpty(vip.headFrame) && seat != null) {
                    seat.setBubbleText(vip.headFrame);
                }
                seat.setNameParams(vip.leftNameplate, vip.rightNameplate,
                        vip.topNameplate, vip.bgNameplate, vip.name,
                        vip.vipLevel, info.blocked,
                        vip.nameColor, vip.nameStreamerColor);
            }

        }
        for (SeatBase2 seat : seatsById.values()) {
            // Seats that received no player are cleared explicitly so they do not keep a user from
            // an earlier game.
            if (seat.user == null) {
                seat.setUserInfo(null);
            }
        }
        for (SeatBase2 seat : seatsById.values()) {
            // Every seat gets the shared avatar listener with its own seatIndex.
            seat.setTouchListener(seatTouchListener, seat.seatIndex);
        }
    }

    private void showTossDice(final TossRoll roll) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // A toss result hides the roll control before the dice are drawn.
                rollTap.setVisibility(View.GONE);
                final SeatBase2 seat = seatsById.get(roll.seatId);
                if (seat == null) {
                    Logger2.d("LUDO FATAL_ERROR: dealTossRoll SEAT IS NULL");
                    return;
                }
                boolean left = seat instanceof SeatDownLeft2
                        || seat instanceof SeatUpLeft2;
                seat.setDices(roll, left);
                // The first clause reduces to roll.skip, so the skip tip appears only on a skip
                // for the active chair, and only while its preference is still true.
                if (((roll.skip || roll.cannotMove)
                        && roll.skip
                        && roll.seatId == LudoMap.activeColor)
                        && (Boolean) PreferenceUtils.getPreference(context, "key_skip_guide",
                        true)) {
                    PreferenceUtils.putPreference(context, "key_skip_guide", false);
                    dicesGuide.setText(context.getResources().getString(R.string.ludo_guide_skip));
                    Logger2.d("dealTossRoll seat id = " + roll.seatId);
                    dicesGuide.setVisibility(View.VISIBLE);
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dicesGuide.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });
    }

    private void sendSelectStep(int group, int step) {
        // Sending a step ends any pending move, so the prop overlay will not open for this move.
        pendingMove = false;
        AirplaneMove build = AirplaneMove.newBuilder().setAirplane(group)
                .setStep(step).build();
        if (LudoMap.pieceListEnabled) {
            sendRequest(3235844, build.toByteArray());
        } else {
            sendRequest(3219460, build.toByteArray());
        }
    }

    private void setSeatsBg(int type) {
        // Each case rotates the four background indices one place: type 1 gives 1, 2, 3, 4 to
        // bottom-left, top-left, top-right and bottom-right, type 2 gives 2, 3, 4, 1; any value
        // other than 1, 2 or 3 uses 4, 1, 2, 3.
        switch (type) {
            case 1:
                seatDownLeft.setBg(1);
                seatUpLeft.setBg(2);
                seatUpRight.setBg(3);
                seatDownRight.setBg(4);
                break;
            case 2:
                seatDownLeft.setBg(2);
                seatUpLeft.setBg(3);
                seatUpRight.setBg(4);
                seatDownRight.setBg(1);
                break;
            case 3:
                seatDownLeft.setBg(3);
                seatUpLeft.setBg(4);
                seatUpRight.setBg(1);
                seatDownRight.setBg(2);
                break;
            default:
                seatDownLeft.setBg(4);
                seatUpLeft.setBg(1);
                seatUpRight.setBg(2);
                seatDownRight.setBg(3);
                break;
        }
    }

    private void applyBoardColor() {
        // An idle table always uses board type 1; otherwise LudoMap.selectedIndex drives both the
        // board and the seat backgrounds.
        if (LudoMap.idle) {
            controller.setBoardType(1);
            setSeatsBg(1);
        } else {
            controller.setBoardType(LudoMap.selectedIndex);
            setSeatsBg(LudoMap.selectedIndex);
            UserInfo2 info = LudoMap.chairPlayers.get(LudoMap.activeColor);
            // The roll control takes its colour and avatar from the active chair's player: pos 1
            // blue, 2 red, 3 green, any other non-zero value yellow; a missing player or pos 0
            // leaves both unchanged.
            int colorIndex = info != null ? info.pos : 0;
            if (colorIndex != 0) {
                switch (colorIndex) {
                    case 1: {
                        rollTap.setBoardColor(getContext().getResources()
                                .getColor(R.color.avatar_blue));
                    }
                    break;
                    case 2: {
                        rollTap.setBoardColor(getContext().getResources()
                                .getColor(R.color.avatar_red));
                    }
                    break;
                    case 3: {
                        rollTap.setBoardColor(getContext().getResources()
                                .getColor(R.color.avatar_green));
                    }
                    break;
                    default: {
                        rollTap.setBoardColor(getContext().getResources()
                                .getColor(R.color.avatar_yellow));
                    }
                    break;
                }
                rollTap.setAvatar(info.avatarUrl);
            }
        }
    }

    public void setUidHighlight(final long uid, boolean highlight) {
        // The set is created on demand, and the change is stored even when no seats exist, so
        // refreshSeats applies it later.
        if (CheckUtils.isNull(highlightUids)) {
            highlightUids = new HashSet<>();
        }
        if (highlight) {
            highlightUids.add(uid);
        } else {
            highlightUids.remove(uid);
        }
        if (seatsById.isEmpty()) {
            return;
        }
        for (SeatBase2 seat : seatsById.values()) {
            // Only the first seat with this uid is refreshed; the loop stops there.
            if (seat.getUid() == uid) {
                seat.refreshAvatar(highlight);
                break;
            }
        }

    }

    public void setUserSpeaking(long uid, boolean isEnabled, int color) {
        for (SeatBase2 seat : seatsById.values()) {
            // The first seat with a matching uid has its avatar enabled or disabled.
            if (seat.getUid() == uid) {
                seat.setAvatarEnabled(isEnabled);
                break;
            }
        }
    }

    public void destroy() {
        Logger2.d("LUDO OGL2 destory this " + this);
        // Setting paused makes the waiting loops exit; SystemClock.sleep ignores interrupts, so
        // shutdownNow alone would not end them. The pool is not recreated, so this view cannot
        // queue again.
        LudoMap.paused = true;
        controller.resetState();
        workerPool.shutdownNow();
        SoundHelper.release();
    }

    public void requestAvatars(long uid1, long uid2, UserListCallback callback) {
        AvatarsInfo avatarsInfo = new AvatarsInfo();
        avatarsInfo.packageSender = "" + uid1;
        avatarsInfo.packageReceiver = "" + uid2;
        for (SeatBase2 seat : seatsById.values()) {
            long seatUid = seat.getUid();
            // The else-if means that when both uids are the same only the sender's avatar is
            // filled; the callback is invoked synchronously either way.
            if (seatUid == uid1) {
                avatarsInfo.packageSenderAvatar = seat.getAvatar();
            } else if (seatUid == uid2) {
                avatarsInfo.packageReceiveAvatar = seat.getAvatar();
            }
        }
        callback.onGiftInfo(avatarsInfo);
    }

    /**
     * Synchronized so two seat-info updates do not fill tokenMap at the same time. The parameter
     * holds JSON with a "gameUserInfo" array, and each entry's VIP fields are stored under its
     * uid.
     */
    public synchronized void updateSeatInfo(final String localName) {
        Logger2.d("initUserInfo: " + localName);

        // gameInfo
        boolean match = true;
        JsonReader2 gameInfo = JsonParser.parse(localName);
        if (CheckUtils.isNotNull(gameInfo)) {
            JsonReader2 userInfoArray = gameInfo.getArray("gameUserInfo");
            if (CheckUtils.isNotNull(userInfoArray) && userInfoArray.size() > 0) {
                JsonReader2 userInfo;
                String name;
                VipInfo vipInfo;
                int size = userInfoArray.size();
                for (int i = 0; i < size; i++) {
                    userInfo = userInfoArray.getObject(i);
                    boolean isSurrender;
                    name = userInfo.getString("uid");
                    isSurrender = userInfo.getBoolean("surrender");
                    vipInfo = new VipInfo(name);
                    vipInfo.headFrame = userInfo.getString("headframe");

                    vipInfo.leftNameplate = userInfo.getString("newLeftNameplateIcon");
                    vipInfo.rightNameplate = userInfo.getString("newRightNameplateIcon");
                    vipInfo.topNameplate = userInfo.getString("newTopNameplateIcon");
                    vipInfo.bgNameplate = userInfo.getString("newBgNameplateIcon");
                    vipInfo.vipLevel = userInfo.getInt("vipLevel");

                    vipInfo.nameColor = userInfo.getString("nameColor");
                    vipInfo.nameStreamerColor = userInfo.getString("nameStreamerColor");
                    vipInfo.name = userInfo.getString("name");
                    LudoMap.tokenMap.put(name, vipInfo);
                    // The current account, set in applyAppInfo, clears match when it is present
                    // and has not surrendered.
                    if (name.equals(LudoMap.labelText)) {
                        if (!isSurrender) {
                            match = false;
                        }
                    }
                }
            }
        }

        // Entering the match is requested when the account is absent, has surrendered, or the JSON
        // held no users.
        if (match) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retries every 10 ms until applyAppInfo has set a game id, then sends the
                    // enter-match request once.
                    if (TextUtils.isEmpty(gameId)) {
                        postDelayed(this, 10);
                        return;
                    }
                    sendEnterMatch(gameId);
                }
            }, 100);
        }
    }

    public boolean isUidHighlighted(String uid) {
        // Long.parseLong throws NumberFormatException on a non-numeric uid, and refreshSeats
        // passes player uids straight in.
        Long result = Long.parseLong(uid);
        return CheckUtils.isNotNull(highlightUids) ? highlightUids
                .contains(result) : false;
    }

    public void setDebugPanelVisible(boolean isEnabled) {
        // LudoMap.debugMode follows the panel, so other code reading it sees the same state.
        LudoMap.debugMode = isEnabled;
        if (isEnabled) {
            if (debugPanel != null) {
                debugPanel.setVisibility(View.VISIBLE);
            }
        } else {
            if (debugPanel != null) {
                debugPanel.setVisibility(View.GONE);
            }
        }
    }

    public void loadSkin(AppTransData data) {
        if (data == null) {
            return;
        }
        // Records the local path for the skin url in the shared string cache.
        LudoMap.stringCache.put(data.url, data.path);
    }

    public void pauseGame() {
        Logger2.d("LUDO OGL2 pause " + this);
        // Pausing only mutes sound; unlike destroy it leaves LudoMap.paused and the worker alone.
        SoundHelper.setSoundEnabled(false);
    }

    public void sendEnterMatch(String matchId) {
        // The match id goes in the table-id field of the request.
        TableIdResponse request = TableIdResponse.newBuilder()
                .setTableId(matchId).build();
        Logger2.d("playerEnterMatch: tableId " + matchId);
        if (LudoMap.pieceListEnabled) {
            sendRequest(3235841, request.toByteArray());
        } else {
            sendRequest(3219457, request.toByteArray());
        }
    }

    public void reconnect() {
        Logger2.d("LUDO OGL2 reconnect out");
        // With no game id yet, a reconnect sends nothing.
        if (this.gameId != null) {
            Logger2.d("LUDO OGL2 reconnect inner");

            sendEnterMatch(gameId);
        }
    }

    public void exitAutoPlay() {
        Logger2.d("removeEscrowStatus invoke from app autoTurns == "
                + LudoMap.winnerCount);
        // Uses >= where updateTurn uses >, so with startTurn 3 an exit is sent once the count is 3
        // or more, and the count is then reset to 0.
        if (LudoMap.winnerCount >= LudoMap.startTurn) {
            Logger2.d("removeEscrowStatus invoke and request exit auto play");
            if (LudoMap.pieceListEnabled) {
                sendRequest(3235848, null);
            } else {
                sendRequest(3219464, null);
            }
            if (seatDownLeft != null && !LudoMap.idle) {
                seatDownLeft.setAvatarVisible(false);
            }
            LudoMap.winnerCount = 0;
        }
    }

    public void sendRequest(int msgId, byte[] data) {
        // Without a callback the request is logged and dropped, and justSentAction stays
        // unchanged.
        if (CheckUtils.isNotNull(topCallback)) {
            String name = MessageIds.nameOf(msgId);
            Logger2.d("requestDataMsgId = " + name + ",  id  = " + msgId);
            // 托管相关请求不计为玩家操作
            if (msgId != 3219464
                    && msgId != 3219463
                    && msgId != 3219465
                    && msgId != 3235848
                    && msgId != 3235847
                    && msgId != 3235849) {
                // updateTurn reads and clears this on the next local turn.
                justSentAction = true;
            }
            topCallback.sendData(msgId, data);
        } else {
            Logger2.d("requestData fail topCallback is null ! ");
        }
    }

    public void setAppInfo(String gameId, String currentAccount,
                           String playerName, String boardUrl, int gameMode, int autoCount, String skinBoardJson, String skinBgStr) {
        Logger2.d("get autoCnt = " + autoCount + " skinBoardJson : " + skinBoardJson + " skinBgStr : " + skinBgStr);
        // A skin background name builds the board url from a fixed base; otherwise the given board
        // url is used.
        if (!TextUtils.isEmpty(skinBgStr)) {
            applyAppInfo(gameId, currentAccount, playerName, "https://image.cdn.example/" + skinBgStr, gameMode);
        } else {
            applyAppInfo(gameId, currentAccount, playerName, boardUrl, gameMode);
        }
        // The skin board JSON is stored in LudoMap.playerName.
        LudoMap.playerName = skinBoardJson;
        // Only counts from 1 to 9 replace LudoMap.startTurn; any other value keeps the previous
        // threshold.
        if (autoCount > 0 && autoCount < 10) {
            LudoMap.startTurn = autoCount;
        }
    }

    public void setGameEnd() {
        // Only logs.
        Logger2.d("Ludo OGL2 setGameEnd do nothing");
    }

    private void applyAppInfo(String gameId, String currentAccount, String playerName, String boardUrl, int gameMode) {
        Logger2.d("setAppInfo : gameId, mico , bgUrl, gameId" + gameId + " , " + currentAccount + " , " + boardUrl + " , " + gameMode);
        // The account is kept in LudoMap.labelText, which updateSeatInfo compares against each
        // user's uid.
        LudoMap.labelText = currentAccount;
        this.gameId = gameId;
        if (!TextUtils.isEmpty(boardUrl)) {
            bgUrl = boardUrl;
            loadBackground(boardUrl);
        } else {
            // An empty url clears the board bitmap and debugDraw so an earlier background is not
            // kept.
            LudoMap.boardBitmap = null;
            LudoState.debugDraw = false;
            this.bgUrl = null;
        }
        // Game modes 220 and 221 switch every later send to the other message id set.
        if (gameMode == 221 || gameMode == 220) {
            LudoMap.pieceListEnabled = true;
        } else {
            LudoMap.pieceListEnabled = false;
        }
    }

    public void setHurlNumber(int num) {
        // Used by the debug toss buttons; the number is wrapped in a NumberMessage.
        NumberMessage numberMessage = NumberMessage.newBuilder().setNumber(num).build();
        if (LudoMap.pieceListEnabled) {
            sendRequest(3235846, numberMessage.toByteArray());
        } else {
            sendRequest(3219462, numberMessage.toByteArray());
        }
    }

    public void setResetToss() {
        // Sends an empty message; both the local seat's reset button and the debug reset button
        // call this.
        EmptyMessage numberMessage = EmptyMessage.createEmptyBuilder().build();
        if (LudoMap.pieceListEnabled) {
            sendRequest(3235852, numberMessage.toByteArray());
        } else {
            sendRequest(3219468, numberMessage.toByteArray());
        }
    }

    public void setTopCallback(GameRoomStateListener topCallback) {
        // Each seat gets the same callback, so it must be set before seats or this view send
        // anything.
        this.topCallback = topCallback;
        seatDownLeft.setTopAppCallback(topCallback);
        seatDownRight.setTopAppCallback(this.topCallback);
        seatUpLeft.setTopAppCallback(this.topCallback);
        seatUpRight.setTopAppCallback(this.topCallback);
    }

    public void onResponse(int msgId, byte[] bytes) {
        try {
            Logger2.d("responseData id = " + msgId);
            // Every server message goes to the controller on the caller's thread; an exception is
            // logged and not rethrown, so one bad message does not stop later ones.
            controller.processMessage(msgId, bytes);
        } catch (Exception e) {
            String errMsg = e.toString();
            Logger2.d("LUDO FATAL_ERROR: responseData : " + errMsg);
        }
    }

    public void resumeGame() {
        Logger2.d("LUDO OGL2 resume " + this);
        // Resuming only turns sound back on.
        SoundHelper.setSoundEnabled(true);
    }

    public void showTakeOffGuide() {
        // The tip shows for 3 s, and both the preference and the field are cleared so it is not
        // shown again.
        if (takeOffGuideEnabled) {
            takeOffGuide.setText(context.getResources().getString(R.string.ludo_guide_take_off));
            takeOffGuide.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    takeOffGuide.setVisibility(View.GONE);
                }
            }, 3000);
            PreferenceUtils.putPreference(context, "key_take_off_guide", false);

            takeOffGuideEnabled = false;
        }
    }

    public void updateHeadframe(long uid, String name) {
        for (SeatBase2 seat : seatsById.values()) {
            // The first seat with a matching uid gets the new head frame; other seats are left
            // alone.
            if (seat.getUid() == uid) {
                seat.setBubbleText(name);
                break;
            }
        }
    }

    public void updateNameStreamerColor(long uid, String name, String color) {
        for (SeatBase2 seat : seatsById.values()) {
            // Only the first seat with this uid is updated.
            if (seat.getUid() == uid) {
                seat.setStreamerName(name, color);
                break;
            }
        }
    }

    public void updateNameplate(long uid, String newLeftNameplateIcon,
                                  String newRightNameplateIcon, String newTopNameplateIcon, String newBgNameplateIcon) {
        for (SeatBase2 seat : seatsById.values()) {
            // Only the first seat with this uid gets the four nameplate icons.
            if (seat.getUid() == uid) {
                seat.setNameplateInfo(newLeftNameplateIcon, newRightNameplateIcon,
                        newTopNameplateIcon, newBgNameplateIcon);
                break;
            }
        }

    }
}
