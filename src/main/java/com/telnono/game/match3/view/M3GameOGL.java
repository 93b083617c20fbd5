/*
 * Runs the match-three table screen. A FrameLayout inflates the board surface and its overlay
 * layers, owns an M3GameState controller, and turns the controller's MatchEventListener callbacks
 * into avatar updates, rays, lightning, bursts, tips and turn timers. Outgoing protocol bytes go
 * from the controller through requestData to the GameRoomStateListener given to setTopCallback,
 * and incoming bytes come back through responseData into the controller. Much of the view work is
 * posted to a main-looper Handler, often with fixed delays that set the order of an attack:
 * lightning trigger, then rays, then the hit. Callers set the callback and call loginGame before
 * setAppInfo sends the table-enter request, and destroy releases the controller, the timer and the
 * sounds.
 */
package com.telnono.game.match3.view;

import Game.NewRoundNotify;
import Game.Player;
import Game.PropInfo;
import Game.PropUseInfo;
import Game.TableIdRequest3;
import Game.TableState2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.Coord;
import app.model.SendGiftInfo;
import app.model.TwoTupleInt;
import app.model.UserInfo2;
import app.model.VipInfo;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import roomlistener.GameRoomStateListener;
import callback.UserListCallback;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.game.match3.controller.M3GameState;
import com.telnono.gamelib.ui.BoundView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.VectorMath;
import com.telnono.gamematch3.R;

import core.AbstractScrollStrategy;
import core.AvatarChooserCallback;
import core.EffectPoint;
import core.MatchEventListener;
import core.RayPoint;
import core.TimeoutListener;

import game.match.BoardLayout;
import game.match.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import json.JsonParser;
import json.JsonReader2;

import m3game.M3Logger;

public class M3GameOGL extends FrameLayout {

    /**
     * Holds the ray views that setRayEffect adds. dealActorChange empties it, along with
     * boomContainer and electronicContainer, whenever the acting player changes.
     */
    FrameLayout rayContainer;
    /**
     * Receives the elimination bursts created by playCrazyEffects.
     */
    private FrameLayout boomContainer;
    /**
     * Holds one tip view per live lightning tip, tagged with that tip's id so playLightnings can
     * find, move or drop it later.
     */
    private FrameLayout lightningContainer;
    /**
     * Holds the electronic bursts and the lightning trigger view.
     */
    private FrameLayout electronicContainer;
    private LinearLayout avatarContainer;
    /**
     * Prop offer panel. The showProp runnable shows it, and many turn events and both of its own
     * buttons hide it.
     */
    private RelativeLayout propLayout;
    /**
     * Dim layer shown with the select-target tip. shadeAnother is the dim layer used with the
     * other player's turn tip.
     */
    private FrameLayout shade;
    private FrameLayout shadeAnother;
    private ImageView tipSelect;
    private LinearLayout tipAnother;

    /**
     * Pointer shown by playSwapGuide and swung back and forth by swapGuideAnimator.
     * onSwapGuideHidden hides it together with swapGuideText.
     */
    SimpleDraweeView swapGuideAnim;
    ImageView swapGuideText;

    private TextView timeAddText;


    private SimpleDraweeView tipAnotherAvatar;
    private TextView tipAnotherName;
    private YourTurnTip yourTurnTip;
    private SimpleDraweeView extraTip;
    private SimpleDraweeView animationView;
    private SimpleDraweeView dizzinessAnim;
    private SimpleDraweeView cryAnim;
    private SimpleDraweeView laughAnim;

    private M3SurfaceView surfaceView;
    private TranslateAnimation timeAddAnim;
    private AnimatorSet selectAnimSet;


    /**
     * Seat avatars, rebuilt by dealRoomInfo and sorted by CrazyAvatar's natural order. Lookups by
     * uid scan this list and take the first match.
     */
    private final List<CrazyAvatar> avatars = new ArrayList<>();
    private GameRoomStateListener topCallback;
    private M3GameState controller;
    /**
     * Own micoUin from loginGame. dealRoomInfo compares it with each seat's micoUin to find
     * selfUid, so it must be set before room info arrives.
     */
    private String micoUin;
    /**
     * Forwards avatar clicks to topCallback when one is set. Without a callback, clicks are
     * dropped.
     */
    private TimeoutListener userLeaveCallback;
    private View rootView;
    /**
     * Used as the ray width and to centre rays on their targets; 50 dp converted to pixels in
     * initViews.
     */
    int avatarWidth;
    private int avatarHeight;
    private int avatarOffsetX;
    private int avatarOffsetY;
    Handler handler;
    private int screenWidth;
    private int screenHeight;
    /**
     * There is at most one timer and task pair, because scheduleActorTimer cancels the old pair
     * before making a new one. cancelActorTimer clears them only when their uid matches.
     */
    private ActorTimer actorTimer;
    private ActorTimerTask actorTimerTask;
    /**
     * Uids that cannot be targeted this turn. dealCurrentActor copies them from the current
     * PropUseInfo inside a posted runnable, and setTurnState reads them when it shows the arrows.
     */
    private int[] forbiddenUids;

    /**
     * Cached by dealCurrentActor for the acting seat, so setOtherTipVisible can show that player's
     * picture and name.
     */
    String actorAvatarUri;
    String actorRealName;
    /**
     * Latest sendCountdown given to setTurnState. Its delayed show checks this again, so a later
     * false call overrides an earlier pending true.
     */
    boolean selectingTarget;
    ObjectAnimator swapGuideAnimator;
    private AvatarSelector avatarSelector;
    /**
     * Selector entries built alongside avatars in dealRoomInfo, sorted the same way, and handed to
     * avatarSelector when a target must be chosen.
     */
    private final List<AvatarSelectableView> avatarSelectables = new ArrayList<>();

    private BoundView testBound;

    /**
     * Stays -1 until dealRoomInfo finds a seat whose micoUin equals micoUin. While it is -1, no
     * avatar gets the self background.
     */
    private int selfUid = -1;

    /**
     * micoUins flagged by setVipUid. A VIP seat gets no avatar picture in dealRoomInfo and is
     * voice-muted.
     */
    private HashSet<Long> vipUids;
    /**
     * Looked up by getTimeByPosition. While this map is empty, that method returns 0, which
     * selects the default ray and explosion drawables.
     */
    private final Map<String, Long> uidTimeMap = new HashMap<>();
    /**
     * Filled by dealRoomInfo with the seat uid as key and the seat micoUin string as value.
     * getTimeByPosition passes its position argument as the key.
     */
    private final Map<Integer, String> positionUidMap = new HashMap<>();

    /**
     * Wall-clock end of the target-choice window, set to 5.6 s after showAvatarSelector runs.
     * resumeGame hides the selector once this time has passed.
     */
    private long actorEndTime;


    /**
     * Added to the actor point's y so rays start 24 dp below the point returned by
     * getAvatarPosByUid.
     */
    int rayOffsetY;
    /**
     * Ray type of the most recently drawn ray view.
     */
    int lastRayType = 0;


    /**
     * Copy of the last tip list drawn by playLightnings. The next list is compared with it so an
     * unchanged update can be skipped. liveTipIds is scratch space for the ids of the new list.
     */
    List<AbstractScrollStrategy> lightningTips = new ArrayList<>();
    List<Integer> liveTipIds = new ArrayList<>();

