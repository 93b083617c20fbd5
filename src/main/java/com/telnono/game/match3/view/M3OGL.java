/*
 * Runs a match-3 game screen. It inflates a layout holding a GL surface, avatar row, prop panel,
 * hint and ray overlays, and wires a Match3Controller whose GameEventListener callbacks drive
 * those views. UI changes from controller callbacks are posted to a main-looper Handler, while
 * timer, hit-point and list bookkeeping happen on the calling thread. A single java.util.Timer
 * counts down the acting player's turn; when it fires, the avatar's countdown display starts and,
 * for the local player, the prop panel appears 1.5 s later. Attacks compute a hit point above the
 * target's avatar slot, draw rotated ray views from each start point, then apply HP and an
 * explosion effect 480 ms later. setTopCallback must come before setAppInfo, because setAppInfo
 * sends the enter-match request at once.
 */
package com.telnono.game.match3.view;

import Game.NewRoundNotify;
import Game.PlayerState;
import Game.PropInfo;
import Game.PropUseInfo;
import Game.TableIdRequest3;
import Game.TableState2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Coord;

import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.game.match3.controller.Match3Controller;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.VectorMath;
import com.telnono.gamematch3.R;

import game.callback.AbstractScrollStrategy;
import game.callback.AvatarChooserCallback;
import game.callback.GameEventListener;
import game.callback.RayPoint;
import game.match.BasicSoundPlayer;
import game.match.BoardLayout;
import game.room.state.GameRoomStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import m3game.M3Logger;

public class M3OGL extends FrameLayout {

	private View rootView;

	private LinearLayout avatarContainer;

	private M3Surface surface;

	private ObjectAnimator scaleXAnimator;

	private ObjectAnimator scaleYAnimator;

	private AnimatorSet pulseAnimator;

	private FrameLayout shade;
	private FrameLayout shadeAnother;

	private ImageView tipSelect;
	private ImageView tipAnother;

	private TextView timeAddText;

	private TranslateAnimation timeAddAnimation;

	private Match3Controller gameController;

	private LinearLayout propLayout;

	private ImageView timeThiefView;

	private ImageView closeThiefView;

	/**
	 * Replaced as a whole on the main thread by updateAvatars, never edited in place; volatile so
	 * background readers such as computeHitPoint see the newest sorted list, whose index order is
	 * also the on-screen slot order.
	 */
	private volatile List<AvatarLayout> avatarLayouts = new ArrayList<>();

	/**
	 * Chooser copies of the avatars, built and sorted alongside avatarLayouts but assigned on the
	 * calling thread.
	 */
	private List<AvatarSelectableView> selectableViews = new ArrayList<>();

	/**
	 * -1 means the local player is not yet known; updateAvatars sets it when a base's account
	 * equals selfAccount.
	 */
	private int selfUid = -1;

	private String tableId;

	/**
	 * At most one turn countdown exists; the timer and task both carry the uid so stopCountdownFor
	 * can tell whether they belong to the player being stopped.
	 */
	private CountdownTimer countdownTimer;

	private CountdownTask countdownTask;

	private SimpleDraweeView explodeView;

	private SimpleDraweeView dizzinessView;

