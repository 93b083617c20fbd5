/*
 * Runs a four-player Monopoly-style board screen inside one FrameLayout: it inflates the layout,
 * sizes the board, builds the cell views from BoardData, places the player pieces and shows the
 * event dialogs. Server pushes come in through handleServerMessage and are queued as MessageTask
 * objects in an ActionManager. Its GameMsgDispatcher calls the GameListener built in
 * initController, and each callback hands its view work to mainHandler. When that work is shown,
 * or its timer ends, it calls advanceTask with the matching task id so the current task is marked
 * done. Player choices go the other way, as protobuf requests passed to the GameRoomEventListener
 * set through setTopCallback. The seat, player and chess arrays are indexed by seat position 0 to
 * 3 and cell views by board position, so every lookup depends on both numberings matching the
 * server's.
 */
package com.telnono.gamemonopoly;

import Game.CoinChangeNotify;
import Game.EmptyRequest;
import Game.EmptyRequest2;
import Game.LevelPriceInfo;
import Game.MapCell;
import Game.Mono$Bussiness_CellType;
import Game.PayFlag;
import Game.Player;
import Game.SaleChoiceRequest;
import Game.TableIdRequest;
import Game.UpgradeOption;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import roomlistener.GameRoomEventListener;
import callback.UserListCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamemonopoly.dialog.BankruptcyDialog;
import com.telnono.gamemonopoly.dialog.BuildingDialog;
import com.telnono.gamemonopoly.dialog.ChanceDialog;
import com.telnono.gamemonopoly.dialog.ChestDialog;
import com.telnono.gamemonopoly.dialog.CompleteBuildDialog;
import com.telnono.gamemonopoly.dialog.EnterJailBrdDialog;
import com.telnono.gamemonopoly.dialog.ForSaleDialog;
import com.telnono.gamemonopoly.dialog.InJailDialog;
import com.telnono.gamemonopoly.dialog.LandBoughtDialog;
import com.telnono.gamemonopoly.dialog.OutJailDialog;
import com.telnono.gamemonopoly.dialog.PaidRentDialog;
import com.telnono.gamemonopoly.dialog.StartBonusDialog;
import com.telnono.gamemonopoly.dialog.WinDialog;
import com.telnono.gamemonopoly.utils.ActionManager;
import com.telnono.gamemonopoly.utils.ActionQueue;
import com.telnono.gamemonopoly.utils.AvatarFrameLoader;
import com.telnono.gamemonopoly.utils.GameLog;
import com.telnono.gamemonopoly.utils.GameUtils;
import com.telnono.gamemonopoly.view.BagDown;
import com.telnono.gamemonopoly.view.BagLeft;
import com.telnono.gamemonopoly.view.BagRight;
import com.telnono.gamemonopoly.view.BagUp;
import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.ChanceDown;
import com.telnono.gamemonopoly.view.ChanceLeft;
import com.telnono.gamemonopoly.view.ChanceRight;
import com.telnono.gamemonopoly.view.ChanceUp;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;
import com.telnono.gamemonopoly.view.FixedDown;
import com.telnono.gamemonopoly.view.FixedLeft;
import com.telnono.gamemonopoly.view.FixedRight;
import com.telnono.gamemonopoly.view.FixedUp;
import com.telnono.gamemonopoly.view.FreeStop;
import com.telnono.gamemonopoly.view.GoJail;
import com.telnono.gamemonopoly.view.Seat;
import com.telnono.gamemonopoly.view.StartGo;
import com.telnono.gamemonopoly.view.UpgradeDown;
import com.telnono.gamemonopoly.view.UpgradeLeft;
import com.telnono.gamemonopoly.view.UpgradeRight;
import com.telnono.gamemonopoly.view.UpgradeUp;
import com.telnono.gamemonopoly.view.VisitJail;

import app.game2.BoardData;
import app.game2.MatchState;
import app.game2.SoundManager;

import game.dispatch.GameMsgDispatcher;

import json.JsonParser;
import json.JsonReader2;

import callback.GameListener;

import app.model.SendGiftInfo;
import app.model.UserInfo2;

import app.task.MessageTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Extends FrameLayout so the host can create it from code or XML; both constructors run initView,
 * and the class is itself the click listener for the dialog close buttons, choice buttons and dice
 * area.
 */
