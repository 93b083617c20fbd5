/*
 * Hosts a board game view: it builds a zero-gravity Box2D world with one ground body, hands both
 * to a RalsatraController and stacks the GL surface and overlay views (arrows, tips, score
 * pop-ups, pocket animations, avatar selector) on top. Server replies come in through responseData
 * into controller.onMessage under the controller's lock. The controller answers through the
 * GameListener set in init, whose methods either post view changes on the main-looper handler or
 * build protobuf messages and send them out through sendData to topCallback. awaitingHitResponse
 * and static RalsatraState fields link outgoing requests to later turn handling in dealAct.
 * setTopCallback must come before any sendData or messages are only logged, setAppInfo starts the
 * match, and release comes last.
 */
package com.miberel.newcarrom;

import Game.BallsUpdate;
import Game.ForceInput;
import Game.MapPosition;
import Game.TableIdRequest2;
import Game.TargetPosition;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import app.model.Coord;

import app.game3.SoundHelper;

import roomlistener.GameRoomStateListener;

import ralsatra.RalsatraConstants;
import ralsatra.RalsatraLog;
import ralsatra.RalsatraMessageNames;
import ralsatra.RalsatraState;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.miberel.newcarrom.controller.RalsatraController;
import com.miberel.newcarrom.controller.GameListener;
import com.miberel.newcarrom.controller.MessageListener;
import com.miberel.newcarrom.view.ActOtherTip;
import com.miberel.newcarrom.view.ActTip;
import com.miberel.newcarrom.view.AvatarIndicator;
import com.miberel.newcarrom.view.AvatarSelector;
import com.miberel.newcarrom.view.BackTextTip;
import com.miberel.newcarrom.view.CaGLSurface;
import com.miberel.newcarrom.view.CaGuideTip;
import com.miberel.newcarrom.view.CueAvatarTip;
import com.miberel.newcarrom.view.ForceArrow;
import com.miberel.newcarrom.view.HitAgainTip;
import com.miberel.newcarrom.view.IntroduceBoard;
import com.miberel.newcarrom.view.OtherArrow;
import com.miberel.newcarrom.view.RollBackTip;
import com.miberel.newcarrom.view.ScoreTip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import physics.CaPlayerInfo;
import physics.PhyPara;

/**
 *  USED FOR 2D OPENGL
 */
public class Ralsatra2dOGL extends FrameLayout {

    static {
        // Runs when the class is first initialised, so the native Box2D library is loaded before
        // init constructs the World.
        System.loadLibrary("gdx-box2d");
    }

    /**
     * Set by sendData when message 3231747 or 3231749 goes out, and cleared by dealAct the next
     * time the turn switches to the local player, so that switch is not counted toward the
     * auto-play threshold.
     */
    boolean awaitingHitResponse;                       //awaiting response
    /**
     * Starts at -1 so the first dealAct call counts as a turn change unless its first argument is
     * also -1.
     */
    int currentTurnUid = -1;                           //current player uid

    // common objects
    private GameRoomStateListener topCallback;
    Context context;
    /**
     * Main-looper handler; view changes from listener callbacks are posted through it so they run
     * on the UI thread whichever thread the controller calls from.
     */
    private Handler handler;
    World physicsWorld;                                //physics world
    private String gameId;
    private View rootView;                              //root view
    private ForceArrow forceArrow;                      //self cue arrow view
    private OtherArrow otherArrow;                      //other cue arrow view
    private CaGuideTip guideTip;                        //guide tip view
    private CaGuideTip guideTipOnly;                    //guide tip only view
    private CaGLSurface glSurface;                      //opengl board , cue ,ralsatra disks view

    ActTip selfTip;                                    //self act tip view
    ActOtherTip otherTip;                              //other act tip view

    private RollBackTip rollBackTip;                    //rollBackTip
    private BackTextTip backTextTip;                    //BackTextTip

    private IntroduceBoard introduceBoard;              //the basic rule board
    private SimpleDraweeView loadingAnimView, swapVView, swapHView;
    private CueAvatarTip cueAvatarTip;
    AvatarSelector avatarSelector;                     //tip who cue is first
    private HitAgainTip hitAgainTip;                   //hit again tip
    private ImageView helpIcon;                         //help icon
    /**
     * Pixel offsets (82dp, 80dp) subtracted from a board point to place the guide tips above and
     * to the left of it.
     */
    private int tipOffsetX;                             //tip x Margin coord

    private int tipOffsetY;
    Vector2 gravity = new Vector2(0, 0);               /*zero gravity for the physics world*/
    private float whiteSpotHeight;
    private float spotMargin;

    private RalsatraController controller;                  /* controller */

    private int scoreOffsetY;
    private int scoreTipSize; //72dp                    /* score tip size*/

    private ScoreTip score0, score1, score2, score3;    /* score tip*/

