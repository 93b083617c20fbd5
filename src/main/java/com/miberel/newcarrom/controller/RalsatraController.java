/*
 * Drives one multiplayer disk-table game on the client. onMessage decodes server messages by
 * number and hands each to a handler that resets the board, seats players, places or aligns disks,
 * starts a turn or stores a shot impulse, while onTouch turns drags into striker moves and aimed
 * shots that are reported through GameListener. Board layout, seats and scores live in static
 * RalsatraState, and disks live in DiskManager over a Box2D World. A GameLoopThread started in the
 * constructor gets this controller: applyPendingImpulse applies a stored impulse, and updateWorld
 * steps physics and, once the bodies rest after a shot, sends the resulting layout. The draw
 * methods read the same flags and disk snapshots to render the table, markers, power ring and turn
 * arrow.
 */
package com.miberel.newcarrom.controller;

import Game.ClickPosition;
import Game.ForceAction;
import Game.GameOverNotice;
import Game.MapPosition;
import Game.PhysicsSettings;
import Game.PlayerActionState;
import Game.PlayerInfo;
import Game.TableConfig;
import Game.TurnState;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;

import app.game3.SoundHelper;
import app.game3.TableSprites;

import base.common.utils.CheckUtils;

import ralsatra.RalsatraConstants;
import ralsatra.RalsatraLog;
import ralsatra.RalsatraMessageNames;
import ralsatra.RalsatraState;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.ogl.GlSprite;
import com.telnono.gamelib.utils.ImageLoader;
import com.telnono.gamelib.utils.NumberUtils;
import com.telnono.gamelib.utils.PreferenceUtils;
import com.telnono.gamelib.utils.VectorMath;

import engine.ContactCallback;
import app.game.physics.GameLoopThread;
import app.game.physics.PhysicsContactListener;

import app.model.Coord;

import roomlistener.GameRoomStateListener;

import physics.BoxBody;
import physics.CaPlayerInfo;
import physics.Disk;
import physics.PhyPara;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Most game state lives in static RalsatraState and RalsatraConstants, so a value one handler
 * sets, such as currentTurn, is read by all the mapping, drawing and reporting code here.
 */
public class RalsatraController {

    /**
     * Static, so every instance shares it; dealPlayerTurn sets it from RalsatraState.isMyTurn, and
     * the delayed turn setup reads it.
     */
    static boolean isMyTurn;
    /**
     * Static like isMyTurn; dealPlayerTurn fills it with the turn's default position mapped into
     * this view, and the delayed turn setup moves the striker there.
     */
    private static Coord lastHitPos;
    /**
     * Set true by a handler task 4000 ms after inflateUserInfo runs, not at once.
     */
    public boolean userInfoReady;
    public boolean turnChanged;
    /**
     * touchingCue holds from an ACTION_DOWN on the striker or the getQueen disk until the gesture
     * ends; aimValid becomes true once a strike drag passes one sizeUnitY; showHitSuccessGuideNow
     * is set by dealTurnResult and consumed by the next dealPlayerTurn.
     */
    private boolean touchingCue, aimValid, showHitSuccessGuideNow;
    /**
     * World x (screenToWorldX of the touch, divided by 10) where the placement drag last put both
     * disks; findNearOkCueX starts its search from it on release.
     */
    private float cueStrikeX;
    private float cueAngleDeg;
    /**
     * Shot angle in radians from the last strike drag; calcCueStartPos uses it as the sin and cos
     * argument.
     */
    private float cueAngleRad;
    private float cueDistance;
    /**
     * While true and cueMoving is false, drawAimIndicator draws a rotating ring on the striker.
     */
    private boolean pendingTouchFlag = false;
    /**
     * Follows DiskManager.isStrikerBlocked while the striker is being placed. It makes
     * drawHitMarker draw the red ring, hides the aim ring, and makes a release snap the striker to
     * a free x.
     */
    private boolean cueMoving = false;
    /**
     * True during a strike drag; drawPowerMarker only draws while it is set.
     */
    private boolean aimingActive = false;
    private boolean showHitCueGuide2 = true;
    private boolean showMoveCueGuide2 = true;
    /**
     * Set by applyHitImpulse and cleared by applyPendingImpulse once it has used pendingImpulse.
     */
    private boolean hasPendingImpulse = false;
    /**
     * Drag length divided by RalsatraState.sizeUnitY, capped at 4.308.
     */
    private float cuePowerRatio = 1.f;
    /**
     * Selects the smaller ring in drawAimIndicator; it is set while a disk is held or while a
     * remote move is not final.
     */
    private boolean useBackSpin = false;
    /**
     * canAim and canStrike choose what a drag does: canAim moves the placed disks sideways, and
     * canStrike aims a shot. ACTION_DOWN sets at most one of them, and every gesture end clears
     * both.
     */
    private boolean canAim = true;
    private boolean canStrike = true;
    /**
     * Touch handling beyond ACTION_UP's onReset runs only while this is true. dealPlayerTurn and
     * dealTableState set it on the local player's turn, and applyHitImpulse or a released valid
     * shot clears it.
     */
    private boolean hitLocked = false;
    /**
     * Selects the sprite in drawTurnArrow: 1, 2 and 3 pick three stick sprites, and 0 or any other
     * value draws nothing.
     */
    private int turnState = 0;
    /**
     * drawBalls copies each disk's type, index, scale and draw position while holding this lock.
     */
    public final Object diskStateLock = new Object();
    /**
     * Seat (game position) of the player whose turn it is, taken from the turn message or the
     * table state.
     */
    private int currentPlayerId = -1;
    /**
     * Seat of the previous turn, updated at the end of dealPlayerTurn; equal seats mean the same
     * player goes again.
     */
    private int lastPlayerId = -1;
    /**
     * First of the two positions given when dealPlayerTurn must spawn the striker, namely the
     * pocket position of disk 0 if that disk is recorded in a pocket. updateWorld also overwrites
     * it with the striker's raw world position after a shot.
     */
    private Coord pendingHitPos = new Coord();
    /**
     * Force mapped into this view, waiting for applyPendingImpulse.
     */
    Vector2 pendingImpulse = new Vector2();
    /**
     * Turn index from the last turn result; the delayed turn setup compares the next turn's index
     * with this value plus 1.
     */
    private int turnIndex = 1;
    /**
     * Layout snapshot that collectDiskStates rebuilds after the bodies settle and that is passed
     * to onLayoutUpdate. CopyOnWriteArrayList iterators see a snapshot, so a listener still
     * iterating it is not disturbed when it is cleared and refilled for the next shot.
     */
    private List<MapPosition> pendingDisks = new CopyOnWriteArrayList<>();
    private Vector2 cueBodyPos = new Vector2(); // 通过position获取
    private Coord lastCuePos;
    /**
     * Position of the getQueen disk when the placement drag last moved it; that y is kept when the
     * disk is repositioned on release.
     */
    private Vector2 savedCueTarget = new Vector2();
    /**
     * Last aim point sent with onDiskMoved during a drag; a new point is sent only after it moves
     * more than 30 on either axis.
     */
    private Coord lastAimPos = new Coord();
    private boolean showHitSuccessGuide = true;
    private boolean showHitFailGuide = true;
    private boolean showMoveCueGuide = true;
    private boolean showHitCueGuide = true;
    /**
     * lastSendTime and lastAimSendTime each throttle drag reports to at most one per 100 ms.
     */
    private long lastSendTime;
    private long lastAimSendTime;
    private Context context;
    private World world;
    private Body motherBody;
    private Handler handler;
    private TableSprites renderer;
    private DiskManager diskManager;
    private BoardWalls boundaryHelper;
    private CornerPockets pocketManager;
    private GameLoopThread physicsThread;
    private PhysicsContactListener contactListener;
    private ContactCallback contactCallback;
    private GameRoomStateListener countdownListener;
    private GameListener gameListener;

    /**
     * Calls initPhysics, so the loop thread starts here, before any listener or renderer is set.
     * The contact callback checks gameListener for null, and the draw methods return while
     * renderer is null.
     */
    public RalsatraController(Context context, World world, Body body, Handler handler) {
        this.context = context;
        this.world = world;
        this.motherBody = body;
        this.handler = handler;

        initPhysics();
    }