public class MoGameLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the most recent build animation view; each addBuildAnim call replaces the reference
     * with a new view, and earlier views stay in the container until rebuildBoard clears it with
     * removeAllViews.
     */
    private SimpleDraweeView buildAnimView;
    /**
     * Board position of the cell in the complete-build dialog, kept so the close button starts the
     * same build animation that the three-second timer in showCompleteBuild would start.
     */
    private int pendingBuildPos;
    /**
     * Dice faces of the latest roll, stored by showDiceRoll and read one second later by the
     * delayed step in showDiceAnim; a value of 0 or less on either die hides the dice animation
     * instead of showing faces.
     */
    private int dice1;
    private int dice2;

    /**
     * Routes clicks by view id. A close button on an auto-hidden dialog hides it and completes the
     * same task id as the dialog's timer. PlayerDialogAction acts only on a dialog that is still
     * visible, so the close button and the timer do not both complete the task. The start-bonus
     * close only hides its dialog. Choice buttons send their request and hide the dialog without
     * completing a task, because that task was completed when the dialog was shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bonus_close) {
            startBonusDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.out_jail_close) {
            outJailDialog.setVisibility(GONE);
            advanceTask(22010);
        } else if (v.getId() == R.id.chance_close) {
            chanceDialog.setVisibility(GONE);
            advanceTask(22013);
        } else if (v.getId() == R.id.chest_close) {
            chestDialog.setVisibility(GONE);
            advanceTask(22012);
        } else if (v.getId() == R.id.pay_rent_close) {
            paidRentDialog.setVisibility(GONE);
            advanceTask(22011);
        } else if (v.getId() == R.id.bankruptcy_close) {
            bankruptcyDialog.setVisibility(GONE);
            advanceTask(22017);
        } else if (v.getId() == R.id.win_close) {
            winDialog.setVisibility(GONE);
            // Records that the win has been acknowledged, so the delayed PlayerWinDialogAction
            // does not complete task 22014 a second time.
            winDismissed = true;
            advanceTask(22014);
        } else if (v.getId() == R.id.complete_build_close) {
            completeBuildDialog.setVisibility(GONE);
            // Closing this dialog starts the build animation straight away; addBuildAnim completes
            // the build task itself one second later, so no advanceTask call is made here.
            addBuildAnim(pendingBuildPos);
        } else if (v.getId() == R.id.land_bought_close) {
            landBoughtDialog.setVisibility(GONE);
            advanceTask(22007);
        } else if (v.getId() == R.id.ok_select_sale) {
            // The sale answer is sent before the dialog hides; the matching task was already
            // completed when showLandForSale opened the dialog.
            sendSaleChoice(true);
            forSaleDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.cancel_select_sale) {
            sendSaleChoice(false);
            forSaleDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.ok_select_building) {
            sendBuildChoice(true);
            buildingDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.cancel_select_building) {
            sendBuildChoice(false);
            buildingDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.in_jail_dice_btn) {
            // Rolling from jail sends a no-pay choice first and then the roll request, so the
            // server receives both in that order.
            sendInJailPayChoice(false);
            inJailDialog.setVisibility(GONE);
            sendRollDice();
        } else if (v.getId() == R.id.in_jail_pay_btn) {
            // The pay button acts only while the dialog has payment enabled; startTurnAnimation
            // sets that from the server's jailChoiceOn flag.
            if (inJailDialog.isPayEnabled()) {
                sendInJailPayChoice(true);
                inJailDialog.setVisibility(GONE);
            }
        } else if (v.getId() == R.id.dice_touch) {
            // A roll request goes out only when Dice.canRoll returns true; startTurnAnimation and
            // showDiceRoll change the dice's touch state through setEnableTouch.
            if (dice.canRoll()) {
                sendRollDice();
            }
        } else if (v.getId() == R.id.enter_jail_close) {
            enterJailDialog.setVisibility(GONE);
            advanceTask(22015);
        }
    }

    /**
     * Main-thread job that snaps one chess to a board position without animation; setChessSite
     * posts it when a seat snapshot arrives. It sets the chess's forced-jail flag and stored
     * index, then lays out that single chess at the target with the centring flag set.
     */
    private static class DelayedCellMove implements Runnable {
        private final int site;
        private final int player;
        private final boolean inJail;
        private final MoGameLayout layout;

        public DelayedCellMove(MoGameLayout layout, int site, int player, boolean inJail) {
            this.layout = layout;
            this.site = site;
            this.player = player;
            this.inJail = inJail;
        }

        @Override
        public void run() {
            Chess chess = layout.chesses[player];
            chess.setForceEnterJail(inJail);
            chess.setCurIndex(site);
            List<Chess> chessList = new ArrayList<>();
            chessList.add(chess);
            // Only this chess is passed in, so other pieces already on the target cell keep their
            // spots, and the cell's own chess list is not changed here.
            layout.dealChessDesPosition(site, chessList, true);
        }
    }

    /**
     * Runs when the whole sequence of step animations for one move has ended. It adds the moved
     * chess to the destination cell's chess list, re-spreads every piece on that cell and
     * completes move task 22005. The centring flag it passes on is the direction value that
     * PlayerMoveJob was given.
     */
    private static final class MoveAnimationEndListener extends AnimatorListenerAdapter {
        private final int desPos;
        private final MoGameLayout layout;
        private final boolean centerSingle;
        private final int playerPos;

        public MoveAnimationEndListener(MoGameLayout layout, int playerPos, int desPos, boolean centerSingle) {
            this.layout = layout;
            this.desPos = desPos;
            this.playerPos = playerPos;
            this.centerSingle = centerSingle;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            BaseCell cell = layout.cellViews.get(desPos);
            // The chess joins the list before layout, so dealChessDesPosition counts it when
            // choosing the arrangement for that number of pieces.
            cell.getChessList().add(layout.chesses[playerPos]);
            layout.dealChessDesPosition(desPos, cell.getChessList(), centerSingle);
            layout.advanceTask(22005);
        }
    }

    /**
     * Deferred move that moveChessSteps puts on actionQueue. Its fourth constructor argument
     * becomes the direction and its fifth the speed flag. run reads the shared moveSteps field
     * when it executes, not a value captured when the job was built.
     */
    private static final class PlayerMoveJob implements Runnable {
        private final MoGameLayout layout;
        private final int playerPos;
        private final int desPos;
        private final boolean fast;
        private final boolean direction;

        public PlayerMoveJob(MoGameLayout layout, int playerPos, int desPos, boolean forward, boolean fast) {
            this.layout = layout;
            this.playerPos = playerPos;
            this.desPos = desPos;
            this.fast = fast;
            direction = forward;
        }

        @Override
        public void run() {
            layout.moveChess(playerPos, desPos, layout.moveSteps, direction, fast);
        }
    }

    /**
     * Timer body used by autoHideDialog: it hides the dialog and completes the given task only if
     * the dialog is still visible, because a close click has already hidden it and completed the
     * same task.
     */
    private final class PlayerDialogAction implements Runnable {
        private final FrameLayout dialog;
        private final int actionId;

        PlayerDialogAction(FrameLayout dialog, int actionId) {
            this.dialog = dialog;
            this.actionId = actionId;
        }

        @Override
        public void run() {
            if (dialog.getVisibility() == VISIBLE) {
                dialog.setVisibility(GONE);
                advanceTask(actionId);
            }
        }
    }

    /**
     * Three-second timer for the win dialog. If the dialog is still up, the task is completed and
     * the dialog stays visible. If the dialog is gone and no close click recorded the win, the
     * task is completed here and winDismissed is set. Either way the board is reset afterwards, so
     * pieces, tags and badges clear while the win dialog may still show until HideWinDialogAction
     * runs at nine seconds.
     */
    private final class PlayerWinDialogAction implements Runnable {
        private final int actionId;
        private final WinDialog dialog;

        PlayerWinDialogAction(WinDialog dialog, int actionId) {
            this.dialog = dialog;
            this.actionId = actionId;
        }

        @Override
        public void run() {
            if (dialog.getVisibility() == VISIBLE) {
                advanceTask(actionId);
            } else if (!winDismissed) {
                advanceTask(actionId);
                winDismissed = true;
            }
            resetGame();
        }
    }

    /**
     * Nine-second timer that hides the win dialog whatever its state; by then
     * PlayerWinDialogAction has completed the task and reset the board.
     */
    private final class HideWinDialogAction implements Runnable {
        private final WinDialog dialog;

        HideWinDialogAction(WinDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            dialog.setVisibility(GONE);
        }
    }

    /**
     * Set once the win result has been acknowledged, by the close button or by the win timer;
     * cleared when a reconnect reloads the cells, so the next win is handled again.
     */
    private boolean winDismissed;
    /**
     * Match settings built in onGameStart on the calling thread; updateSeatMoney reads the start
     * coins from it and startTurnAnimation reads the jail fee, so a start message must arrive
     * before either runs.
     */
    MatchState gameState;
    /**
     * Step count of the pending move, written by moveChessSteps just before it queues a
     * PlayerMoveJob, which reads it when it runs.
     */
    int moveSteps;
    /**
     * Cell views keyed by board position, filled by addCells and emptied by clearCells; a position
     * that got no view, such as a house cell whose group falls outside the handled ranges, has no
     * entry, and lookups for it return null.
     */
    Map<Integer, BaseCell> cellViews = new HashMap<Integer, BaseCell>();
    /**
     * Player data indexed by seat position (seatNum minus one), rebuilt by updateSeatInfo; a null
     * slot means the seat is empty.
     */
    UserInfo2[] players = new UserInfo2[4];
    /**
     * Pieces indexed by the same seat position as players and created by addChesses; removeChess
     * takes a piece off the screen but leaves its reference in the slot.
     */
    Chess[] chesses = new Chess[4];
    /**
     * The four seat views, found once in initView; most loops over them assume all four exist.
     */
    private Seat[] seats = new Seat[4];
    /**
     * False while updateSeatInfo rebuilds the players and true once refreshSeats has bound them;
     * the public profile setters return at once while it is false, so updates arriving in between
     * are dropped.
     */
    private boolean seatLayoutFinished = false;
    private FrameLayout centerBgLayout;// 中间背景
    private Handler mainHandler;
    private LinearLayout upLine;
    private LinearLayout leftLine;
    private LinearLayout rightLine;
    private LinearLayout bottomLine;
    /**
     * Overlay that holds pieces, ownership tags, level badges and animations, all placed with
     * coordinates relative to it as returned by getCellLocation.
     */
    private FrameLayout container;
    /**
     * Covers the board until onCellsLoaded hides it; resetGame shows it again.
     */
    private FrameLayout boardMask;
    /**
     * Set from the number of entries in the seat JSON and used as the bound of the parse loop.
     */
    private int playerCount = 4;
    /**
     * Uids whose avatars are hidden; isShielded checks it for every avatar and name filled into
     * seats and dialogs.
     */
    private HashSet<Long> shieldedUids;
    /**
     * Local user's uid string from setAppInfo, compared with each player uid in updateSeatInfo to
     * find myPos.
     */
    private String myMicoUin;
    private Dice dice;
    private ImageView doneButton;
    private LinearLayout diceTouch;
    private FrameLayout doneButtonArea; // 操作区
    private FrameLayout rollTip;
    private boolean isArabic; // true表示阿拉伯语言，默认false，为英文
    private FrameLayout dialogContainer;
    private InJailDialog inJailDialog;
    StartBonusDialog startBonusDialog;
    private OutJailDialog outJailDialog;
    private EnterJailBrdDialog enterJailDialog;
    private ChanceDialog chanceDialog;
    private ChestDialog chestDialog;
    private PaidRentDialog paidRentDialog;
    private BankruptcyDialog bankruptcyDialog;
    private TextView addLabelText;
    private TextView addLevelText;
    private TextView addBuckText;
    private TextView cycleText;
    private TextView buildText;
    private WinDialog winDialog;
    private CompleteBuildDialog completeBuildDialog;
    private LandBoughtDialog landBoughtDialog;
    private BuildingDialog buildingDialog;
    private ForSaleDialog forSaleDialog;
    private FrameLayout okSelectSale;
    private FrameLayout cancelSelectSale;
    private FrameLayout okSelectBuilding;
    private FrameLayout cancelSelectBuilding;
    private FrameLayout inJailDiceBtn;
    private FrameLayout inJailPayBtn;
    /**
     * Click counters for the five test text views; each tap uses the counter as a position and
     * then increments it.
     */
    int labelClickCount = 0;
    int levelClickCount = 0;
    int buckClickCount = 0;
    int buildClickCount = 0;
    private float cellRectWidth;
    private float cellRectHeight;
    /**
     * Holds the two animated dice shown during a roll; showDiceAnim hides it when either face
     * value is not positive.
     */
    LinearLayout diceAnimLayout;
    private SimpleDraweeView diceAnim1;
    private SimpleDraweeView diceAnim2;
    private SimpleDraweeView duckAnimView;
    /**
     * Seat position of the local player, or -1 when the local uid is not seated or has
     * surrendered; startTurnAnimation compares it with the turn's player to decide whether the
     * dice and done button are enabled.
     */
    private int  myPos = -1;
    private LinearLayout boardLayout;
    private int bigCellSize;
    private String gameId;
    private Context context;
    private View rootView;
    private int boardSize;
    /**
     * Ratio of the real board size to a 340dp reference board; sizes and offsets of tags, badges,
     * animations and the jail layout are multiplied by it.
     */
    private float  scale;
    private int smallCellSize;
    /**
     * Runs each command immediately on the calling thread, so any job ActionQueue hands to it
     * executes synchronously inside the call that dispatches it.
     */
    private final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    /**
     * True after updateSeatInfo unless the local uid was found seated and not surrendered.
     */
    private boolean userNotFound;
    private ActionManager actionManager;
    private GameMsgDispatcher gameController;
    ActionQueue actionQueue = new ActionQueue(directExecutor);
    private GameRoomEventListener topCallback;

    /**
     * Builds the dispatcher that turns queued server messages into GameListener calls and wraps it
     * in the ActionManager that handleServerMessage feeds. Each callback posts its view work to
     * mainHandler so views are touched on the main thread whatever thread the dispatcher calls
     * from. mainHandler is created later in initView; this works because the callbacks read it
     * only when a message arrives.
     */
    private void initController() {
        gameController = new GameMsgDispatcher(new GameListener() {
            @Override
            public void onPlayerMove(final int playerPos,final boolean direction, final int desPos,final boolean upLineHeaderCell) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        moveChessSteps(playerPos, direction, desPos, upLineHeaderCell);
                    }
                });
            }

            @Override
            public void onTagsRemove(final List<Integer> posList,final int playerPos) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        fadeOutCellTags(posList);
                    }
                });
            }

            @Override
            public void onUpgrade(final int pos,final int money,final int curLevel) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The upgrade task completes as soon as the dialog is shown; the player's
                        // answer is sent later by the ok or cancel button through sendBuildChoice.
                        showUpgradeDialog(pos,money,curLevel);
                        advanceTask(22008);
                    }
                });
            }

            @Override
            public void onPlayerBankrupt(final int playerPos) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MoGameLayout.this.onPlayerBankrupt(playerPos);
                    }
                });
            }

            @Override
            public void onRollResult(final int playerPos, final int stepA,final int stepB,final int desPos) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDiceRoll(playerPos,stepA,stepB,desPos);
                    }
                });
            }

            @Override
            public void onPlayerOper(final int oldPlayer,final boolean isInJail,final int operTimeMs,final boolean jailChoiceOn,final boolean payBonusOn,final boolean haslotOn, final long operEndTimeMs) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The turn task completes right after this call, while the turn UI appears
                        // 500 ms later inside startTurnAnimation.
                        startTurnAnimation(oldPlayer,isInJail,operTimeMs,jailChoiceOn,payBonusOn,haslotOn,operEndTimeMs);
                        advanceTask(22003);
                    }
                });
            }

            @Override
            public void onChanceGet(int pos, final String nameOther,final String name) {
                mainHandler.post(new Runnable(){
                    @Override
                    public void run() {
                        showChanceDialog(nameOther,name);
                    }
                });
            }

            @Override
            public void onChestGet(int pos,final String nameOther,final String name) {
                mainHandler.post(new Runnable(){
                    @Override
                    public void run() {
                        showChestDialog(nameOther,name);
                    }
                });
            }

            @Override
            public void onCellsLoaded(List<MapCell> cells, final boolean showReconnectHandler) {
                // BoardData is loaded before clearCells so the rebuild posted by clearCells reads
                // the new cell lists.
                BoardData.loadCells(cells);
                clearCells();
                // Pieces and ownership marks are positioned from the window coordinates of cell
                // views added by the rebuild that clearCells posts, so these steps run one second
                // later instead of at once.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dice.setVisibility(VISIBLE);
                        boardMask.setVisibility(GONE);
                        addChesses();
                        restoreCellStates();
                        // Only the reconnect path re-arms win handling and completes task 22002.
                        if (showReconnectHandler) {
                            winDismissed = false;
                            advanceTask(22002);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPlayersUpdate(final List<Player> players) {
                // Seat snapshots are applied on the main thread two seconds after they arrive.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateSeatStates(players);
                    }
                },2000);
            }

            @Override
            public void onEnterJail(final int playerPos) {
                // The enter-jail sound plays on the calling thread before the dialog is posted.
                SoundManager.playEnterJail();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEnterJailDialog(playerPos);
                    }
                });
            }

            @Override
            public void onLeftJail(final int playerPos) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLeftJailDialog(playerPos);
                    }
                });
            }

            @Override
            public void onCoinsChange(final CoinChangeNotify notify) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealMoneyChange(notify);
                    }
                });
            }

            @Override
            public void onGameStart(int singleBet, int minLevel,  int operTimeMs,  int jailChoiceTimeMs,   int badgeChoiceTimeMs) {
                // MatchState is created before the seat-money update is posted, so updateSeatMoney
                // reads the new start coins.
                gameState = new MatchState(singleBet, minLevel, operTimeMs,jailChoiceTimeMs,    badgeChoiceTimeMs);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateSeatMoney();
                    }
                });
            }

            @Override
            public void onGameResult(final int winPlayerPos) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dice.setVisibility(INVISIBLE);
                        showWin(winPlayerPos);
                    }
                });
            }

            @Override
            public void onLandBought( final int playerPos, final int pos, final int price) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLandBought(playerPos, pos, price);
                    }
                });
            }

            @Override
            public void onLandForSale(final int pos, final int money) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLandForSale(pos, money);
                    }
                });
            }

            @Override
            public void onBuildResult( final int playerPos, final int pos, final int level, final int completeLevel) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The badge is updated before handleBuildResult, so the new level is on
                        // the board while the complete-build dialog shows; a level of 0 removes
                        // the badge instead.
                        addLevelBadge(pos, level);
                        handleBuildResult(playerPos, pos, level, completeLevel);
                    }
                });
            }
        });
        // The ActionManager owns the message queue and hands each task to the dispatcher;
        // advanceTask reads its current task to mark steps done.
        actionManager = new ActionManager(gameController);
    }

    /**
     * Gives all four seats the start coin amount from gameState, including seats with no player.
     */
    private void updateSeatMoney() {
        for (int i = 0;i < 4;i++) {
            seats[i].setMoney(gameState.startCoins);
        }
    }

    /**
     * Maps face values 1 to 6 to their drawables; any other value is logged and the view keeps its
     * previous image, which after showDiceAnim is the rolling animation.
     */
    private void setDiceImage(SimpleDraweeView diceAnim, int result) {
        switch (result) {
            case 1:
                diceAnim.setImageResource(R.drawable.dice_1);
                break;
            case 2:
                diceAnim.setImageResource(R.drawable.dice_2);
                break;
            case 3:
                diceAnim.setImageResource(R.drawable.dice_3);
                break;
            case 4:
                diceAnim.setImageResource(R.drawable.dice_4);
                break;
            case 5:
                diceAnim.setImageResource(R.drawable.dice_5);
                break;
            case 6:
                diceAnim.setImageResource(R.drawable.dice_6);
                break;
            default:
                GameLog.debug("setDice unknown value: " + result);
                break;
        }
    }

    /**
     * Animates the receiving seat's coins toward the notified final total and decides how the
     * money task completes. A positive change plays the coin sound. Received rent shows the rent
     * dialog, which completes task 22011 on close or after three seconds; any other change type
     * completes it at once. Example: seat 1 pays 200 rent to seat 3, so the notify carries payer
     * 1, receiver 3 and change 200; seat 3 animates toward its final total and the dialog shows
     * 200 going from seat 1 to seat 3.
     */
    private void dealMoneyChange(final CoinChangeNotify notify) {
        final int recvPlayer = notify.getPlayerPos();
        final int paidPlayer = notify.getPayPlayerPos();
        final int amount = notify.getFinalCoins();
        if (notify.getChangeCoins() > 0) {
            SoundManager.playCoinAdd();
        }
        // The seat gets both the final total and the change amount, along with mainHandler for its
        // asynchronous update.
        seats[recvPlayer].changeMoneyAsync(mainHandler, amount,notify.getChangeCoins());
        switch (notify.getChangeType()) {
            case Bussiness_CoinChangeType_RecveHouseRent:
                GameLog.debug("dealMoneyChangeBrd  " + "Bussiness_CoinChangeType_PayHouseRent" + " , paidPlayer, receivePlayer =  , " + paidPlayer + " , " + recvPlayer);
                paidRentDialog.setRent(notify.getChangeCoins());
                // Names and avatars are filled only when both seats have player data; otherwise
                // the dialog shows the new rent next to whatever names it held before.
                if (players[paidPlayer] != null && players[recvPlayer] != null) {
                    paidRentDialog.setFromName(players[paidPlayer].name,isShielded(players[paidPlayer].uid),players[paidPlayer].vipLevel,players[paidPlayer].leftNameplate,players[paidPlayer].rightNameplate,players[paidPlayer].topNameplate,players[paidPlayer].bgNameplate,players[paidPlayer].nameColor,players[paidPlayer].nameStreamerColor,players[paidPlayer].vipBadgeFid);
                    paidRentDialog.setAvatarFrom(players[paidPlayer].avatarUrl,isShielded(players[paidPlayer].uid),players[paidPlayer].headFrame);
                    paidRentDialog.setFromPlayer(paidPlayer);
                    paidRentDialog.setToName(players[recvPlayer].name,isShielded(players[recvPlayer].uid),players[recvPlayer].vipLevel,players[recvPlayer].leftNameplate,players[recvPlayer].rightNameplate,players[recvPlayer].topNameplate,players[recvPlayer].bgNameplate,players[recvPlayer].nameColor,players[recvPlayer].nameStreamerColor,players[recvPlayer].vipBadgeFid);
                    paidRentDialog.setAvatarTo(players[recvPlayer].avatarUrl,isShielded(players[recvPlayer].uid),players[recvPlayer].headFrame);
                    paidRentDialog.setToPlayer(recvPlayer);
                }
                paidRentDialog.setVisibility(VISIBLE);
                autoHideDialog(paidRentDialog, 22011);
                break;
            default:
                advanceTask(22011);
                break;
        }
    }

    private void resizeLayouts() {
        seats[0].setSize();
        seats[1].setSize();
        seats[2].setSize();
        seats[3].setSize();
        RelativeLayout.LayoutParams boardParam = (RelativeLayout.LayoutParams) boardLayout.getLayoutParams();
        boardParam.height = boardParam.width =boardSize;
        boardLayout.setLayoutParams(boardParam);
        bigCellSize = (int)(boardSize *0.167647f );
        smallCellSize = (int)(boardSize *0.073530f );
        // 设置中间背景层尺寸
        LinearLayout.LayoutParams centerBgParam = (LinearLayout.LayoutParams) centerBgLayout.getLayoutParams();
        centerBgParam.height = smallCellSize * 9;
        centerBgParam.width = smallCellSize * 9;
        centerBgLayout.setLayoutParams(centerBgParam);
        LinearLayout.LayoutParams upLineParam = (LinearLayout.LayoutParams) upLine.getLayoutParams();
        upLineParam.width = 9 * smallCellSize + 2 * bigCellSize;
        upLineParam.height = bigCellSize;
        upLine.setLayoutParams(upLineParam);
        LinearLayout.LayoutParams leftLineParam = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        leftLineParam.height = 9 * smallCellSize;
        leftLineParam.width = bigCellSize;
        leftLine.setLayoutParams(leftLineParam);
        LinearLayout.LayoutParams bottomLineParam = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        bottomLineParam.width = 9 * smallCellSize + 2 * bigCellSize;
        bottomLineParam.height = bigCellSize;
        bottomLine.setLayoutParams(bottomLineParam);
        LinearLayout.LayoutParams rightLineParam = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        rightLineParam.height = 9 * smallCellSize;
        rightLineParam.width = bigCellSize;
        rightLine.setLayoutParams(rightLineParam);
    }

    /**
     * Counts the single steps from the chess's stored index to the target and queues the move. A
     * target ahead of the chess gives their difference; otherwise the count wraps past the start.
     * On a 40-cell board a move from 37 to 3 is 40 − 37 + 3 = 6 steps, and a target equal to the
     * current index counts a whole lap of 40. A seat with no chess completes the move task
     * straight away.
     */
    private void moveChessSteps(int playerPos, boolean direction, int desPos, boolean upLineHeaderCell) {
        if (chesses[playerPos] == null) {
            advanceTask(22005);
            return;
        }
        int initPos = chesses[playerPos].getCurIndex();
        if (desPos > initPos) {
            moveSteps = desPos - initPos;
        } else {
            moveSteps = BoardData.boardSize - initPos + desPos;
        }
        // PlayerMoveJob takes direction as its forward argument and upLineHeaderCell as its fast
        // argument, in that order.
        final PlayerMoveJob moveJob = new PlayerMoveJob(this, playerPos, desPos, direction,upLineHeaderCell);
        actionQueue.add(moveJob);
        actionQueue.start();
    }

    /**
     * Fills the bankruptcy dialog and plays the lose sound when player data and an avatar URL
     * exist; otherwise the dialog is not shown, but the three-second auto-hide for task 22017 is
     * scheduled either way.
     */
    private void showBankruptDialog(int playerPos) {
        if (players[playerPos] == null ||  players[playerPos].avatarUrl == null) {
            GameLog.debug("showBankruptDialog userInfos not found");
        } else {
            bankruptcyDialog.setAvatarUrl(players[playerPos].avatarUrl,isShielded(players[playerPos].uid),players[playerPos].headFrame);
            bankruptcyDialog.setCheese(playerPos);
            bankruptcyDialog.setName(players[playerPos].name,isShielded(players[playerPos].uid),players[playerPos].vipLevel,players[playerPos].leftNameplate,players[playerPos].rightNameplate,players[playerPos].topNameplate,players[playerPos].bgNameplate,players[playerPos].nameColor,players[playerPos].nameStreamerColor,players[playerPos].vipBadgeFid);
            bankruptcyDialog.setVisibility(VISIBLE);
            SoundManager.playLose();
        }
        autoHideDialog(bankruptcyDialog, 22017);
    }

    /**
     * Sets up the screen for a new turn. Seat dialogs hide at once; after 500 ms all seats lose
     * their highlight and ticker, and the new player's seat gets both. For the local player in
     * jail, the jail dialog opens with its pay button enabled by jailChoiceOn and texts showing
     * the jail fee. On the local player's turn the dice accept touch, and the done button and a
     * three-second roll tip appear when haslotOn is set. On other players' turns these are hidden
     * and the dice are locked.
     */
    private void startTurnAnimation(final int newPlayer, final boolean isInJail,  final int operTimeMs,   final boolean jailChoiceOn,
                                 final boolean payBonusOn,
                                 final boolean haslotOn,   final long operEndTimeMs) {
        hideSeatDialogs();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetBoardViews();
                // restore the ticker progress from the remaining operation time
                float progressPercentage = (float)operEndTimeMs /(float) operTimeMs;
                seats[newPlayer].startTicker(operTimeMs / 1000,progressPercentage);
                seats[newPlayer].setHighlight(true);
                if (newPlayer == myPos && isInJail) {
                    if (jailChoiceOn) {
                        inJailDialog.setPayEnabled(true);
                    } else {
                        inJailDialog.setPayEnabled(false);
                    }
                    inJailDialog.setPayText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.in_jail_pay,gameState.getJailFee()));
                    inJailDialog.setContent(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.in_jail_content,gameState.getJailFee()));
                    inJailDialog.setVisibility(VISIBLE);
                }
                if (newPlayer != myPos) {
                    rollTip.setVisibility(GONE);
                    doneButtonArea.setVisibility(INVISIBLE);
                    dice.setEnableTouch(false);
                } else {
                    if (haslotOn) {
                        rollTip.setVisibility(VISIBLE);
                        doneButtonArea.setVisibility(VISIBLE);
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rollTip.setVisibility(GONE);
                            }
                        }, 3000);
                    } else {
                        rollTip.setVisibility(GONE);
                        doneButtonArea.setVisibility(INVISIBLE);
                    }
                    dice.setEnableTouch(true);
                }
            }
        },500);
    }

    /**
     * Fills the enter-jail dialog when player data and an avatar URL exist; the auto-hide for task
     * 22015 is scheduled in both cases.
     */
    private void showEnterJailDialog(int playerPos) {
        if (players[playerPos] == null ||  players[playerPos].avatarUrl == null) {
            GameLog.debug("showEnterJailDialog error user info not found");
        } else {
            enterJailDialog.setName(players[playerPos].name,isShielded(players[playerPos].uid),players[playerPos].vipLevel,players[playerPos].leftNameplate,players[playerPos].rightNameplate,players[playerPos].topNameplate,players[playerPos].bgNameplate,players[playerPos].nameColor,players[playerPos].nameStreamerColor,players[playerPos].vipBadgeFid);
            enterJailDialog.setAvatarUrl(players[playerPos].avatarUrl,isShielded(players[playerPos].uid),players[playerPos].headFrame);
            enterJailDialog.setVisibility(VISIBLE);
        }
        autoHideDialog(enterJailDialog, 22015);
    }

    /**
     * Shows the roll result and locks the local controls: dice touch off, done area hidden, roll
     * tip hidden. showDiceAnim swaps in the real faces after one second, and the roll task
     * completes after 2300 ms, about 1.3 seconds after the faces appear.
     */
    private void showDiceRoll(int playerPos,  int stepA, int stepB,  int desPos) {
        this.dice1 = stepA;
        this.dice2 = stepB;
        showDiceAnim();
        SoundManager.playRoll();
        dice.setEnableTouch(false);
        doneButtonArea.setVisibility(INVISIBLE);
        rollTip.setVisibility(GONE);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceTask(22004);
            }
        },2300);
    }

    /**
     * Fills the leave-jail dialog when player data and an avatar URL exist; the auto-hide for task
     * 22010 is scheduled in both cases.
     */
    private void showLeftJailDialog(int playerPos) {
        if (players[playerPos] == null ||  players[playerPos].avatarUrl == null) {
            GameLog.debug("showLeftJailDialog error user info not found");
        } else {
            outJailDialog.setName(players[playerPos].name,isShielded(players[playerPos].uid),players[playerPos].vipLevel,players[playerPos].leftNameplate,players[playerPos].rightNameplate,players[playerPos].topNameplate,players[playerPos].bgNameplate,players[playerPos].nameColor,players[playerPos].nameStreamerColor,players[playerPos].vipBadgeFid);
            outJailDialog.setAvatarUrl(players[playerPos].avatarUrl,isShielded(players[playerPos].uid),players[playerPos].headFrame);
            outJailDialog.setVisibility(VISIBLE);
        }
        autoHideDialog(outJailDialog, 22010);
    }

    /**
     * For each position it fades the ownership tag and level badge over 400 ms, restores the
     * normal text colour, adds the recycle animation and plays the sell sound. Two seconds later
     * the tag and badge views are removed from the container. Task 22016 completes at once, not
     * after the fade. The delayed removal looks views up again by tag, so a tag added for one of
     * these positions during those two seconds is removed as well.
     */
    private void fadeOutCellTags(final List<Integer> posList) {
        final int size = posList.size();
        for (int i = 0;i<size;i++) {
            int pos = posList.get(i);
            View tag = findTagView(R.id.tag_label,pos);
            if (tag != null) {
                fadeOutView(tag);
            }
            View levelTag = findTagView(R.id.tag_level,pos);
            if (levelTag != null) {
                fadeOutView(levelTag);
            }
            setCellTextColor(pos,false);
            addRecycleAnim(pos);
            SoundManager.playSell();
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0;i<size;i++) {
                    int pos = posList.get(i);
                    View tag = findTagView(R.id.tag_label,pos);
                    if (tag != null) {
                        container.removeView(tag);
                    }
                    View levelTag = findTagView(R.id.tag_level,pos);
                    if (levelTag != null) {
                        container.removeView(levelTag);
                    }
                }
            }
        },2000);
        advanceTask(22016);
    }

    /**
     * Winner positions outside 0 to 3 return without scheduling anything, so no win task completes
     * for them. For a valid position it shows the winner's piece colour, avatar and name and plays
     * the win sound; the win timers are scheduled even when the player data is absent.
     */
    private void showWin(int winnerPos) {
        if (winnerPos < 0 || winnerPos > 3) {
            return;
        }
        if (players[winnerPos] == null ||  players[winnerPos].avatarUrl == null) {
            GameLog.debug("showWin error user info not found");
        } else {
            winDialog.setChess(winnerPos);
            winDialog.setAvatar(players[winnerPos].avatarUrl,isShielded(players[winnerPos].uid),players[winnerPos].headFrame);
            winDialog.setName(players[winnerPos].name,isShielded(players[winnerPos].uid),players[winnerPos].vipLevel,players[winnerPos].leftNameplate,players[winnerPos].rightNameplate,players[winnerPos].topNameplate,players[winnerPos].bgNameplate,players[winnerPos].nameColor,players[winnerPos].nameStreamerColor,players[winnerPos].vipBadgeFid);
            winDialog.setVisibility(VISIBLE);
            SoundManager.playWin();
        }
        autoHideWinDialog(winDialog, 22014);
    }

    /**
     * Builds the animation for one later step of a move and returns null when the stored index
     * already equals the target. It moves the stored index forward by one as it builds, so
     * successive calls chain from cell to cell; on a 40-cell board (39 + 1) % 40 gives 0. The
     * main-axis target is the next cell's window position minus the chess's, plus its current
     * translation and half the size difference, which centres the piece on that cell. Cells 1–10
     * and 21–30 move along X with a 15dp hop in Y; the others move along Y.
     */
    private Animator createFirstStepAnimator(final int toPlayer, final boolean direction, final int desPos,boolean upLineHeaderCell) {
        final int startPos = chesses[toPlayer].getCurIndex();
        int nextPos;
        if (startPos == desPos) {
            GameLog.debug("moveChessSingleStep already reacher");
            return null;
        }
        if (direction) {
            nextPos = startPos + 1;
        } else {
            nextPos = startPos - 1;
        }
        nextPos = nextPos % BoardData.boardSize;
        // upLineHeaderCell chooses the fast timings: 150 ms per axis move and 200 ms for the
        // bounce, against 300 and 400 ms.
        int speedTime = upLineHeaderCell ? 150 : 300;
        int threadTime = upLineHeaderCell ? 200 : 400;
        View cellView = cellViews.get(nextPos);
        int[] nextCoor = new int[2];
        cellView.getLocationInWindow(nextCoor);
        int[] chessCoor2 = new int[2];
        chesses[toPlayer].getLocationInWindow(chessCoor2);

        ObjectAnimator animOne = null;
        ObjectAnimator animTwo = null;
        BaseCell curBaseCell = cellViews.get(startPos);
        int[] curCellCoor = new int[2];
        curBaseCell.getLocationInWindow(curCellCoor);
        // The chess is handed to BaseCell.placeChess for the cell it is leaving; when that cell
        // reports its chess list, dealChessDesPosition re-spreads those pieces at the start
        // position.
        curBaseCell.placeChess(chesses[toPlayer],  new BaseCell.ChessLayoutListener() {
            @Override
            public void onChessLayout(List<Chess> list, boolean switchOrderEnable) {
                dealChessDesPosition(startPos, list, switchOrderEnable);
            }
        });
        int chessWid = chesses[toPlayer].getWidth();
        int chessHig = chesses[toPlayer].getHeight();
        int wid = (cellView.getWidth() / 2) - (chessWid / 2);
        int hig = (cellView.getHeight() / 2) - (chessHig / 2);
        int initialMarginLeft = chessCoor2[0];
        int initialMarginTop = chessCoor2[1];
        int curCellWid = curBaseCell.getWidth();
        int curCellHigh = curBaseCell.getHeight();
        int initGapW = initialMarginLeft - curCellCoor[0] + curCellWid /2;

        // initGapH is the vertical distance from the chess's centre to the current cell's centre;
        // the hop starts and ends at that offset, so the piece also settles onto the cell's centre
        // line.
        int initGapH = curCellCoor[1] + curCellHigh /2 - (initialMarginTop + chesses[toPlayer].getHeight() /2);
        if (nextPos > 0 && nextPos < 11) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                    nextCoor[0] - chessCoor2[0]  + chesses[toPlayer].getTranslationX()
                            + wid);
                        animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    chesses[toPlayer].getTranslationY() + initGapH,   chesses[toPlayer].getTranslationY() + initGapH - ResourceUtils.dipToPxFloat(15) ,   chesses[toPlayer].getTranslationY()  +   initGapH);
            animTwo.setDuration(speedTime);
            animOne.setDuration(speedTime);
        } else if (nextPos > 10 && nextPos < 21) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    nextCoor[1] - chessCoor2[1]  + chesses[toPlayer].getTranslationY() + hig);
                        animOne.setDuration(speedTime);
        } else if (nextPos > 20 && nextPos < 31) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                    nextCoor[0] - chessCoor2[0] + chesses[toPlayer].getTranslationX()
                            + wid);
                        animOne.setDuration(speedTime);
                        animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    chesses[toPlayer].getTranslationY() + initGapH,  chesses[toPlayer].getTranslationY() + initGapH - ResourceUtils.dipToPxFloat(15) ,    chesses[toPlayer].getTranslationY()  + initGapH);
            animTwo.setDuration(speedTime);
        } else {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    nextCoor[1] - chessCoor2[1] + chesses[toPlayer].getTranslationY() + hig);
                        animOne.setDuration(speedTime);
        }

        chesses[toPlayer].setCurIndex(nextPos);
        // With the pivot on the bottom edge, the squash-and-stretch bounce keeps the piece's base
        // in place.
        chesses[toPlayer].setPivotY(chessHig);
        AnimatorSet endAnimSet;
        ObjectAnimator chessBounce1 = ObjectAnimator.ofFloat(chesses[toPlayer], "scaleX", 1f,0.9f,1.1f,1f) ;
                    chessBounce1.setDuration(threadTime);
                    ObjectAnimator chessBounce2 = ObjectAnimator.ofFloat(chesses[toPlayer], "scaleY", 1f,1.2f,0.8f,1f);
                    chessBounce2.setDuration(threadTime);
        endAnimSet = new AnimatorSet();
        // Setting a duration on the AnimatorSet applies it to every child animation when the set
        // plays, so each step lasts threadTime.
        endAnimSet.setDuration(threadTime);
        if (CheckUtils.isNotNull(animTwo)) {
            endAnimSet.play(animOne).with(chessBounce1).with(chessBounce2).with(animTwo);
        } else {
            endAnimSet.play(animOne).with(chessBounce1).with(chessBounce2);
        }
        return endAnimSet;
    }

    private void hideSeatDialogs() {
        inJailDialog.setVisibility(GONE);
        buildingDialog.setVisibility(GONE);
        forSaleDialog.setVisibility(GONE);
    }

    /**
     * Builds the animation for the first step of a move. Besides moving along the next cell's
     * axis, it measures how far the chess's centre is from the centre of the cell it is leaving
     * (deltaX, deltaY) and animates that cross-axis gap to zero, since dealChessDesPosition may
     * have spread the piece off-centre. Example: a cell centre at x 500 and a chess centre at 488
     * give deltaX 12, so translationX grows by 12. When the gap is 0, cells 1–10 and 21–30 hop
     * 15dp instead, and the other ranges move along one axis only.
     */
    private Animator createSingleStepAnimator(final int toPlayer, final boolean direction, final int desPos,boolean upLineHeaderCell) {
        final int startPos = chesses[toPlayer].getCurIndex();
        if (startPos == desPos) {
            GameLog.debug("moveChessSingleStep already reacher");
            return null;
        }
        int speedTime = upLineHeaderCell ? 150 : 300;
        int threadTime = upLineHeaderCell ? 200 : 400;
        int nextPos;
        if (direction) {
            nextPos = startPos + 1;
        } else {
            nextPos = startPos - 1;
        }
        nextPos = nextPos % BoardData.boardSize;
        View cellView = cellViews.get(nextPos);
        int[] nextCoor = new int[2];
        cellView.getLocationInWindow(nextCoor);
        int[] chessCoor2 = new int[2];
        chesses[toPlayer].getLocationInWindow(chessCoor2);
        BaseCell curBaseCell = cellViews.get(startPos);
        int[] curCellCoor = new int[2];
        curBaseCell.getLocationInWindow(curCellCoor);

        ObjectAnimator animOne, animTwo;
        curBaseCell.placeChess(chesses[toPlayer],  new BaseCell.ChessLayoutListener() {
            @Override
            public void onChessLayout(List<Chess> list, boolean switchOrderEnable) {
                dealChessDesPosition(startPos, list, switchOrderEnable);
            }
        });
        int chessWid = chesses[toPlayer].getWidth();
        int chessHig = chesses[toPlayer].getHeight();
        int currCoorX = chessCoor2[0] + chessWid /2;
        int currCelHW = curBaseCell.getWidth() /2;
        int wid = (cellView.getWidth() / 2) - (chessWid / 2);
        int hig = (cellView.getHeight() / 2) - (chessHig / 2);
        int deltaX = curCellCoor[0] + currCelHW - currCoorX;

        int chessH = chessCoor2[1] + chesses[toPlayer].getHeight() /2;
        int initalH = curCellCoor[1] + curBaseCell.getHeight() /2;
        int deltaY = initalH - chessH;


        if (nextPos > 0 && nextPos < 11) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                    nextCoor[0] - chessCoor2[0] + chesses[toPlayer].getTranslationX() + wid);
                    animOne.setDuration(speedTime);

            if (deltaY == 0) {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                        chesses[toPlayer].getTranslationY() ,chesses[toPlayer].getTranslationY() - ResourceUtils.dipToPxFloat(15) , chesses[toPlayer].getTranslationY());
                        animTwo.setDuration(speedTime);
            } else {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                        deltaY +  chesses[toPlayer].getTranslationY());
                animTwo.setDuration(speedTime);
            }
        } else if (nextPos > 10 && nextPos < 21) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    nextCoor[1] - chessCoor2[1] + chesses[toPlayer].getTranslationY() + hig);
                    animOne.setDuration(speedTime);
            if (deltaX == 0) {
                animTwo = null;
            } else {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                        deltaX +  chesses[toPlayer].getTranslationX());
                        animTwo.setDuration(speedTime);
            }
        } else if (nextPos > 20 && nextPos < 31) {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                    nextCoor[0] - chessCoor2[0] + chesses[toPlayer].getTranslationX() + wid);
                    animOne.setDuration(speedTime);
            if (deltaY != 0) {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                        deltaY +  chesses[toPlayer].getTranslationY());
                        animTwo.setDuration(speedTime);
            } else {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                        chesses[toPlayer].getTranslationY() , chesses[toPlayer].getTranslationY() - ResourceUtils.dipToPxFloat(15), chesses[toPlayer].getTranslationY());
                        animTwo.setDuration(speedTime);
            }
        } else {
            animOne = ObjectAnimator.ofFloat(chesses[toPlayer], "translationY",
                    nextCoor[1] - chessCoor2[1] + chesses[toPlayer].getTranslationY() + hig);
                    animOne.setDuration(speedTime);
            if (deltaX == 0) {
                animTwo = null;
            } else {
                animTwo = ObjectAnimator.ofFloat(chesses[toPlayer], "translationX",
                        deltaX +  chesses[toPlayer].getTranslationX());
                        animTwo.setDuration(speedTime);
            }
        }

        // The stored index moves before any animation runs; moveChess relies on this so each later
        // builder starts from the next cell.
        chesses[toPlayer].setCurIndex(nextPos);
        chesses[toPlayer].setPivotY(chessHig);
        AnimatorSet endAnimSet;
        ObjectAnimator chessBounce1 = ObjectAnimator.ofFloat(chesses[toPlayer], "scaleX", 1f,0.9f,1.1f,1f) ;
                    chessBounce1.setDuration(threadTime);
                    ObjectAnimator chessBounce2 = ObjectAnimator.ofFloat(chesses[toPlayer], "scaleY", 1f,1.2f,0.8f,1f);
                    chessBounce2.setDuration(threadTime);
        endAnimSet = new AnimatorSet();
        endAnimSet.setDuration(threadTime);
        // animTwo is null on the Y-moving ranges when the piece is already centred across the
        // axis, so only the main move and the bounce play.
        if (CheckUtils.isNull(animTwo)) {
            endAnimSet.play(animOne).with(chessBounce1).with(chessBounce2);
        } else {
            endAnimSet.play(animOne).with(animTwo).with(chessBounce1).with(chessBounce2);
        }
        return endAnimSet;
    }

    /**
     * Hides every dialog without completing any task; used when the board is rebuilt and when the
     * game ends.
     */
    final void hideAllDialogs() {
        inJailDialog.setVisibility(GONE);
        startBonusDialog.setVisibility(GONE);
        outJailDialog.setVisibility(GONE);
        enterJailDialog.setVisibility(GONE);
        chanceDialog.setVisibility(GONE);
        chestDialog.setVisibility(GONE);
        paidRentDialog.setVisibility(GONE);
        bankruptcyDialog.setVisibility(GONE);
        winDialog.setVisibility(GONE);
        completeBuildDialog.setVisibility(GONE);
        landBoughtDialog.setVisibility(GONE);
        buildingDialog.setVisibility(GONE);
        forSaleDialog.setVisibility(GONE);
    }

    /**
     * Hides the start-bonus dialog after three seconds if it is still showing; unlike the other
     * dialogs, no task is completed.
     */
    final void hideStartBonus() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (startBonusDialog.getVisibility() == VISIBLE) {
                    startBonusDialog.setVisibility(GONE);
                }
            }
        }, 3000);
    }

    /**
     * Keeps the position for the close button and, after three seconds, hides a still-visible
     * dialog and starts the build animation; if the close button got there first, the timer finds
     * the dialog gone and does nothing.
     */
    private void showCompleteBuild(final int pos) {
        pendingBuildPos = pos;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (completeBuildDialog.getVisibility() == VISIBLE) {
                    completeBuildDialog.setVisibility(GONE);
                    addBuildAnim(pos);
                }
            }
        }, 3000);
    }

    /**
     * Every auto-hidden dialog uses the same three-second delay; PlayerDialogAction keeps the
     * timer and the close button from both completing the task.
     */
    private void autoHideDialog(FrameLayout dialog, int msgType) {
        mainHandler.postDelayed(new PlayerDialogAction(dialog, msgType), 3000);
    }

    /**
     * Two timers run for the win: at three seconds the task completes and the board resets, and at
     * nine seconds the dialog hides.
     */
    private void autoHideWinDialog(WinDialog dialog, int msgType) {
        mainHandler.postDelayed(new PlayerWinDialogAction(dialog, msgType), 3000);
        mainHandler.postDelayed(new HideWinDialogAction(dialog), 9000);
    }

    /**
     * Marks the ActionManager's current task done, but only when its message id equals taskId;
     * with no current task or a different one it logs and changes nothing. A timer that fires
     * after the current task has changed to a different id therefore has no effect.
     */
    final void advanceTask(int taskId) {
        MessageTask task = actionManager.currentTask();
        if (task == null) {
            GameLog.debug("doNextOpt state error current task is null");
            return;
        }
        if (task.getMsgId() != taskId) {
            GameLog.debug("doNextOpt state error current task type is  " + GameUtils.getTaskName(taskId));
            return;
        }
        if (task.getMsgId() == taskId) {
            task.setState(MessageTask.stateDone);
        }
    }

    /**
     * Fades alpha from 1 to 0 over 400 ms; the view stays attached until its caller removes it.
     */
    private void fadeOutView(View view) {
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(400).start();
    }

    /**
     * Updates the first players entry whose uid string equals the decimal form of uid, so uid
     * 12345 matches a player whose uid is "12345"; the caller updates the seat view separately.
     */
    private void setUserAvatarData(long uid, String url) {
        String newUid = "" + uid;
        for (UserInfo2 user : players) {
            if (user != null && user.uid.equals(newUid)) {
                user.avatarUrl = url;
                return;
            }
        }
    }

    /**
     * Looks for the price entry with the given level and returns its rent; when no entry matches
     * it logs the cell and returns 0, so the dialog shows a rent of 0.
     */
    private int findLevelRent(MapCell cellInfo,int curLevel) {
        for (int i = 0; i < cellInfo.getPriceInfoCount(); i++) {
            LevelPriceInfo priceInfo = cellInfo.getPriceInfo(i);
            if (priceInfo.getLevel() == curLevel) {
                return priceInfo.getRentCoin();
            }
        }
        GameLog.debug("findLevelRent Bussiness_CellInfo" + cellInfo.toString());
        GameLog.debug("findLevelRent " + 0);
        return 0;
    }

    /**
     * Updates the first players entry whose uid string equals the decimal form of uid; the seat's
     * displayed name is changed by the caller.
     */
    private void setUserNameData(long uid, String name) {
        String newUid = "" + uid;
        for (UserInfo2 user : players) {
            if (user != null && user.uid.equals(newUid)) {
                user.name = name;
                return;
            }
        }
    }

    /**
     * Returns the avatar view of the seat bound to uid, skipping empty seats and players who have
     * exited, or null when no seat matches.
     */
    private View findSeatAvatar(String uid) {
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null || players[i] == null || players[i].exit) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                return seats[i].getAvatar();
            }
        }
        return null;
    }

    /**
     * Scans the container's direct children for the first whose tag under tagId equals pos.
     * Pieces, buy tags, badges, build and recycle views each carry their position under their own
     * key, so one pos value can be used by several kinds without clashing. The scan is linear in
     * the number of children.
     */
    private View findTagView(int tagId, int pos) {
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = container.getChildAt(i);
            if (view.getTag(tagId) != null
                    && ((Integer) view.getTag(tagId)).intValue() == pos) {
                return view;
            }
        }
        return null;
    }

    /**
     * Returns a cell's window position minus the container's, the offset used for views placed
     * inside the container; a position with no view returns 0, 0.
     */
    private int[] getCellLocation(final int pos) {
        View view = cellViews.get(pos);
        int[] retPos = new int[2];
        if (view != null) {
            view.getLocationInWindow(retPos);
            int[] containerPos = new int[2];
            container.getLocationInWindow(containerPos);
            retPos[0] -= containerPos[0];
            retPos[1] -= containerPos[1];
        }
        return retPos;
    }

    /**
     * Greys a cell's name, and on fixed and upgrade cells its price too, when show is true, and
     * restores the normal colour when false. Buying and restoring ownership pass true;
     * fadeOutCellTags passes false. Other cell types are left unchanged. The position must have a
     * view in cellViews, since base is used without a null check.
     */
    private void setCellTextColor(int pos, boolean show) {
        BaseCell base = cellViews.get(pos);
        for (int i = 0; i < base.getChildCount(); i++) {
            if (base instanceof ChanceDown || base instanceof ChanceLeft || base instanceof ChanceUp || base instanceof ChanceRight) {
                TextView tv = (TextView) base.findViewById(R.id.fixed_name);
                if (show) {
                    tv.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                }
            } else if (base instanceof FixedDown || base instanceof FixedLeft || base instanceof FixedUp || base instanceof FixedRight) {
                TextView tvPrice = (TextView) base.findViewById(R.id.fixed_price);
                TextView tvDesc = (TextView) base.findViewById(R.id.fixed_name);
                if (show) {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                    tvDesc.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                } else {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                    tvDesc.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                }
            } else if (base instanceof UpgradeDown || base instanceof UpgradeLeft || base instanceof UpgradeUp || base instanceof UpgradeRight) {
                TextView tvPrice = (TextView) base.findViewById(R.id.fixed_price);
                TextView tvDesc = (TextView) base.findViewById(R.id.fixed_name);
                if (show) {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                    tvDesc.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                } else {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                    tvDesc.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                }
            }
        }
    }

    /**
     * Empties the position map at once and rebuilds the views on the next main-thread turn;
     * rebuildBoard fills the map again through addCells.
     */
    private void clearCells() {
        cellViews.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                rebuildBoard();
            }
        });
    }

    /**
     * Resets all four seats, then binds each present player to the seat at its pos with exit
     * state, profile data, shield state and the current top callback. Setting seatLayoutFinished
     * last lets the profile setters act again.
     */
    private void refreshSeats() {
        clearSeats();
        for (int j = 0; j < 4; j++) {
            if(players[j] != null) {
                seats[players[j].pos].setSurrender(players[j].exit);
                seats[players[j].pos].setPos(players[j].pos);
                seats[players[j].pos].bindPlayer(players[j].uid, players[j].leftNameplate, players[j].rightNameplate, players[j].topNameplate, players[j].bgNameplate, players[j].name, players[j].vipLevel, players[j].headFrame, players[j].avatarUrl,isShielded(players[j].uid), players[j].nameColor, players[j].nameStreamerColor, players[j].vipBadgeFid);
                seats[players[j].pos].setAppCallback(topCallback);
            }
        }
        seatLayoutFinished = true;
    }

    /**
     * Order matters here: BoardData is marked unloaded and given its initial cells before anything
     * reads it, the controller exists before any message can arrive, and resizeLayouts sets the
     * cell sizes before rebuildBoard builds cells with them.
     */
    private void initView(Context context) {
        GameLog.debug("MoGameLayout init ----------------------->>>>>");
        BoardData.loaded = false;
        this.context = context;
        BoardData.initCells();
        initController();
        SoundManager.init(this.context);
        shieldedUids = new HashSet<Long>();
        mainHandler = new Handler(Looper.getMainLooper());
        this.rootView = LayoutInflater.from(context).inflate(R.layout.mono_layout, this);
        upLine = (LinearLayout) rootView.findViewById(R.id.up_line);
        leftLine = (LinearLayout) rootView.findViewById(R.id.left_line);
        rightLine = (LinearLayout) rootView.findViewById(R.id.right_line);
        bottomLine = (LinearLayout) rootView.findViewById(R.id.bottom_line);
        container = (FrameLayout) rootView.findViewById(R.id.container);
        boardMask = (FrameLayout) rootView.findViewById(R.id.board_mask);
        boardLayout = (LinearLayout) rootView.findViewById(R.id.id_layout_1);
        centerBgLayout = (FrameLayout) rootView.findViewById(R.id.id_center_bg_layout);
        seats[0] = (Seat) rootView.findViewById(R.id.seat_0);
        seats[1] = (Seat) rootView.findViewById(R.id.seat_1);
        seats[2] = (Seat) rootView.findViewById(R.id.seat_2);
        seats[3] = (Seat) rootView.findViewById(R.id.seat_3);
        doneButton = (ImageView) rootView.findViewById(R.id.btn_done);
        diceTouch = (LinearLayout) rootView.findViewById(R.id.dice_touch);
        doneButtonArea = (FrameLayout) rootView.findViewById(R.id.btn_done_area);
        rollTip = (FrameLayout) rootView.findViewById(R.id.roll_tip);
        dice = (Dice) rootView.findViewById(R.id.dice_area);
        dialogContainer = (FrameLayout) rootView.findViewById(R.id.dialog_container);
        inJailDialog = (InJailDialog) dialogContainer.findViewById(R.id.dialog_in_jail);
        startBonusDialog = (StartBonusDialog) dialogContainer.findViewById(R.id.dialog_start_bonus);
        outJailDialog = (OutJailDialog) dialogContainer.findViewById(R.id.dialog_out_jail);
        enterJailDialog = (EnterJailBrdDialog) dialogContainer.findViewById(R.id.dialog_enter_jail);
        chanceDialog = (ChanceDialog) dialogContainer.findViewById(R.id.dialog_chance);
        chestDialog = (ChestDialog) dialogContainer.findViewById(R.id.dialog_chest);
        paidRentDialog = (PaidRentDialog) dialogContainer.findViewById(R.id.dialog_paid_rent);
        bankruptcyDialog = (BankruptcyDialog) dialogContainer.findViewById(R.id.dialog_bankruptcy);
        winDialog = (WinDialog) dialogContainer.findViewById(R.id.dialog_win);
        completeBuildDialog = (CompleteBuildDialog) dialogContainer.findViewById(R.id.dialog_complete_build);
        landBoughtDialog = (LandBoughtDialog) dialogContainer.findViewById(R.id.dialog_land_bought);
        buildingDialog = (BuildingDialog) dialogContainer.findViewById(R.id.dialog_building);
        forSaleDialog = (ForSaleDialog) dialogContainer.findViewById(R.id.dialog_for_sell);
        ImageView startBonusClose = (ImageView) dialogContainer.findViewById(R.id.bonus_close);
        ImageView outJailClose = (ImageView) dialogContainer.findViewById(R.id.out_jail_close);
        ImageView chanceClose = (ImageView) dialogContainer.findViewById(R.id.chance_close);
        ImageView rentClose = (ImageView) dialogContainer.findViewById(R.id.pay_rent_close);
        ImageView bankruptcyClose = (ImageView) dialogContainer.findViewById(R.id.bankruptcy_close);
        ImageView winClose = (ImageView) dialogContainer.findViewById(R.id.win_close);
        ImageView completeBuildClose = (ImageView) dialogContainer.findViewById(R.id.complete_build_close);
        ImageView landBoughClose = (ImageView) dialogContainer.findViewById(R.id.land_bought_close);
        ImageView chestClose = (ImageView) dialogContainer.findViewById(R.id.chest_close);
        ImageView enterJailClose = (ImageView) dialogContainer.findViewById(R.id.enter_jail_close);
        diceAnimLayout = (LinearLayout) rootView.findViewById(R.id.id_dice_anim_layout);
        diceAnim1 = (SimpleDraweeView) rootView.findViewById(R.id.id_dice_anim_1);
        diceAnim2 = (SimpleDraweeView) rootView.findViewById(R.id.id_dice_anim_2);
        addLabelText = (TextView) rootView.findViewById(R.id.text_add_label);
        addLevelText = (TextView) rootView.findViewById(R.id.text_add_level);
        addBuckText = (TextView) rootView.findViewById(R.id.text_add_buck);
        cycleText = (TextView) rootView.findViewById(R.id.text_cycle);
        buildText = (TextView) rootView.findViewById(R.id.text_build);
        // These five text views replay the label, level badge, recycle, sell and build effects.
        // Each tap uses its counter as the position, so the third tap on the label text adds a red
        // buy tag at position 2.
        addLabelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 addBuyLabel(0,labelClickCount);
                 labelClickCount++;
            }
        });
        addLevelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addLevelBadge(levelClickCount,5);
                levelClickCount++;
            }
        });
        addBuckText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               addRecycleAnim(buckClickCount);
               buckClickCount++;
            }
        });
        cycleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the sell fade-out over a fixed set of eight positions.
                List<Integer> posList = new ArrayList<Integer>();
                posList.add(Integer.valueOf(1));
                posList.add(Integer.valueOf(2));
                posList.add(Integer.valueOf(4));
                posList.add(Integer.valueOf(6));
                posList.add(Integer.valueOf(14));
                posList.add(Integer.valueOf(18));
                posList.add(Integer.valueOf(25));
                posList.add(Integer.valueOf(34));
                fadeOutCellTags(posList);
            }
        });
        buildText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBuildAnim(buildClickCount);
                buildClickCount++;
            }
        });
        okSelectSale = (FrameLayout) dialogContainer.findViewById(R.id.ok_select_sale);
        cancelSelectSale = (FrameLayout) dialogContainer.findViewById(R.id.cancel_select_sale);
        okSelectBuilding = (FrameLayout) dialogContainer.findViewById(R.id.ok_select_building);
        cancelSelectBuilding = (FrameLayout) dialogContainer.findViewById(R.id.cancel_select_building);
        inJailDiceBtn = (FrameLayout) dialogContainer.findViewById(R.id.in_jail_dice_btn);
        inJailPayBtn = (FrameLayout) dialogContainer.findViewById(R.id.in_jail_pay_btn);
        int baseSize = ResourceUtils.getScreenWidth();
        double scaleRatio = 1.36; // 这是调整整体棋盘尺寸的关键参数，如果大棋盘尺寸需要扩大或缩小都要调整这个参数
        // Example on a 1080 px wide screen at density 3: 1.36 × 1080 − 450 = 1018.8, truncated to
        // 1018; the width cap is 1080 − 60 = 1020, so boardSize becomes 1018.
        int newSize = (int)(scaleRatio * baseSize - ResourceUtils.dipToPx(150));
        int handSetWidth = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(20);
        newSize = Math.min(newSize, handSetWidth); // 防止出现横向超出屏幕外的情况
        boardSize = newSize;
        // Continuing the example, 1018 / 1020 gives a scale of about 0.998.
        scale = boardSize / (ResourceUtils.dipToPx(340) * 1.0f);
        GameLog.debug("addViewProp = " +  scale);
        resizeLayouts();
        startBonusClose.setOnClickListener(this);
        outJailClose.setOnClickListener(this);
        chanceClose.setOnClickListener(this);
        rentClose.setOnClickListener(this);
        bankruptcyClose.setOnClickListener(this);
        winClose.setOnClickListener(this);
        completeBuildClose.setOnClickListener(this);
        landBoughClose.setOnClickListener(this);
        chestClose.setOnClickListener(this);
        enterJailClose.setOnClickListener(this);
        okSelectSale.setOnClickListener(this);
        cancelSelectSale.setOnClickListener(this);
        okSelectBuilding.setOnClickListener(this);
        cancelSelectBuilding.setOnClickListener(this);
        inJailDiceBtn.setOnClickListener(this);
        inJailPayBtn.setOnClickListener(this);
        diceTouch.setOnClickListener(this);
        cellRectWidth = DensityUtils.toPx(this.context,this.context.getResources().getDimension(R.dimen.cell_rect_w));
        cellRectHeight = DensityUtils.toPx(this.context,this.context.getResources().getDimension(R.dimen.cell_rect_h));
        // The done button ends the turn and hides its area and the roll tip at once, without
        // waiting for a server reply.
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				sendEndTurn();
                doneButtonArea.setVisibility(INVISIBLE);
                rollTip.setVisibility(GONE);
            }
        });
        // This first build uses BoardData's initial cells; onCellsLoaded rebuilds when the server
        // sends real data.
        rebuildBoard();
        GameLog.debug("MoGameLayout init finish <<<<<<<<<-----------------------");
    }

    /**
     * Maps a board position to the orientation of its cell view: freeParkingIndex to goToJailIndex
     * gives 0 (Up views), leftEndIndex to leftStartIndex gives 1 (Left), bottomStartIndex to
     * bottomEndIndex gives 2 (Right), and the rest 3 (Down). Ranges are inclusive and tested in
     * this order, so a position inside two ranges takes the first.
     */
    private int getSideIndex(int pos) {
        if (pos >= BoardData.freeParkingIndex
                && pos <= BoardData.goToJailIndex) {
            return 0;
        } else if (pos >= BoardData.leftEndIndex
                && pos <= BoardData.leftStartIndex) {
            return 1;
        } else if (pos >= BoardData.bottomStartIndex
                && pos <= BoardData.bottomEndIndex) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Animates a chess through the given number of cells toward desPos, one AnimatorSet per step
     * played in sequence. Targets outside rightEndIndex to bottomEndIndex are rejected and the
     * move task completes. The first step comes from createSingleStepAnimator and the rest from
     * createFirstStepAnimator, each called with direction true; each call moves the stored index,
     * so it equals the target before playback starts. Steps that return null once the index
     * reaches desPos are dropped, and if none remain the task completes without animation.
     */
    final void moveChess(final int toPlayer,  int desPos,int steps, boolean direction, boolean upLineHeaderCell) {
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            GameLog.debug("moveCheese Illegal desPos : " + desPos);
            advanceTask(22005);
            return;
        }
        List<Animator> animList = new ArrayList<>();
        for (int i = 0; i < steps; i++) {
            Animator temp = null;
            if (i == 0) {
                temp = createSingleStepAnimator(toPlayer, true, desPos,upLineHeaderCell);
            } else {
                temp = createFirstStepAnimator(toPlayer, true, desPos,upLineHeaderCell);
            }
            if (CheckUtils.isNotNull(temp)) {
                animList.add(temp);
            }
        }
        if (animList.size() > 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animList);
            animatorSet.start();
            LogFacade.debug("xq_dhasldnalsdnasd","id: " + toPlayer + ",\u5f00\u59cb\u6267\u884c\u52a8\u753b,steps: " + steps);
            // The end listener receives direction as its centring flag and completes the move task
            // after the last step finishes.
            animatorSet.addListener(new MoveAnimationEndListener(this, toPlayer, desPos,direction));
        } else {
            advanceTask(22005);
        }
    }

    /**
     * Shows the rolling animation on both dice, then after one second shows the real faces, or
     * hides the layout when either value is not positive, and passes both values to the Dice view.
     */
    private void showDiceAnim() {
        diceAnimLayout.setVisibility(VISIBLE);
        AvatarFrameLoader.load(diceAnim1, R.drawable.dice_anim);
        AvatarFrameLoader.load(diceAnim2, R.drawable.dice_anim);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dice1 > 0 && dice2 > 0) {
                    setDiceImage(diceAnim1, dice1);
                    setDiceImage(diceAnim2, dice2);
                } else {
                    diceAnimLayout.setVisibility(GONE);
                }
                dice.setDice1(dice1);
                dice.setDice2(dice2);
            }
        }, 1000);
    }

    /**
     * On the next main-thread turn, creates a 16×25dp piece for every seated player who has not
     * exited, sets its index to 0, tags it with its seat position for findTagView and adds it to
     * the container. Nothing is created when the start cell has no view.
     */
    private void addChesses() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GameLog.debug("addCheese");
                View startCell = cellViews.get(0);
                if (startCell == null) {
                    GameLog.debug("addCheese ret view is null");
                    return;
                }
                int[] cellCoor = getCellLocation(0);
                for (int i = 0; i < 4; i++) {
                    if (players[i] != null && !players[i].exit) {
                        chesses[i] = new Chess(context);
                        chesses[i].setCurIndex(0);
                        chesses[i].setForceEnterJail(false);
                        FrameLayout.LayoutParams chessParam = new FrameLayout.LayoutParams(DensityUtils.toPx(context, 16),
                                DensityUtils.toPx(context, 25));
                        int initX = cellCoor[0];
                        int initY = cellCoor[1];
                        chesses[i].setLayoutParams(chessParam);
                        chesses[i].setTag(R.id.tag_chess, i);
                        container.addView(chesses[i]);
                        // each player starts in its own corner of the start cell
                        if (i == 0) {
                            chesses[i].setImageResource(R.drawable.chess_red);
                            chesses[i].setY(initY + ResourceUtils.dipToPx(5));
                            chesses[i].setX(initX + ResourceUtils.dipToPx(8));
                        } else if (i == 1) {
                            chesses[i].setImageResource(R.drawable.chess_blue);
                            chesses[i].setY(initY + ResourceUtils.dipToPx(5));
                            chesses[i].setX(initX + startCell.getWidth() - ResourceUtils.dipToPx(8) - ResourceUtils.dipToPx(16));
                        } else if (i == 2) {
                            chesses[i].setImageResource(R.drawable.chess_yellow);
                            chesses[i].setX(initX + ResourceUtils.dipToPx(8));
                            chesses[i].setY(initY + startCell.getHeight() - ResourceUtils.dipToPx(5) - ResourceUtils.dipToPx(25));
                        } else if (i == 3) {
                            chesses[i].setImageResource(R.drawable.chess_green);
                            chesses[i].setX(initX + startCell.getWidth() - ResourceUtils.dipToPx(8) - ResourceUtils.dipToPx(16));
                            chesses[i].setY(initY + startCell.getHeight() - ResourceUtils.dipToPx(5) - ResourceUtils.dipToPx(25));
                        }
                    }
                }
            }
        });
    }

    /**
     * Spreads the pieces in playerList over the cell at desPos so they do not hide each other.
     * Positions outside rightEndIndex to bottomEndIndex and empty lists are ignored. Coordinates
     * are container-relative, and the first piece's size is used for all. Corner cells use a 2×2
     * grid. The jail cell puts pieces in jail into a 2×2 grid over its image and lines visitors up
     * along the bottom. Cells 1–9 and 21–29 stack 2 to 4 pieces along Y, and 11–19 and 31–39
     * spread them along X.
     */
    final void dealChessDesPosition(final int desPos,final List<Chess> playerList,final boolean upLineHeaderCell) {
        GameLog.debug("dealChessDesPosition desPos : " + desPos);
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            return;
        }
        if (CheckUtils.isEmptyCollection(playerList)) {
            return;
        }
        BaseCell baseCell = cellViews.get(desPos);
        int[] cellCoor = getCellLocation(desPos);
        int initX = cellCoor[0];
        int initY = cellCoor[1];
        int baseWid = baseCell.getWidth();
        int baseHig = baseCell.getHeight();
        int chessWid = playerList.get(0).getWidth();
        int chessHig = playerList.get(0).getHeight();
        if (baseCell instanceof StartGo || baseCell instanceof FreeStop) {

            for (int i = 0; i < playerList.size(); i++) {
                ImageView chess = playerList.get(i);
                if (i < 2) {
                    // 第0、1个棋子在上方
                    chess.setY(initY + ResourceUtils.dipToPx(5));
                } else {
                    // 第2、3个棋子在下方
                    chess.setY(initY + baseHig - ResourceUtils.dipToPx(5) - chessHig);
                }
                if (i == 0 || i == 2) {
                    // 第0、2个棋子在左边
                    chess.setX(initX + ResourceUtils.dipToPx(8));
                } else {
                    // 第1、3个在右边
                    chess.setX(initX + baseWid - ResourceUtils.dipToPx(8) - chessWid);
                }

            }
        } else if (baseCell instanceof VisitJail) {
            // 牢房图片尺寸35dp
            int chessRealWid = (int) (ResourceUtils.dipToPx(35) * scale);
            // The jail image is 35dp × scale, offset 18dp right and 4dp down, also scaled, so
            // pieces in jail sit in its four corners.
            int imageInitY = (int) (initY + ResourceUtils.dipToPx(4) * scale);
            int imageInitX = (int) (initX + ResourceUtils.dipToPx(18) * scale);
            List<Chess> inList = new ArrayList<Chess>();
            List<Chess> outList = new ArrayList<Chess>();
            for (int i = 0; i < playerList.size(); i++) {
                Chess chess = playerList.get(i);
                if (chess.isInJail()) {
                    inList.add(chess);
                } else {
                    outList.add(chess);
                }
            }
            for (int i = 0; i < inList.size(); i++) {
                Chess chess = inList.get(i);
                chess.bringToFront();
                if (chess.isInJail()) {
                    if (i < 2) {
                        chess.setY(imageInitY - ResourceUtils.dipToPx(2));
                    } else {
                        chess.setY(imageInitY + chessRealWid - ResourceUtils.dipToPx(2) - chessHig);
                    }
                    if (i == 0 || i == 2) {
                        chess.setX(imageInitX + ResourceUtils.dipToPx(2));
                    } else {
                        chess.setX(imageInitX + chessRealWid - ResourceUtils.dipToPx(2) - chessWid);
                    }
                }
            }

            // Visitors are centred along the bottom edge. With four, each piece starts a quarter
            // width after the last: with 40 px pieces the left edges are −50, −30, −10 and +10 px
            // from the cell centre, so they overlap.
            if (outList.size() == 1) {
                outList.get(0).bringToFront();
                outList.get(0).setX(initX + baseWid / 2 - chessWid / 2);
                outList.get(0).setY(initY + baseHig - chessHig - ResourceUtils.dipToPx(4));
            } else if (outList.size() == 2) {
                for (int i = 0; i < outList.size(); i++) {
                    ImageView chess = outList.get(i);
                    chess.bringToFront();
                    if (i == 0) {
                        chess.setX(initX + baseWid / 2 - chessWid);
                    } else {
                        chess.setX(initX + baseWid / 2);
                    }
                    chess.setY(initY + baseHig - chessHig - ResourceUtils.dipToPx(4));
                }
            } else if (outList.size() == 3) {
                for (int i = 0; i < outList.size(); i++) {
                    ImageView chess = outList.get(i);
                    chess.bringToFront();
                    if (i == 0) {
                        chess.setX(initX + baseWid / 2 - ((float) chessWid * 1.5f));
                    } else if (i == 1) {
                        chess.setX(initX + baseWid / 2 - ((float) chessWid * 0.5f));
                    } else {
                        chess.setX(initX + baseWid / 2 + ((float) chessWid * 0.5f));
                    }
                    chess.setY(initY + baseHig - chessHig - ResourceUtils.dipToPx(4));
                }
            } else if (outList.size() == 4) {
                for (int i = 0; i < outList.size(); i++) {
                    ImageView chess = outList.get(i);
                    chess.bringToFront();
                    if (i == 0) {
                        chess.setX(initX + baseWid / 2 - ((float) chessWid * 1.25f));
                    } else if (i == 1) {
                        chess.setX(initX + baseWid / 2 - 3 * chessWid / 4);
                    } else if (i == 2) {
                        chess.setX(initX + baseWid / 2 - chessWid / 4);
                    } else {
                        chess.setX(initX + baseWid / 2 + chessWid / 4);
                    }
                    chess.setY(initY + baseHig - chessHig - ResourceUtils.dipToPx(4));
                }
            }
        } else if (desPos > 0 && desPos <= 9) {

            // With 2 to 4 pieces only Y is set, so each keeps its current X; a lone piece is
            // centred only when upLineHeaderCell is true, and otherwise stays where the animation
            // left it.
            if (playerList.size() > 1) {
                if (playerList.size() == 2) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(6) + ResourceUtils.dipToPx(12));
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(6) - chessHig);
                        }
                    }
                } else if (playerList.size() == 3) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + ResourceUtils.dipToPx(12));
                        } else if (i == 1) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + ResourceUtils.dipToPx(12) + chessHig / 2);
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(2) - chessHig);
                        }
                    }
                } else if (playerList.size() == 4) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + ResourceUtils.dipToPx(12));
                        } else if (i == 1) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + chessHig / 4 + ResourceUtils.dipToPx(12));
                        } else if (i == 2) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + chessHig / 2 + ResourceUtils.dipToPx(12));
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(2) - chessHig);
                        }
                    }
                }
            } else if(upLineHeaderCell) {
                ImageView chess = playerList.get(0);
                chess.setX(initX + baseWid / 2 - chessWid / 2);
                chess.setY(initY + baseHig / 2 - chessHig / 2);
            }
        } else if (desPos > 20 && desPos <= 29) {
            // Same pattern as positions 1–9, with the insets at the other end of the cell.
            if (playerList.size() > 1) {
                if (playerList.size() == 2) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(6));
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(18) - chessHig);
                        }
                    }
                } else if (playerList.size() == 3) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(2));
                        } else if (i == 1) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + chessHig / 2);
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(14) - chessHig);
                        }
                    }
                } else if (playerList.size() == 4) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setY(initY + ResourceUtils.dipToPx(2));
                        } else if (i == 1) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + chessHig / 4);
                        } else if (i == 2) {
                            chess.setY(initY + ResourceUtils.dipToPx(2) + chessHig / 2);
                        } else {
                            chess.setY(initY + baseHig - ResourceUtils.dipToPx(14) - chessHig);
                        }
                    }
                }
            } else if(upLineHeaderCell){
                ImageView chess = playerList.get(0);
                chess.setX(initX + baseWid / 2 - chessWid / 2);
                chess.setY(initY + baseHig / 2 - chessHig / 2);
            }
        } else if (desPos > 10 && desPos <= 19 || desPos > 30 && desPos <= 39) {
            // On 11–19 the row is centred 6dp left of the cell centre; on 31–39 it is 12dp in and
            // then half the width minus 6dp, which puts it 6dp right of centre.
            int startX;
            if (desPos > 10 && desPos <= 19) {
                startX = initX + baseWid / 2 - ResourceUtils.dipToPx(6);
            } else {
                startX = (initX + ResourceUtils.dipToPx(12) + (baseWid / 2 - ResourceUtils.dipToPx(6)));
            }
            if (playerList.size() > 1) {
                if (playerList.size() == 2) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setX(startX - chessWid);
                        } else {
                            chess.setX(startX);
                        }
                    }
                } else if (playerList.size() == 3) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setX(startX - ((float) chessWid * 1.5f));
                        } else if (i == 1) {
                            chess.setX(startX - ((float) chessWid * 0.5f));
                        } else {
                            chess.setX(startX + ((float) chessWid * 0.5f));
                        }
                    }
                } else if (playerList.size() == 4) {
                    for (int i = 0; i < playerList.size(); i++) {
                        ImageView chess = playerList.get(i);
                        chess.bringToFront();
                        if (i == 0) {
                            chess.setX(startX - ((float) chessWid * 1.25f));
                        } else if (i == 1) {
                            chess.setX(startX - 3 * chessWid / 4);
                        } else if (i == 2) {
                            chess.setX(startX - chessWid / 4);
                        } else {
                            chess.setX(chessWid / 4 + startX);
                        }
                    }
                }
            } else if(upLineHeaderCell) {
                ImageView chess = playerList.get(0);
                chess.setX(initX + baseWid / 2 - chessWid / 2);
                chess.setY(initY + baseHig / 2 - chessHig / 2);
            }
        }
    }

    /**
     * Uses the second text when isArabic is set and the first otherwise, then auto-hides after
     * three seconds and completes task 22012.
     */
    private void showChestDialog(String oper1,String oper2) {
        chestDialog.setContent(isArabic ? oper2 : oper1);
        chestDialog.setVisibility(VISIBLE);
        autoHideDialog(chestDialog, 22012);
    }

    /**
     * When isComplete is positive, fills the complete-build dialog with the builder's data, the
     * land name, the rent at curLevel, the rent table for levels 1 to 5 and the build cost, then
     * arms showCompleteBuild; the build animation waits until the dialog closes. Otherwise the
     * animation starts at once. The cell must have price entries at indices 1 through 5, and the
     * build cost comes from entry 1's purchase coins.
     */
    public void handleBuildResult(final int userId,final int pos,final int curLevel,final int isComplete) {
        MapCell cellInfo = BoardData.getCell(pos);
        if (isComplete > 0) {
            completeBuildDialog.setChess(userId);
            if (players[userId] != null ) {
                completeBuildDialog.setAvatar(players[userId].avatarUrl,isShielded(players[userId].uid),players[userId].headFrame);
                completeBuildDialog.setName(players[userId].name,isShielded(players[userId].uid),players[userId].vipLevel,players[userId].leftNameplate,players[userId].rightNameplate,players[userId].topNameplate,players[userId].bgNameplate,players[userId].nameColor,players[userId].nameStreamerColor,players[userId].vipBadgeFid);
            }
            completeBuildDialog.setLandName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
            completeBuildDialog.setRent(findLevelRent(cellInfo,curLevel));
            completeBuildDialog.setRent1(cellInfo.getPriceInfo(1).getRentCoin());
            completeBuildDialog.setRent2(cellInfo.getPriceInfo(2).getRentCoin());
            completeBuildDialog.setRent3(cellInfo.getPriceInfo(3).getRentCoin());
            completeBuildDialog.setRent4(cellInfo.getPriceInfo(4).getRentCoin());
            completeBuildDialog.setRent5(cellInfo.getPriceInfo(5).getRentCoin());
            completeBuildDialog.setEachPrice(cellInfo.getPriceInfo(1).getPurchaseCoin());
            completeBuildDialog.setVisibility(VISIBLE);
            showCompleteBuild(pos);
        } else {
            addBuildAnim(pos);
        }
    }

    /**
     * The headline rent is for the level the upgrade would reach: at curLevel 2 it is the level-3
     * entry. The cell must have price entries at indices 1 through 5 for the rent table and build
     * cost.
     */
    public void showUpgradeDialog(int pos, int money, int curLevel) {
        MapCell cellInfo = BoardData.getCell(pos);
        buildingDialog.setLandName(isArabic ? cellInfo.getArabName() : cellInfo.getName(), money);
        GameLog.debug("dealUpgrade curLevel = " + curLevel);
        buildingDialog.setRent(findLevelRent(cellInfo, curLevel + 1));
        buildingDialog.setRent1(cellInfo.getPriceInfo(1).getRentCoin());
        buildingDialog.setRent2(cellInfo.getPriceInfo(2).getRentCoin());
        buildingDialog.setRent3(cellInfo.getPriceInfo(3).getRentCoin());
        buildingDialog.setRent4(cellInfo.getPriceInfo(4).getRentCoin());
        buildingDialog.setRent5(cellInfo.getPriceInfo(5).getRentCoin());
        buildingDialog.setEachPrice(cellInfo.getPriceInfo(1).getPurchaseCoin());
        buildingDialog.setVisibility(VISIBLE);
    }

    /**
     * Adds a build animation 70×80dp times scale beside the cell and rotates it per range: none on
     * 1–9, 180° on 21–29, 90° on 11–19 and −90° elsewhere, with margins moving it 22 or 23dp out
     * from the cell. One second later it completes build task 22009. Rejected positions return
     * without completing the task.
     */
    private void addBuildAnim(int desPos) {
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            GameLog.debug("addBuildAnim Illegal desPos : " + desPos);
            return;
        }
        GameLog.debug("addBuildAnim desPos : " + desPos);
        int[] cellCoor = getCellLocation(desPos);
        buildAnimView = new SimpleDraweeView(context);
        AvatarFrameLoader.load(buildAnimView,R.drawable.build_anim);

        FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int) (DensityUtils.toPx(context,70) * scale), (int) (DensityUtils.toPx(context,80)* scale));
        if (desPos > 0 && desPos < 10) {
            loParamOne.leftMargin = cellCoor[0] - (int) (DensityUtils.toPx(context,22) * scale);
            loParamOne.topMargin = cellCoor[1] - (int) (DensityUtils.toPx(context,23) * scale);
        } else if (desPos > 20 && desPos < 30) {
            loParamOne.leftMargin = cellCoor[0] - (int) (DensityUtils.toPx(context,22)* scale);
            buildAnimView.setRotation(180);
        } else if (desPos > 10 && desPos < 20) {
            loParamOne.topMargin = cellCoor[1] - (int) (DensityUtils.toPx(context,22) * scale);
            buildAnimView.setRotation(90);
        } else {
            loParamOne.leftMargin = cellCoor[0] - (int) (DensityUtils.toPx(context,23) * scale);
            loParamOne.topMargin = cellCoor[1] - (int) (DensityUtils.toPx(context,22) * scale);
            buildAnimView.setRotation(-90);
        }
        buildAnimView.setLayoutParams(loParamOne);
        buildAnimView.setTag(R.id.tag_build, desPos);
        container.addView(buildAnimView);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceTask(22009);
            }
        }, 1000);
        SoundManager.playBuilding();
    }

    /**
     * Adds an ownership tag 14dp square times scale for seat userId: red, blue, yellow or green
     * for seats 0 to 3, with no image for other ids. Each side range places it at its own offset
     * from the cell and rotates it by 0, 90, 180 or −90 degrees. The tag_label key lets
     * fadeOutCellTags and removeTagsAndLevels find it. The four ranges exclude their end
     * positions, so corners only log.
     */
    private void addBuyLabel(int userId,int desPos) {
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            GameLog.debug("addBuyLabel Illegal desPos : " + desPos);
            return;
        }
        int[] cellCoor = getCellLocation(desPos);
        ImageView addBuyLabel = new ImageView(context);
        switch (userId) {
            case 0:
                addBuyLabel.setImageResource(R.drawable.buy_tag_red);
                break;
            case 1:
                addBuyLabel.setImageResource(R.drawable.buy_tag_blue);
                break;
            case 2:
                addBuyLabel.setImageResource(R.drawable.buy_tag_yellow);
                break;
            case 3:
                addBuyLabel.setImageResource(R.drawable.buy_tag_green);
                break;
            default:
                break;

        }

        if (desPos > BoardData.rightEndIndex && desPos < BoardData.rightStartIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int)(DensityUtils.toPx(context,14) * scale), (int)(DensityUtils.toPx(context,14) * scale));
            loParamOne.leftMargin = cellCoor[0] + DensityUtils.toPx(context, 6 * scale);
            loParamOne.topMargin = cellCoor[1] - (int)(DensityUtils.toPx(context,14)* scale);
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setTag(R.id.tag_label, desPos);
            GameLog.debug("addBuyLabel down line, left , top  =  " + loParamOne.leftMargin + " , " + loParamOne.topMargin);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.rightStartIndex && desPos < BoardData.freeParkingIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int)(DensityUtils.toPx(context,14) * scale), (int)(DensityUtils.toPx(context,14) * scale));
            loParamOne.leftMargin = cellCoor[0] + DensityUtils.toPx(context, 57 * scale);
            loParamOne.topMargin = cellCoor[1] + DensityUtils.toPx(context, 6 * scale);
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setRotation(90);
            addBuyLabel.setTag(R.id.tag_label, desPos);
            GameLog.debug("addBuyLabel left line, left , top  =  " + loParamOne.leftMargin + " , " + loParamOne.topMargin);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.freeParkingIndex && desPos < BoardData.goToJailIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int)(DensityUtils.toPx(context,14) * scale), (int)(DensityUtils.toPx(context,14) * scale));
            loParamOne.leftMargin = cellCoor[0] + DensityUtils.toPx(context, 6 * scale);
            loParamOne.topMargin = cellCoor[1] + (int)(DensityUtils.toPx(context,57)* scale);
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setRotation(180);
            addBuyLabel.setTag(R.id.tag_label, desPos);
            GameLog.debug("addBuyLabel up line,  left , top  =  " + loParamOne.leftMargin + " , " + loParamOne.topMargin);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.goToJailIndex && desPos < BoardData.boardSize) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int)(DensityUtils.toPx(context,14) * scale), (int)(DensityUtils.toPx(context,14) * scale));
            loParamOne.leftMargin = cellCoor[0] - (int)(DensityUtils.toPx(context,14) * scale);
            loParamOne.topMargin = cellCoor[1] + DensityUtils.toPx(context, 6 * scale);
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setRotation(-90);
            addBuyLabel.setTag(R.id.tag_label, desPos);
            GameLog.debug("addBuyLabel right line,  left , top  =  " + loParamOne.leftMargin + " , " + loParamOne.topMargin);
            container.addView(addBuyLabel);
        } else {
            GameLog.debug("addBuyLabel pos not support : " + desPos);
        }
    }

    /**
     * Creates one view per MapCell, with the class taken from the cell type and the orientation
     * from getSideIndex, records it in cellViews, adds it to the line and then sizes it. House
     * cells in groups 1–19 become upgradeable views coloured by group and showing entry 0's
     * purchase cost. Groups 20–22 become fixed views with a group icon and a formatted price using
     * the absolute cost; other house groups get no view. Type None is the start cell at position 0
     * and a free-stop corner elsewhere. An unknown type throws IllegalArgumentException and stops
     * the build.
     */
    private void addCells(LinearLayout lineArea, List<MapCell> list, int bigBase, int smallBase) {
        for (int i = 0; i < list.size(); i++) {
            MapCell cellInfo = list.get(i);
            int pos = cellInfo.getPos();
            int group = cellInfo.getGroup();
            Mono$Bussiness_CellType type = cellInfo.getType();
            int sideIndex = getSideIndex(pos);
            switch (type) {
                case Bussiness_CellType_ConstHouse:
                    if (sideIndex == 0) {
                        BagUp temp = new BagUp(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else if (sideIndex == 1) {
                        BagLeft temp = new BagLeft(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else if (sideIndex == 2) {
                        BagRight temp = new BagRight(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else {
                        BagDown temp = new BagDown(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    }
                    break;
                case Bussiness_CellType_House:
                    if (group > 0 && group < 20) {
                        // 可升级
                        if (sideIndex == 0) {
                            UpgradeUp temp = new UpgradeUp(context);
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            temp.setSolid(group);
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(cellInfo.getPriceInfo(0).getPurchaseCoin());
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else if (sideIndex == 1) {
                            UpgradeLeft temp = new UpgradeLeft(context);
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            temp.setSolid(group);
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(cellInfo.getPriceInfo(0).getPurchaseCoin());
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else if (sideIndex == 2) {
                            UpgradeRight temp = new UpgradeRight(context);
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            temp.setSolid(group);
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(cellInfo.getPriceInfo(0).getPurchaseCoin());
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else {
                            UpgradeDown temp = new UpgradeDown(context);
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            temp.setSolid(group);
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(cellInfo.getPriceInfo(0).getPurchaseCoin());
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        }
                    } else if (group == 20 || group == 21 || group == 22) {
                        if (sideIndex == 0) {
                            FixedUp temp = new FixedUp(context);
                            temp.setIcon(cellInfo.getGroup());
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(group == 0 ? ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_pay,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())) : ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_price,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())));
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else if (sideIndex == 1) {
                            FixedLeft temp = new FixedLeft(context);
                            temp.setIcon(cellInfo.getGroup());
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(group == 0 ? ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_pay,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())) : ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_price,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())));
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else if (sideIndex == 2) {
                            FixedRight temp = new FixedRight(context);
                            temp.setIcon(cellInfo.getGroup());
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(group == 0 ? ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_pay,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())) : ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_price,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())));
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        } else {
                            FixedDown temp = new FixedDown(context);
                            temp.setIcon(cellInfo.getGroup());
                            temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                            if (cellInfo.getPriceInfoCount() > 0 && cellInfo.getPriceInfo(0) != null) {
                                temp.setPrice(group == 0 ? ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_pay,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())) : ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,R.string.cell_price,Math.abs(cellInfo.getPriceInfo(0).getPurchaseCoin())));
                            }
                            cellViews.put(pos, temp);
                            lineArea.addView(temp);
                            temp.setSize(bigBase, smallBase);
                        }
                    }
                    break;
                case Bussiness_CellType_Jump:
                    GoJail goJail = new GoJail(context);
                    cellViews.put(pos, goJail);
                    lineArea.addView(goJail);
                    goJail.setSize(bigBase, smallBase);
                    break;
                case Bussiness_CellType_Jail:
                    VisitJail visitJail = new VisitJail(context);
                    cellViews.put(pos, visitJail);
                    lineArea.addView(visitJail);
                    visitJail.setSize(bigBase, smallBase);
                    break;
                case Bussiness_CellType_Chance:
                    if (sideIndex == 0) {
                        ChanceUp temp = new ChanceUp(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else if (sideIndex == 1) {
                        ChanceLeft temp = new ChanceLeft(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else if (sideIndex == 2) {
                        ChanceRight temp = new ChanceRight(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    } else {
                        ChanceDown temp = new ChanceDown(context);
                        temp.setName(isArabic ? cellInfo.getArabName() : cellInfo.getName());
                        cellViews.put(pos, temp);
                        lineArea.addView(temp);
                        temp.setSize(bigBase, smallBase);
                    }
                    break;
                case Bussiness_CellType_None:
                    if (pos == 0) {
                        StartGo startGo = new StartGo(context);
                        cellViews.put(pos, startGo);
                        lineArea.addView(startGo);
                        startGo.setSize(bigBase, smallBase);
                    } else {
                        FreeStop freeStop = new FreeStop(context);
                        cellViews.put(pos, freeStop);
                        lineArea.addView(freeStop);
                        freeStop.setSize(bigBase, smallBase);
                    }
                    break;
                default:
                    GameLog.debug("unknown cell type , pos :" + type.name() + " , " + pos);
                    throw new IllegalArgumentException("unknown cell type , pos :" + type.name() + " , " + pos);
            }
        }
    }

    /**
     * Clears the four lines and the container, which also removes pieces, tags, badges and
     * animations, resets text colours, seat highlights and dialogs, then adds the cells. The lists
     * go to lines as written: top to upLine, left to leftLine, the bottom list to rightLine and
     * the right list to bottomLine.
     */
    private void rebuildBoard() {
        upLine.removeAllViews();
        leftLine.removeAllViews();
        rightLine.removeAllViews();
        bottomLine.removeAllViews();
        container.removeAllViews();
        resetCellTexts();
        resetBoardViews();
        hideAllDialogs();
        addCells(upLine, BoardData.getTopCells(), bigCellSize, smallCellSize);
        addCells(leftLine, BoardData.getLeftCells(), bigCellSize, smallCellSize);
        addCells(rightLine, BoardData.getBottomCells(), bigCellSize, smallCellSize);
        addCells(bottomLine, BoardData.getRightCells(), bigCellSize, smallCellSize);
    }

    /**
     * Adds a recycle animation 25×57dp times scale, tagged with tag_buck; on cells 1–9 and 21–29
     * it sits at the cell's own offset, and elsewhere 16dp right and 16dp up, both scaled.
     */
    private void addRecycleAnim(int desPos) {
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            GameLog.debug("addDuckAnim Illegal desPos : " + desPos);
            return;
        }
        int[] cellCoor = getCellLocation(desPos);
        duckAnimView = new SimpleDraweeView(context);
        AvatarFrameLoader.load(duckAnimView,R.drawable.recycle_anim);
        FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams((int)(DensityUtils.toPx(context,25) * scale), (int)(DensityUtils.toPx(context,57) * scale));
        if (desPos > 0 && desPos < 10) {
            loParamOne.leftMargin = cellCoor[0];
            loParamOne.topMargin = cellCoor[1];
        } else if (desPos > 20 && desPos < 30) {
            loParamOne.leftMargin = cellCoor[0];
            loParamOne.topMargin = cellCoor[1];

        } else {
            loParamOne.leftMargin = cellCoor[0] + (int)(DensityUtils.toPx(context,16) * scale);
            loParamOne.topMargin = cellCoor[1] - (int)(DensityUtils.toPx(context,16) * scale);
        }
        duckAnimView.setLayoutParams(loParamOne);
        duckAnimView.setTag(R.id.tag_buck, desPos);
        container.addView(duckAnimView);
    }

    /**
     * Replaces the badge at desPos with one for level 1 to 5, so at most one badge from here stays
     * per position; level 0 only removes it, and other levels log and leave it alone. The badge is
     * 25dp wide and 12dp tall times scale, 15dp for level 5, which is also pushed 3dp outward. On
     * the two sides rotated by ±90 degrees the pivot is the top-left corner, so the badge turns
     * around the margin point.
     */
    private void addLevelBadge(int desPos, int level) {
        if (desPos > BoardData.bottomEndIndex || desPos < BoardData.rightEndIndex) {
            GameLog.debug("addCellLevel Illegal pos : " + desPos);
            return;
        }
        if (level == 0) {
            removeLevelBadge(desPos);
            return;
        } else if (level < 1 || level > 5) {
            GameLog.debug("addCellLevel Illegal level : " + level);
            return;
        }
        removeLevelBadge(desPos);
        int[] cellCoor = getCellLocation(desPos);
        float reduce = 0f;
        ImageView addBuyLabel = new ImageView(context);
        float gameScale = scale * 12f;
        switch (level) {
            case 1:
                addBuyLabel.setImageResource(R.drawable.level1);
                break;
            case 2:
                addBuyLabel.setImageResource(R.drawable.level2);
                break;
            case 3:
                addBuyLabel.setImageResource(R.drawable.level3);
                break;
            case 4:
                addBuyLabel.setImageResource(R.drawable.level4);
                break;
            case 5:
                addBuyLabel.setImageResource(R.drawable.level5);
                gameScale = scale * 15f;
                reduce = DensityUtils.toPx(context,3);
                break;
            default:
                break;

        }
        if (desPos > BoardData.rightEndIndex && desPos < BoardData.rightStartIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams(DensityUtils.toPx(context,25 * scale), DensityUtils.toPx(context,gameScale));
            loParamOne.leftMargin = cellCoor[0];
            loParamOne.topMargin = cellCoor[1] - (int) reduce;
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setTag(R.id.tag_level, desPos);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.rightStartIndex && desPos < BoardData.freeParkingIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams(DensityUtils.toPx(context,25 * scale),DensityUtils.toPx(context,gameScale));
            loParamOne.leftMargin = cellCoor[0] + DensityUtils.toPx(context,57 * scale) + (int) reduce;
            loParamOne.topMargin = cellCoor[1];
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setPivotX(0F);
            addBuyLabel.setPivotY(0F);
            addBuyLabel.setRotation(90);
            addBuyLabel.setTag(R.id.tag_level, desPos);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.freeParkingIndex && desPos < BoardData.goToJailIndex) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams(DensityUtils.toPx(context,25 * scale), DensityUtils.toPx(context,gameScale));
            loParamOne.leftMargin = cellCoor[0];
            loParamOne.topMargin = cellCoor[1] + DensityUtils.toPx(context,45 * scale) + (int) reduce;
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setRotation(180);
            addBuyLabel.setTag(R.id.tag_level, desPos);
            container.addView(addBuyLabel);
        } else if (desPos > BoardData.goToJailIndex && desPos < BoardData.boardSize) {
            FrameLayout.LayoutParams loParamOne = new FrameLayout.LayoutParams(DensityUtils.toPx(context,25 * scale), DensityUtils.toPx(context,gameScale));
            loParamOne.leftMargin = cellCoor[0] - (int) reduce;
            loParamOne.topMargin = cellCoor[1] + DensityUtils.toPx(context,25 * scale);
            addBuyLabel.setLayoutParams(loParamOne);
            addBuyLabel.setPivotX(0F);
            addBuyLabel.setPivotY(0F);
            addBuyLabel.setRotation(-90);
            addBuyLabel.setTag(R.id.tag_level, desPos);
            container.addView(addBuyLabel);
        } else {
            GameLog.debug("addCellLevel pos not support : " + desPos);
        }
    }

    /**
     * Marks the seat surrendered, removes the piece on the next main-thread turn and shows the
     * bankruptcy dialog, whose timer completes task 22017.
     */
    private void onPlayerBankrupt(final int playerPos) {
        seats[playerPos].setSurrender(true);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                removeChess(playerPos);
            }
        });
        showBankruptDialog(playerPos);
    }

    private void removeAllChesses() {
        for (int i = 0; i < 4; i++) {
            removeChess(i);
        }
    }

    /**
     * For every board position removes the first buy tag and the first badge found; build and
     * recycle animations carry other keys and stay.
     */
    private void removeTagsAndLevels() {
        for (int i = 0; i < BoardData.boardSize; i++) {
            View view = findTagView(R.id.tag_label, i);
            if (view != null) {
                container.removeView(view);
            }
            view = findTagView(R.id.tag_level, i);
            if (view != null) {
                container.removeView(view);
            }
        }
    }

    /**
     * 根据棋盘数据恢复格子的归属标签和等级。
     */
    private void restoreCellStates() {
        // Owners 0 to 3 get grey text, a buy tag in their colour and a badge for levels 1 to 5;
        // any other owner value leaves the cell unmarked.
        for (int i = 0; i < BoardData.boardSize; i++) {
            MapCell cell = BoardData.getCell(i);
            if (cell == null) {
                continue;
            }
            int owner = cell.getOwnerPos();
            if (owner >= 0 && owner <= 3) {
                int pos = cell.getPos();
                setCellTextColor(pos, true);
                addBuyLabel(owner,pos);
                int curlevel = cell.getCurLevel();
                if (curlevel > 0 && curlevel < 6) {
                    addLevelBadge(pos,curlevel);
                }
            }
        }
    }

    /**
     * Hides each seat's money and piece icon; seat bindings stay until clearSeats or setSeatNone.
     */
    private void releaseSeats() {
        for (Seat seat : seats) {
            if (seat != null) {
                seat.hideMoney();
                seat.hideCheese();
            }
        }
    }

    /**
     * Finds the piece by its tag_chess seat tag, takes it off the container and hands it to
     * placeChess with no listener on every cell that still lists pieces. The chesses slot keeps
     * its reference. If no view carries the tag it only logs.
     */
    private void removeChess(int playerId) {
        GameLog.debug("removeCheese: " + playerId);
        View view = findTagView(R.id.tag_chess, playerId);
        if (view != null) {
            Chess chess = chesses[playerId];
            container.removeView(chess);
            for (BaseCell base : cellViews.values()) {
                if (CheckUtils.isNotEmptyCollection(base.getChessList())) {
                    base.placeChess(chess, null);
                }
            }
        } else {
            GameLog.debug("removeCheese: " + playerId + " not found");
        }
    }

    private void clearSeats() {
        // 只是简单的重置座位状态
        for (int i = 0;i < 4;i++) {
            seats[i].setSeatNone();
        }
    }

    private void removeLevelBadge(int desPos) {
        View view = findTagView(R.id.tag_level, desPos);
        if (view != null) {
            container.removeView(view);
        }
    }

    /**
     * Clears every seat's highlight and ticker and hides the done area and roll tip.
     */
    private void resetBoardViews() {
        for (int i = 0; i < 4; i++) {
            seats[i].setHighlight(false);
            seats[i].hideTicker();
        }
        doneButtonArea.setVisibility(INVISIBLE);
        rollTip.setVisibility(GONE);
    }

    /**
     * Returns the board to its idle look: the mask covers it, pieces and ownership marks go,
     * highlights and tickers stop, and seat money and piece icons are hidden. Cell views and
     * player data are kept.
     */
    public void resetGame() {
        boardMask.setVisibility(VISIBLE);
        removeAllChesses();
        resetCellTexts();
        resetBoardViews();
        removeTagsAndLevels();
        releaseSeats();
    }

    /**
     * Shows the offer with the base rent from entry 0. Groups 20–22 hide the upgrade table; other
     * cells show the rent for levels 1 to 5 and the build cost from entry 1. The task completes as
     * soon as the dialog shows, and the answer comes from the ok or cancel button.
     */
    private void showLandForSale(int pos, int money) {
        MapCell cellInfo = BoardData.getCell(pos);
        forSaleDialog.setLandName(isArabic ? cellInfo.getArabName() : cellInfo.getName(), money);
        forSaleDialog.setRent(cellInfo.getPriceInfo(0).getRentCoin());
        if (!isTaxCell(cellInfo.getGroup())) {
            forSaleDialog.setUpgradeAreaVisible(true);
            forSaleDialog.setRent1(cellInfo.getPriceInfo(1).getRentCoin());
            forSaleDialog.setRent2(cellInfo.getPriceInfo(2).getRentCoin());
            forSaleDialog.setRent3(cellInfo.getPriceInfo(3).getRentCoin());
            forSaleDialog.setRent4(cellInfo.getPriceInfo(4).getRentCoin());
            forSaleDialog.setRent5(cellInfo.getPriceInfo(5).getRentCoin());
            forSaleDialog.setEachPrice(cellInfo.getPriceInfo(1).getPurchaseCoin());
        } else {
            forSaleDialog.setUpgradeAreaVisible(false);
        }
        forSaleDialog.setVisibility(VISIBLE);
        advanceTask(22006);
    }

    /**
     * Treats 0 up to cellViews.size() − 1 as positions, so every position below the map size must
     * have a view; right after clearCells the map is empty and the loop does nothing.
     */
    private void resetCellTexts() {
        for (int i = 0; i < cellViews.size(); i++)
            setCellTextColor(i, false);
    }

    /**
     * Adds the buyer's tag first, then fills and shows the bought dialog, plays its deal
     * animation, greys the cell text and arms the three-second auto-hide for task 22007. Cells
     * outside groups 20–22 need price entries 1 through 5.
     */
    private void showLandBought(final int userId, final int pos, final int money) {
        addBuyLabel(userId,pos);
        MapCell cellInfo = BoardData.getCell(pos);
        landBoughtDialog.setLandName(isArabic ? cellInfo.getArabName() : cellInfo.getName(), money);
        landBoughtDialog.setRent(cellInfo.getPriceInfo(0).getRentCoin());
        if (players[userId] != null) {
            landBoughtDialog.setAvatar(players[userId].avatarUrl,isShielded(players[userId].uid),players[userId].headFrame);
            landBoughtDialog.setChess(userId);
            landBoughtDialog.setName(players[userId].name,isShielded(players[userId].uid),players[userId].vipLevel,players[userId].leftNameplate,players[userId].rightNameplate,players[userId].topNameplate,players[userId].bgNameplate,players[userId].nameColor,players[userId].nameStreamerColor,players[userId].vipBadgeFid);
        }
        if (!isTaxCell(cellInfo.getGroup())) {
            landBoughtDialog.setUpgradeAreaVisible(true);
            landBoughtDialog.setRent1(cellInfo.getPriceInfo(1).getRentCoin());
            landBoughtDialog.setRent2(cellInfo.getPriceInfo(2).getRentCoin());
            landBoughtDialog.setRent3(cellInfo.getPriceInfo(3).getRentCoin());
            landBoughtDialog.setRent4(cellInfo.getPriceInfo(4).getRentCoin());
            landBoughtDialog.setRent5(cellInfo.getPriceInfo(5).getRentCoin());
            landBoughtDialog.setEachPrice(cellInfo.getPriceInfo(1).getPurchaseCoin());
        } else {
            landBoughtDialog.setUpgradeAreaVisible(false);
        }
        landBoughtDialog.setVisibility(VISIBLE);
        landBoughtDialog.playDealAnimation();
        setCellTextColor(pos, true);
        autoHideDialog(landBoughtDialog, 22007);
    }

    /**
     * Applies a full seat snapshot: every listed player gets their coins. Bankrupt or exited
     * players are marked surrendered and their piece is left alone; the others are un-surrendered
     * and their piece is snapped to its site with the jail flag. A site of 0 leaves the piece in
     * place, since setChessSite ignores it. Task 22001 completes at the end.
     */
    private void updateSeatStates(List<Player> seatInfo) {
        for (int i = 0; i < seatInfo.size(); i++) {
            Player player = seatInfo.get(i);
            int playerId = player.getPos();
            seats[playerId].setMoney(player.getCoins());
            if (player.getBankrupt() || player.getExit()) {
                seats[playerId].setSurrender(true);
                continue;
            } else {
                seats[playerId].setSurrender(false);
            }
            setChessSite(playerId, player.getSite(),seatInfo.get(i).hasJail());
        }
        advanceTask(22001);
    }

    /**
     * Uses the second text when isArabic is set and the first otherwise, then auto-hides after
     * three seconds and completes task 22013.
     */
    private void showChanceDialog(String eventOther, String event) {
        chanceDialog.setContent(isArabic ? event : eventOther);
        chanceDialog.setVisibility(VISIBLE);
        autoHideDialog(chanceDialog, 22013);
    }

    /**
     * Groups 20, 21 and 22 are the cells addCells builds as fixed views; the land dialogs hide the
     * upgrade rent table for them.
     */
    private boolean isTaxCell(int group) {
        return group == 20 || group == 21 || group == 22;
    }

    /**
     * Only types accepted by GameUtils.isKnownMessage are wrapped with their arrival time and
     * queued; others are dropped without a log.
     */
    public void handleServerMessage(int type,byte[] data) {
        if (GameUtils.isKnownMessage(type)) {
            actionManager.enqueue(new MessageTask(type,data,System.currentTimeMillis()));
        }
    }

    /**
     * Shuts down sound, the dispatcher, the action manager and the seats, and drops every pending
     * mainHandler callback, including auto-hide timers and delayed moves, so none of them touches
     * the views afterwards.
     */
    public void destroyGame() {
        BoardData.loaded = true;
        SoundManager.release();
        gameController.release();
        actionManager.release();
        mainHandler.removeCallbacksAndMessages(null);
        for (Seat seat : seats) {
            if (seat != null) {
                seat.release();
            }
        }
    }

    /**
     * Builds the full avatar URL from the given path, stores it on the matching player and sends
     * it to the first seat whose uid string matches; calls before seats are bound are ignored.
     */
    public void setUserAvatarUrl(long uid,String url) {
        if (!seatLayoutFinished) {
            return;
        }
        String avatarUrl = "https://media.example/" + url + "?x-oss-process=image/resize,m_fill,h_100,w_100";
        setUserAvatarData(uid, avatarUrl);
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].updateAvatar(avatarUrl);
                return;
            }
        }
    }

    /**
     * Changes only the seat's frame image; the players entry keeps its old headFrame, which
     * dialogs read when they open.
     */
    public void updateHeadframe(long uid,String fid) {
        if (!seatLayoutFinished) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setHeadFrame("https://media.example/" + fid);
                return;
            }
        }
    }

    /**
     * Updates the stored player name and the matching seat's displayed name; dialogs opened later
     * read the new name from players.
     */
    public void setUserCustomAvatar(long uid,String name) {
        if (!seatLayoutFinished) {
            return;
        }
        setUserNameData(uid, name);
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].updateName(name);
                return;
            }
        }
    }

    /**
     * Seat index and players index are the same seat position, so the matching players entry is
     * updated too and later dialogs show the new colours.
     */
    public void updateNameStreamerColor(long uid,String nameColor,String nameStreamerColor){
        if (!seatLayoutFinished) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setNameStreamer(nameColor,nameStreamerColor,players[i].vipBadgeFid);
                players[i].nameColor = nameColor;
                players[i].nameStreamerColor = nameStreamerColor;
                return;
            }
        }
    }

    /**
     * Updates the seat's nameplate icons and copies them into the players entry at the same seat
     * position for later dialogs.
     */
    public void updateNameplate(long uid,String newLeftNameplateIcon, String newRightNameplateIcon, String newTopNameplateIcon, String newBgNameplateIcon) {
        if (!seatLayoutFinished) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setNameplate(newLeftNameplateIcon,newRightNameplateIcon,newTopNameplateIcon,newBgNameplateIcon);
                players[i].leftNameplate = newLeftNameplateIcon;
                players[i].rightNameplate = newRightNameplateIcon;
                players[i].topNameplate = newTopNameplateIcon;
                players[i].bgNameplate = newBgNameplateIcon;
                return;
            }
        }
    }

    /**
     * Adds or removes the uid from the shield set, recreating the set if null, then flags the
     * matching seat and blanks its avatar or restores the URL the seat stored. Dialogs opened
     * later read the set through isShielded; dialogs already on screen keep what they showed.
     */
    public void setUserShielded(long uid,boolean shielded) {
        if (!seatLayoutFinished) {
            GameLog.debug("updateShieldedUserState but seatLayoutFinish is not finish");
            return;
        }
        if (CheckUtils.isNull(shieldedUids)) {
            shieldedUids = new HashSet<Long>();
        }
        if (shielded) {
            shieldedUids.add(uid);
        } else {
            shieldedUids.remove(uid);
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setBlocked(shielded);
                if (shielded) {
                    seats[i].setAvatar("");
                } else {
                    seats[i].setAvatar(seats[i].getAvatarUrl());
                }
                return;
            }
        }
    }

    /**
     * Updates the seat's VIP level only; the players entry keeps its old level for dialogs.
     */
    public void updateVipLevel(long uid, int vipLevel){
        if (!seatLayoutFinished) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setVipLevel(vipLevel);
                return;
            }
        }
    }

    /**
     * Shows or hides the matching seat's microphone indicator with the given flag.
     */
    public void setUserSpeaking(long uid,boolean surrender) {
        if (!seatLayoutFinished) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null) {
                continue;
            }
            if (TextUtils.isEmpty(seats[i].getMicoUin())) {
                continue;
            }
            if (seats[i].getMicoUin().equals("" + uid)) {
                seats[i].setMicrophoneVisible(surrender);
                return;
            }
        }
    }

    /**
     * Resets the board, hides the dice, empties seats whose players surrendered and hides every
     * dialog.
     */
    public void onGameEnd() {
        GameLog.debug("gameEnd");
        resetGame();
        dice.setVisibility(INVISIBLE);
        clearSurrenderedSeats();
        hideAllDialogs();
    }

    /**
     * Hands seat avatar views for sender and receiver to the callback synchronously; either view
     * is null when that uid is not in an active seat.
     */
    public void queryPlayerInfo(long myUid,long sendGiftUid,UserListCallback callback) {
        SendGiftInfo info = new SendGiftInfo();
        info.avatarSend = findSeatAvatar(""+ myUid);
        info.avatarReceive = findSeatAvatar("" + sendGiftUid);
        info.sendUserUid = "" + myUid;
        info.receiveUserUid = "" + sendGiftUid;
        callback.onResult(info);
    }

    /**
     * Rebuilds player data from the host's JSON seat list. All slots and the local position are
     * cleared first, and seatLayoutFinished stays false until refreshSeats, which runs on every
     * path, so unparsable or empty input leaves all seats empty. seatNum is 1-based, so seatNum 3
     * lands in players[2], and values outside 1 to 4 would index past the array. myPos is set only
     * when the uid matches the local one and the player has not surrendered.
     */
    public void updateSeatInfo(String data) {
        GameLog.debug("initUserInfo: " + data);
        userNotFound = true;
        myPos = -1;
        seatLayoutFinished = false;
        for (int i = 0; i < 4; i++) {
            players[i] = null;
        }
        JsonReader2 root = JsonParser.parse(data);
        if (CheckUtils.isNull(root)) {
            refreshSeats();
            return;
        }
        JsonReader2 list = root.getObject("gameUserInfo");
        if (CheckUtils.isNull(list) || list.length() <= 0) {
            refreshSeats();
            return;
        }
        playerCount = list.length();
        for (int i = 0; i < playerCount; i++) {
            JsonReader2 reader = list.getJsonAt(i);
            UserInfo2 player = new UserInfo2();
            player.gender = reader.getInt("gendar");
            player.headFrame = "https://media.example/" + reader.getString("headframe");
            player.pos = reader.getInt("seatNum") - 1;
            player.leftNameplate = reader.getString("newLeftNameplateIcon");
            player.rightNameplate = reader.getString("newRightNameplateIcon");
            player.topNameplate = reader.getString("newTopNameplateIcon");
            player.bgNameplate = reader.getString("newBgNameplateIcon");
            player.vipLevel = reader.getInt("vipLevel");
            player.vipBadgeFid = reader.getString("vipBadgeFid");
            player.uid = reader.getString("uid");
            player.name = reader.getString("name");
            player.exit = reader.getBoolean("surrender");
            player.avatarUrl = "https://media.example/" + reader.getString("avatar") + "?x-oss-process=image/resize,m_fill,h_100,w_100";
            player.nameColor = reader.getString("nameColor");
            player.nameStreamerColor = reader.getString("nameStreamerColor");
            if (player.uid.equals(myMicoUin) && !player.exit) {
                myPos = player.pos;
                userNotFound = false;
                GameLog.debug("initUserInfo myPos = " + myPos);
            }
            players[player.pos] = player;
        }
        refreshSeats();
    }

    /**
     * Mutes effects and pauses background music; resumeGame turns effects back on and resumes
     * music only for a foreground report.
     */
    public void pauseGame() {
        GameLog.debug("MoGameLayout pause");
        SoundManager.setSoundEnabled(false);
        SoundManager.pauseBackground();
    }

    /**
     * Parses uid as a long, so a non-numeric uid throws NumberFormatException; with no set it
     * reports false.
     */
    public boolean isShielded(String uid) {
        Long uidLong = Long.parseLong(uid);
        return CheckUtils.isNotNull(shieldedUids) ? shieldedUids.contains(uidLong) : false;
    }

    /**
     * Each send method builds one protobuf message and passes its bytes with a fixed request type
     * to sendRequest.
     */
    public void sendSaleChoice(boolean onSale) {
        sendRequest(3223557, SaleChoiceRequest.newBuilder().setSale(onSale).build().toByteArray());
    }

    public void sendRollDice() {
        EmptyRequest2 rollRequest = EmptyRequest2.newBuilder().build();
        sendRequest(3223555,  rollRequest.toByteArray());
    }

    public void sendEndTurn() {
        EmptyRequest endRequest = EmptyRequest.newBuilder().build();
        sendRequest(3223563, endRequest.toByteArray());
    }

    /**
     * Sends the enter-match request again with the id stored by setAppInfo, which already sent
     * one.
     */
    public void enterMatch() {
        sendEnterMatch(gameId);
    }

    public void sendBuildChoice(boolean doUpgrade) {
        UpgradeOption requestChoice = UpgradeOption.newUpgradeBuilder()
                .setUpgrade2(doUpgrade).build();
        sendRequest(3223559, requestChoice.toByteArray());
    }

    /**
     * Showing the seat area pauses background music and hiding it starts playback.
     */
    public void setSeatAreaVisible(boolean enable) {
        GameLog.debug("seatAreaVisible: " + enable);
        if (enable) {
            SoundManager.pauseBackground();
        } else {
            SoundManager.playBackground();
        }
    }

    public void sendInJailPayChoice(boolean payFree) {
        PayFlag payJallFlag = PayFlag.newBuilder().setPay(payFree).build();
        sendRequest(3223561, payJallFlag.toByteArray());
    }

    /**
     * Stores the game id and local uid, chooses Arabic cell and dialog texts when lang equals "ar"
     * (lang must not be null) and asks to enter the match at once. Cells built earlier keep their
     * language until the next rebuild.
     */
    public void setAppInfo(String id,String myUid, String lang) {
        GameLog.debug("setAppInfo : gameId, mico " + id + " , " + myUid);
        this.gameId = id;
        this.myMicoUin = myUid;
        if (lang.equals("ar")) {
            isArabic = true;
        } else {
            isArabic = false;
        }
        sendEnterMatch(id);
    }

    /**
     * Site 0 and seats without a piece are skipped; otherwise the piece is snapped to the site on
     * the next main-thread turn.
     */
    public void setChessSite(final int playerPos,final int desPos,final boolean inJail) {
        if (desPos == 0) {
            return;
        }
        if (chesses[playerPos] == null) {
            return;
        }
        GameLog.debug("setChessSite ~~~~~~~~~~~~~~~~ site = " + desPos +", player = " + playerPos);
        DelayedCellMove move = new DelayedCellMove(this, desPos, playerPos,inJail);
        mainHandler.post(move);
    }

    public void sendEnterMatch(String paramStr) {
        TableIdRequest enterMatchRequest = TableIdRequest.newBuilder()
                .setTableId(paramStr).build();
        LogFacade.debug("xq_dnaskdnalsdnasld","playerEnterMatch,tableId: " + paramStr);
        sendRequest(3223553, enterMatchRequest.toByteArray());
    }

    /**
     * Stores the callback that sendRequest and the seats use and passes it to existing seats;
     * refreshSeats also passes it when binding, so this can be called before or after
     * updateSeatInfo.
     */
    public void setTopCallback(GameRoomEventListener callback) {
        GameLog.debug("setTopCallback ~~~~~~~~~~~~");
        this.topCallback = callback;
        for (int i = 0;i< 4;i++) {
            if (seats[i] != null) {
                seats[i].setAppCallback(topCallback);
            }
        }
    }

    /**
     * Empties each seat whose surrendered flag is set, so they show as vacant after the game ends.
     */
    public void clearSurrenderedSeats() {
        for (int i = 0; i < seats.length; i++) {
            if (seats[i].surrendered) {
                seats[i].setSeatNone();
            } 
        }
    }

    /**
     * Without a top callback the request is dropped silently; otherwise it is logged and handed on
     * with its type.
     */
    public void sendRequest(int type,byte[] data) {
        if (CheckUtils.isNotNull(topCallback)) {
            LogFacade.debug("xq_dnaskdnalsdnasld","requestData,id: " + type + ",topCallback: " + topCallback);
            topCallback.sendRequest(type, data);
        }
    }

    /**
     * Both constructors build the whole board through initView, so the layout is ready as soon as
     * the view exists.
     */
    public MoGameLayout(Context context) {
        super(context);
        initView(context);
    }

    public MoGameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Effects turn back on in every case; background music resumes only when the host reports the
     * app in the foreground.
     */
    public void resumeGame(boolean isForegroundReport) {
        GameLog.debug("MoGameLayout resume");
        SoundManager.setSoundEnabled(true);
        if (isForegroundReport) {
            SoundManager.resumeBackground();
        }
    }
}