    /**
     * Kept as one shared instance so onActorActed can cancel a pending show with removeCallbacks.
     * onActorTimeout posts it 1.5 s late.
     */
    private Runnable showProp = new Runnable() {
        @Override
        public void run() {
            propLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * All three constructors call initViews, so the layout, controller and listeners exist however
     * the view is inflated.
     */
    public M3GameOGL(Context context) {
        super(context);
        initViews(context);
    }

    public M3GameOGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public M3GameOGL(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }


    /**
     * Linear scan that returns the first avatar with this uid, or null. Callers run it inside
     * posted runnables and skip their work on null.
     */
    private CrazyAvatar getAvatarByUid(int uid) {
        for (int i = 0; i < avatars.size(); i++) {
            CrazyAvatar avatar = avatars.get(i);
            if (avatar.getUid() == uid) {
                return avatars.get(i);
            }
        }
        return null;
    }

    /**
     * This returns the avatar's location in this view, where the rays and effects are placed,
     * shifted by a fixed 33 dp and 81 dp offset. For example, at density 2 an avatar at (100, 400)
     * gives (166, 562). When the uid is unknown it
     * logs and returns (0, 0), so effects are drawn at the top-left instead of failing.
     */
    final TwoTupleInt getAvatarPosByUid(int uid) {
        for (int i = 0; i < avatars.size(); i++) {
            CrazyAvatar avatar = avatars.get(i);
            if (uid == avatar.getUid()) {
                int[] tmpLoc = new int[2];
                avatar.getLocationInWindow(tmpLoc);
                int[] ownLoc = new int[2];
                getLocationInWindow(ownLoc);
                tmpLoc[0] = tmpLoc[0] - ownLoc[0] + avatarOffsetX;
                tmpLoc[1] = tmpLoc[1] - ownLoc[1] + avatarOffsetY;
                return new TwoTupleInt(tmpLoc[0], tmpLoc[1]);
            }
        }
        M3Logger.log("FATAL_M3_ERROR getAvatarPosByUid not found uid = " + uid);
        return new TwoTupleInt(0, 0);
    }

    /**
     * Two-step lookup: positionUidMap turns the position into a string key, and uidTimeMap turns
     * that key into a Long, narrowed with intValue. Example: if position 7 maps to "100" and "100"
     * maps to 42, the result is 42. A miss at either step returns 0.
     */
    private int getTimeByPosition(int position) {
        if (uidTimeMap == null || uidTimeMap.size() == 0) {
            return 0;
        } else {
            String curUid = positionUidMap.get(position);
            Long time = uidTimeMap.get(curUid);
            if (time != null) {
                return time.intValue();
            } else {
                return 0;
            }
        }
    }

    /**
     * Schedules one attack. After delay, up to three ray views are added 333 ms later, each
     * stretched from the actor's seat to its target cell. applyHitDamage is posted to land 980 ms
     * after delay. Example: delay 500 draws the rays at about 833 ms and the hit at about 1480 ms.
     * The ray type is read once, when scheduling, while the actor position is read when the outer
     * runnable runs.
     */
    private void setRayEffect(final int actorUid, List<EffectPoint> rays, long delay, int targetPos, int hp) {
        final int rayType = getTimeByPosition(targetPos);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                int rayCount = rays.size();
                // at most three rays are drawn
                for (int i = 0; i < rayCount; i++) {
                    if (i > 2) {
                        break;
                    }
                    // The index is captured for the inner runnable so only the first ray plays the
                    // fire sound.
                    final int index = i;
                    final float x = rays.get(index).x;
                    final float y = rays.get(index).y;
                    TwoTupleInt actorPos = getAvatarPosByUid(actorUid);
                    float startX = actorPos.getX();
                    float startY = actorPos.getY() + rayOffsetY;
                    // atan2 keeps the quadrant, so the ray hanging down from the target turns
                    // toward the actor point. For example, a start of (100, 200) and a target of
                    // (200, 300) give atan2(100, -100), angle 135 and height about 141.4.
                    final double angle = Math.toDegrees(Math.atan2(x - startX, startY - y));
                    // The ray length is the actor-to-target distance, so once rotated the view
                    // spans exactly from the target to the actor point.
                    final float height = VectorMath.distance(startX, startY, x, y);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (index == 0) {
                                SoundPlayer.playCrazyFire();
                            }

                            // The FIT_XY hierarchy stretches the ray drawable to the computed
                            // width and length instead of keeping its aspect ratio.
                            SimpleDraweeView ray = new SimpleDraweeView(getContext());
                            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getContext().getResources())
                                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                            GenericDraweeHierarchy hierarchy = builder.build();
                            ray.setHierarchy(hierarchy);

                            // The view is added first so the container gives it
                            // FrameLayout.LayoutParams. A new view that has not been added has no
                            // layout params to cast and edit.
                            rayContainer.addView(ray);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ray.getLayoutParams();
                            params.height = (int) height;
                            params.width = avatarWidth;
                            ray.setLayoutParams(params);
                            // The top-centre of the view sits at the target x, half a cell above
                            // the target y. The top-centre pivot keeps that end fixed while
                            // rotation swings the far end toward the actor.
                            ray.setX(x - avatarWidth * 0.5f);
                            ray.setY(y - BoardLayout.getCellHeight() * 0.5f);
                            ray.setPivotX(avatarWidth * 0.5f);
                            ray.setPivotY(0f);
                            ray.setRotation((float) angle);

                            // Values 804, 805 and 806 pick dedicated ray drawables. Any other
                            // value, including the 0 that getTimeByPosition returns on a miss,
                            // uses the fire ray.
                            switch (rayType) {
                                case 804:
                                    DraweeImageViews.setResourceImage(ray, R.drawable.m3_ray_ufo_anim);
                                    break;
                                case 805:
                                    DraweeImageViews.setResourceImage(ray, R.drawable.m3_ray_rocket_anim);
                                    break;
                                case 806:
                                    DraweeImageViews.setResourceImage(ray, R.drawable.m3_ray_package_anim);
                                    break;
                                default:
                                    DraweeImageViews.setResourceImage(ray, R.drawable.crazy_ray_fire);
                                    break;
                            }
                            lastRayType = rayType;
                        }

                    }, 333L);

                }
                // Called when the outer runnable runs, not after the rays are drawn;
                // applyHitDamage adds its own 980 ms delay.
                applyHitDamage(actorUid, hp, rayType);
            }
        }, delay);
    }

    /**
     * Builds the view tree and wires the controller. BoardLayout gets the screen size before the
     * controller is created and handed to the renderer, and handler is created before the listener
     * whose callbacks post to it is registered.
     */
    private void initViews(Context context) {

        M3Logger.log("init M3GameOGL ");

        SoundPlayer.loadSounds(context);

        vipUids = new HashSet<>();

        // dp values are converted to pixels once here and reused for every effect position.
        avatarOffsetX = ResourceUtils.dipToPx(33f);
        avatarOffsetY = ResourceUtils.dipToPx(81f);
        rayOffsetY = ResourceUtils.dipToPx(24f);

        rootView = LayoutInflater.from(context).inflate(R.layout.match3_ogl_layout, this);
        avatarWidth = ResourceUtils.dipToPx(50f);

        avatarHeight = ResourceUtils.dipToPx(50f);
        surfaceView = rootView.findViewById(R.id.gl_view);

        screenWidth = DensityUtils.getScreenWidth(context);
        // Board height is derived from the width at a 1.36 ratio, not measured. For example, 1080
        // px wide gives 1468 px (1468.8 truncated). playTipEffect compares against half of this
        // value.
        screenHeight = (int) (screenWidth * 1.36f);

        BoardLayout.setScreenSize(screenWidth, screenHeight);

        controller = new M3GameState(context);
        surfaceView.initRenderer(controller);

        handler = new Handler(Looper.getMainLooper());

        TextView testButton = rootView.findViewById(R.id.test_Btn);
        shade = rootView.findViewById(R.id.shade);
        shadeAnother = rootView.findViewById(R.id.shadeAnother);
        avatarContainer = rootView.findViewById(R.id.avatar_container);

        ImageView timeThief = rootView.findViewById(R.id.time_thief);

        timeAddText = rootView.findViewById(R.id.time_add);
        propLayout = rootView.findViewById(R.id.prop);
        ImageView closeThief = rootView.findViewById(R.id.close_thief);

        tipSelect = rootView.findViewById(R.id.tip_select);

        tipAnother = rootView.findViewById(R.id.tip_another);


        swapGuideAnim = rootView.findViewById(R.id.swap_guide_anim);
        swapGuideText = rootView.findViewById(R.id.swap_guide_txt);

        tipAnotherAvatar = rootView.findViewById(R.id.tip_another_avatar);
        tipAnotherName = rootView.findViewById(R.id.tip_another_name);
        yourTurnTip = rootView.findViewById(R.id.your_turn);
        extraTip = rootView.findViewById(R.id.extra_tip);
        animationView = rootView.findViewById(R.id.animation);
        dizzinessAnim = rootView.findViewById(R.id.dizziness_anim);
        cryAnim = rootView.findViewById(R.id.cry_anim);
        laughAnim = rootView.findViewById(R.id.laugh_anim);

        avatarSelector = rootView.findViewById(R.id.avatar_chooser_new);
        rayContainer = rootView.findViewById(R.id.ray_container);
        electronicContainer = rootView.findViewById(R.id.electronic_container);
        lightningContainer = rootView.findViewById(R.id.lightning_container);
        boomContainer = rootView.findViewById(R.id.boom_container);
        testBound = rootView.findViewById(R.id.test_bound);


        // Clears the static pause flag that destroy sets, so an instance created after a destroyed
        // one starts unpaused.
        BoardLayout.paused = false;
        // The controller reports game events through this listener. Callbacks hand their view
        // changes to handler-posted runnables, either directly or through the helpers they call,
        // while list and timer bookkeeping may run on the calling thread.
        controller.setListener(new MatchEventListener() {

            @Override
            public void onSwapGuideHidden() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        swapGuideAnim.setVisibility(View.GONE);
                        swapGuideText.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onRoundInfo(boolean sendCountdown, int roundInc, int actorUid, int hitUid, int damage, int turn, int turnActorHpBegin) {

            }

            @Override
            public void onReady() {

            }

            @Override
            public void onSendData(int typeId, byte[] data) {
                requestData(typeId, data);
            }

            @Override
            public void onNewRound(NewRoundNotify notify) {
                // A new-round notice is drawn as a hit on the notified player, using that player's
                // hp.
                onHit(notify);
            }

            @Override
            public void onSelfTurn() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setOtherTipVisible(false);
                        yourTurnTip.show();
                    }
                });

            }

            @Override
            public void onSelectTargetState(boolean sendCountdown) {
                setTurnState(sendCountdown);
            }

            // The acting player has moved. This stops the running turn timer and the countdown for
            // the task's uid, cancels a pending prop offer, and hides the panel in case it is
            // already shown.
            @Override
            public void onActorActed() {

                if (null != actorTimer) {
                    actorTimer.cancel();
                    actorTimer.purge();
                    cancelActorTimer(actorTimerTask.getUid3());
                }

                handler.removeCallbacks(showProp);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        propLayout.setVisibility(View.GONE);
                    }
                });


            }

            @Override
            public void onSwapGuide(float x, float y, float endX, float endY, boolean horizontal, Rect rect) {
                playSwapGuide(x, y, endX, endY, horizontal, rect);
            }

            @Override
            public void onRoomInfo(TableState2 room) {
                dealRoomInfo(room);
            }

            @Override
            public void onElectronicEffects(List<Coord> pos) {

                // A null or empty list posts nothing, so no delayed runnable is queued for an
                // empty effect.
                if (pos == null || pos.isEmpty()) {
                    return;
                }

                playElectronicEffects(pos);
            }

            @Override
            public void onActorTargeted(final int actorUid) {
                onActorHit(actorUid);
            }

            @Override
            public void onCastDamage(int caster, final int beCast, int castDamage, long delay) {
                // delay is an absolute wall-clock time, so it is turned into a wait from now.
                // Example: now + 800 gives 800 ms. A time already in the past gives a negative
                // value, which Handler treats as no delay.
                long diff = delay - System.currentTimeMillis();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < avatars.size(); ++i) {
                            CrazyAvatar avatar = avatars.get(i);
                            // Cry and laugh effects appear only when BoardLayout.state is non-zero
                            // and the target's hp after this damage is still at least that state.
                            // Example: state 5, begin hp 12, damage 4 gives 8 ≥ 5, so the effects
                            // play; damage 9 gives 3, so nothing plays.
                            if (avatar.getUid() == beCast && BoardLayout.state != 0 && avatar.getActBeginHp() - castDamage >= BoardLayout.state) {
                                setCryEffect(beCast);
                                setLaughEffect(caster);
                            }
                        }
                    }
                }, diff);
            }

            @Override
            public void onExtraTip(float x, float y) {
                playTipEffect(x, y);
            }

            @Override
            public void onActorChanged(PropUseInfo curAct) {
                dealActorChange(curAct);
            }

            @Override
            public void onChooseTarget(PropUseInfo propUseInfo) {
                showAvatarSelector(propUseInfo);
            }

            @Override
            public void onClearBoard() {
                clearEffects();
            }

            @Override
            public void onRayAttack(long delayMs, int atkUid, int targetPos, List<EffectPoint> rays, int hp, int rayType, Coord lightningTriggerPos) {
                // Type 0 fires the rays right away. Any other type plays the lightning trigger at
                // delayMs and the rays one second later. Example: delayMs 200 gives the trigger at
                // 200 ms and the rays at 1200 ms.
                if (rayType == 0) {
                    scheduleRays(delayMs, atkUid, targetPos, rays, hp);
                } else {
                    playLightningTrigger(delayMs, targetPos, rays, lightningTriggerPos);
                    scheduleRays(delayMs + 1000L, atkUid, targetPos, rays, hp);
                }

            }

            @Override
            public void onPlayersUpdated(List<Player> players, int hitUid, int actorUid) {
                updatePlayers(players, hitUid, actorUid);
            }

            @Override
            public void onPlayerLeft(int uid) {
                onPlayerQuit(uid);
            }

            @Override
            public void onOtherTurnTip(boolean isAnother) {
                setOtherTipVisible(isAnother);
            }

            @Override
            public void onPropUsed(PropInfo propInfoNew) {
                dealUseProp(propInfoNew);
            }

            @Override
            public void onLightningTipsChanged(List<AbstractScrollStrategy> lights) {
                playLightnings(lights);
            }

            @Override
            public void onCrazyEffects(long delayMs, List<EffectPoint> points) {
                playCrazyEffects(delayMs, points);
            }
        });

        // Used by the avatar click handlers in dealRoomInfo. It reports the clicked micoUin to the
        // room listener.
        userLeaveCallback = new TimeoutListener() {
            @Override
            public void onAvatarClick(long micoUin) {
                if (topCallback != null) {
                    topCallback.onUserClick(micoUin);
                }
            }
        };

        avatarSelector.setChooserCallBack(new AvatarChooserCallback() {
            @Override
            public void onChosen(final PropUseInfo selected) {
                // Runs on the UI thread. A chosen target is rebuilt with left reduced by
                // AvatarSelector.DEFAULT_VISIBLE_COUNT, copying useProp, prop, playerRound and
                // uid, and passed to applyOperateBroadcast. A null choice only hides the selector.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        avatarSelector.setVisibility(GONE);
                        if (null != selected) {
                            PropUseInfo selectedNew = PropUseInfo.newBuilder().setLeft(selected.getLeft() - AvatarSelector.DEFAULT_VISIBLE_COUNT).setUseProp(selected.getUseProp()).setProp(selected.getProp()).setPlayerRound(selected.getPlayerRound()).setUid(selected.getUid()).build();
                            controller.applyOperateBroadcast(selectedNew);
                        }
                    }
                });
            }
        });

        // Both animations reference views found above, so they are created after the findViewById
        // calls.
        initTimeAddAnim();
        initSelectAnim();

        // Using the time prop sends the "time_thief" text, plays its sound, hides the panel and
        // stops this player's own turn timer and countdown.
        timeThief.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.sendTextMessage("time_thief");
                SoundPlayer.playUseTime();
                propLayout.setVisibility(GONE);
                cancelActorTimer(selfUid);
            }
        });

        closeThief.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                propLayout.setVisibility(GONE);
            }
        });

    }

    /**
     * Pass-through that reorders the arguments for setRayEffect.
     */
    private void scheduleRays(long delay, int atkUid, int targetPos, List<EffectPoint> rays, int effectDamage) {
        setRayEffect(atkUid, rays, delay, targetPos, effectDamage);
    }

    /**
     * After delay, plays the disappear sound once and adds one highlight-cell-sized burst centred
     * on each point. Effect type 2 uses the lightning circle. Otherwise matchType 1 to 5 picks the
     * burst drawable, and an unknown matchType is logged with no image set.
     */
    private void playCrazyEffects(long delay, final List<EffectPoint> points) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.playCrazyDisappear();
                int size = points.size();
                for (int i = 0; i < size; i++) {
                    EffectPoint p = points.get(i);
                    SimpleDraweeView boom = new SimpleDraweeView(getContext());
                    boomContainer.addView(boom);
                    FrameLayout.LayoutParams boomParams = (FrameLayout.LayoutParams) boom.getLayoutParams();
                    boomParams.width = (int) BoardLayout.getHighlightCellWidth();
                    boomParams.height = (int) BoardLayout.getHighlightCellHeight();
                    boom.setLayoutParams(boomParams);
                    boom.setX(p.x - boomParams.width * 0.5f);
                    boom.setY(p.y - boomParams.height * 0.5f);
                    if (p.effectType == 2) {
                        DraweeImageViews.setResourceImage(boom, R.drawable.crazy_lightning_circle);
                    } else {
                        switch (p.matchType) {
                            case 1:
                                DraweeImageViews.setResourceImage(boom, R.drawable.eliminate_crazy1);
                                break;
                            case 2:
                                DraweeImageViews.setResourceImage(boom, R.drawable.eliminate_crazy2);
                                break;
                            case 3:
                                DraweeImageViews.setResourceImage(boom, R.drawable.eliminate_crazy3);
                                break;
                            case 4:
                                DraweeImageViews.setResourceImage(boom, R.drawable.eliminate_crazy4);
                                break;
                            case 5:
                                DraweeImageViews.setResourceImage(boom, R.drawable.eliminate_crazy5);
                                break;
                            default:
                                M3Logger.log("FATAL_M3_ERROR playBooms unknown type " + p.matchType);
                                break;
                        }
                    }
                }
            }
        }, delay);
    }


    /**
     * Adds enlarged-cell-sized bursts centred on each point after a fixed one-second wait. The
     * synchronized lock covers only the posting; the drawing runs later on the UI thread.
     */
    private synchronized void playElectronicEffects(final List<Coord> points) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                int size = points.size();
                for (int i = 0; i < size; i++) {
                    SimpleDraweeView boom = new SimpleDraweeView(getContext());
                    electronicContainer.addView(boom);
                    FrameLayout.LayoutParams boomParams = (FrameLayout.LayoutParams) boom.getLayoutParams();
                    boomParams.width = (int) BoardLayout.getEnlargedCellWidth();
                    boomParams.height = (int) BoardLayout.getEnlargedCellHeight();
                    boom.setLayoutParams(boomParams);
                    boom.setX(points.get(i).x - boomParams.width * 0.5f);
                    boom.setY(points.get(i).y - boomParams.height * 0.5f);
                    DraweeImageViews.setResourceImage(boom, R.drawable.crazy_light_bron);
                }
            }
        }, 1000L);
    }

    /**
     * Places the extra tip 66 dp left of x, then 106 dp above y in the lower half or 40 dp below
     * it in the upper half. Example at density 3 with screenHeight 1468: y = 900 is past 734, so
     * the tip y is 900 - 318 = 582.
     */
    private void playTipEffect(final float x, final float y) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                extraTip.setVisibility(VISIBLE);
                extraTip.setX(x - DensityUtils.dp2px(getContext(), 66));
                float offset = 0;
                // show the tip above the point in the lower half, below it otherwise
                if (y > screenHeight / 2) {
                    offset = -DensityUtils.dp2px(getContext(), 106);
                } else {
                    offset = DensityUtils.dp2px(getContext(), 40);
                }
                extraTip.setY(y + offset);
                DraweeImageViews.setResourceImage(extraTip, R.drawable.crazy_extra_anim);
                SoundPlayer.playCrazyExtra();
            }
        });

    }

    /**
     * Builds the floating "+time" motion once, for reuse by showTimeAdd. The from and to values
     * are the text's x and y when initViews runs, with the end 150 px higher, over 1.5 s.
     */
    private void initTimeAddAnim() {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        float x = timeAddText.getX();
        float y = timeAddText.getY();
        timeAddAnim = new TranslateAnimation(x, x, y, y - 150f);
        timeAddAnim.setDuration(1500);
        timeAddAnim.setInterpolator(interpolator);
        // fillAfter is false, so the text does not stay raised. The end listener then hides it,
        // leaving it ready for the next showTimeAdd.
        timeAddAnim.setFillAfter(false);
        timeAddAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                timeAddText.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Pulses the select tip from scale 1 to 1.1 and back, repeating without end. The set's
     * one-second duration applies to both child animators.
     */
    private void initSelectAnim() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(tipSelect, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tipSelect, "scaleY", 1f, 1.1f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        selectAnimSet = new AnimatorSet();
        selectAnimSet.playTogether(scaleX, scaleY);
        selectAnimSet.setDuration(1000);
    }


    /**
     * Syncs the lightning tip views with the controller's list on the UI thread. An empty list
     * clears everything, a different count rebuilds every view, and the same count either returns
     * early when nothing changed or moves the views in place. Exceptions are caught and logged
     * inside the runnable.
     */
    private synchronized void playLightnings(final List<AbstractScrollStrategy> liveTips) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (liveTips.size() > 0) {
                        // A change in count rebuilds all views from scratch rather than diffing
                        // them.
                        if (lightningTips.size() != liveTips.size()) {
                            lightningContainer.removeAllViews();
                            lightningTips.clear();
                            int size = liveTips.size();
                            for (int i = 0; i < size; i++) {
                                lightningTips.add(new AbstractScrollStrategy(liveTips.get(i).x, liveTips.get(i).y, liveTips.get(i).id));
                                SimpleDraweeView tip = new SimpleDraweeView(getContext());
                                tip.setTag(liveTips.get(i).id);
                                lightningContainer.addView(tip);
                                FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) tip.getLayoutParams();
                                tipParams.width = (int) BoardLayout.getEnlargedCellWidth();
                                tipParams.height = (int) BoardLayout.getEnlargedCellHeight();
                                tip.setLayoutParams(tipParams);
                                tip.setX(liveTips.get(i).x - tipParams.width * 0.5f);
                                tip.setY(liveTips.get(i).y - tipParams.height * 0.5f);
                                DraweeImageViews.setResourceImage(tip, R.drawable.lightning_tip_anim);
                            }
                        } else {
                            // List.equals compares element by element using
                            // AbstractScrollStrategy.equals, so an unchanged list returns before
                            // any view is touched.
                            if (lightningTips.equals(liveTips)) {
                                return;
                            }
                            lightningTips.clear();
                            int size = liveTips.size();
                            for (int i = 0; i < size; i++) {
                                lightningTips.add(new AbstractScrollStrategy(liveTips.get(i).x, liveTips.get(i).y, liveTips.get(i).id));
                                // Views are matched by their id tag. A known id is resized and
                                // moved, and a new id gets a fresh view.
                                View view = lightningContainer.findViewWithTag(liveTips.get(i).id);
                                if (view == null) {
                                    SimpleDraweeView tip = new SimpleDraweeView(getContext());
                                    tip.setTag(liveTips.get(i).id);
                                    lightningContainer.addView(tip);
                                    FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) tip.getLayoutParams();
                                    tipParams.width = (int) BoardLayout.getEnlargedCellWidth();
                                    tipParams.height = (int) BoardLayout.getEnlargedCellHeight();
                                    tip.setLayoutParams(tipParams);
                                    tip.setX(liveTips.get(i).x - tipParams.width * 0.5f);
                                    tip.setY(liveTips.get(i).y - tipParams.height * 0.5f);
                                    DraweeImageViews.setResourceImage(tip, R.drawable.lightning_tip_anim);
                                } else {
                                    FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    tipParams.width = (int) BoardLayout.getEnlargedCellWidth();
                                    tipParams.height = (int) BoardLayout.getEnlargedCellHeight();
                                    view.setLayoutParams(tipParams);
                                    view.setX(liveTips.get(i).x - tipParams.width * 0.5f);
                                    view.setY(liveTips.get(i).y - tipParams.height * 0.5f);
                                }
                            }

                            liveTipIds.clear();
                            for (int i = 0; i < liveTips.size(); i++) {
                                liveTipIds.add(liveTips.get(i).id);
                            }
                            // remove tips that are no longer live
                            for (int i = lightningContainer.getChildCount() - 1; i >= 0; i--) {
                                View view = lightningContainer.getChildAt(i);
                                if (!liveTipIds.contains((Integer) view.getTag())) {
                                    lightningContainer.removeView(view);
                                }
                            }
                        }
                    } else {
                        // An empty list removes every tip view and resets the remembered list.
                        lightningContainer.removeAllViews();
                        lightningTips.clear();
                    }
                } catch (Exception e) {
                    M3Logger.log("playLights error " + e.toString());
                }
            }
        });
    }

    /**
     * Wraps the table id in a TableIdRequest3 and sends it under message id 3252232 through
     * requestData. If topCallback is still null, the request is only logged.
     */
    private void enterMatch(String tableId) {
        M3Logger.log("playerEnterMatch tableId " + tableId);
        TableIdRequest3 tableIdRequest = TableIdRequest3.newBuilder().setTableId(tableId).build();
        requestData(3252232, tableIdRequest.toByteArray());
    }

    /**
     * hp and uid are read immediately. The posted part updates the hp display and plays the
     * default hit effect (type 0). A player at hp 0 or below is removed from the controller, and
     * the prop panel is hidden.
     */
    private void onHit(final NewRoundNotify hit) {
        int uid = hit.getPlayer().getUid();
        final int damage = hit.getPlayer().getHp();
        handler.post(new Runnable() {
            @Override
            public void run() {
                CrazyAvatar avatar = getAvatarByUid(uid);
                if (null != avatar) {
                    avatar.setHpEffect(damage);
                    setHitEffect(uid, 0);
                    if (damage <= 0) {
                        controller.removePlayer(uid);
                    }

                    propLayout.setVisibility(GONE);
                }
            }
        });

        // Runs on the caller's thread at once, so the turn timer stops before the posted view
        // update.
        cancelActorTimer(uid);
    }

    /**
     * Marks only the matching avatar as the hit target and records its current hp as the act-begin
     * value. onCastDamage later compares damage against that value.
     */
    private void onActorHit(final int uid) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < avatars.size(); i++) {
                    CrazyAvatar avatar = avatars.get(i);
                    if (uid == avatar.getUid()) {
                        avatar.setActBeginHp();
                        avatar.setHitTarget(true);
                    } else {
                        avatar.setHitTarget(false);
                    }
                }
            }
        });
    }

    private void loginController(String micoUin, String session, String user, String lang) {
        if (controller != null) {
            controller.setMatchInfo(micoUin, session, user, lang);
        }
    }

    /**
     * time is in seconds. Example: 11 schedules the task 11000 ms later, and 0 fires it almost at
     * once.
     */
    private void scheduleActorTimer(int uid, long time, boolean hitEffect) {
        // A negative time returns before the existing timer is touched, so the previous timer and
        // task keep running.
        if (time < 0) {
            return;
        }
        if (null != actorTimerTask) {
            actorTimerTask.cancel();
            actorTimerTask = null;
        }
        if (null != actorTimer) {
            actorTimer.cancel();
            actorTimer.purge();
            actorTimer = null;
        }
        // A fresh Timer is made each time because a cancelled java.util.Timer rejects new tasks
        // with IllegalStateException.
        actorTimer = new ActorTimer(uid);
        actorTimerTask = new ActorTimerTask(uid, hitEffect);
        actorTimer.schedule(actorTimerTask, time * 1000L);
    }


    /**
     * Timer that remembers its uid so cancelActorTimer can cancel it only for its owner. Its task
     * runs on the Timer's own background thread.
     */
    private class ActorTimer extends Timer {
        int uid;

        public ActorTimer(int uid) {
            this.uid = uid;
        }

        public int getUid4() {
            return this.uid;
        }
    }

    /**
     * Task that remembers its uid and hitEffect. It runs on the timer thread and calls
     * onActorTimeout, which posts its view work to the handler.
     */
    private class ActorTimerTask extends TimerTask {
        int uid;
        boolean hitEffect;

        public ActorTimerTask(int uid, boolean hitEffect) {
            this.uid = uid;
            this.hitEffect = hitEffect;
        }

        public int getUid3() {
            return this.uid;
        }

        @Override
        public void run() {
            onActorTimeout(this.uid, this.hitEffect);
        }
    }

    /**
     * Must run on the UI thread; dealUseProp calls it from a posted runnable. Each call restarts
     * the shared animation from the beginning.
     */
    private void showTimeAdd() {
        timeAddText.setVisibility(VISIBLE);
        timeAddText.startAnimation(timeAddAnim);
    }

    private void startSelectAnim() {
        if (null != selectAnimSet) {
            selectAnimSet.start();
        }
    }

    /**
     * Cancels the task and timer only when their uid matches. The countdown stop for uid is posted
     * whether or not a timer matched.
     */
    private void cancelActorTimer(final int uid) {
        if (null != actorTimerTask && actorTimerTask.getUid3() == uid) {
            actorTimerTask.cancel();
            actorTimerTask = null;
        }
        if (null != actorTimer && actorTimer.getUid4() == uid) {
            actorTimer.cancel();
            actorTimer.purge();
            actorTimer = null;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                CrazyAvatar avatar = getAvatarByUid(uid);
                if (null != avatar) {
                    avatar.stopCountDown();
                }
            }
        });
    }


    /**
     * end() is called only while the set runs. It jumps to the final keyframe, which is scale 1,
     * so the tip is left at normal size.
     */
    private void stopSelectAnim() {
        if (null != selectAnimSet) {
            if (selectAnimSet.isRunning()) {
                selectAnimSet.end();
            }
        }
    }


    /**
     * On the UI thread, cancels any previous guide loop, sizes the pointer to 2.5 by 2 cells at
     * (x, y), and places the text beside rect. Example at density 2: rect left 200, top 500, right
     * 400 puts the text at x 420, because 200 - 300 is not positive, and y 420, because 500
     * exceeds 300.
     */
    private void playSwapGuide(final float x, final float y, final float endX, final float endY, final boolean horizontal, final Rect rect) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (swapGuideAnimator != null) {
                    swapGuideAnimator.cancel();
                }
                FrameLayout.LayoutParams guideLayoutParams = (FrameLayout.LayoutParams) swapGuideAnim.getLayoutParams();
                guideLayoutParams.width = (int) (BoardLayout.getCellWidth() * 2.5f);
                guideLayoutParams.height = (int) (BoardLayout.getCellHeight() * 2f);
                swapGuideAnim.setLayoutParams(guideLayoutParams);
                swapGuideAnim.setX(x);
                swapGuideAnim.setY(y);

                if (rect.left - DensityUtils.dp2px(getContext(), 150) > 0) {
                    swapGuideText.setX(rect.left - DensityUtils.dp2px(getContext(), 150));
                } else {
                    swapGuideText.setX(rect.right + DensityUtils.dp2px(getContext(), 10));
                }
                if (rect.top > DensityUtils.dp2px(getContext(), 150)) {
                    swapGuideText.setY(rect.top - DensityUtils.dp2px(getContext(), 40));
                } else {
                    swapGuideText.setY(rect.bottom + DensityUtils.dp2px(getContext(), 10));
                }


                swapGuideText.setVisibility(VISIBLE);
                swapGuideAnim.setVisibility(VISIBLE);

                DraweeImageViews.setResourceImage(swapGuideAnim, R.drawable.crazy_click_anim);
                // After 260 ms the loop starts only if the pointer is still visible, so a hide
                // that arrives first cancels it. The loop moves along one axis between the start
                // and end values, reversing every 500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swapGuideAnim.getVisibility() == View.VISIBLE) {
                            String xStr = horizontal ? "translationX" : "translationY";
                            float startPos = horizontal ? x : y;
                            float endPos = horizontal ? endX : endY;
                            swapGuideAnimator = ObjectAnimator.ofFloat(swapGuideAnim, xStr, startPos, endPos);
                            swapGuideAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            swapGuideAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            swapGuideAnimator.setDuration(500);
                            swapGuideAnimator.start();
                        }
                    }
                }, 260L);
            }
        });
    }

    /**
     * Hands the selector its actor, the seat list and the act on the caller's thread, and starts
     * the 5.6 s window read by resumeGame. The selector is shown only if its own end timestamp has
     * not yet passed when the post runs.
     */
    private void showAvatarSelector(PropUseInfo curAct) {
        avatarSelector.setActorUid(curAct.getUid());
        avatarSelector.setAvatarList(avatarSelectables);
        actorEndTime = System.currentTimeMillis() + 5600L;
        avatarSelector.setAct(curAct);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() < avatarSelector.getEndTimeStamp()) {
                    avatarSelector.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * On the UI thread, copies the forbidden uids and resets each avatar's actor, hit and
     * forbidden flags. It then marks the actor, caching its picture and name, and marks as
     * forbidden the listed seats that the controller still contains.
     */
    private void dealCurrentActor(final PropUseInfo curActor) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int count = curActor.getForbiddenUidCount();
                forbiddenUids = new int[count];
                if (count > 0) {
                    for (int i = 0; i < curActor.getForbiddenUidCount(); i++) {
                        forbiddenUids[i] = curActor.getForbiddenUid(i);
                    }
                }

                for (int i = 0; i < avatars.size(); ++i) {
                    CrazyAvatar avatar = avatars.get(i);

                    if (curActor.getUid() == avatar.getUid()) {
                        actorAvatarUri = avatar.getAvatarUri();
                        actorRealName = avatar.getRealName();
                        avatar.setIsActor(true);
                    } else {
                        avatar.setIsActor(false);
                    }
                    avatar.setHitTarget(false);
                    avatar.setForbidden(false);

                    if (forbiddenUids.length > 0) {
                        for (int id : forbiddenUids) {
                            if (id == avatar.getUid() && controller.containsPlayer(avatar.getUid())) {
                                avatar.setForbidden(true);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Called on the timer thread. The countdown start is posted to the UI thread, and the prop
     * offer is scheduled 1.5 s later only for this player's own timer when hitEffect is set.
     */
    private void onActorTimeout(int uid, final boolean hitEffect) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CrazyAvatar avatar = getAvatarByUid(uid);
                if (null != avatar) {
                    avatar.startCountDown();
                }
            }
        });
        if (selfUid == uid && hitEffect) {
            handler.postDelayed(showProp, 1500L);
        }
    }

    /**
     * true shows the acting player's cached picture and name with its own dim layer and hides the
     * select tip. false hides that tip and its dim layer but leaves tipSelect alone.
     */
    private void setOtherTipVisible(final boolean isAnother) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAnother) {
                    DraweeImageViews.setUriImage(tipAnotherAvatar, actorAvatarUri);
                    tipAnotherName.setText(actorRealName);
                    tipAnother.setVisibility(VISIBLE);
                    tipSelect.setVisibility(GONE);
                    shadeAnother.setVisibility(VISIBLE);
                } else {
                    tipAnother.setVisibility(GONE);
                    shadeAnother.setVisibility(GONE);
                }
            }
        });

    }

    /**
     * Rebuilds every seat from the table state. For each base it creates the avatar and selector
     * entries, applies VIP, quit and self state and the seat decorations, and fills the shared
     * effectImages map, then sorts both lists. The view part then runs on the UI thread, re-adding
     * avatars and setting click routing.
     */
    private void dealRoomInfo(TableState2 room) {


        final int count = room.getBasesCount();
        avatars.clear();
        BoardLayout.effectImages.clear();
        avatarSelectables.clear();

        for (int i = 0; i < count; i++) {
            // Entries are added or overwritten but never cleared, so uids from an earlier table
            // stay in the map.
            positionUidMap.put(room.getBases(i).getUid(), room.getBases(i).getMicoUin());
            CrazyAvatar avatar = new CrazyAvatar(getContext());
            AvatarSelectableView selectableView = new AvatarSelectableView(getContext());
            final int uid = room.getBases(i).getUid();
            int chairIndex = room.getBases(i).getChairId();
            avatar.setRealName(room.getBases(i).getName());
            avatar.setRealUrl(room.getBases(i).getIcon());

            UserInfo2 info = new UserInfo2();
            info.name = room.getBases(i).getName();
            info.quit = room.getBases(i).getQuit();
            info.icon = room.getBases(i).getIcon();
            info.uid = String.valueOf(room.getBases(i).getUid());
            info.micoUin = room.getBases(i).getMicoUin();
            info.chairId = room.getBases(i).getChairId();

            // A VIP micoUin gets a null picture on both the avatar and the selector entry, and is
            // voice-muted just below.
            if (isVipUid(String.valueOf(info.micoUin))) {
                avatar.setAvatar(null);
                selectableView.setAvatar(null);
            } else {
                avatar.setAvatar(room.getBases(i).getIcon());
                selectableView.setAvatar(room.getBases(i).getIcon());
            }


            if (isVipUid(String.valueOf(info.micoUin))) {
                avatar.setVoiceMuted(true);
            } else {
                avatar.setVoiceMuted(false);
            }

            avatar.setUid(uid);
            selectableView.setUid(uid);
            selectableView.setChairId(chairIndex);
            // Stays unmatched while micoUin is null, that is, before loginGame, leaving selfUid at
            // its earlier value.
            if (null != micoUin && room.getBases(i).getMicoUin().equals(micoUin)) {
                selfUid = uid;
            }

            // Both the presence flag and the value are checked, so an absent quit field counts as
            // not quit.
            if (room.getBases(i).hasQuit() && room.getBases(i).getQuit()) {
                avatar.setQuit();
            }

            avatar.setUserInfo(info);

            // VIP decorations come from BoardLayout.effectDrawers, keyed by micoUin, which
            // updateSeatInfo fills. With no entry, the default frame and name are kept.
            VipInfo tempVipInfo = BoardLayout.effectDrawers.get(room.getBases(i).getMicoUin());

            if (null != tempVipInfo) {
                if (!TextUtils.isEmpty(tempVipInfo.headFrame)) {
                    avatar.setHeadFrame(true, tempVipInfo.headFrame);
                }
                avatar.setNameParams(tempVipInfo.leftNameplate, tempVipInfo.rightNameplate, tempVipInfo.topNameplate, tempVipInfo.bgNameplate, tempVipInfo.name, tempVipInfo.vipLevel, info.level, tempVipInfo.nameColor, tempVipInfo.nameStreamerColor);
            }

            // Keyed by micoUin. The map is cleared at the top of this method, so it lists only the
            // current table's seats.
            BoardLayout.effectImages.put(room.getBases(i).getMicoUin(), info);
            avatars.add(avatar);
            avatarSelectables.add(selectableView);
        }


        // Both lists use the same natural ordering, so seats and selector entries keep the same
        // order.
        Collections.sort(avatars);
        Collections.sort(avatarSelectables);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // 清理头像
                avatarContainer.removeAllViews();

                for (int i = 0; i < avatars.size(); ++i) {
                    final CrazyAvatar avatar = avatars.get(i);
                    if (selfUid != -1 && selfUid == avatar.getUid()) {
                        avatar.setSelfAvatarBackground();
                    }
                    // An avatar still attached elsewhere is detached first, because a view that
                    // already has a parent cannot be added to another.
                    ViewGroup parent = (ViewGroup) avatar.getParent();
                    if (null != parent) {
                        parent.removeView(avatar);
                    }
                    avatarContainer.addView(avatar);
                    final int uid = avatar.getUid();
                    View avatarView = avatar.getAvatar();
                    if (null != avatarView) {

                        avatarView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clicks are routed in order. A seat equal to
                                // controller.getRoundId() reports BoardLayout.currentTheme parsed
                                // as a long. Otherwise, when input is accepted and the seat has a
                                // micoUin other than -1, that micoUin is reported. Otherwise a
                                // live seat whose uid differs from getHintCandyType() is sent as
                                // the selected target.
                                if (uid == controller.getRoundId()) {
                                    userLeaveCallback.onAvatarClick(Long.parseLong(BoardLayout.currentTheme));
                                } else if (controller.canAcceptInput() && avatar.getMicoUinIgnoreAlive() != -1) {
                                    userLeaveCallback.onAvatarClick(avatar.getMicoUinIgnoreAlive());
                                } else {
                                    if (uid != controller.getRoundId()) {
                                        if (uid != controller.getHintCandyType() && avatar.isAlive()) {
                                            controller.sendSelectTargetUid(uid);
                                        }
                                    }

                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Applies the new actor, starts a turn timer four seconds shorter than the reported seconds
     * left, and clears the previous turn's rays and bursts. Example: left 10 gives a 6 s timer,
     * and left 3 gives -1, so no timer is set. The prop offer is armed only when a prop is offered
     * and not already used.
     */
    private void dealActorChange(final PropUseInfo info) {
        dealCurrentActor(info);
        long delay = (info.getLeft() - 4);

        try {
            scheduleActorTimer(info.getUid(), delay, info.getProp() && !info.getUseProp());
        } catch (Exception e) {
            M3Logger.log("FATAL_M3_ERROR  dealCurActor exc : " + e.toString());
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                boomContainer.removeAllViews();
                rayContainer.removeAllViews();
                electronicContainer.removeAllViews();
            }
        });
    }

    /**
     * Hides the prop panel and turn tip and removes the avatars and lightning tip views, on the UI
     * thread.
     */
    private void clearEffects() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                propLayout.setVisibility(GONE);
                yourTurnTip.hide();
                avatarContainer.removeAllViews();
                lightningContainer.removeAllViews();
            }
        });
    }

    /**
     * Stops the quitting player's timer right away, then marks the avatar as quit and hides its
     * target arrow on the UI thread.
     */
    private void onPlayerQuit(final int uid) {
        cancelActorTimer(uid);
        handler.post(new Runnable() {
            @Override
            public void run() {
                CrazyAvatar avatar = getAvatarByUid(uid);
                if (null != avatar) {
                    avatar.setQuit();
                    avatar.hideArrow();
                }
            }
        });
    }

    /**
     * 980 ms after the call, sets the target's hp display, plays the hit effect for rayType, and
     * removes the player from the controller at hp 0 or below. An unknown uid does nothing.
     */
    final void applyHitDamage(final int uid, final int hp, final int rayType) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CrazyAvatar avatar = getAvatarByUid(uid);
                if (null != avatar) {
                    int hpValue = (int) avatar.getHpValue();
                    avatar.setHpEffect(hp);
                    setHitEffect(uid, rayType);
                    if (hp <= 0) {
                        controller.removePlayer(uid);
                    }
                }
            }
        }, 980L);
    }

    /**
     * After time, places the trigger animation at triggerPos. 333 ms later it plays the sound and
     * hands one RayPoint per target to the renderer, and 833 ms after that it clears the pending
     * bolts. Each RayPoint carries the segment midpoint, its length and a rotation offset by -90
     * degrees.
     */
    private void playLightningTrigger(long time, int casterPos, final List<EffectPoint> points, final Coord triggerPos) {
        final int rayType = getTimeByPosition(casterPos);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                SimpleDraweeView lightning = new SimpleDraweeView(getContext());
                electronicContainer.addView(lightning);
                FrameLayout.LayoutParams lightningParams = (FrameLayout.LayoutParams) lightning.getLayoutParams();
                lightningParams.width = (int) BoardLayout.getLargeEffectWidth();
                lightningParams.height = (int) BoardLayout.getLargeEffectHeight();
                // The trigger view is centred on the point but clamped at 0 on the left and top.
                // Example: x 40 with width 200 gives 40 - 100 < 0, so the view starts at 0.
                float x = triggerPos.x - lightningParams.width * 0.5f > 0 ? triggerPos.x - lightningParams.width * 0.5f : 0.0f;
                float y = triggerPos.y - lightningParams.height * 0.5f > 0 ? triggerPos.y - lightningParams.height * 0.5f : 0.0f;
                lightning.setLayoutParams(lightningParams);
                lightning.setX(x);
                lightning.setY(y);
                DraweeImageViews.setResourceImage(lightning, R.drawable.crazy_lightning_trigger);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.playCrazyRay();
                        int count = points.size();

                        List<RayPoint> rays = new ArrayList<>();
                        for (int i = 0; i < count; ++i) {
                            float targetX = points.get(i).x;
                            float targetY = points.get(i).y;
                            float distance = VectorMath.distance(triggerPos.x, triggerPos.y, targetX, targetY);
                            // y is flipped into the bottom-up coordinate space of the renderer
                            float rayX = points.get(i).x;
                            float rayY = BoardLayout.getScreenHeight() - points.get(i).y;
                            float startX = triggerPos.x;
                            float startY = BoardLayout.getScreenHeight() - triggerPos.y;
                            float centerX = (rayX + startX) / 2f;
                            float centerY = (rayY + startY) / 2f;
                            // Example with screen height 1000: a trigger at (100, 500) and a
                            // target at (300, 500) give a centre of (200, 500), an angle of 0 and
                            // a rotation of -90. The distance is taken before flipping, which
                            // leaves it unchanged at 200.
                            double angle = Math.atan2(centerY - startY, centerX - startX);
                            double angleDegree = Math.toDegrees(angle);
                            float centerRotation = (float) angleDegree - 90f;
                            rays.add(new RayPoint(centerX, centerY, distance, centerRotation));
                        }
                        controller.setThunderBolts(rays);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                controller.clearThunderPending();
                            }
                        }, 833L);
                    }
                }, 333L);
            }
        }, time);
    }

    /**
     * Only "time_thief" is handled: the panel is hidden, the "+time" float is played, and the
     * user's turn timer is stopped. Other prop types are logged and ignored.
     */
    private void dealUseProp(final PropInfo prop) {
        if ("time_thief".equals(prop.getPropType())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    propLayout.setVisibility(View.GONE);
                    showTimeAdd();

                }
            });
            cancelActorTimer(prop.getUid());
        } else {
            M3Logger.log("dealUseProp unKnown prop type : " + prop.getPropType());
        }
    }

    /**
     * On the UI thread, hides the prop panel and turn tip and updates each known player. Quit
     * takes precedence over dead. Live players get fresh max hp, hp and act-begin hp, and the hit
     * seat is flagged. Flags set earlier are not cleared here.
     */
    private void updatePlayers(final List<Player> players, final int hitUid, final int actorUid) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                propLayout.setVisibility(GONE);
                yourTurnTip.hide();
                for (int i = 0; i < players.size(); i++) {
                    Player player = players.get(i);
                    M3Logger.log("dealUpdatePlayer: " + player.toString());
                    CrazyAvatar avatar = getAvatarByUid(player.getUid());
                    if (null != avatar) {
                        if (player.hasQuit() && player.getQuit()) {
                            avatar.setQuit();
                        } else if (player.hasDead() && player.getDead()) {
                            avatar.setHpValue(0);
                        }
                        // In mode 0, a live player other than self and the actor who reports zero
                        // actions is shown as forbidden.
                        if (BoardLayout.mode == 0 && player.hasActCount() && player.getActCount() == 0 && player.getHp() > 0
                                && player.getUid() != selfUid && player.getUid() != actorUid) {
                            avatar.setForbidden(true);
                        }
                        if (player.getHp() > 0) {
                            avatar.setMaxHp(player.getMaxHp());
                            avatar.setHpValue(player.getHp());
                            avatar.setActBeginHp();
                        }
                        if (hitUid == player.getUid()) {
                            avatar.setHitTarget(true);
                        }
                        // The voice mute state is recomputed from vipUids on every update, so it
                        // follows setVipUid changes.
                        avatar.setVoiceMuted(isVipUid(avatar.getMicoUinIgnoreAlive().toString()));
                    }
                }
            }
        });
    }

    /**
     * true shows the select tip, dim layer, pulse and arrows after 1.5 s. false hides them at
     * once. Example: true followed within 1.5 s by false hides immediately, and the delayed true
     * run then sees selectingTarget false and hides again.
     */
    private void setTurnState(final boolean sendCountdown) {
        selectingTarget = sendCountdown;
        long delay = sendCountdown ? 1500L : 0L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sendCountdown && selectingTarget) {
                    tipSelect.setVisibility(VISIBLE);
                    shade.setVisibility(VISIBLE);
                    startSelectAnim();
                    tipAnother.setVisibility(GONE);
                    for (CrazyAvatar avatar : avatars) {
                        // Arrows go only to living seats that are not self and not in
                        // forbiddenUids.
                        if (avatar.isAlive() && !avatar.isSelf()) {
                            boolean show = true;
                            for (int uid : forbiddenUids) {
                                if (avatar.getUid() == uid) {
                                    show = false;
                                    break;
                                }
                            }
                            if (show) {
                                avatar.showArrow();
                            }
                        }
                    }

                } else {
                    tipSelect.setVisibility(GONE);
                    shade.setVisibility(GONE);
                    stopSelectAnim();
                    for (CrazyAvatar avatar : avatars) {
                        avatar.hideArrow();
                    }

                }
            }
        }, delay);
    }


    /**
     * Centres the cry view on the seat point using animationView's size, then shifts it 25 dp
     * right and down. setLaughEffect does the same for the caster.
     */
    public void setCryEffect(int uid) {

        TwoTupleInt pos = getAvatarPosByUid(uid);
        cryAnim.setX(pos.getX() - animationView.getWidth() / 2.0f + DensityUtils.dp2px(getContext(), 25));
        cryAnim.setY(pos.getY() - animationView.getHeight() / 2.0f + DensityUtils.dp2px(getContext(), 25));
        cryAnim.setVisibility(VISIBLE);
        DraweeImageViews.setResourceImage(cryAnim, R.drawable.crazy_cry);
    }

    public void setLaughEffect(int uid) {

        TwoTupleInt pos = getAvatarPosByUid(uid);
        laughAnim.setX(pos.getX() - animationView.getWidth() / 2.0f + DensityUtils.dp2px(getContext(), 25));
        laughAnim.setY(pos.getY() - animationView.getHeight() / 2.0f + DensityUtils.dp2px(getContext(), 25));
        laughAnim.setVisibility(VISIBLE);
        DraweeImageViews.setResourceImage(laughAnim, R.drawable.crazy_laugh);
    }

    /**
     * Centres the explosion on the seat point and places the dizziness view with its bottom edge
     * on that point. Ray type 804, 805 or 806 picks its own explosion, and any other value uses
     * the default one.
     */
    public void setHitEffect(int uid, int rayType) {

        TwoTupleInt pos = getAvatarPosByUid(uid);
        animationView.setX(pos.getX() - animationView.getWidth() / 2.0f);
        animationView.setY(pos.getY() - animationView.getHeight() / 2.0f);
        dizzinessAnim.setX(pos.getX() - dizzinessAnim.getWidth() / 2.0f);
        dizzinessAnim.setY(pos.getY() - dizzinessAnim.getHeight());
        animationView.setVisibility(VISIBLE);
        dizzinessAnim.setVisibility(VISIBLE);
        switch (rayType) {
            case 804:
                DraweeImageViews.setResourceImage(animationView, R.drawable.m3_explode_ufo_anim);
                break;
            case 805:
                DraweeImageViews.setResourceImage(animationView, R.drawable.m3_explode_rocket_anim);
                break;
            case 806:
                DraweeImageViews.setResourceImage(animationView, R.drawable.m3_explode_package_anim);
                break;
            default:
                DraweeImageViews.setResourceImage(animationView, R.drawable.crazy_explode_anim);
                break;
        }

        // The dizziness drawable is set one second later, so it starts after the explosion has
        // begun.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                DraweeImageViews.setResourceImage(dizzinessAnim, R.drawable.crazy_dizze);
            }
        }, 1000L);
        SoundPlayer.playExplode();
    }


    /**
     * Fills the gift info from the seats matching the two micoUins and calls the callback
     * synchronously. When send and receive are equal, only avatarSend is filled because of the
     * else-if.
     */
    public void queryGiftAvatars(long uidSend, long uidReceive, UserListCallback callback) {
        SendGiftInfo sendGiftInfo = new SendGiftInfo();
        sendGiftInfo.sendUserUid = "" + uidSend;
        sendGiftInfo.receiveUserUid = "" + uidReceive;
        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == uidSend) {
                sendGiftInfo.avatarSend = avatar.getAvatar();
            } else if (avatar.getMicoUinIgnoreAlive() == uidReceive) {
                sendGiftInfo.avatarReceive = avatar.getAvatar();
            }
        }
        callback.onResult(sendGiftInfo);
    }

    /**
     * Parses the gameUserInfo array and stores one VipInfo per entry in BoardLayout.effectDrawers,
     * keyed by the entry's uid string. dealRoomInfo reads these decorations when it builds seats,
     * so this call affects seats built after it. A missing or empty node changes nothing.
     */
    public void updateSeatInfo(String str) {
        M3Logger.log("initUserInfo: " + str);
        JsonReader2 jr = JsonParser.parse(str);

        if (CheckUtils.isNotNull(jr)) {
            JsonReader2 jrGame = jr.getNode("gameUserInfo");
            if (CheckUtils.isNotNull(jrGame) && jrGame.size() > 0) {
                int len = jrGame.size();
                for (int i = 0; i < len; ++i) {
                    JsonReader2 jrOne = jrGame.get(i);
                    String uid = jrOne.getString("uid");
                    VipInfo info = new VipInfo(uid);
                    info.headFrame = jrOne.getString("headframe");
                    info.leftNameplate = jrOne.getString("newLeftNameplateIcon");
                    info.rightNameplate = jrOne.getString("newRightNameplateIcon");
                    info.topNameplate = jrOne.getString("newTopNameplateIcon");
                    info.bgNameplate = jrOne.getString("newBgNameplateIcon");
                    info.vipLevel = jrOne.getInt("vipLevel");
                    info.nameColor = jrOne.getString("nameColor");
                    info.nameStreamerColor = jrOne.getString("nameStreamerColor");
                    info.name = jrOne.getString("name");
                    BoardLayout.effectDrawers.put(uid, info);
                }

            }
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric string, and the exception
     * propagates to the caller.
     */
    public boolean isVipUid(String uid) {
        Long longUid = Long.parseLong(uid);
        if (CheckUtils.isNotNull(vipUids)) {
            return vipUids.contains(longUid);
        }
        return false;
    }

    /**
     * Stores the micoUin used to find selfUid and passes the login to the controller with the
     * language fixed to "en".
     */
    public void loginGame(String micoUin, String session, String user) {
        M3Logger.log("loginGame: micoUin = " + micoUin + " , roomId = " + user);
        this.micoUin = micoUin;
        loginController(micoUin, session, user, "en");
    }

    /**
     * Mutes sounds and pauses the controller. resumeGame reverses both.
     */
    public void pauseGame() {
        M3Logger.log("M3GameOGL pause receive this : " + this);
        SoundPlayer.setSoundEnabled(false);
        controller.onPause();
    }

    /**
     * Set by setAppInfo and reused by onReconnect to re-enter the same table.
     */
    private String tableId;

    /**
     * Resets the controller's swap state and, when a table id is known, sends the table-enter
     * request again.
     */
    public void onReconnect() {
        M3Logger.log("M3OGL reconnect table = " + tableId);
        if (controller != null) {
            controller.clearCanSwap();
        }
        if (!TextUtils.isEmpty(tableId)) {
            enterMatch(tableId);
        }
    }


    /**
     * Every outgoing message passes through here. Without a topCallback, the message is logged and
     * dropped.
     */
    public void requestData(int id, byte[] data) {
        if (topCallback != null) {
            topCallback.sendData(id, data);
            M3Logger.log("requestData msgId = " + id);
        } else {
            M3Logger.log("FATAL_M3_ERROR  requestData but call is null");
        }
    }


    /**
     * Hands incoming bytes to the controller. Exceptions thrown while handling them are caught and
     * logged, not rethrown.
     */
    public void responseData(int id, byte[] data) {
        try {
            M3Logger.log("responseData id = " + id);
            controller.onMessage(id, data);
        } catch (Exception e) {
            M3Logger.log("FATAL_M3_ERROR  responseData error : " + e.toString());
        }
    }


    /**
     * Hides the target selector if its 5.6 s window ended while paused. Example: a selector opened
     * at t and resumed at t + 6000 is hidden, but at t + 3000 it stays.
     */
    public void resumeGame() {
        M3Logger.log("M3GameOGL resume receive this : " + this);
        SoundPlayer.setSoundEnabled(true);
        controller.onResume();

        if (System.currentTimeMillis() > actorEndTime) {
            avatarSelector.setVisibility(GONE);
        }
    }

    /**
     * Applies the frame to the first seat with this micoUin and stops. An unknown micoUin changes
     * nothing.
     */
    public void updateHeadframe(long micoId, String headVipUrl) {
        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == micoId) {
                avatar.setHeadFrame(true, headVipUrl);
                return;
            }
        }
    }

    /**
     * Every touch goes to the GL surface first, then through normal dispatch to the child views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        surfaceView.dispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void updateNameStreamerColor(long micoId, String nameColor, String streamerColor) {
        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == micoId) {
                avatar.setNameStreamer(nameColor, streamerColor);
                return;
            }
        }
    }

    public void updateNameplate(long micoId, String leftUrl, String rightUrl, String topUrl, String bgUrl) {
        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == micoId) {
                avatar.setNameplate(leftUrl, rightUrl, topUrl, bgUrl);
                return;
            }
        }
    }

    /**
     * Updates the set, then the mute state of the first matching seat. The avatar picture keeps
     * its current state until dealRoomInfo runs again.
     */
    public void setVipUid(long id, boolean isVip) {
        if (CheckUtils.isNull(vipUids)) {
            vipUids = new HashSet<>();
        }
        if (isVip) {
            vipUids.add(id);
        } else {
            vipUids.remove(id);
        }
        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == id) {
                avatar.setVoiceMuted(isVip);
                break;
            }
        }
    }

    /**
     * Shows or hides the speaking indicator on the first seat with this micoUin.
     */
    public void setUserSpeaking(long id, boolean isSpeaking, int value) {

        for (CrazyAvatar avatar : avatars) {
            if (avatar.getMicoUinIgnoreAlive() == id) {
                avatar.setVoiceVisible(isSpeaking);
                break;
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        M3Logger.log("M3GameLayout onDetachedFromWindow =====================================");
    }


    // 加入房间
    public void setAppInfo(String table, String micoUin, String lang, int gameId, int autoCnt) {
        // Joins a table. Any gameId other than 222 is logged and ignored, leaving tableId
        // unchanged.
        M3Logger.log("setAppInfo table micoUin lag gameId = " + table + " , " + micoUin + " , " + lang + " , " + gameId + " , autoCnt=  " + autoCnt);

        if (gameId != 222) {
            M3Logger.log("FATAL_M3_ERROR  M3 GameId wrong = " + gameId);
            return;
        }

        tableId = table;
        enterMatch(tableId);
    }

    public void setTopCallback(GameRoomStateListener callBack) {
        topCallback = callBack;
    }

    /**
     * Sets the shared pause flag, stops the selector loop, releases the controller and sound
     * player, and cancels the turn timer.
     */
    public void destroy() {
        M3Logger.log("M3GameOGL destroy =====================================");
        BoardLayout.paused = true;

        avatarSelector.stopLoop();
        controller.release();

        if (null != actorTimer) {
            actorTimer.cancel();
            actorTimer.purge();
            actorTimer = null;
        }

        SoundPlayer.release();
    }
}