    /**
     * Looks for the x nearest cueX on the striker's row where no disk is too close. It steps 0.18
     * world units up and then down from cueX, up to 19.4 units on each side and only while the
     * matching screen x stays inside isCueXInRange. Example: with cueX 1.0, upward 1.0 is taken
     * and 1.18 is free, while downward 1.0 and 0.82 are taken and 0.64 is free. That gives upper
     * 1.18 and lower 0.64, and 1.18 wins at 0.18 away against 0.36. If cueX itself is free, both
     * loops stop at once and cueX is returned.
     */
    private float findNearOkCueX(float cueX) {
        float bestX = Float.MAX_VALUE;

        float upper = Float.MAX_VALUE;
        float distance = cueX;
        // The world x is turned back into a screen x (times 10, times unitScale, plus
        // boardOriginX) before the range check, matching the division by 10 done when the drag set
        // cueStrikeX.
        while ((distance < cueX + 19.4F) && isCueXInRange(distance * 10.0F * RalsatraState.unitScale + RalsatraState.boardOriginX)) {
            // hasNearbyDisk is asked at the striker's y from cueBodyPos, which the drag last read.
            if (diskManager.hasNearbyDisk(distance, cueBodyPos.y)) {
                distance += 0.17999999F;
            } else {
                upper = distance;
                break;
            }
        }
        float lower = Float.MAX_VALUE;
        distance = cueX;
        while ((distance > cueX - 19.4F) && isCueXInRange(distance * 10.0F * RalsatraState.unitScale + RalsatraState.boardOriginX)) {
            if (diskManager.hasNearbyDisk(distance, cueBodyPos.y)) {
                distance -= 0.17999999F;
            } else {
                lower = distance;
                break;
            }
        }
        // If only one side found a free spot, that side wins. If neither did, Float.MAX_VALUE is
        // returned unchanged and the caller keeps the released x.
        if (lower == Float.MAX_VALUE || upper == Float.MAX_VALUE) {
            if (lower == Float.MAX_VALUE && upper != Float.MAX_VALUE) {
                return upper;
            } else if (lower != Float.MAX_VALUE && upper == Float.MAX_VALUE) {
                return lower;
            }
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: findNearOKCueX not found");
            return bestX;
        }
        // When both sides found a spot, the nearer one wins; on equal distances upper is returned
        // because the comparison is strict.
        return Math.abs(cueX - lower) < Math.abs(upper - cueX) ? lower : upper;
    }

    /**
     * Reads every body in the World and appends one server-coordinate entry for each body whose
     * PhyPara has a boxType other than 1 that RalsatraState.isValidSite accepts. The caller clears
     * pendingDisks first, or entries from earlier shots would remain.
     */
    private void collectDiskStates() {
        Array<Body> bodies = new Array<>();
        world.getBodies(bodies);
        for (Body body : bodies) {
            if (body == null) continue;
            PhyPara data = (PhyPara) body.getUserData();
            if (data == null) continue;

            int type = data.boxType;
            if (type == 1 || !RalsatraState.isValidSite(type)) continue;

            Vector2 pos = body.getPosition();

            // mapBallGamePos negates the other axis from mapHitGamePos for sites 2 and 4, so this
            // turns the view's rotated position back into server coordinates.
            Coord mapped = mapBallGamePos(RalsatraState.currentTurn, pos.x, pos.y);

            MapPosition state = MapPosition.newPositionBuilder()
                    .setIndex2(data.index)
                    .setXPos(mapped.x)
                    .setYPos(mapped.y)
                    .build();

            pendingDisks.add(state);
        }
    }

    /**
     * Stores a shot instead of touching the body here: the force is mapped into this view, kept in
     * pendingImpulse and flagged, and applyPendingImpulse applies it on its next call. Disks are
     * made active first so they can move, and hitLocked is cleared so local touches stop reaching
     * the aim code.
     */
    private void applyHitImpulse(float x, float y) {
        diskManager.setDisksActive(true);

        Coord mapped = mapHitGamePos(RalsatraState.currentTurn, x, y);
        pendingImpulse = new Vector2(mapped.x, mapped.y);
        RalsatraLog.logDebug("dealHitMotherBallBrd  applyLinearImpulse after map is : " + pendingImpulse.toString());
        hasPendingImpulse = true;
        SoundHelper.playMove();
        hitLocked = false;
    }

    /**
     * Queues one spawn per server disk at its position mapped into this view, with the type looked
     * up from the index. With allowDuplicate set (dealTableState) and the local player seated
     * (isReady false), the disk with index 30 and type 4 is also queued at (0, -17.7).
     * dealGameBegin passes false and skips that disk.
     */
    private void applyDiskPositions(List<MapPosition> infos, boolean allowDuplicate) {
        for (int i = 0; i < infos.size(); ++i) {
            int index = infos.get(i).getIndex();
            float xPos = (float) infos.get(i).getXPos();
            float yPos = (float) infos.get(i).getYPos();
            int type = RalsatraState.getDiskType(index);
            Coord mapped = mapHitGamePos(RalsatraState.currentTurn, xPos, yPos);
            diskManager.queueSpawn(index, type, mapped);
        }
        if (!RalsatraState.isReady && allowDuplicate) {
            Coord startPos = new Coord(0.0F, -17.7F);
            diskManager.queueSpawn(30, 4, startPos);
        }
    }