    private Map<Integer, ScoreTip> scoreTips = new HashMap<>();
    private AnimatorSet score0Set, score1Set, score2Set, score3Set;
    private ObjectAnimator score0ScaleX, score0ScaleY, score0Alpha;
    private ObjectAnimator score1ScaleX, score1ScaleY, score1Alpha;  /* animators */
    private ObjectAnimator score2ScaleX, score2ScaleY, score2Alpha;
    private ObjectAnimator score3ScaleX, score3ScaleY, score3Alpha;

    /**
     * 15dp; subtracted from the pocket position to place the pocket-entry animation, and used in
     * multiples to shift the score tips sideways.
     */
    private int enterAnimOffset; //offset from the pocket center

    private SimpleDraweeView enterAnim0View, enterAnim1View, enterAnim2View, enterAnim3View;
    private TextView testCircleButton, testScoreButton, testAudioButton;
    private ImageView testAvatarView;

    public Ralsatra2dOGL(Context context) {
        super(context);
        init(context);
    }

    public Ralsatra2dOGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context ctx) {
        // Reset on every construction; release sets it back to true.
        RalsatraState.initialized = false;
        context = ctx;
        SoundHelper.init(ctx);
        int screenWidth = DensityUtils.getScreenWidth(ctx);
        tipOffsetX = DensityUtils.dpToPx(ctx, 82);
        tipOffsetY = DensityUtils.dpToPx(ctx, 80);
        scoreOffsetY = DensityUtils.dpToPx(ctx, 51);
        scoreTipSize = DensityUtils.dpToPx(ctx, 72);
        enterAnimOffset = DensityUtils.dpToPx(ctx, 15);

        // Screen width in pixels is passed on as the unit the shared state uses to scale board
        // sizes.
        RalsatraState.setScreenUnit(screenWidth);
        physicsWorld = new World(gravity, true);
        BodyDef bd = new BodyDef();
        bd.position.set(0, 0);
        // A body at the origin tagged with PhyPara(0), handed to the controller together with the
        // world.
        Body tmpGround = physicsWorld.createBody(bd);
        tmpGround.setUserData(new PhyPara(0));

        RalsatraLog.logDebug("Ralsatra2dOGL word " + physicsWorld.getBodyCount());
        handler = new Handler(Looper.getMainLooper());
        controller = new RalsatraController(ctx, physicsWorld, tmpGround, handler);
        // topCallback is still null here because the constructor runs before anyone can call
        // setTopCallback; that method later forwards the real listener to the controller.
        controller.setCountdownListener(topCallback);
        whiteSpotHeight = ctx.getResources().getDimension(R.dimen.white_spot_height);
        spotMargin = DensityUtils.dpToPx(ctx, 13);

        // All board events from the controller arrive through this listener; each method below
        // either updates overlay views or encodes a request for the server.
        controller.setGameListener(new GameListener() {
            @Override
            public void onAim(boolean show, Coord coord, float direction) {
                showOtherArrow(show, coord, direction);
            }

            @Override
            public void onTurnChanged(int result) {
                showRollBackTip(result);
            }

            @Override
            public void onScoreChanged(int m_color) {
                CaPlayerInfo player = RalsatraState.getPlayer(m_color);
                // Falls back to an empty string when no player is stored for this color;
                // setAvatars also hides all four score tips.
                setAvatars(player != null ? player.icon : "");
            }

            @Override
            public void onReset() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        introduceBoard.setVisibility(GONE);
                    }
                });
            }

            @Override
            public void setControlsEnabled(boolean show) {
                showLoadingAnim(show);
            }

            @Override
            public void onStrike(boolean enable, Coord coord, float force, float direction) {
                showForceArrow(enable, coord, force, direction);
            }

            @Override
            public void onDiskHit(final float x, final float y, int delay) {
                // Uses the view's own postDelayed, which also runs on the UI thread; the move-cue
                // guide appears after the given delay and the controller is told it was shown.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showMovCueGuide(x, y);
                        controller.disableMoveCueGuide();
                    }
                }, delay);
            }

            @Override
            public void onBoardIdle() {
                showHitAgainTip();
            }

            @Override
            public void onDiskDropped(final float x, final float y, int delay) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs when the delayed task fires, not when it is scheduled, so
                        // a state change during the delay suppresses the guide. The horizontal
                        // swap hint is hidden first so the two swap hints never show together.
                        if (controller.shouldShowHitCueGuide()) {
                            swapHView.setVisibility(GONE);
                            showHitCueGuide(x, y);
                            controller.disableHitCueGuide();
                        }
                    }
                }, delay);
            }

            @Override
            public void onDiskMoved(float x, float y, int delayTime, boolean move2Opt) {
                // delayTime and move2Opt travel with the coordinates; sendData marks this message
                // id as awaiting a response.
                ForceInput fui = ForceInput.newBuilder().setX(x).setY(y).setDelayTime(delayTime).setSure(move2Opt).build();
                RalsatraLog.logDebug("optHitMotherBallReq  applyLinearImpulse is : x, y, sure= " + x + " , " + y + " , " + move2Opt);
                sendData(3231749, fui.toByteArray());
            }

            @Override
            public void setInputEnabled(boolean enable) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Enabling hides the horizontal hint and guide tip and, if the hit-cue
                        // guide is still pending, sets the controller's turnChanged flag;
                        // disabling hides the vertical hint and guide tip instead.
                        if (enable) {
                            swapHView.setVisibility(GONE);
                            guideTip.setVisibility(GONE);
                            if (controller.shouldShowHitCueGuide()) {
                                controller.turnChanged = true;
                            }
                        } else {
                            swapVView.setVisibility(GONE);
                            guideTip.setVisibility(GONE);
                        }
                    }
                });
            }

            @Override
            public void onGameOver() {
                hideGuideTipOnly();
            }

            @Override
            public void onStateSync(int m_color, int pocketSite, int scoreValue, boolean myTurn,
                                    float redBallx, float redBally, boolean redPocketed) {
                // The red-disk coordinates are dropped; myTurn is passed as canOpt and redPocketed
                // as showTip.
                dealAct(m_color, pocketSite, scoreValue, myTurn, redPocketed);
            }

            @Override
            public void onScoreUpdate(int m_color, final int pocketSite, final int scoreValue) {
                RalsatraLog.logDebug("showPocketScore gamePos , pocketSite, scoreValue = " + m_color + " , " + pocketSite + " , " + scoreValue);
                post(new Runnable() {
                    @Override
                    public void run() {
                        SoundHelper.playAddScore();
                        // The default label sits on case 3, so any pocket index outside 0..2 shows
                        // the fourth tip. Each tip plays its own 1600 ms animator set.
                        switch (pocketSite) {
                            default:
                            case 3:
                                showScoreTip(score3, scoreValue, score3Set, 3);
                                break;
                            case 2:
                                showScoreTip(score2, scoreValue, score2Set, 2);
                                break;
                            case 1:
                                showScoreTip(score1, scoreValue, score1Set, 1);
                                break;
                            case 0:
                                showScoreTip(score0, scoreValue, score0Set, 0);
                                break;
                        }
                        // 1600 ms matches the animator duration, so all four tips are hidden just
                        // as the fade-out ends.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                score0.setVisibility(GONE);
                                score1.setVisibility(GONE);
                                score2.setVisibility(GONE);
                                score3.setVisibility(GONE);
                            }
                        }, 1600);
                    }
                });
            }

            @Override
            public void onPocketEnter(float x, float y, int excuteMoveM_color) {
            }

            @Override
            public void onEffectAt(float x, float y, int atdelayTime) {
                showHitFailureGuide(x, y);
            }

            @Override
            public void onEffectAtFlagged(float x, float y, int atWhat, boolean flag) {
                // atWhat and flag are packed with the point; sendData marks message 3231747 as
                // awaiting a response.
                TargetPosition tp = TargetPosition.newBuilder().setX(x).setY(y).setAtWhat(atWhat).setFlag(flag).build();
                RalsatraLog.logDebug("optMovMotherBallReq " + tp.toString());
                sendData(3231747, tp.toByteArray());
            }

            @Override
            public void onLayoutUpdate(int m_color, ArrayList<Integer> fences, List<MapPosition> motherBallPos) {
                // Any exception while building or sending the update, including one thrown by
                // topCallback, is logged and swallowed.
                try {
                    BallsUpdate btl = BallsUpdate.newBuilder().setColor(m_color)
                            .addAllFences(fences)
                            .addAllMotherBallPos(motherBallPos)
                            .build();
                    RalsatraLog.logDebug("optTurnResReq para is : " + btl.toString());
                    sendData(3231751, btl.toByteArray());
                } catch (Exception e) {
                    RalsatraLog.logDebug("optTurnResReq  error " + e.toString());
                }
            }

            @Override
            public void onPhaseChange(final int site) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEnterAnim(site);
                    }
                });
            }
        });

        // Inflates with this view as the parent, so every findViewById below searches this
        // layout's children.
        rootView = LayoutInflater.from(ctx).inflate(R.layout.new_ralsatra_layout, this);
        glSurface = rootView.findViewById(R.id.ca_surface);
        forceArrow = rootView.findViewById(R.id.force_arrow);
        otherArrow = rootView.findViewById(R.id.other_arrow);
        selfTip = rootView.findViewById(R.id.act_self);
        otherTip = rootView.findViewById(R.id.act_other);
        rollBackTip = rootView.findViewById(R.id.roll_back_tip);
        backTextTip = rootView.findViewById(R.id.back_text_tip);
        hitAgainTip = rootView.findViewById(R.id.hit_again);
        swapHView = rootView.findViewById(R.id.swap_h);
        swapVView = rootView.findViewById(R.id.swap_v);
        loadingAnimView = rootView.findViewById(R.id.loading_anim);
        guideTip = rootView.findViewById(R.id.guide_tip);
        guideTipOnly = rootView.findViewById(R.id.guide_tip_only);
        cueAvatarTip = rootView.findViewById(R.id.cue_avatar_tip);
        score0 = rootView.findViewById(R.id.score0);
        score1 = rootView.findViewById(R.id.score1);
        score2 = rootView.findViewById(R.id.score2);
        score3 = rootView.findViewById(R.id.score3);
        enterAnim0View = rootView.findViewById(R.id.enter_anim0);
        enterAnim1View = rootView.findViewById(R.id.enter_anim1);
        enterAnim2View = rootView.findViewById(R.id.enter_anim2);
        enterAnim3View = rootView.findViewById(R.id.enter_anim3);
        avatarSelector = rootView.findViewById(R.id.chooser);
        introduceBoard = rootView.findViewById(R.id.introduce);
        helpIcon = rootView.findViewById(R.id.ca_help_ic);
        // Keys 0..3 match the pocket indices used by showScoreTip and onScoreUpdate.
        scoreTips.put(0, score0);
        scoreTips.put(1, score1);
        scoreTips.put(2, score2);
        scoreTips.put(3, score3);
        // Must follow the findViewById calls, since each animator targets a score tip view that
        // has to exist.
        initAnimators();

        avatarSelector.setChooserCallBack(new MessageListener() {
            @Override
            public void onMessage(final String msg) {
                // The message text is ignored; any callback from the selector just hides it on the
                // UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        avatarSelector.setVisibility(GONE);
                    }
                });
            }
        });

        glSurface.initRender(controller);
        helpIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between GONE and VISIBLE; if the board is INVISIBLE the click does
                // nothing.
                if (introduceBoard.getVisibility() == GONE) {
                    introduceBoard.setVisibility(VISIBLE);
                } else if (introduceBoard.getVisibility() == VISIBLE) {

                    introduceBoard.setVisibility(GONE);
                }
            }
        });
        testCircleButton = rootView.findViewById(R.id.test_Circle);
        testCircleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                testAddPocket();
            }
        });
        testScoreButton = rootView.findViewById(R.id.test_Score);
        testScoreButton.setOnClickListener(new OnClickListener() {
            // Sets one avatar on all tips and shows all four score tips at once with different
            // values.
            @Override
            public void onClick(View view) {
                String url = "http://image.example/000000000000000000?x-oss-process=image/resize,m_fill,h_200,w_200";
                setAvatars(url);
                showScoreTip(score0, 50, score0Set, 0);
                showScoreTip(score1, 150, score1Set, 1);
                showScoreTip(score2, 10, score2Set, 2);
                showScoreTip(score3, 90, score3Set, 3);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        score0.setVisibility(GONE);
                    }
                }, 1600);

            }
        });
        testAudioButton = rootView.findViewById(R.id.test_Audio);
        testAudioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundHelper.playCollide();
            }
        });
        testAvatarView = rootView.findViewById(R.id.test_avatar);
    }

    /**
     * Builds one animator set per score tip so pop-ups at different pockets can run at the same
     * time without restarting each other.
     */
    private void initAnimators() {
        initScore0Animators();
        initScore1Animators();
        initScore2Animators();
        initScore3Animators();
    }

    /**
     * Resets every tip to the same avatar and hides them, so a tip only appears again through
     * showScoreTip.
     */
    private void setAvatars(String url) {
        score0.setAvatar(url);
        score1.setAvatar(url);
        score2.setAvatar(url);
        score3.setAvatar(url);
        score0.setVisibility(GONE);
        score1.setVisibility(GONE);
        score2.setVisibility(GONE);
        score3.setVisibility(GONE);
    }

    private void initScore0Animators() {
        score0Set = new AnimatorSet();
        // 17 keyframes spread over 1600 ms with a linear interpolator give 16 steps of 100 ms:
        // scale rises to 1.4 in the first 100 ms and is back to 1 by 200 ms; alpha fades in over
        // the first 100 ms and out over the last 100 ms.
        score0ScaleX = ObjectAnimator.ofFloat(score0, "scaleX", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score0ScaleY = ObjectAnimator.ofFloat(score0, "scaleY", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score0Alpha = ObjectAnimator.ofFloat(score0, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f);
        score0ScaleX.setRepeatCount(0);
        score0ScaleY.setRepeatCount(0);
        score0Alpha.setRepeatCount(0);
        score0Set.play(score0ScaleX).with(score0ScaleY).with(score0Alpha);
        score0Set.setDuration(1600);
        score0Set.setInterpolator(new LinearInterpolator());
    }

    /**
     * Same keyframes and 1600 ms timing as score0, targeting score1.
     */
    private void initScore1Animators() {
        score1Set = new AnimatorSet();
        score1ScaleX = ObjectAnimator.ofFloat(score1, "scaleX", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score1ScaleY = ObjectAnimator.ofFloat(score1, "scaleY", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score1Alpha = ObjectAnimator.ofFloat(score1, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f);
        score1ScaleX.setRepeatCount(0);
        score1ScaleY.setRepeatCount(0);
        score1Alpha.setRepeatCount(0);
        score1Set.play(score1ScaleX).with(score1ScaleY).with(score1Alpha);
        score1Set.setDuration(1600);
        score1Set.setInterpolator(new LinearInterpolator());
    }

    /**
     * Same keyframes and 1600 ms timing as score0, targeting score2.
     */
    private void initScore2Animators() {
        score2Set = new AnimatorSet();
        score2ScaleX = ObjectAnimator.ofFloat(score2, "scaleX", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score2ScaleY = ObjectAnimator.ofFloat(score2, "scaleY", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score2Alpha = ObjectAnimator.ofFloat(score2, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f);
        score2ScaleX.setRepeatCount(0);
        score2ScaleY.setRepeatCount(0);
        score2Alpha.setRepeatCount(0);
        score2Set.play(score2ScaleX).with(score2ScaleY).with(score2Alpha);
        score2Set.setDuration(1600);
        score2Set.setInterpolator(new LinearInterpolator());
    }

    /**
     * Same keyframes and 1600 ms timing as score0, targeting score3.
     */
    private void initScore3Animators() {
        score3Set = new AnimatorSet();
        score3ScaleX = ObjectAnimator.ofFloat(score3, "scaleX", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score3ScaleY = ObjectAnimator.ofFloat(score3, "scaleY", 1f, 1.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f);
        score3Alpha = ObjectAnimator.ofFloat(score3, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f);
        score3ScaleX.setRepeatCount(0);
        score3ScaleY.setRepeatCount(0);
        score3Alpha.setRepeatCount(0);
        score3Set.play(score3ScaleX).with(score3ScaleY).with(score3Alpha);
        score3Set.setDuration(1600);
        score3Set.setInterpolator(new LinearInterpolator());
    }

    /**
     * Places the tip beside pocket number direction and starts the animator set passed in,
     * whatever set that is. Example at density 1 (45dp = 45 px, offset 15 px): pocket 0 gets
     * leftMargin 45 - 30 = 15, pocket 1 gets -45 - 45 = -90, pocket 2 gets 45 - 15 = 30, and every
     * tip sits 10 px above the pocket.
     */
    private void showScoreTip(ScoreTip scoreTip, int scoreValue, AnimatorSet
            score0Set, int direction) {
        scoreTip.setScore(scoreValue);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scoreTip.getLayoutParams();
        Coord pocketPos = controller.getPocketPos(direction);
        int leftMargin = 0, topMargin = 0;
        int dimen45 = DensityUtils.dpToPx(context, 45);
        int dimen10Top = -DensityUtils.dpToPx(context, 10);
        switch (direction) {
            case 0:
                leftMargin = dimen45 - (enterAnimOffset * 2);
                break;
            case 1:
                leftMargin = -dimen45 - (enterAnimOffset * 3);
                break;
            case 2:
                leftMargin = dimen45 - enterAnimOffset;
                break;
            case 3:
            default:
                leftMargin = -dimen45 - (enterAnimOffset * 3);
                break;
        }
        topMargin = dimen10Top;

        // The pocket position is a float; it is added to the margin before truncating to int.
        layoutParams.leftMargin = (int) (pocketPos.x + leftMargin);
        layoutParams.topMargin = (int) (pocketPos.y + topMargin);

        scoreTip.setLayoutParams(layoutParams);
        scoreTip.setVisibility(VISIBLE);
        score0Set.start();
    }

    /**
     * Runs as one task on the UI thread. It first tracks turn changes for auto-play counting,
     * then, only when canOpt is true, may show the avatar selector and later a turn tip.
     */
    private void dealAct(int uid, int site, int score, boolean canOpt, boolean showTip) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                RalsatraState.lastSite = site;
                // Counts only transitions, so repeated syncs for the same first argument do
                // nothing here.
                if (currentTurnUid != uid) {
                    currentTurnUid = uid;
                    if (RalsatraState.isMyTurn(uid)) {
                        if (awaitingHitResponse) {
                            awaitingHitResponse = false;
                        } else {
                            // Example with startingPlayer 2: the first and second counted turns do
                            // nothing, the third makes turnCount 3 > 2 and sends 3231753 with no
                            // payload. turnCount keeps growing, so each later counted turn sends
                            // it again until removeEscrowStatus resets it.
                            RalsatraState.turnCount++;
                            if (RalsatraState.turnCount > RalsatraConstants.startingPlayer) {
                                RalsatraLog.logDebug("send Ca_EnterAutoPlay to game server");
                                sendData(3231753, null);
                                RalsatraState.isDebug = true;
                            }
                        }
                    }
                }

                if (!canOpt) {
                    RalsatraLog.logDebug("dealAct canOpt is not true return !");
                    return;
                }
                long delay = 0;
                // in this phase every seated player is shown in the avatar selector first
                if (site == 1) {
                    List<AvatarIndicator> indicators = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        CaPlayerInfo player = RalsatraState.getPlayer(i);
                        if (player != null) {
                            AvatarIndicator indicator = new AvatarIndicator(context);
                            indicator.setAvatar(player.icon);
                            indicator.setGamePos(player.gamePos);
                            indicator.setChairId(i);
                            indicators.add(indicator);
                        }
                    }
                    avatarSelector.setAvatarList(indicators);
                    avatarSelector.setActorUid(uid);
                    avatarSelector.setVisibility(VISIBLE);
                    // 3000 * 2 + 200 = 6200 ms, giving the selector time before the turn tip
                    // appears; in other phases the tip task runs without delay.
                    delay = 3000L * 2 + 200;
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!showTip) {
                            return;
                        }
                        // The self tip needs the game not ready and currentTurn equal to the first
                        // argument; otherwise the tip shows that player's avatar and name if a
                        // player is stored. Either tip hides after 2000 ms.
                        if (!RalsatraState.isReady && RalsatraState.currentTurn == uid) {
                            selfTip.setVisibility(VISIBLE);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selfTip.setVisibility(GONE);
                                }
                            }, 2000);
                        } else if (RalsatraState.getPlayer(uid) != null) {
                            otherTip.setAvatar(RalsatraState.getPlayer(uid).icon);
                            otherTip.setName(RalsatraState.getPlayer(uid).nickName);
                            otherTip.setVisibility(VISIBLE);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    otherTip.setVisibility(GONE);
                                }
                            }, 2000);
                        }
                    }
                }, delay);
            }
        };
        handler.post(r);
    }

    private void showForceArrow(final boolean show, final Coord coord, final float force,
                                final float direction) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    forceArrow.setVisibility(GONE);
                } else {
                    // Margin grows with force. Example: force 2, strikerRadius 40, spotMargin 13
                    // gives 2 * 40 * 0.5 - 13 = 27, so the arrow's top sits 27 px higher than at
                    // zero extra force.
                    int arrowForceMargin = (int) (force * RalsatraState.strikerRadius * 0.5f - spotMargin);
                    // A fresh LayoutParams replaces whatever the layout XML set, so only these
                    // top-left margins position the arrow.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins((int) (coord.x - spotMargin),
                            (int) (coord.y - whiteSpotHeight - spotMargin - arrowForceMargin), 0, 0);
                    forceArrow.setLayoutParams(layoutParams); /*set force arrow position*/
                    forceArrow.updateSize(arrowForceMargin, direction);
                    forceArrow.setVisibility(VISIBLE);
                }
            }
        });
    }

    private void showHitAgainTip() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                hitAgainTip.setVisibility(VISIBLE);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hitAgainTip.setVisibility(GONE);
                    }
                }, 2000);
            }
        });
    }

    private void showOtherArrow(final boolean show, final Coord coord, final float direction) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    otherArrow.setVisibility(GONE);
                } else {
                    // Same anchor as the force arrow without the force term, so the other player's
                    // arrow keeps a fixed length and only rotates.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins((int) (coord.x - spotMargin),
                            (int) (coord.y - whiteSpotHeight - spotMargin), 0, 0);
                    otherArrow.setLayoutParams(layoutParams); /*set other arrow position*/
                    otherArrow.setArrowRotation(direction);
                    otherArrow.setVisibility(VISIBLE);
                }
            }
        });
    }

    private void showRollBackTip(final int result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Results 1, 2 and 4 use rollBackTip, result 3 uses backTextTip, and results 2 and
                // 3 show the same string. Any other value shows nothing, but the 2000 ms hide is
                // still scheduled for both tips.
                if (result == 1) {
                    String tip = context.getResources().getString(R.string.tip_cue_enter_invalid);
                    rollBackTip.setTestTip(tip);
                    rollBackTip.setVisibility(VISIBLE);
                } else if (result == 2) {
                    String tip = context.getResources().getString(R.string.tip_red_enter_invalid);
                    rollBackTip.setTestTip(tip);
                    rollBackTip.setVisibility(VISIBLE);
                } else if (result == 3) {
                    String tip = context.getResources().getString(R.string.tip_red_enter_invalid);
                    backTextTip.setTestTip(tip);
                    backTextTip.setVisibility(VISIBLE);
                } else if (result == 4) {
                    String tip = context.getResources().getString(R.string.only_cue_enter);
                    rollBackTip.setTestTip(tip);
                    rollBackTip.setVisibility(VISIBLE);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rollBackTip.setVisibility(GONE);
                        backTextTip.setVisibility(GONE);
                    }
                }, 2000);
            }
        });

    }

    private void hideGuideTipOnly() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                guideTipOnly.setVisibility(GONE);
            }
        });
    }

    /**
     * Hiding is immediate. Showing waits 2000 ms and then happens only if
     * RalsatraState.isWaitingTurn is still true at that moment.
     */
    private void showLoadingAnim(final boolean show) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    loadingAnimView.setVisibility(GONE);
                } else {
                    // A later hide does not cancel this pending task; whether the animation
                    // appears depends only on isWaitingTurn when the 2000 ms run out.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (RalsatraState.isWaitingTurn) {
                                DraweeImageViews.setResourceImage(loadingAnimView, R.drawable.ca_loading);
                                loadingAnimView.setVisibility(VISIBLE);
                            }
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * Called on the UI thread through onPhaseChange. Each pocket has its own view, so entries at
     * different pockets can overlap; every view is shifted 15dp up-left of the pocket and hidden
     * after 1050 ms.
     */
    private void showEnterAnim(int site) {
        Coord pocketPos = controller.getPocketPos(site);
        switch (site) {
            case 0:
                // This variable is declared in case 0 but is in scope for the whole switch block;
                // every later case assigns it before use.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) enterAnim0View.getLayoutParams();
                layoutParams.leftMargin = (int) (pocketPos.x - enterAnimOffset);
                layoutParams.topMargin = (int) (pocketPos.y - enterAnimOffset);
                enterAnim0View.setLayoutParams(layoutParams);
                enterAnim0View.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(enterAnim0View, R.drawable.enter_anim);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnim0View.setVisibility(GONE);
                    }
                }, 1050);
                break;
            case 1:
                layoutParams = (FrameLayout.LayoutParams) enterAnim1View.getLayoutParams();
                layoutParams.leftMargin = (int) (pocketPos.x - enterAnimOffset);
                layoutParams.topMargin = (int) (pocketPos.y - enterAnimOffset);
                enterAnim1View.setLayoutParams(layoutParams);
                enterAnim1View.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(enterAnim1View, R.drawable.enter_anim);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnim1View.setVisibility(GONE);
                    }
                }, 1050);
                break;
            case 2:
                layoutParams = (FrameLayout.LayoutParams) enterAnim2View.getLayoutParams();
                layoutParams.leftMargin = (int) (pocketPos.x - enterAnimOffset);
                layoutParams.topMargin = (int) (pocketPos.y - enterAnimOffset);
                enterAnim2View.setLayoutParams(layoutParams);
                enterAnim2View.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(enterAnim2View, R.drawable.enter_anim);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnim2View.setVisibility(GONE);
                    }
                }, 1050);
                break;
            case 3:
            // The default label shares case 3, so unknown pocket indices use the fourth view.
            default:
                layoutParams = (FrameLayout.LayoutParams) enterAnim3View.getLayoutParams();
                layoutParams.leftMargin = (int) (pocketPos.x - enterAnimOffset);
                layoutParams.topMargin = (int) (pocketPos.y - enterAnimOffset);
                enterAnim3View.setLayoutParams(layoutParams);
                enterAnim3View.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(enterAnim3View, R.drawable.enter_anim);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterAnim3View.setVisibility(GONE);
                    }
                }, 1050);
                break;
        }
    }

    private void showHitCueGuide(final float x, final float y) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String guide = context.getResources().getString(R.string.guide_hit_cue);
                guideTip.setText(guide);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideTip.getLayoutParams();
                // Guide tip sits 82dp left and 80dp above the point; the vertical swap hint sits
                // 120dp left and 166dp above it.
                layoutParams.leftMargin = (int) x - tipOffsetX;
                layoutParams.topMargin = (int) y - tipOffsetY;
                guideTip.setLayoutParams(layoutParams);
                guideTip.setVisibility(VISIBLE);

                //swapVView
                FrameLayout.LayoutParams swapLayoutParams = (FrameLayout.LayoutParams) swapVView.getLayoutParams();
                swapLayoutParams.leftMargin = (int) x - DensityUtils.dpToPx(context, 120);
                swapLayoutParams.topMargin = (int) y - DensityUtils.dpToPx(context, 166);
                swapVView.setLayoutParams(swapLayoutParams);
                swapVView.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(swapVView, R.drawable.swap_v);
            }
        });
        // Scheduled outside the posted task, so the 5000 ms timer starts at the call, and it also
        // clears views a later call may have shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                guideTip.setVisibility(GONE);
                swapVView.setVisibility(GONE);
            }
        }, 5000);
    }

    private void showMovCueGuide(final float x, final float y) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String guide = context.getResources().getString(R.string.guide_mov_cue);
                guideTip.setText(guide);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideTip.getLayoutParams();
                layoutParams.leftMargin = (int) x - tipOffsetX;
                layoutParams.topMargin = (int) y - tipOffsetY;
                guideTip.setLayoutParams(layoutParams);


                FrameLayout.LayoutParams swapLayoutParams = (FrameLayout.LayoutParams) swapHView.getLayoutParams();
                swapLayoutParams.leftMargin = (int) x - DensityUtils.dpToPx(context, 120);
                swapLayoutParams.topMargin = (int) y - DensityUtils.dpToPx(context, 166);
                swapHView.setLayoutParams(swapLayoutParams);
                swapHView.setVisibility(VISIBLE);
                DraweeImageViews.setResourceImage(swapHView, R.drawable.swap_h);
                // Shown after the swap hint is placed, unlike the hit-cue guide; the hide below
                // fires after 4900 ms.
                guideTip.setVisibility(VISIBLE);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                guideTip.setVisibility(GONE);
                swapHView.setVisibility(GONE);
            }
        }, 4900);
    }

    private void testAddPocket() {
        controller.testPockets();
    }

    private void showHitFailureGuide(final float x, final float y) {
        String guide = context.getResources().getString(R.string.guide_hit_failure);
        // The tip offsets are applied here, so showOnlyGuide takes final margins rather than a
        // board point.
        showOnlyGuide(guide, x - tipOffsetX, y - tipOffsetY);
    }

    /**
     * Sets text and margins on the UI thread; the hide after 5000 ms does not check whether a
     * newer guide replaced this one.
     */
    private void showOnlyGuide(final String guide, final float x, final float y) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                guideTipOnly.setText(guide);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideTipOnly.getLayoutParams();
                layoutParams.leftMargin = (int) x;
                layoutParams.topMargin = (int) y;
                guideTipOnly.setLayoutParams(layoutParams);
                guideTipOnly.setVisibility(VISIBLE);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                guideTipOnly.setVisibility(GONE);
            }
        }, 5000);
    }

    /**
     * ***************Notice for outer call************
     */
    public void release() {
        // The controller was built with this world and its ground body, so it is released before
        // the world is disposed. Afterwards physicsWorld is null, so this must be the last call on
        // the view.
        RalsatraState.initialized = true;
        controller.release();
        SoundHelper.release();
        topCallback = null;
        physicsWorld.dispose();
        physicsWorld = null;
    }

    public void pauseGame() {
        RalsatraLog.logDebug("Ralsatra2dOGL pause ~~~~");
    }

    public void resumeGame() {
        RalsatraLog.logDebug("Ralsatra2dOGL resume ~~~~");
    }

    public void enterMatch(String tableId) {
        RalsatraLog.logDebug("playerEnterMatch tableId " + tableId);
        // The table id is the only field in the request.
        sendData(3231745, TableIdRequest2.newBuilder().setTableId(tableId).build().toByteArray());
    }

    public void setAppInfo(String gameId, String mico, String params) {
        RalsatraLog.logDebug("setAppInfo : gameId, mico " + gameId + " , " + mico);
        // Long.parseLong throws NumberFormatException when mico is not a decimal number, before
        // gameId is stored or the match is entered.
        RalsatraState.roomId = Long.parseLong(mico);
        this.gameId = gameId;
        enterMatch(gameId);  // gameId is sent as the tableId
    }

    public void setAppInfo(String gameId, String mico, String params, int inCnt) {
        RalsatraLog.logDebug("get autoCnt = " + inCnt);
        // Runs first, so the enter-match request goes out before the threshold changes; the
        // threshold is read only later in dealAct.
        setAppInfo(gameId, mico, params);
        // Only counts from 1 to 9 replace RalsatraConstants.startingPlayer. Zero, negatives and
        // larger values keep the current threshold.
        if (inCnt > 0 && inCnt < 10) {
            RalsatraConstants.startingPlayer = inCnt;
        }
    }

    public void setTopCallback(GameRoomStateListener callBack) {
        topCallback = callBack;
        // The controller is created in init, so this forwards the listener that init could only
        // pass as null.
        if (controller != null) {
            controller.setCountdownListener(callBack);
        }
    }

    public void reconnect() {
        RalsatraLog.logDebug("reconnect ~~~~~~~~~~~");
        // Does nothing until setAppInfo has stored a game id.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        enterMatch(gameId);                      // send msg for enter Match
    }

    public void removeEscrowStatus() {
        // The exit request goes out only if dealAct had sent the auto-play request; the turn count
        // is reset to 0 either way.
        if (RalsatraState.isDebug) {
            RalsatraLog.logDebug("Ralsatra removeEscrowStatus invoke and request exit auto play");
            sendData(3231755, null);
            RalsatraState.isDebug = false;
        }
        RalsatraState.turnCount = 0;
    }

    public void sendData(int requestDataMsgId, byte[] bytes) {
        // With no callback the message is only logged: it is not sent and awaitingHitResponse
        // stays unchanged.
        if (CheckUtils.isNotNull(topCallback)) {
            RalsatraLog.logDebug("requestDataMsgId = " + RalsatraMessageNames.getRequestMsgName(requestDataMsgId));
            // Only these two ids, sent by onEffectAtFlagged and onDiskMoved, mark the next
            // own-turn switch as a response rather than a new turn.
            if (requestDataMsgId == 3231747 ||
                    requestDataMsgId == 3231749) {
                awaitingHitResponse = true;
            }
            topCallback.requestData(requestDataMsgId, bytes);
        } else {
            RalsatraLog.logDebug("requestData fail topCallback is null ! ");
        }
    }

    public void responseData(int optCode, byte[] paraBuffer) {
        try {
            // Holding controller.diskStateLock serialises message handling with any other code
            // that takes the same lock.
            synchronized (controller.diskStateLock) {
                controller.onMessage(optCode, paraBuffer);
            }
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf parse failures are caught and logged; any other exception from
            // onMessage reaches the caller.
            RalsatraLog.logDebug("FATAL_RALSATRA_ERROR: responseData : " + e.toString());
        }
    }
}