	private Handler handler;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The GL surface sees every touch, including ones a child view later consumes, before
		// normal dispatch runs.
		surface.dispatchTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stopping the timer and clearing every queued runnable keeps delayed ray, hit and
		// prop-panel runnables from touching views after detach.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}
		countdownTask = null;
		handler.removeCallbacksAndMessages(null);
		M3Logger.log("M3GameLayout onDetachedFromWindow =====================================");
	}

	public M3OGL(Context context) {
		super(context);
		init(context);
	}

	public M3OGL(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public M3OGL(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void setTopCallback(GameRoomStateListener topCallback) {
		this.topCallback = topCallback;
	}

	private GameRoomStateListener topCallback;

	private ViewStub hintStub;

	private View hintView;

	private ImageView rulesButton;

	/**
	 * Outgoing messages go only through topCallback; without it the payload is dropped and only
	 * logged.
	 */
	public void sendData(int msgid, byte[] data) {
		if (topCallback != null) {
			topCallback.requestData(msgid, data);
			M3Logger.log("requestData msgId = " + msgid);
		} else {
			M3Logger.log("FATAL_M3_ERROR  requestData but call is null");
		}
	}

	public void setAppInfo(String table, String appUin, String lang, int gameId, int autoCnt) {
		M3Logger.log("setAppInfo table appUin lag gameId = " + table + " , " + appUin + " , " + lang + " , " + gameId + " , autoCnt=  " + autoCnt);
		// Only game id 204 is accepted; any other id returns before the table or language is
		// stored.
		if (gameId != 204) {
			M3Logger.log("FATAL_M3_ERROR  M3 GameId wrong = " + gameId);
			return;
		}

		tableId = table;
		language = lang;

		// The enter-match request goes out immediately, so topCallback must already be set or it
		// is lost.
		enterMatch(tableId);
	}

	/**
	 * Centres the explosion and dizziness animations horizontally on hitPoint with their top edge
	 * at its y, so computeHitPoint must run first. Prop types 804, 805 and 806 pick their own
	 * explosion; any other value, including 0 from onHit, gets the default. Callers run it inside
	 * main-thread runnables.
	 */
	public void setHitEffect(int uid, int ustype) {
		// Integer halving of the width; a view not yet laid out has width 0, so the first effect
		// may sit with its left edge on the point.
		explodeView.setX(hitPoint[0] - explodeView.getWidth() / 2);
		explodeView.setY(hitPoint[1]);

		dizzinessView.setX(hitPoint[0] - dizzinessView.getWidth() / 2);
		dizzinessView.setY(hitPoint[1]);

		explodeView.setVisibility(VISIBLE);

		dizzinessView.setVisibility(VISIBLE);

		switch (ustype) {
		default:
			DraweeImageViews.setResourceImage(explodeView, R.drawable.m3_explode_anim);
			break;

		case 804:
			DraweeImageViews.setResourceImage(explodeView, R.drawable.m3_explode_ufo_anim);
			break;

		case 805:
			DraweeImageViews.setResourceImage(explodeView, R.drawable.m3_explode_rocket_anim);
			break;

		case 806:
			DraweeImageViews.setResourceImage(explodeView, R.drawable.m3_explode_package_anim);
			break;
		}

		// The dizziness animation starts 1000 ms after the explosion so the two play in sequence.
		rootView.postDelayed(new Runnable() {
			@Override
			public void run() {
				DraweeImageViews.setResourceImage(dizzinessView, R.drawable.m3_dizziness_anim);
			}
		}, 1000);

		BasicSoundPlayer.playExplode();
	}

	private void init(Context context) {
		M3Logger.log("init M3GameOGL ");

		BasicSoundPlayer.loadSounds(context);

		// Inflating with this as root attaches the layout's children directly to this FrameLayout.
		rootView = LayoutInflater.from(context).inflate(R.layout.match3_layout, this);

		rayWidth = ResourceUtils.dipToPx(30);

		surface = rootView.findViewById(R.id.gl_view);

		screenWidth = DensityUtils.getScreenWidth(context);

		// The board height is fixed at 1.36 times the screen width; for example a width of 1080
		// gives 1468.8.
		float screenHeight = screenWidth * 1.36F;

		BoardLayout.setScreenSize(screenWidth, screenHeight);

		gameController = new Match3Controller(context);

		// The renderer needs the controller, so the controller must be built before this call.
		surface.initRenderer(gameController);

		handler = new Handler(Looper.getMainLooper());

		shade = rootView.findViewById(R.id.shade);
		shadeAnother = rootView.findViewById(R.id.shadeAnother);
		avatarContainer = rootView.findViewById(R.id.avatar_container);
		timeThiefView = rootView.findViewById(R.id.time_thief);
		timeAddText = rootView.findViewById(R.id.time_add);
		propLayout = rootView.findViewById(R.id.prop);
		closeThiefView = rootView.findViewById(R.id.close_thief);
		tipSelect = rootView.findViewById(R.id.tip_select);
		tipAnother = rootView.findViewById(R.id.tip_another);
		explodeView = rootView.findViewById(R.id.animation);
		dizzinessView = rootView.findViewById(R.id.dizziness_anim);
		hintStub = rootView.findViewById(R.id.hint);
		rulesButton = rootView.findViewById(R.id.btn_rules);
		avatarSelector = rootView.findViewById(R.id.avatar_chooser_new);
		rayContainer = rootView.findViewById(R.id.ray_container);
		arrowBounce = rootView.findViewById(R.id.arrow_bounce);

		// Maps controller events onto the private handlers below; callbacks with empty bodies are
		// ignored by this view.
		gameController.setGameEventListener(new GameEventListener() {

			@Override
			public void onCoords(List<Coord> coords) {
			}

			@Override
			public void onEnabledChanged(boolean b) {
			}

			@Override
			public void onGameFinished() {

			}

			@Override
			public void onBoardReset() {
			}

			@Override
			public void onRays(long timeDelay, int targetUid, int attackerUid, List<RayPoint> rays, int hp, int vSystemIndex, Coord coord) {
				showRays(timeDelay, targetUid, attackerUid, rays, hp);
			}

			@Override
			public void onHitTargetChanged(int uid) {
				highlightTarget(uid);
			}

			@Override
			public void onTouchPoint(float f, float f1) {

			}

			@Override
			public void onRequestData(int msgId, byte[] data) {
				sendData(msgId, data);
			}

			@Override
			public void onRoundState(boolean sel, int type, int first, int room, int bro, int cnt, int last) {
				setRoundState(sel, type, first, room, bro, cnt, last);
			}

			@Override
			public void onPlayersUpdated(List<PlayerState> playerStates, int i, int j) {
				updatePlayers(playerStates, i, j);
			}

			@Override
			public void onRayPoints(long timestamp, List<RayPoint> turns) {

			}

			@Override
			public void onScrollEvents(List<AbstractScrollStrategy> scrollEvents) {

			}

			@Override
			public void onNewRound(NewRoundNotify notify) {
				onHit(notify);
			}

			@Override
			public void onEffectBounds(float x, float y, float w, float h, boolean skill, Rect bound) {

			}

			@Override
			public void onScoreInit(int max, int initValue, int scoreMult, long targetUid) {

			}

			@Override
			public void onHideProp() {
				hideProp();
			}

			@Override
			public void onPropUsed(PropInfo prop) {
				onUseProp(prop);
			}

			@Override
			public void onHideHint() {
				hideHint();
			}

			@Override
			public void onTableState(TableState2 state2) {
				updateAvatars(state2);
			}

			@Override
			public void onChooseAvatar(PropUseInfo useInfo) {
				showAvatarChooser(useInfo);
			}

			@Override
			public void onTurnStart(PropUseInfo useInfo) {
				M3OGL.this.onTurnStart(useInfo);
			}

			@Override
			public void onTipShadeChanged(boolean b) {
				updateTipShade(b);
			}

			@Override
			public void onPlayerQuit(int playerNum) {
				M3OGL.this.onPlayerQuit(playerNum);
			}

			// Stops the running turn timer and the avatar display for the task's uid, removes a
			// pending showPropRunnable so the panel cannot reappear, then hides the panel.
			@Override
			public void onCancelCountdown() {
				if (countdownTimer != null) {
					countdownTimer.cancel();
					countdownTimer.purge();
					stopCountdownFor(countdownTask.getUid());
				}
				handler.removeCallbacks(showPropRunnable);
				handler.post(new Runnable() {
					@Override
					public void run() {
						propLayout.setVisibility(View.GONE);
					}
				});
			}

		});

		avatarSelector.setChooserCallBack(new AvatarChooserCallback() {
			@Override
			public void onAvatarChosen(final PropUseInfo notifyInfo) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						avatarSelector.setVisibility(GONE);
						if (notifyInfo != null) {
							// The reply is rebuilt with left reduced by
							// AvatarSelector.DEFAULT_VISIBLE_COUNT; the other copied fields pass
							// through unchanged before the controller receives it.
							PropUseInfo newUseInfo = PropUseInfo.newBuilder().setLeft(notifyInfo.getLeft() - AvatarSelector.DEFAULT_VISIBLE_COUNT).setUseProp(notifyInfo.getUseProp()).setProp(notifyInfo.getProp()).setPlayerRound(notifyInfo.getPlayerRound())
									.setUid(notifyInfo.getUid()).build();
							gameController.onBattleState(newUseInfo);
						}
					}
				});
			}
		});

		initTimeAddAnimation();

		initPulseAnimation();

		// Spending the time thief sends a chat command, plays its sound, hides the panel and stops
		// the local player's countdown.
		timeThiefView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gameController.chat("time_thief");
				BasicSoundPlayer.playUseTime();
				propLayout.setVisibility(View.GONE);
				stopCountdownFor(selfUid);
			}
		});

		closeThiefView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				propLayout.setVisibility(View.GONE);
			}
		});

		rulesButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A ViewStub can be inflated only once, so the flag makes later clicks reuse the
				// stored hintView.
				if (!hintInflated) {
					hintView = hintStub.inflate();
					hintInflated = true;
					hintView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							hintView.setVisibility(GONE);
							gameController.setHintEnabled(false);
						}
					});
				}
				hintView.setVisibility(VISIBLE);
				SystemClock.sleep(100);
				gameController.setHintEnabled(true);
			}
		});

	}

	/**
	 * true shows the other-player tip and shade and hides the select tip; false hides only the
	 * other-player tip and shade, leaving tipSelect as setRoundState set it.
	 */
	private void updateTipShade(final boolean isRcover) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (isRcover) {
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

	private boolean hintInflated = false;

	/**
	 * Builds a fresh avatar view and chooser view for every base in the table state, sorts both
	 * lists by their natural ordering, hands the layouts to the controller at once, and swaps them
	 * into the container on the main thread. Also records uid-to-account names used by
	 * getPropValue and may set selfUid.
	 */
	private void updateAvatars(TableState2 tableState2) {
		final int playerNumInfo = tableState2.getBasesCount();

		final List<AvatarLayout> newLayouts = new ArrayList<>();
		final List<AvatarSelectableView> newSelectables = new ArrayList<>();

		for (int i = 0; i < playerNumInfo; i++) {
			nameByUid.put(tableState2.getBases(i).getUid(), tableState2.getBases(i).getAccount());
			final AvatarLayout avatarLayout = new AvatarLayout(getContext());
			final AvatarSelectableView selectableView = new AvatarSelectableView(getContext());
			int uid = tableState2.getBases(i).getUid();
			int chairId = tableState2.getBases(i).getChairId();
			avatarLayout.setLanguage(language);
			avatarLayout.setRealName(tableState2.getBases(i).getName());
			avatarLayout.setRealUrl(tableState2.getBases(i).getIcon());

			// The local player is recognised by uid in selfUids and shown with selfAvatar and
			// selfName instead of the server's icon and name.
			if (selfUids.contains(String.valueOf(uid))) {
				avatarLayout.setAvatar(selfAvatar);
				selectableView.setAvatar(selfAvatar);
			} else {
				avatarLayout.setAvatar(tableState2.getBases(i).getIcon());
				selectableView.setAvatar(tableState2.getBases(i).getIcon());
			}
			if (selfUids.contains(String.valueOf(uid))) {
				avatarLayout.setUserName(selfName);
			} else {
				avatarLayout.setUserName(tableState2.getBases(i).getName());
			}
			avatarLayout.setUid(uid);
			avatarLayout.setChairId(chairId);
			selectableView.setUid(uid);
			selectableView.setChairId(chairId);

			if (selfAccount != null && tableState2.getBases(i).getAccount().equals(selfAccount)) {
				selfUid = uid;
			}

			// hasQuit guards against reading an unset quit flag; only an explicit true marks the
			// avatar as quit.
			if (tableState2.getBases(i).hasQuit() && tableState2.getBases(i).getQuit()) {
				avatarLayout.setQuit();
			}

			newLayouts.add(avatarLayout);
			newSelectables.add(selectableView);
		}
		// Sorted order becomes the on-screen order, and computeHitPoint uses list index as slot
		// number.
		Collections.sort(newLayouts);
		Collections.sort(newSelectables);
		gameController.setAvatars(newLayouts);
		selectableViews = newSelectables;

		handler.post(new Runnable() {
			@Override
			public void run() {
				// Until this runnable runs, findAvatar and computeHitPoint still see the previous
				// list.
				avatarLayouts = newLayouts;
				avatarContainer.removeAllViews();
				for (int i = 0; i < avatarLayouts.size(); i++) {
					final AvatarLayout avatarLayout = avatarLayouts.get(i);
					if (selfUid != -1 && selfUid == avatarLayout.getUid()) {
						avatarLayout.setSelfAvatarBackground();
					}
					// addView rejects a child that already has a parent, so each layout is
					// detached from any old container first.
					ViewGroup parent = (ViewGroup) avatarLayout.getParent();
					if (parent != null) {
						parent.removeView(avatarLayout);
					}
					avatarContainer.addView(avatarLayout);

					final int uid = avatarLayout.getUid();
					avatarLayout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(android.view.View v) {
							// A skill is requested only on another living player who is not
							// already the selected slot.
							if (uid != gameController.getLocalUid() && uid != gameController.getSelectedSlot() && avatarLayout.getHpValue() > 0) {
								gameController.requestSkill(uid);
							}
							if (uid != gameController.getLocalUid()) {
								int actorUid = currentActorUid;
								int localUid = selfUid;
							}
						}
					});

				}
				// Waits 200 ms so the container has been laid out, then caches its window position
				// and per-slot width; for example a width of 1000 with 4 avatars gives 250 per
				// slot.
				avatarContainer.postDelayed(new Runnable() {
					@Override
					public void run() {
						avatarContainer.getLocationInWindow(viewLocation);
						avatarSlotWidth = avatarContainer.getWidth() / avatarLayouts.size();
						avatarContainerLeft = avatarContainer.getLeft();
						FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) arrowBounce.getLayoutParams();
						// 判断语言是否为阿拉伯语
						if (language.equals("ar")) {
							// The container's left offset becomes the right margin for Arabic and
							// the left margin otherwise, lining the arrows up with the first
							// avatar slot.
							layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, avatarContainerLeft, layoutParams.bottomMargin);
						} else {
							layoutParams.setMargins(avatarContainerLeft, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
						}
					}
				}, 200);
			}
		});
	}

	private String language = "en";
	private FrameLayout rayContainer;
	private ArrowBounce arrowBounce;
	private String selfAccount;
	private List<String> selfUids = new ArrayList<>();
	private String selfAvatar;
	private String selfName;

	/**
	 * The selector is configured on the calling thread; it is shown only if its end timestamp,
	 * compared with wall-clock milliseconds, is still in the future.
	 */
	private void showAvatarChooser(PropUseInfo propUseInfo) {
		avatarSelector.setActorUid(propUseInfo.getUid());
		avatarSelector.setAvatarList(selectableViews);
		avatarSelector.setAct(propUseInfo);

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
	 * Called on the Timer's thread when a turn countdown expires. The avatar's countdown display
	 * is started on the main thread, and the prop panel is shown 1500 ms later only when the uid
	 * is the local player and the task was flagged as having an unused prop.
	 */
	private void onTurnEnd(int uid, boolean isSelf) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				AvatarLayout avatarLayout = findAvatar(uid);
				if (null != avatarLayout) {
					avatarLayout.startCountDown();
				}
			}
		});

		if (selfUid == uid && isSelf) {
			handler.postDelayed(showPropRunnable, 1500);
		}
	}

	private AvatarSelector avatarSelector;

	private int currentActorUid;

	/**
	 * The timer fires 4 seconds before the reported time left; for example left 15 fires after 11
	 * s, while left below 4 gives a negative delay and no countdown.
	 */
	private void onTurnStart(PropUseInfo arg) {
		currentActorUid = arg.getUid();
		updateForbidden(arg);
		int actionTime = arg.getLeft() - 4;
		startCountdown(arg.getUid(), actionTime, arg.getProp() && !arg.getUseProp());
	}

	private void hideHint() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (hintView != null) {
					hintView.setVisibility(GONE);
					gameController.setHintEnabled(false);
				}
			}
		});
	}

	private void hideProp() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				propLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Stops any countdown for the player before marking the avatar as quit.
	 */
	private void onPlayerQuit(int uid) {
		stopCountdownFor(uid);
		handler.post(new Runnable() {
			@Override
			public void run() {
				AvatarLayout avatarLayout = findAvatar(uid);
				if (null != avatarLayout) {
					avatarLayout.setQuit();
				}
			}
		});
	}

	/**
	 * The 480 ms delay lets the rays appear before the HP change and explosion; a player at 0 or
	 * less HP is also removed from the controller's slots.
	 */
	private void applyHitDamage(final int targetUid, final int newHp, final int propType) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AvatarLayout avatarLayout = findAvatar(targetUid);
				if (null != avatarLayout) {
					avatarLayout.setHpEffect(newHp);
					setHitEffect(targetUid, propType);
					if (newHp <= 0) {
						gameController.removeSlot(targetUid);
					}
				}
			}
		}, 480);
	}

	private int lastRayType = 0;

	/**
	 * Works out the hit point and the attacker's prop sprite on the calling thread, clears old
	 * rays, schedules one rotated ray view per start point, then schedules the damage. The clear
	 * is posted before the delayed ray runnables, so it runs first.
	 */
	private void showRays(final long timeDelay, int targetUid, int attackerUid, final List<RayPoint> rays, int Hp) {
		computeHitPoint(targetUid);
		final int propValue = getPropValue(attackerUid);
		handler.post(new Runnable() {
			@Override
			public void run() {
				rayContainer.removeAllViews();
			}
		});

		for (int i = 0; i < rays.size(); i++) {
			final float startX = rays.get(i).x;
			final float startY = rays.get(i).y;

			// The ray view hangs down from a top-centre pivot at its start point and is turned by
			// this angle. atan2 keeps the quadrant. For example, start (100, 500) and hit (300,
			// 100) give atan2(-200, -400) = -153.43°.
			final double angle = Math.toDegrees(Math.atan2(startX - hitPoint[0], hitPoint[1] - startY));
			// The ray's length is the straight distance from its start to the hit point.
			final float rayLength = VectorMath.distance(hitPoint[0], hitPoint[1], startX, startY);

			// Every ray shares the delay timeDelay + 333 ms, so all rays of one attack appear
			// together.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					SimpleDraweeView rayView = new SimpleDraweeView(getContext());
					rayContainer.addView(rayView);
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rayView.getLayoutParams();
					// Extending the height by half the ray width lets the tip overlap the hit
					// point.
					layoutParams.height = (int) rayLength + rayWidth / 2;
					layoutParams.width = rayWidth;
					rayView.setLayoutParams(layoutParams);
					// Offsetting by half the width centres the ray on its start x, matching the
					// top-centre pivot set below.
					rayView.setX(startX - rayWidth / 2);
					rayView.setY(startY);
					rayView.setPivotX(rayWidth / 2);
					rayView.setPivotY(0);
					rayView.setRotation((float) angle);
					switch (propValue) {
					default:
						DraweeImageViews.setResourceImage(rayView, R.drawable.crazy_ray_lightning);
						break;
					case 804:
						DraweeImageViews.setResourceImage(rayView, R.drawable.m3_ray_ufo_anim);
						break;
					case 805:
						DraweeImageViews.setResourceImage(rayView, R.drawable.m3_ray_rocket_anim);
						break;
					case 806:
						DraweeImageViews.setResourceImage(rayView, R.drawable.m3_ray_package_anim);
						break;
					}
					lastRayType = propValue;
				}
			}, timeDelay + 333);
		}
		// Damage is scheduled at a fixed 480 ms, independent of timeDelay.
		applyHitDamage(targetUid, Hp, propValue);
	}

	/**
	 * Marks the avatar whose uid matches as hit target and clears the mark on all others; an
	 * unknown uid clears every mark.
	 */
	private void highlightTarget(final int testUid) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < avatarLayouts.size(); i++) {
					AvatarLayout avatarLayout = avatarLayouts.get(i);
					if (testUid == avatarLayout.getUid()) {
						avatarLayout.setHitTarget(true);
					} else {
						avatarLayout.setHitTarget(false);
					}
				}
			}
		});
	}

	/**
	 * Resets actor, hit-target and forbidden marks on every avatar, marks the acting uid as actor,
	 * then forbids each listed uid that still holds a slot in the controller.
	 */
	private void updateForbidden(final PropUseInfo arg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				int forbidden[] = new int[arg.getForbiddenUidCount()];
				if (forbidden.length > 0) {
					for (int i = 0; i < arg.getForbiddenUidCount(); i++) {
						forbidden[i] = arg.getForbiddenUid(i);
					}
				}
				for (int i = 0; i < avatarLayouts.size(); i++) {
					AvatarLayout avatarLayout = avatarLayouts.get(i);
					avatarLayout.setIsActor(arg.getUid() == avatarLayout.getUid());
					avatarLayout.setHitTarget(false);
					avatarLayout.setForbidden(false);
					if (forbidden.length > 0) {
						for (int j = 0; j < forbidden.length; j++) {
							if (forbidden[j] == avatarLayout.getUid() && gameController.hasSlot(avatarLayout.getUid())) {
								avatarLayout.setForbidden(true);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Kept as a single instance so onCancelCountdown can remove a pending post with
	 * removeCallbacks.
	 */
	private Runnable showPropRunnable = new Runnable() {
		@Override
		public void run() {
			propLayout.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Each java.util.Timer owns one background thread and cannot be reused after cancel, so a new
	 * one is made per turn; the uid tags whose turn it times.
	 */
	private class CountdownTimer extends Timer {
		int uid;

		public CountdownTimer(int uid) {
			this.uid = uid;
		}

		public int getUid() {
			return uid;
		}
	}

	/**
	 * One-shot task that ends the tagged player's turn on the Timer's thread.
	 */
	private class CountdownTask extends TimerTask {
		int uid;

		boolean isSelf;

		public CountdownTask(int uid, boolean isSelf) {
			this.uid = uid;
			this.isSelf = isSelf;
		}

		public int getUid() {
			return uid;
		}

		@Override
		public void run() {
			onTurnEnd(uid, isSelf);
		}
	}

	/**
	 * selectable true shows the select tip, shade, pulse and bouncing arrows with the round
	 * values; false hides them and stops the pulse and arrow animations.
	 */
	private void setRoundState(final boolean selectable, final int turn, final int hitUid, final int selfAst, final int turnRound, final int activityIndex, final int activityProgress) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (selectable == true) {
					tipSelect.setVisibility(VISIBLE);
					shade.setVisibility(VISIBLE);
					playPulse();

					arrowBounce.setVisibility(VISIBLE);

					arrowBounce.showArrows(turn, hitUid, selfAst, turnRound, activityIndex, activityProgress);

					tipAnother.setVisibility(GONE);
				} else {
					tipSelect.setVisibility(GONE);
					shade.setVisibility(GONE);

					stopPulse();

					arrowBounce.setVisibility(INVISIBLE);
					arrowBounce.stopAnimations();
				}
			}
		});
	}

	private void playPulse() {
		if (null != pulseAnimator) {
			pulseAnimator.start();
		}
	}

	/**
	 * Applies each player state to its avatar on the main thread. A defeat sets HP to 0 before the
	 * reported HP is applied; a player with selectable 0, HP above 0, and a uid that is neither
	 * the local player nor ast becomes forbidden; the avatar matching myUid is marked as hit
	 * target without clearing others.
	 */
	private void updatePlayers(final List<PlayerState> playerStates, final int myUid, final int ast) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < playerStates.size(); i++) {
					PlayerState playerState = playerStates.get(i);
					M3Logger.log("dealUpdatePlayer: " + playerState.toString());
					AvatarLayout avatarLayout = findAvatar(playerState.getUid());
					if (null != avatarLayout) {
						if (playerState.hasQuit() && playerState.getQuit()) {
							avatarLayout.setQuit();
						}
						if (playerState.hasDefeat() && playerState.getDefeat()) {
							avatarLayout.setHpValue(0);
						}
						if (playerState.hasSelectable() && playerState.getSelectable() == 0 && playerState.getHp() > 0 && playerState.getUid() != selfUid && playerState.getUid() != ast) {
							avatarLayout.setForbidden(true);
						}
						avatarLayout.setHpValue(playerState.getHp());
						if (myUid == playerState.getUid()) {
							avatarLayout.setHitTarget(true);
						}
					}
				}
			}
		});
	}

	/**
	 * Only the "time_thief" prop type is handled: the panel hides, the "+time" text animates and
	 * the prop owner's countdown stops.
	 */
	private void onUseProp(PropInfo prop) {
		if ("time_thief".equals(prop.getPropType())) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					propLayout.setVisibility(View.GONE);
					showTimeAdd();
				}
			});
			stopCountdownFor(prop.getUid());
		} else {
			M3Logger.log("dealUseProp unKnown prop type : " + prop.getPropType());
		}
	}

	/**
	 * Handles a new round as a hit on the notified player: hit point computed here, HP and default
	 * explosion applied on the main thread, and that player's countdown stopped.
	 */
	private void onHit(NewRoundNotify notify) {
		int targetId = notify.getPlayer().getUid();
		final int hp = notify.getPlayer().getHp();
		computeHitPoint(targetId);
		handler.post(new Runnable() {
			@Override
			public void run() {
				AvatarLayout avatarLayout = findAvatar(targetId);
				if (null != avatarLayout) {
					avatarLayout.setHpEffect(hp);
					setHitEffect(targetId, 0);
					if (hp <= 0) {
						gameController.removeSlot(targetId);
					}
					propLayout.setVisibility(View.GONE);
				}
			}
		});
		stopCountdownFor(targetId);
	}

	/**
	 * The timer and task are cancelled only if they belong to uid, so stopping another player
	 * leaves the current turn running; the avatar's countdown display is stopped for any uid.
	 */
	private void stopCountdownFor(final int uid) {
		if (null != countdownTask && countdownTask.getUid() == uid) {
			countdownTask.cancel();
			countdownTask = null;
		}
		if (null != countdownTimer && countdownTimer.getUid() == uid) {

			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}

		handler.post(new Runnable() {
			@Override
			public void run() {
				AvatarLayout avatarLayout = findAvatar(uid);
				if (null != avatarLayout) {
					avatarLayout.stopCountDown();
				}
			}
		});
	}

	/**
	 * delay is in seconds; for example 11 schedules the task 11000 ms later, and 0 runs it almost
	 * at once. A negative delay returns early and leaves any running countdown untouched.
	 */
	private void startCountdown(int uid, int delay, boolean isSelf) {

		if (delay < 0) {
			return;
		}
		// Any earlier countdown is cancelled first, so only the newest turn can fire.
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}

		countdownTimer = new CountdownTimer(uid);
		countdownTask = new CountdownTask(uid, isSelf);
		countdownTimer.schedule(countdownTask, delay * 1000);
	}

	private void showTimeAdd() {
		timeAddText.setVisibility(VISIBLE);
		timeAddText.startAnimation(timeAddAnimation);
	}

	private void stopPulse() {
		// end() jumps the animators to their final value, scale 1.0, so the tip does not stay
		// enlarged.
		if (null != pulseAnimator && pulseAnimator.isRunning()) {
			pulseAnimator.end();
		}
	}

	private int screenWidth;

	/**
	 * Linear search by uid over the current list; returns null when no avatar matches, as before
	 * updateAvatars has run on the main thread.
	 */
	private AvatarLayout findAvatar(int uid) {
		for (int i = 0; i < avatarLayouts.size(); i++) {
			if (avatarLayouts.get(i).getUid() == uid) {
				return avatarLayouts.get(i);
			}
		}
		return null;
	}

	private void enterMatch(String table) {
		M3Logger.log("playerEnterMatch tableId " + table);
		// The table id is wrapped in a TableIdRequest3 and sent under a fixed message id through
		// sendData.
		TableIdRequest3 request = TableIdRequest3.newBuilder().setTableId(table).build();
		sendData(3244040, request.toByteArray());
	}

	private void initPulseAnimation() {
		// Scales the select tip 1.0 to 1.1 and back every 1000 ms, repeating until stopPulse ends
		// it.
		scaleXAnimator = ObjectAnimator.ofFloat(tipSelect, "scaleX", 1.0f, 1.1f, 1.0f);
		scaleYAnimator = ObjectAnimator.ofFloat(tipSelect, "scaleY", 1.0f, 1.1f, 1.0f);

		scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

		pulseAnimator = new AnimatorSet();
		pulseAnimator.playTogether(scaleXAnimator, scaleYAnimator);
		pulseAnimator.setDuration(1000);
	}

	private void initTimeAddAnimation() {
		AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
		// Position is read once at init time; the text then slides 150 px up from there over 1500
		// ms and is hidden again when the animation ends.
		float x = timeAddText.getX();
		float y = timeAddText.getY();
		timeAddAnimation = new TranslateAnimation(x, x, y, y - 150);
		timeAddAnimation.setDuration(1500);
		timeAddAnimation.setInterpolator(interpolator);
		timeAddAnimation.setFillAfter(false);
		timeAddAnimation.setAnimationListener(new Animation.AnimationListener() {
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
	 * Maps an account name to a prop id for ray and explosion sprites; an empty map makes every
	 * attack use the defaults.
	 */
	private Map<String, Long> propIdByName = new HashMap<>();

	private int rayWidth;

	int avatarSlotWidth;

	private int avatarContainerLeft;

	/**
	 * Filled in updateAvatars with uid to account, the key form propIdByName uses.
	 */
	private Map<Integer, String> nameByUid = new HashMap<>();

	/**
	 * Resolves uid to account to prop id; a missing name or id gives 0, which selects the default
	 * lightning and explosion sprites.
	 */
	private int getPropValue(int myUid) {
		if (propIdByName == null || propIdByName.size() == 0) {
			return 0;
		}
		String selfName = nameByUid.get(myUid);
		Long propId = propIdByName.get(selfName);
		if (propId != null) {
			return propId.intValue();
		}
		return 0;
	}

	final int[] viewLocation = new int[2];

	/**
	 * Shared between threads: written by computeHitPoint on the calling thread and read later in
	 * main-thread runnables, so the latest write is what a pending effect uses.
	 */
	final int[] hitPoint = new int[2];

	/**
	 * Places the hit point at the centre of the target's slot along the container's top edge; for
	 * example location (0, 300), slot width 250 and index 2 give (625, 300). An unknown uid leaves
	 * the previous point unchanged.
	 */
	private void computeHitPoint(int myUid) {
		final List<AvatarLayout> layouts = avatarLayouts;
		for (int i = 0; i < layouts.size(); i++) {
			if (myUid == layouts.get(i).getUid()) {
				hitPoint[0] = viewLocation[0] + i * avatarSlotWidth + avatarSlotWidth / 2;
				hitPoint[1] = viewLocation[1];
			}
		}
	}

}