    /**
     * Turns each server player into a CaPlayerInfo, reports its score to countdownListener and
     * starts its avatar load. The player is stored in RalsatraState.players by seat, so a repeated
     * seat replaces the earlier entry. The entry whose uin equals RalsatraState.roomId and that
     * has not exited marks the local player as seated: isReady becomes false, and currentTurn
     * takes that seat, which every map call here reads.
     */
    private void inflateUserInfo(List<PlayerInfo> players) {
        RalsatraLog.logDebug("inflateUserInfo : " + players.toString());
        for (int i = 0; i < players.size(); ++i) {
            CaPlayerInfo player = new CaPlayerInfo();
            player.micoUin = players.get(i).getUin();
            player.gender = players.get(i).getGender();
            player.icon = players.get(i).getIcon();
            player.nickName = players.get(i).getNickname();
            player.exit = players.get(i).getExit();
            player.seatPos = players.get(i).getPos();
            player.gamePos = players.get(i).getGamePos();
            // The score is stored on the player and also passed as the total, with 0 as the gain.
            int score = player.score = players.get(i).getScore();
            // report score update
            countdownListener.updateScore(player.micoUin, 0, score);
            // check whether I entered
            if (player.micoUin == RalsatraState.roomId && !player.exit) {
                RalsatraState.isReady = false;
                RalsatraState.currentTurn = player.gamePos;// update my site
            }

            // addPlayerBoard to map
            RalsatraState.players.put(player.gamePos, player);

            loadPlayerImage(player.icon, player.gamePos);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                userInfoReady = true;
            }
        }, 4000);
    }

    /**
     * Builds the contact listener, DiskManager, BoardWalls and CornerPockets on the same World,
     * and starts the loop thread last, after all of them exist. The thread name ends with the
     * current time modulo 1000, a number from 0 to 999.
     */
    private void initPhysics() {
        contactCallback = new ContactCallback() {
            @Override
            public void onPhaseChange(int state) {
                if (gameListener != null)
                    gameListener.onPhaseChange(state);
            }
        };
        contactListener = new PhysicsContactListener(contactCallback);
        world.setContactListener(contactListener);
        diskManager = new DiskManager(world, motherBody);
        boundaryHelper = new BoardWalls(world);
        pocketManager = new CornerPockets(world);

        physicsThread = new GameLoopThread(this);
        physicsThread.setName("RalsatraPhyTD" + System.currentTimeMillis() % 1000);
        physicsThread.start();
    }

    /**
     * Open interval boardOriginX ± sideMargin on the screen x axis; the edges themselves count as
     * out of range.
     */
    private boolean isCueXInRange(float x) {
        return x > RalsatraState.boardOriginX - RalsatraState.sideMargin && x < RalsatraState.boardOriginX + RalsatraState.sideMargin;
    }

    /**
     * Returns false as soon as any PhyPara body of a valid site is awake, and true otherwise,
     * including when the World has no such bodies. Unlike collectDiskStates, it does not skip
     * boxType 1.
     */
    private boolean isPhysicsStable() {
        Array<Body> bodies = new Array<>();
        world.getBodies(bodies);
        for (Body body : bodies) {
            if (body == null) continue;
            PhyPara data = (PhyPara) body.getUserData();
            if (data == null) continue;
            int type = data.boxType;
            if (!RalsatraState.isValidSite(type)) continue;
            if (body.isAwake()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a position between server coordinates and this player's rotated view, keyed by the site
     * in RalsatraState.currentTurn. Site 1 is the identity, site 3 negates both axes, and sites 2
     * and 4 swap the axes and negate one. An unknown site is logged and returned unmapped.
     */
    private Coord mapHitGamePos(int site, float x, float y) {
        Coord point = new Coord(x, y);
        // Example for site 3: (2, -5) becomes (-2, 5). Every position and force that arrives from
        // the server passes through here before use.
        switch (site) {
            case 1:
                break;
            case 2:
                point.swapXY();
                point.negateX();
                break;
            case 3:
                point.negate();
                break;
            case 4:
                point.swapXY();
                point.negateY();
                break;
            default:
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: mapHitGamePos gamePos error " + site);
                break;
        }
        return point;
    }

    /**
     * Coord-argument form of mapHitGamePos: the source is only read, and a new Coord is returned.
     */
    private Coord mapGamePosOf(int site, Coord source) {
        return mapHitGamePos(site, source.x, source.y);
    }

    /**
     * For every site this gives the same result as mapBallGamePos, with swap and negate acting as
     * named. For site 2, the swap and x negation give (-y, x), and the full negate then gives (y,
     * -x). For site 4, (y, -x) becomes (-y, x). It turns placement and aim points from the view
     * back into server coordinates.
     */
    private Coord mapCueGamePos(int site, float x, float y) {
        Coord point = new Coord(x, y);
        switch (site) {
            case 1:
                break;
            case 2:
                point.swapXY();
                point.negateX();
                point.negate();
                break;
            case 3:
                point.negate();
                break;
            case 4:
                point.swapXY();
                point.negateY();
                point.negate();
                break;
            default:
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: mapHitGamePos gamePos error " + site);
                break;
        }
        return point;
    }

    /**
     * Whether the hit fail guide is still to be shown.
     */
    private boolean showHitFailGuideOnce() {
        // Once the cached flag is false, the preference is not read again. While it is true,
        // key_ca_hit_fail_guide is re-read with default true, so only disableHitFailGuide turns
        // the guide off.
        if (!showHitFailGuide) return false;
        showHitFailGuide = (boolean) PreferenceUtils.getPreference(context, "key_ca_hit_fail_guide", true);
        return showHitFailGuide;
    }

    /**
     * Whether the hit success guide is still to be shown.
     */
    private boolean showHitSuccessGuideOnce() {
        // Same pattern for key_ca_hit_success_guide; disableHitSuccessGuide is the only code here
        // that writes false.
        if (!showHitSuccessGuide) return false;
        showHitSuccessGuide = (boolean) PreferenceUtils.getPreference(context, "key_ca_hit_success_guide", true);
        return showHitSuccessGuide;
    }

    /**
     * Same cache-then-preference pattern for key_ca_mov_cue_guide; disableMoveCueGuide is the only
     * code here that writes false.
     */
    private boolean showMoveCueGuideOnce() {
        // use cached value first
        if (!showMoveCueGuide) return false;

        showMoveCueGuide = (boolean) PreferenceUtils.getPreference(context, "key_ca_mov_cue_guide", true);
        return showMoveCueGuide;
    }

    /**
     * Runs at the start of every table-state and game-begin message. releaseAvatarCues is called
     * on renderer directly, so initRenderer must have run first.
     */
    private void resetBoard() {
        diskManager.flagAllDisks();
        renderer.releaseAvatarCues();
        RalsatraState.reset();
    }

    /**
     * Reverses mapHitGamePos for each site: site 2 gives (y, -x) and site 4 gives (-y, x). Example
     * for site 2: (3, 1) maps in to (-1, 3) and back out here to (3, 1).
     */
    private Coord mapBallGamePos(int site, float x, float y) {
        Coord pos = new Coord(x, y);
        switch (site) {
            case 1:
                break;
            case 2:
                pos.swapXY();
                pos.negateY();
                break;
            case 3:
                pos.negate();
                break;
            case 4:
                pos.swapXY();
                pos.negateX();
                break;
            default:
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: mapHitGamePos gamePos error " + site);
                break;
        }
        return pos;
    }

    /**
     * Persists false to key_ca_hit_fail_guide and caches it; repeated calls skip the preference
     * write.
     */
    private void disableHitFailGuide() {
        if (!showHitFailGuide) return;
        PreferenceUtils.putPreference(context, "key_ca_hit_fail_guide", false);
        showHitFailGuide = false;
    }

    private void disableHitSuccessGuide() {
        // ignore redundant commands
        if (!showHitSuccessGuide) return;
        PreferenceUtils.putPreference(context, "key_ca_hit_success_guide", false);
        showHitSuccessGuide = false;
    }

    /**
     * Turns a shot strength and an angle in radians into the force sent to the server. The
     * magnitude is defaultDensity × force² × 0.13, split as −sin and cos, then mapped by
     * mapCueGamePos. Example for site 1 with defaultDensity D, ratio 1.5 and angle 0: the force is
     * 33, the magnitude is 141.57·D, and the result is (0, 141.57·D).
     */
    private Coord calcCueStartPos(float ralForce, float degree) {
        float realForce = ralForce;
        // Callers pass ratio × 22, so this cut to 30% applies only to drags shorter than about
        // 0.091 sizeUnitY.
        if (realForce < 2f) {
            realForce = realForce * 0.3f;
        }
        float raidus = 0.13f;

        double impuls_x = RalsatraConstants.defaultDensity * realForce * realForce * raidus * Math.sin(degree);
        double impuls_y = RalsatraConstants.defaultDensity * realForce * realForce * raidus * Math.cos(degree);
        Coord hitPos = mapCueGamePos(RalsatraState.currentTurn, (float) impuls_x * -1, (float) impuls_y);
        return hitPos;
    }

    /**
     * Full restart: the board is reset, physics constants are replaced where non-zero, players are
     * seated, and the server's disks are queued without the extra index-30 disk that
     * dealTableState adds.
     */
    private void dealGameBegin(PhysicsSettings response) {
        RalsatraLog.logDebug("dealGameBeginBrd : ");
        resetBoard();
        double FORCE_TIMES = response.getForceTimes();
        double DIS_DENSITY = response.getGravity();
        double DISK_RESTITUTION = response.getRestitution();
        double DISK_FRICTION = response.getFriction();
        double MOTHER_BALL_DENSITY = response.getMotherballDensity();
        double G_BALL_DENSITY = response.getGameballDensity();
        setBoxConfig(FORCE_TIMES, DIS_DENSITY, DISK_RESTITUTION, DISK_FRICTION, MOTHER_BALL_DENSITY, G_BALL_DENSITY);
        List<PlayerInfo> userInfos = response.getPlayersInfo();
        inflateUserInfo(userInfos);
        List<MapPosition> initBalls = response.getBallsInfo();
        applyDiskPositions(initBalls, false);
    }

    private void dealGameEnd(GameOverNotice notice) {
        RalsatraLog.logDebug("dealGameEnd_Notice : " + notice.toString());
    }

    /**
     * Handles a remote shot or aim. A final (sure) message hides the aim overlay and stores the
     * impulse through applyHitImpulse. A non-final message shows the sender's aim at the striker,
     * using the angle between straight up and the mapped force.
     */
    private void dealHitMotherBall(ForceAction action) {
        RalsatraLog.logDebug("dealHitMotherBallBrd : " + action.toString());
        // flip opponent strike flag
        if (!action.getSure() && RalsatraState.isMyTurn(action.getGamePos()) && !aimValid) {
            pendingTouchFlag = true;
        }
        else
            pendingTouchFlag = false;
        // ignore my own messages
        if (action.getGamePos() == RalsatraState.currentTurn && !RalsatraState.isReady && !action.getSure()) {
            RalsatraLog.logDebug("dealHitMotherBallBrd is self ignore return ");
            return;
        }
        // will instantly show the trajectory of the opponent using cue
        float xPos = (float) action.getForceX();
        float yPos = (float) action.getForceY();
        if (action.getSure()) {
            if (gameListener != null)
                gameListener.onAim(false, null, 0);
            applyHitImpulse(xPos, yPos);
        } else {
            // opponent aim to cue action here
            Disk cueBall = diskManager.getStriker();
            if (cueBall == null) return;
            Coord p = cueBall.getDrawPos();
            // Screen y grows downward, so the disk's y is flipped against boardSize.
            Coord pos = new Coord(p.x, RalsatraState.boardSize - p.y);
            Coord up = new Coord(0, 1);
            Coord impulse = mapHitGamePos(RalsatraState.currentTurn, xPos, yPos);
            // angleBetween gives an unsigned angle, and the sign of the mapped x makes leftward
            // aims negative, so (-1, 1) and (1, 1) get equal size and opposite sign.
            float angle = VectorMath.angleBetween(up, impulse);
            angle = impulse.x < 0 ? -angle : angle;
            if (gameListener != null)
                gameListener.onAim(true, pos, angle);
        }
    }

    /**
     * Applies a remote striker placement, skipping the seated local player's own echoes. A
     * non-final move sets useBackSpin (small ring) and takes cueMoving from DiskManager; a final
     * move clears both. The striker's offscreenPos gets the mapped point, and a missing striker is
     * only logged.
     */
    private void dealMoveMotherBall(ClickPosition clickPos) {
        RalsatraLog.logDebug("dealMoveMotherBallBrd : " + clickPos.toString());
        boolean self = clickPos.getGamePos() == RalsatraState.currentTurn;
        if (self && !RalsatraState.isReady) {
            RalsatraLog.logDebug("dealMoveMotherBallBrd is self mov ignore return " + clickPos.toString());
            return;
        }
        // move cue and then show trajectories
        if (gameListener != null)
            gameListener.onAim(false, new Coord(0, 0), 0);

        Coord cuePos = mapHitGamePos(RalsatraState.currentTurn, (float) clickPos.getXPos(), (float) clickPos.getYPos());

        Disk cueDisk = diskManager.getStriker();
        boolean sure = clickPos.getSure();
        pendingTouchFlag = true;
        cueMoving = diskManager.isStrikerBlocked();
        if (sure) {
            useBackSpin = false;
            cueMoving = false;
        } else {
            useBackSpin = true;
        }
        // apply cue move
        if (cueDisk != null) {
            cueDisk.offscreenPos.setXY(cuePos.x, cuePos.y);
        } else {
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: dealMoveMotherBallBrd cue Board not found");
        }
    }

    /**
     * Starts a turn. It resets and locks the local drag state, records the current seat, works out
     * where the striker goes, shows first-time guides on the local turn, picks the turn arrow,
     * clears the pocket lists and notifies the listener at once. A handler task then restarts the
     * countdowns and moves the striker and, on the local turn, the index-30 disk into place. The
     * task runs 6000 ms later on the first turn (index 1) and without delay otherwise.
     */
    private void dealPlayerTurn(PlayerActionState turn) {
        RalsatraLog.logDebug("dealPlayerTurnBrd : " + turn.toString());
        cueMoving = false;
        useBackSpin = false;
        pendingTouchFlag = true;
        canAim = false;
        canStrike = false;
        aimingActive = false;
        currentPlayerId = turn.getGamePos();
        RalsatraState.isWaitingTurn = false;
        if (gameListener != null)
            gameListener.setControlsEnabled(false);
        final int index = turn.getIndex();
        isMyTurn = RalsatraState.isMyTurn(currentPlayerId);

        float defaultX = (float) turn.getDefaultX();
        float defaultY = (float) turn.getDefaultY();
        // The server's default position, mapped into this view, is where the striker goes and
        // where the guides point.
        lastHitPos = mapHitGamePos(RalsatraState.currentTurn, defaultX, defaultY);
        // If disk 0 is recorded in a pocket, that pocket's position becomes the first position
        // given to queueSpawnWithTwoPositions when the striker must be spawned.
        int idx = RalsatraState.findPocketSite(0);
        if (idx != -1) {
            pendingHitPos = RalsatraState.getPocketPosition(idx);
        }

        final Coord pos = lastHitPos;
        final float guideX = RalsatraState.worldToScreenX(pos.x);
        final float guideY = RalsatraState.worldToScreenY(pos.y);
        if (isMyTurn) {

            // Set by the previous dealTurnResult when the local player scored while the success
            // guide was still enabled; the guide is shown once here and then disabled for good.
            if (showHitSuccessGuideNow) {
                RalsatraLog.logDebug("hitSuccessGuide x, y = " + guideX + " , " + guideY);
                if (gameListener != null)
                    gameListener.onPocketEnter(guideX, RalsatraState.boardSize - guideY, 0);
                disableHitSuccessGuide();
            }

            // The first turn adds 6000 ms, so onDiskHit fires after 7000 ms on turn 1 and after
            // 1000 ms otherwise.
            if (showMoveCueGuideOnce()) {
                float yNew = RalsatraState.worldToScreenY(-17.7F);
                int finalDelay = 0;
                if(turn.getIndex() == 1) {
                    finalDelay = 6000;
                }
                if (gameListener != null)
                    gameListener.onDiskHit(guideX, RalsatraState.boardSize - yNew, finalDelay + 1000);
            }
            // onDiskDropped fires after 12000 ms on turn 1 and after 6000 ms otherwise, following
            // the move guide.
            if (shouldShowHitCueGuide()) {
                int delay = 5000;
                if(turn.getIndex() == 1) {
                    delay = 11000;
                }

                if (gameListener != null)
                    gameListener.onDiskDropped(guideX, RalsatraState.boardSize - guideY, delay + 1000);
            }
            // On the local turn the arrow starts as sprite 2 on the first turn and sprite 1
            // afterwards; the handler task later sets 1 in both cases.
            if (index == 1) {
                turnState = 2;
            } else {
                turnState = 1;
            }
        } else {
            // On another player's turn the arrow state is 0 (none) when not seated, and 2
            // otherwise.
            if (RalsatraState.isReady)
                turnState = 0;
            else
                turnState = 2;
        }
        if (gameListener != null) {
            gameListener.onStrike(false, null, 0, 0);
            gameListener.onAim(false, null, 0);
            gameListener.onScoreChanged(currentPlayerId);
        }
        // The pocket records and pocketed ids belong to the previous shot and are cleared before
        // the new one.
        RalsatraState.clearPocketDisks();
        RalsatraState.pocketedDiskIds.clear();
        final long uid = RalsatraState.getPlayerUid(currentPlayerId);
        long finalDelay = 0;
        if(turn.getIndex() == 1) {
            finalDelay = 6000;
        }
        // When the same seat plays again after the first turn, the listener is told the board is
        // idle.
        if (lastPlayerId == currentPlayerId && turn.getIndex() > 1) {
            if (gameListener!=null)
            gameListener.onBoardIdle();
        }
        // Posted, not run inline, so the fields it reads, such as lastPlayerId and turnIndex, hold
        // whatever values they have when it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdownListener != null) {
                    // Every other player's countdown stops, then the current one starts with
                    // arguments 0 and deadTime / 1000; for example, 15000 gives 15. The uid passed
                    // is the one captured before posting, because the loop's uid is scoped to the
                    // loop.
                    Iterator<Long> it = RalsatraState.getOtherPlayerUids(currentPlayerId).iterator();
                    while (it.hasNext()) {
                        long uid = it.next();
                        countdownListener.stopCountdown(uid);
                    }
                    countdownListener.startCountdown(uid, 0, turn.getDeadTime() / 1000);
                }
                boolean noRebound = true;
                // With no striker, disk 0 is spawned between pendingHitPos and lastHitPos, and the
                // move below runs with noRebound false.
                if (diskManager.getStriker() == null) { // server position
                    diskManager.queueSpawnWithTwoPositions(0, 0, pendingHitPos, lastHitPos);
                    noRebound = false;
                }
                else if (isMyTurn && index == turnIndex + 1 && lastPlayerId == RalsatraState.currentTurn) {
                    noRebound = false;
                }
                // animateDiskToBox moves disk 0 to lastHitPos, with a target time 100 ms from now.
                long targetTime = System.currentTimeMillis() + 100L;
                if (isMyTurn) {
                    turnState = 1;
                }
                diskManager.animateDiskToBox(0, lastHitPos, targetTime, noRebound);
                Disk queenBall = diskManager.getQueen();
                // On the local turn, input is unlocked and the index-30 disk is spawned, or moved
                // if it exists, to the striker's x at y -17.7.
                if (isMyTurn) {
                    hitLocked = true;
                    if (queenBall == null) {
                        Coord startPos = new Coord(lastHitPos.x, -17.7F);
                        diskManager.queueSpawn(30, 4, startPos);
                    } else {
                        queenBall.offscreenPos.setXY(lastHitPos.x, -17.7F);// queen go back to the starting base
                    }
                } else
                    hitLocked = false;
            }
        }, finalDelay);
        // outNotify state update
        boolean changed = lastPlayerId != currentPlayerId;
        if (gameListener != null)
            gameListener.onStateSync(turn.getGamePos(), turn.getIndex(), turn.getDeadTime(), turn.getCanOper(), defaultX, defaultY, changed);
        lastPlayerId = currentPlayerId;
    }

    /**
     * Rebuilds the whole table from a snapshot: board reset, physics constants, players, disks
     * (with the extra index-30 disk when seated), current seat and lastSite. For table state 1 the
     * countdown is restarted and, on the local turn, input is unlocked the same way dealPlayerTurn
     * does it.
     */
    private void dealTableState(TableConfig response) {
        RalsatraLog.logDebug("dealTableStateNotice : " + response.toString());
        resetBoard();

        // parse configuration item
        double FORCE_TIMES = response.getForceTimes();
        double DIS_DENSITY = response.getGravity();
        double DISK_RESTITUTION = response.getRestitution();
        double DISK_FRICTION = response.getFriction();
        double MOTHER_BALL_DENSITY = response.getMotherballDensity();
        double G_BALL_DENSITY = response.getGameballDensity();
        setBoxConfig(FORCE_TIMES, DIS_DENSITY, DISK_RESTITUTION, DISK_FRICTION, MOTHER_BALL_DENSITY, G_BALL_DENSITY);
        // parse players
        List<PlayerInfo> userInfos = response.getPlayersInfo();
        inflateUserInfo(userInfos);

        // apply ball distribution
        List<MapPosition> ballPos = response.getBallsInfo();
        applyDiskPositions(ballPos, true);
        int operPos = response.getOperPos();
        currentPlayerId = operPos;
        RalsatraState.lastSite = response.getIndex();
        // sync timer
        int state = response.getTableState();
        if (state == 1) {
            if (countdownListener != null) {
                // The countdown resumes on a 20-second scale from the remaining time: deadTime
                // 5000 gives arguments 15 and 20.
                countdownListener.startCountdown(RalsatraState.getPlayerUid(operPos), 20 - response.getDeadTime() / 1000, 20);
                if (RalsatraState.isMyTurn(operPos)) {
                    turnState = 1;
                    hitLocked = true;
                    cueMoving = false;
                    useBackSpin = false;
                    pendingTouchFlag = true;
                    canAim = false;
                    canStrike = false;
                    aimingActive = false;
                    RalsatraState.isWaitingTurn = false;
                    if (gameListener != null)
                        gameListener.setControlsEnabled(false);
                } else {
                    turnState = 2;
                }
            }
        }
    }

    /**
     * Aligns the board with the server's result for a shot and shows its effects. Unlisted disks
     * are flagged dead, listed ones are moved or respawned, guide flags and scores are updated,
     * turn events are reported, returned disks spawn from their pockets, and per-pocket scores are
     * announced. isGameOver is cleared, so updateWorld does not send a layout for this board.
     */
    private void dealTurnResult(TurnState result) {
        RalsatraLog.logDebug("dealTurnResultNotice : " + result.toString());
        int operPos = result.getOperGamePos();
        int totalScore = result.getScore();
        // Kept for the next dealPlayerTurn, which compares the new turn's index with this value
        // plus 1.
        turnIndex = result.getIndex();
        RalsatraState.isWaitingTurn = false;
        RalsatraState.isGameOver = false;
        if (gameListener != null)
            gameListener.setControlsEnabled(false);
        // delete disks missing in the server result

        List<Disk> diskList = diskManager.getDisks();
        Iterator<Disk> iterator = diskList.iterator();
        while (iterator.hasNext()) {
            Disk disk = iterator.next();
            boolean remoteNop = true;
            // Indices 0 and 30 are never removed by this pass. Any other live disk missing from
            // the server list is flagged isDeath, so the server result decides which disks
            // exist.
            if (disk.index == 0 || disk.index == 30) continue;
            Iterator<MapPosition> iter = result.getBallsInfo().iterator();
            while (iter.hasNext()) {
                MapPosition ballPos = iter.next();
                int i = ballPos.getIndex();
                if (i == disk.index) {
                    remoteNop = false;
                    break;
                }
            }

            if (remoteNop) {
                disk.para.isDeath = true;
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: delete redundancy disk from server result index " + disk.index);
            }
        }

        // Live disks get the mapped server position in offscreenPos, and a listed index with no
        // live disk is queued for spawn, so the server's list decides both what is removed and
        // what exists.
        for (MapPosition ballPos : result.getBallsInfo()) {
            int i = ballPos.getIndex();
            float x = (float) ballPos.getXPos();
            float y = (float) ballPos.getYPos();
            Coord pos = mapHitGamePos(RalsatraState.currentTurn, x, y);
            Disk disk = diskManager.findAliveDisk(i);
            if (disk == null) {
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: dealTurnResultNotice align server but not found index = " + i);
                int type = RalsatraState.getDiskType(i);
                diskManager.queueSpawn(i, type, pos);
                continue;
            }
            disk.offscreenPos.setXY(pos.x, pos.y);
        }
        // guides
        showHitSuccessGuideNow = false;
        if (RalsatraState.isMyTurn(operPos)) {
            // check success guide utility
            if (totalScore > 0 && showHitSuccessGuideOnce()) {
                showHitSuccessGuideNow = true;
            } else // check fail guide utility
                if (totalScore == 0 && showHitFailGuideOnce()) {
                    // show hit fail guide
                    if (gameListener != null)
                        gameListener.onEffectAt(RalsatraState.screenScale * 0.5f, RalsatraState.boardSize * 0.4f, 0);
                    disableHitFailGuide();
                }
        }
        // update score
        if (totalScore > 0) {
            RalsatraState.addScore(operPos, totalScore);

            if (countdownListener != null) {
                countdownListener.updateScore(RalsatraState.getPlayerUid(operPos), totalScore, RalsatraState.getPlayerScore(operPos));
            }
        }

        // Turn events are reported only when hasGameOver is set and the event is not 0. Event 1
        // reports 1, or 4 without a normal ball out. Event 2 reports 2, or 3 with a normal ball
        // out. Event 3 reports 1 either way. Events 2 and 3 are skipped when isGameOver is true.
        if (result.hasGameOver() && result.getTurnEvent() != 0) {
            if (result.getTurnEvent() == 1 && gameListener != null) {
                if (result.isNormalBallOut()) {
                    gameListener.onTurnChanged(1);
                } else {
                    gameListener.onTurnChanged(4);
                }
            } else if (!result.isGameOver() && result.getTurnEvent() == 2 && gameListener != null) {
                if (!result.isNormalBallOut()) {
                    gameListener.onTurnChanged(2);
                } else {
                    gameListener.onTurnChanged(3);
                }
            } else if (!result.isGameOver() && result.getTurnEvent() == 3 && gameListener != null) {
                if (result.isNormalBallOut()) {
                    gameListener.onTurnChanged(1);
                } else {
                    gameListener.onTurnChanged(1);
                }
            }
        }

        // apply back disks
        int backCount = result.getNewredballInfoCount();
        if (backCount > 0) {
            List<Integer> refillIndices = new ArrayList<>();
            for (int i = 0; i < backCount; i++) {
                MapPosition backBall = result.getNewredballInfo(i);
                Coord backBallPos = new Coord((float) backBall.getXPos(), (float) backBall.getYPos());
                backBallPos = mapGamePosOf(RalsatraState.currentTurn, backBallPos);
                int index = backBall.getIndex();
                int type = RalsatraState.getDiskType(backBall.getIndex());
                refillIndices.add(index);
                // findPocketSite runs before removePocketDisk for the same index, so the start
                // position is read from the pocket record as it stood.
                int startSite = RalsatraState.findPocketSite(index);
                Coord startPos = RalsatraState.getPocketPosition(startSite);
                RalsatraState.removePocketDisk(backBall.getIndex());
                Disk tempDisk = diskManager.findAliveDisk(index);
                if (tempDisk == null) {
                    diskManager.queueSpawnWithTwoPositions(index, type, startPos, backBallPos);
                } else {
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: backDisk Index already exist");
                }
            }

            // Animations start 50 ms ahead and are staggered 20 ms by list position. Index 0 is
            // skipped but still takes its slot, so three refills start at 50, 70 and 90 ms.
            long baseTime = System.currentTimeMillis() + 50L;
            for (int i = 0; i < refillIndices.size(); i++) {
                int index = refillIndices.get(i);
                if(index == 0)continue;
                diskManager.animateDiskMove(index, baseTime + i * 20);
            }
        }
        // notifyUI score_change
        for (int i = 0; i < 4; i++) {
            int addition = RalsatraState.getPocketScore(i);
            if (addition > 0 && gameListener != null)
                gameListener.onScoreUpdate(operPos, i, addition);
        }
    }

    /**
     * Returns the striker's position in screen coordinates, with y flipped against boardSize, or a
     * new empty Coord when there is no striker.
     */
    public Coord getCueDiskPos() {
        Disk cud = diskManager.getStriker();
        Coord cuePos = new Coord();
        if (cud != null) {
            cuePos = cud.getDrawPos();
            cuePos.y = RalsatraState.boardSize - cuePos.y;
        } else {
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: getCueDiskAndPos not found cue");
        }
        return cuePos;
    }

    /**
     * Screen position near pocket boxIndex. The pocket body's world position is nudged 0.5 on each
     * axis, with signs chosen by index (0: +x −y; 1: −x −y; 2: +x +y; any other: −x +y), then
     * converted to screen and flipped in y. An empty Coord is returned if the pocket is missing.
     */
    public Coord getPocketPos(int boxIndex) {
        BoxBody boxBody = pocketManager.getPocket(boxIndex);

        Coord pansDeClosePos = new Coord();
        float x = -0.5f;
        float y = 0.5f;
        switch (boxIndex) {
            case 0:
                x = 0.5f;
                y = -0.5f;
                break;
            case 1:
                x = -0.5f;
                y = -0.5f;
                break;
            case 2:
                x = 0.5f;
                y = 0.5f;
                break;
        }
        if (boxBody != null) {
            pansDeClosePos.x = RalsatraState.worldToScreenX(boxBody.body.getPosition().x + x);
            pansDeClosePos.y = RalsatraState.boardSize - RalsatraState.worldToScreenY(boxBody.body.getPosition().y + y);
        }
        return pansDeClosePos;
    }

    /**
     * Hit test as a square of half-width strikerRadius around the striker's draw position, with y
     * flipped to match touch coordinates; the edges count as outside.
     */
    public boolean isTouchOnCue(float x, float y) {
        Disk cue = diskManager.getStriker();
        if (cue == null) return false;

        Coord cuePos = cue.getDrawPos();
        float cueX = cuePos.x;
        float cueY = cuePos.y;

        float toleranceRadius = RalsatraState.strikerRadius;
        boolean insideX = x > (cueX - toleranceRadius) && x < (cueX + toleranceRadius);
        boolean insideY = y > (RalsatraState.boardSize - cueY - toleranceRadius) &&
                y < (RalsatraState.boardSize - cueY + toleranceRadius);

        return insideX && insideY;
    }

    /**
     * Same square test for the getQueen disk. onTouch checks it before the striker, so a touch
     * inside both squares starts placement.
     */
    public boolean isTouchOnOtherCue(float x, float y) {
        Disk queen = diskManager.getQueen();
        if (queen == null) return false;
        Coord cuePos = queen.getDrawPos();
        float cueX = cuePos.x;
        float cueY = cuePos.y;

        float toleranceRadius = RalsatraState.strikerRadius;
        boolean insideX = x > (cueX - toleranceRadius) && x < (cueX + toleranceRadius);
        boolean insideY = y > (RalsatraState.boardSize - cueY - toleranceRadius) &&
                y < (RalsatraState.boardSize - cueY + toleranceRadius);

        return insideX && insideY;
    }

    /**
     * Loads the avatar asynchronously. On success the bitmap goes into avatarBitmaps under the
     * seat, replacing any earlier one; a null or recycled bitmap is skipped, and failures are only
     * logged.
     */
    public void loadPlayerImage(String url, final int pos) {
        RalsatraLog.logDebug("loadImage imageUrl invoke " + url + " ,  pos = " + pos);
        ImageLoader.decodeUri(url, new ImageLoader.EmptyImageCallback() {

            @Override
            public void onImageFail(String imageId) {
                super.onImageFail(imageId);
                RalsatraLog.logDebug("RemoteImageDrawable onImageFail:" + imageId);
            }

            @Override
            public void onImageResult(Bitmap bitmap, int from, int resultCode,
                                      String imageId) {
                try {
                    if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                        RalsatraState.avatarBitmaps.put(pos, bitmap);
                        RalsatraLog.logDebug("loadImage imageUrl success  put map " + url + " ,  pos = " + pos);
                    }
                } catch (Throwable e) {
                    RalsatraLog.logError("loadImage error", e);
                }
            }
        });
    }

    /**
     * Same cache-then-preference check for key_ca_hit_cue_guide; disableHitCueGuide is the only
     * code here that writes false.
     */
    public boolean shouldShowHitCueGuide() {
        if (!showHitCueGuide) return false;
        showHitCueGuide = (boolean) PreferenceUtils.getPreference(context, "key_ca_hit_cue_guide", true);
        return showHitCueGuide;
    }

    /**
     * Parses the payload with the type that matches msgNo and hands it to one handler, so a parse
     * failure throws before any handler changes state. The four higher numbers are
     * acknowledgements that are only logged, and unknown numbers are logged and ignored.
     */
    public void onMessage(int msgNo, byte[] data) throws InvalidProtocolBufferException {
        RalsatraLog.logDebug("CaState receive msgId: " + RalsatraMessageNames.getReceiveMsgName(msgNo));
        switch (msgNo) {
            case 25001:
                dealTableState(TableConfig.fromBytes(data));
                break;
            case 25002:
                dealGameBegin(PhysicsSettings.fromBytes(data));
                break;
            case 25003:
                dealPlayerTurn(PlayerActionState.fromBytes(data));
                break;
            case 25004:
                dealMoveMotherBall(ClickPosition.parseFrom(data));
                break;
            case 25005:
                dealHitMotherBall(ForceAction.parseFromBytes(data));
                break;
            case 25006:
                dealTurnResult(TurnState.fromBytes(data));
                break;
            case 25007:
                dealGameEnd(GameOverNotice.fromBytes(data));
                break;
            case 3231745:
                RalsatraLog.logDebug("Ca_PlayerEnterMatch_Req: process ACK");
                break;
            case 3231747:
                RalsatraLog.logDebug("Ca_MoveMotherBall_Req: process ACK");
                break;
            case 3231749:
                RalsatraLog.logDebug("Ca_HitMotherBall_Req: process ACK");
                break;
            case 3231751:
                RalsatraLog.logDebug("Ca_TurnResult_Req: process ACK");
                break;
            default:
                RalsatraLog.logDebug("CaState process unknown msgNo: " + msgNo);
                break;
        }
    }

    /**
     * Turns one touch event into placement or aim. ACTION_UP reaches onReset even while input is
     * locked. Past that point, touches go on only while hitLocked is true, and a gesture must
     * begin on the striker or the getQueen disk. ACTION_DOWN picks placement (canAim) or aiming
     * (canStrike), ACTION_MOVE updates positions or the shot, and ACTION_UP or any other action
     * ends the gesture and reports the result.
     */
    public void onTouch(MotionEvent eve) {
        if (eve.getAction() == MotionEvent.ACTION_UP) {
            if (gameListener != null)
                gameListener.onReset();
        }
        if (!hitLocked) {
            return;
        }
        float x = 0;
        float y = 0;
        // An IllegalArgumentException while reading the coordinates drops the event.
        try {
            x = eve.getX();
            y = eve.getY();
        } catch (IllegalArgumentException e) {
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: processTouch IllegalArgumentException " + e.toString());
            return;
        }
        if (gameListener != null) {
            gameListener.onGameOver();
        }
        // Before a gesture has begun, touches outside both disks are dropped, so a stray down or
        // move does nothing.
        if (!touchingCue) {
            if (!(isTouchOnOtherCue(x, y) || isTouchOnCue(x, y)))
                return;
        }
        int action = eve.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (touchingCue) {
                    // The striker's body is deactivated while it is dragged in either mode; only
                    // the endings of a strike reactivate it.
                    Disk cue = diskManager.getStriker();
                    if (cue != null)
                        cue.body.setActive(false);
                    if (canAim) {
                        Disk otherCue = diskManager.getQueen();
                        // Placement follows only an x inside isCueXInRange; both disks move to the
                        // new x and keep their own y.
                        if (otherCue != null && cue != null && isCueXInRange(x)) {
                            savedCueTarget = otherCue.body.getPosition();
                            // Screen x converted to world and divided by 10; findNearOkCueX
                            // multiplies by 10 again for its range check.
                            cueStrikeX = RalsatraState.screenToWorldX(x) / 10.0F;

                            otherCue.offscreenPos.setXY(cueStrikeX, savedCueTarget.y);
                            cueBodyPos = cue.body.getPosition();
                            cue.offscreenPos.setXY(cueStrikeX, cueBodyPos.y);
                            lastCuePos = mapCueGamePos(RalsatraState.currentTurn, cueStrikeX, cueBodyPos.y);
                            // Position reports are throttled to one per 100 ms and flagged as not
                            // final.
                            if (System.currentTimeMillis() - lastSendTime > 100) {
                                if (gameListener != null)
                                    gameListener.onEffectAtFlagged(lastCuePos.x, lastCuePos.y, RalsatraState.lastSite, false);
                                lastSendTime = System.currentTimeMillis();
                            }
                            // Whether the striker now overlaps something decides the red marker
                            // and the snap on release.
                            cueMoving = diskManager.isStrikerBlocked();
                        }
                        // Listener input is re-enabled once the move guide is no longer pending.
                        if (!showMoveCueGuideOnce()) {
                            if (gameListener != null)
                                gameListener.setInputEnabled(true);
                        }
                    } else if (canStrike) {
                        useBackSpin = false;
                        pendingTouchFlag = false;
                        if (cue != null) {
                            aimingActive = true;
                            Coord drawPos = cue.drawPos;
                            float cueX = drawPos.x;
                            float cueY = drawPos.y;
                            float screenY = RalsatraState.boardSize - cueY;
                            // power grows with the drag distance from the striker
                            float ratio = VectorMath.distance(x, y, cueX, screenY) / RalsatraState.sizeUnitY;
                            // Power is the drag length in sizeUnitY steps, capped at 4.308;
                            // calcCueStartPos later gets ratio * 22, so the strongest shot passes
                            // 94.776 as the force.
                            if (ratio > 4.308F) {
                                ratio = 4.308F;
                            }
                            cuePowerRatio = ratio;
                            float length = VectorMath.distanceBetween(new Coord(cueX, screenY), new Coord(x, y));
                            float dx = x - cueX;
                            // Above the striker (smaller screen y) the angle is acos(dx/len) +
                            // π/2; otherwise it is asin(dx/len). With calcCueStartPos's −sin and
                            // cos for site 1, a drag straight down gives 0 and a force along +y, a
                            // drag straight up gives π and −y, and a drag to the right gives π/2
                            // and −x, so the force points away from the drag.
                            if (y < screenY) {
                                cueAngleRad = (float) Math.acos(dx / length) + 1.5707964F;
                            } else {
                                cueAngleRad = (float) Math.asin(dx / length);
                            }
                            cueAngleDeg = (float) Math.toDegrees(cueAngleRad);
                            cueDistance = (0.35F + ratio) * RalsatraState.strikerRadius / RalsatraState.screenHeightUnit;
                            Coord aimPos = calcCueStartPos(ratio * 22.0F, cueAngleRad);
                            // A drag of one sizeUnitY or less counts as no aim: aimValid stays
                            // false and releasing it re-locks the turn instead of shooting.
                            if (gameListener != null && cuePowerRatio - 1.0F > 0.0F) {
                                turnState = 2;
                                aimValid = true;
                                // Aim reports go out at most every 100 ms, and only when the aim
                                // point has moved more than 30 on either axis since the last one
                                // sent.
                                if (System.currentTimeMillis() - lastAimSendTime > 100) {
                                    if (Math.abs(lastAimPos.x - aimPos.x) > 30.0F || Math.abs(lastAimPos.y - aimPos.y) > 30.0F) {
                                        gameListener.onDiskMoved(aimPos.x, aimPos.y, RalsatraState.lastSite, false);
                                        lastAimPos.x = aimPos.x;
                                        lastAimPos.y = aimPos.y;
                                    }
                                    lastAimSendTime = System.currentTimeMillis();
                                }
                                // onStrike receives the striker's screen position, the capped
                                // ratio and the angle in degrees.
                                gameListener.onStrike(true, new Coord(cueX, screenY), cuePowerRatio, cueAngleDeg);
                                gameListener.setInputEnabled(false);
                            } else {
                                aimValid = false;
                                turnState = 1;
                                if (gameListener != null)
                                    gameListener.onStrike(false, null, 0, 0);
                            }
                            // Here input is re-enabled while the move guide is still pending, the
                            // reverse of the placement branch.
                            if (showMoveCueGuideOnce()) {
                                if (gameListener != null)
                                    gameListener.setInputEnabled(true);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Placement is checked first, so a touch inside both squares starts placement and
                // shows the brown arrow (turnState 3).
                if (!touchingCue && isTouchOnOtherCue(x, y)) {
                    pendingTouchFlag = true;
                    useBackSpin = true;
                    canAim = true;
                    canStrike = false;
                    turnState = 3;
                    touchingCue = true;
                } else if (!touchingCue && isTouchOnCue(x, y)) {
                    useBackSpin = true;
                    canAim = false;
                    canStrike = true;
                    touchingCue = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                useBackSpin = false;
                aimingActive = false;
                if (touchingCue) {
                    if (canAim) {
                        // A blocked striker snaps to the nearest free x on release, and keeps the
                        // dropped x if none is found. Both disks move there, and the final
                        // position is sent flagged true.
                        if (cueMoving) {
                            float cueX = findNearOkCueX(cueStrikeX);
                            if (cueX == Float.MAX_VALUE) {
                                cueX = cueStrikeX;
                            }
                            Disk otherCue = diskManager.getQueen();
                            Disk cue = diskManager.getStriker();
                            otherCue.offscreenPos.setXY(cueX, savedCueTarget.y);
                            if (cue != null && gameListener != null) {
                                cueBodyPos = cue.body.getPosition();
                                cue.offscreenPos.setXY(cueX, cueBodyPos.y);
                                lastCuePos = mapCueGamePos(RalsatraState.currentTurn, cueX, cueBodyPos.y);
                                gameListener.onEffectAtFlagged(lastCuePos.x, lastCuePos.y, RalsatraState.lastSite, true);
                            }
                        } else {
                            // If the striker is not blocked, the last position sent during the
                            // drag is repeated as final, provided one was sent.
                            if (lastCuePos != null) {
                                if (gameListener != null)
                                    gameListener.onEffectAtFlagged(lastCuePos.x, lastCuePos.y, RalsatraState.lastSite, true);
                            }
                        }
                        // Placement ends with the plain stick arrow and both modes off.
                        turnState = 1;
                        canAim = false;
                        canStrike = false;
                        cueMoving = false;
                    } else if (canStrike) {
                        Disk cue = diskManager.getStriker();
                        if (cue != null)
                            cue.body.setActive(true);
                        if (cue != null && gameListener != null) {
                            Coord cuePos = calcCueStartPos(cuePowerRatio * 22.0F, cueAngleRad);
                            gameListener.onDiskMoved(cuePos.x, cuePos.y, RalsatraState.lastSite, aimValid);
                            disableHitCueGuide();
                            pendingTouchFlag = false;
                        }
                        if (aimValid) {
                            hitLocked = false;
                        } else {
                            hitLocked = true;
                            pendingTouchFlag = true;
                        }
                    }
                    canAim = false;
                    canStrike = false;
                }
                touchingCue = false;
                if (gameListener != null) {
                    // turnChanged, a public flag, is consumed here: when it is set, the end of a
                    // gesture shows the cue guide at the striker once and clears the flag.
                    if (turnChanged) {
                        Coord cuePos = getCueDiskPos();
                        gameListener.onDiskDropped(cuePos.x, cuePos.y, 0);
                        turnChanged = false;
                    }
                    gameListener.onStrike(false, null, 0, 0);
                }
                break;
            // Any other action, such as a cancel, ends a strike the same way ACTION_UP does, but
            // skips placement finishing and the turnChanged guide.
            default:
                if (canStrike) {
                    Disk cue = diskManager.getStriker();
                    if (cue != null)
                        cue.body.setActive(true);
                    if (cue != null && gameListener != null) {
                        Coord cuePos = calcCueStartPos(cuePowerRatio * 22.0F, cueAngleRad);
                        gameListener.onDiskMoved(cuePos.x, cuePos.y, RalsatraState.lastSite, aimValid);
                        disableHitCueGuide();
                        pendingTouchFlag = false;
                    }
                    if (aimValid) {
                        hitLocked = false;
                    } else {
                        hitLocked = true;
                        pendingTouchFlag = true;
                    }
                }
                if (gameListener != null)
                    gameListener.onStrike(false, null, 0, 0);
                aimingActive = false;
                canAim = false;
                canStrike = false;
                touchingCue = false;
                break;
        }
    }

    /**
     * Stops the loop thread through its running flag, shuts down DiskManager's executor and drops
     * the listener references; disposeRenderer releases the renderer separately.
     */
    public void release() {
        physicsThread.running = false;
        diskManager.shutdownExecutor();
        contactCallback = null;
        contactListener = null;
        countdownListener = null;
        gameListener = null;
    }

    public void setCountdownListener(GameRoomStateListener Countdown) {
        countdownListener = Countdown;
    }

    /**
     * Copies each non-zero server value into RalsatraConstants and keeps the current constant when
     * a value is zero. By position, force times goes to defaultDensity (the factor in
     * calcCueStartPos) and gravity to jointMaxForceFactor, followed by restitution and friction.
     * The fifth argument goes to diskDensity and the sixth to strikerDensity; the handlers pass
     * mother-ball density fifth and game-ball density sixth.
     */
    public void setBoxConfig(double FORCE_TIMES, double DIS_DENSITY, double DISK_RESTITUTION, double DISK_FRICTION, double CUE_DISK_DENSITY, double DISK_DENSITY) {
        if (NumberUtils.isNonZero(FORCE_TIMES))
            RalsatraConstants.defaultDensity = (float) FORCE_TIMES;
        if (NumberUtils.isNonZero(DIS_DENSITY))
            RalsatraConstants.jointMaxForceFactor = (float) DIS_DENSITY;
        if (NumberUtils.isNonZero(DISK_RESTITUTION))
            RalsatraConstants.restitution = (float) DISK_RESTITUTION;
        if (NumberUtils.isNonZero(DISK_FRICTION))
            RalsatraConstants.friction = (float) DISK_FRICTION;
        if (NumberUtils.isNonZero(CUE_DISK_DENSITY))
            RalsatraConstants.diskDensity = (float) CUE_DISK_DENSITY;
        if (NumberUtils.isNonZero(DISK_DENSITY))
            RalsatraConstants.strikerDensity = (float) DISK_DENSITY;
        RalsatraLog.logDebug("setBoxConfig : FORCE_TIMES , GRAVITY, DISK_RESTITUTION, DISK_FRICTION, CUE_DISK_DENSITY , DISK_DENSITY = " + RalsatraConstants.defaultDensity + " , " + RalsatraConstants.jointMaxForceFactor +
                " , " + RalsatraConstants.restitution + " , " + RalsatraConstants.friction + " , " + RalsatraConstants.diskDensity + " , " + RalsatraConstants.strikerDensity);
    }

    public void setGameListener(GameListener gameListener) {
        this.gameListener = gameListener;
    }

    public void disableHitCueGuide() {
        if (!showHitCueGuide) return;
        PreferenceUtils.putPreference(context, "key_ca_hit_cue_guide", false);
        showHitCueGuide = false;
    }

    public void disableMoveCueGuide() {
        // ignore if already disabled
        if (!showMoveCueGuide) return;
        PreferenceUtils.putPreference(context, "key_ca_mov_cue_guide", false);
        showMoveCueGuide = false;
    }

    public void onSurfaceChanged() {
        RalsatraLog.logDebug("CaStatus surfaceChanged");
    }

    /**
     * Dead-disk removal, queued spawns and position sync run before the impulse, so the impulse
     * reaches the striker as it stands after this call's updates. A stored impulse is applied once
     * at the striker's centre, and isGameOver is then set so updateWorld reports the layout when
     * the bodies rest.
     */
    public void applyPendingImpulse() {
        diskManager.removeDeadDisks();
        diskManager.flushPendingSpawns();
        diskManager.syncDiskPositions();
        if (hasPendingImpulse) {
            Disk cue = diskManager.getStriker();
            if (cue != null) {
                RalsatraLog.logDebug("box2d applyLinearImpulse " + pendingImpulse.toString());
                cue.body.applyLinearImpulse(pendingImpulse, cue.body.getWorldCenter(), true);
            } else {
                RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: dealHitMotherBallBrd error cue Disk not found!");
            }
            // The flag is cleared and isGameOver is set even when there is no striker, so the
            // impulse is not applied later.
            hasPendingImpulse = false;
            RalsatraState.isGameOver = true;
        }
    }

    /**
     * Advances the World by a fixed 0.02 s with 15 velocity and 5 position iterations; a step
     * exception is logged, so the loop keeps going.
     */
    public void updateWorld() {
        if (world == null) return;
        try {
            world.step(0.02F, 15, 5);
        } catch (Exception e) {
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: updateWorld jni error : " + e.toString());
        }
        try {
            // Runs once per shot: isGameOver is cleared before the report, so later stable frames
            // send nothing until the next impulse, even if the report fails.
            if (RalsatraState.isGameOver && isPhysicsStable()) {
                diskManager.setDisksActive(false);
                RalsatraLog.logDebug("NeedUpload stable Word map data");
                pendingDisks.clear();
                // The layout is collected in server coordinates and the striker's raw world
                // position is kept in pendingHitPos. The listener then gets the seat, the pocketed
                // ids and the layout, after which a turn is awaited and controls are enabled.
                collectDiskStates();
                Disk cue = diskManager.getStriker();
                if (cue != null) {
                    PhyPara para = (PhyPara) cue.body.getUserData();
                    if (para != null)
                        pendingHitPos.setXY(cue.body.getPosition().x, cue.body.getPosition().y);
                }
                RalsatraState.isGameOver = false;
                if (gameListener != null)
                    gameListener.onLayoutUpdate(RalsatraState.lastSite, RalsatraState.pocketedDiskIds, pendingDisks);
                RalsatraState.isWaitingTurn = true;
                if (gameListener != null)
                    gameListener.setControlsEnabled(true);
            }
        } catch (Exception err) {
            RalsatraLog.logError("updateWorld layout report error", err);
        }
    }

    public void disposeRenderer() {
        renderer.releaseAvatarCues();
    }

    /**
     * resetBoard and disposeRenderer call into renderer directly, so this must run before them;
     * the draw methods skip drawing while renderer is null.
     */
    public void initRenderer() {
        renderer = new TableSprites(context);
    }

    public void testPockets() {
        showHitCueGuide2 = !showHitCueGuide2;
        showMoveCueGuide2 = !showMoveCueGuide2;
    }

    /**
     * Copies every disk under diskStateLock, then draws outside the lock. The type-0 disk is added
     * last so it is drawn above the rest, and when several type-0 disks exist only the last one is
     * kept. An unknown type stops drawing of the remaining disks.
     */
    public void drawBalls() {
        if (renderer == null || diskManager.getDisks() == null || diskManager.getDiskCount() == 0)
            return;

        List<Disk> tempSaver = new ArrayList<>();
        Disk queen = null;

        synchronized (diskStateLock) {
            for (Disk source : diskManager.getDisks()) {
                Disk clone = new Disk(source.type, source.index, source.scale);
                if (source.type == 0) {
                    queen = new Disk(source.type, source.index, source.scale);
                    queen.setDrawPos(source.getDrawPos());
                } else {
                    clone.setDrawPos(source.getDrawPos());
                    tempSaver.add(clone);
                }
            }
            if (queen != null)
                tempSaver.add(queen);
        }

        GlSprite visual;
        for (Disk disk : tempSaver) {
            int diskType = disk.type;

            switch (diskType) {
                // A type-0 disk uses the cue ball sprite on the local turn; otherwise it uses the
                // current player's avatar sprite, reset first, or falls back to the cue ball
                // sprite when there is no avatar.
                case 0:
                    if (RalsatraState.isMyTurn(currentPlayerId)) {
                        visual = renderer.getCueBallSprite();
                    } else {
                        GlSprite avatarCue = renderer.getAvatarCue(currentPlayerId);
                        if (avatarCue != null) {
                            avatarCue.reset();
                            visual = avatarCue;
                        } else {
                            visual = renderer.getCueBallSprite();
                        }
                    }
                    break;

                case 4:
                    // A type-4 disk switches sprite when turnState is 2.
                    if (turnState == 2) visual = renderer.getCueSprite();
                    else visual = renderer.getCueBallSprite();
                    break;

                case 1:
                        visual = renderer.getWhiteBallSprite();
                    break;

                case 2:
                        visual = renderer.getBlackBallSprite();
                    break;

                case 3:
                        visual = renderer.getRedBallSprite();
                    break;

                default:
                    RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: drawAllBalls TYPE NOT FOUND");
                    return;
            }

            visual.begin();

            // Types 0 and 4 are sized at strikerRadius and the others at smallRadius, each then
            // scaled by the disk's scale.
            if (diskType == 0 || diskType == 4) {
                visual.setSize(RalsatraState.strikerRadius, RalsatraState.strikerRadius);
            } else {
                visual.setSize(RalsatraState.smallRadius, RalsatraState.smallRadius);
            }

            visual.setScale(disk.scale);
            Coord pos = disk.drawPos;
            visual.setPosition(pos.x, pos.y);
            visual.draw();
        }
    }

    /**
     * Draws the background first, sized screenScale by boardSize around the centre, then the board
     * sprite as a diskSize square at boardOriginX, boardBottomY.
     */
    public void drawBoard() {
        if (renderer == null) return;

        GlSprite backdrop = renderer.getBackgroundSprite();
        backdrop.setSize(RalsatraState.screenScale, RalsatraState.boardSize);
        backdrop.setPosition(RalsatraState.halfWidth, RalsatraState.halfBoardSize);
        backdrop.draw();

        GlSprite board = renderer.getBoardSprite();
        float boardSize = RalsatraState.diskSize;
        board.setSize(boardSize, boardSize);
        board.setPosition(RalsatraState.boardOriginX, RalsatraState.boardBottomY);
        board.draw();

    }

    /**
     * Drawn only while the striker is blocked (cueMoving). It turns once every 4000 ms, so 1000 ms
     * into the cycle it sits at 90 degrees.
     */
    public void drawHitMarker() {
        if (renderer == null || !cueMoving) return;
        Coord actualPos = new Coord();
        Disk cue = diskManager.getStriker();
        if (cue == null) return;
        actualPos.x = cue.drawPos.x;
        actualPos.y = cue.drawPos.y;

        GlSprite marker = renderer.getRedCaveSprite();
        marker.begin();
        float ringSize = RalsatraState.ringRadius;
        marker.setSize(ringSize, ringSize);

        float rotation = (float) (System.currentTimeMillis() % 4000);
        marker.setRotation(rotation / 4000 * 360);
        marker.setPosition(actualPos.x, actualPos.y);
        marker.draw();
    }

    /**
     * Drawn while pendingTouchFlag is set and the striker is not blocked. It uses the large ring
     * (ringOuterRadius) normally and the small ring (ringRadius) while useBackSpin is set, turning
     * like the hit marker.
     */
    public void drawAimIndicator() {
        if (renderer == null || !pendingTouchFlag || cueMoving) return;
        Coord actualPos = new Coord();
        Disk cue = diskManager.getStriker();
        if (cue == null) return;

        actualPos.x = cue.drawPos.x;
        actualPos.y = cue.drawPos.y;
        GlSprite marker;
        if (!useBackSpin)
            marker = renderer.getYellowCaveSprite();
        else
            marker = renderer.getYellowCaveSmallSprite();

        marker.begin();
        if (!useBackSpin) {
            float ringSize = RalsatraState.ringOuterRadius;
            marker.setSize(ringSize, ringSize);
        } else {
            float ringSize = RalsatraState.ringRadius;
            marker.setSize(ringSize, ringSize);
        }
        float rotation = (float) (System.currentTimeMillis() % 4000);
        marker.setRotation(rotation / 4000 * 360);
        marker.setPosition(actualPos.x, actualPos.y);
        marker.draw();
    }

    /**
     * Drawn during a strike drag at strikerRadius × cuePowerRatio, so at most 4.308 striker radii.
     */
    public void drawPowerMarker() {
        if (renderer == null || !aimingActive) return;
        Disk cue = diskManager.getStriker();
        if (cue == null) return;
        GlSprite forceCircle = renderer.getForceMaskSprite();
        if (forceCircle == null) return;

        float ringSize = RalsatraState.strikerRadius * cuePowerRatio;
        forceCircle.setSize(ringSize, ringSize);
        Coord position = cue.drawPos;
        forceCircle.setPosition(position.x, position.y);
        forceCircle.draw();
    }

    /**
     * Maps turnState 1, 2 and 3 to three stick sprites drawn at the same place; 0 or any other
     * value draws nothing.
     */
    public void drawTurnArrow() {
        if (renderer == null) return;
        // No turn arrow is drawn while RalsatraState.isReady is set.
        if (RalsatraState.isReady) return;

        GlSprite pointer = null;
        switch (turnState) {
            case 1:
                pointer = renderer.getStickSprite();
                break;
            case 2:
                pointer = renderer.getStickTransSprite();
                break;
            case 3:
                pointer = renderer.getStickBrownSprite();
                break;
            default:
                return;
        }

        pointer.setSize(RalsatraState.baselineLength, RalsatraState.lineWidth);
        pointer.setPosition(RalsatraState.centerX, RalsatraState.leftLimitY);
        pointer.draw();
    }
}
