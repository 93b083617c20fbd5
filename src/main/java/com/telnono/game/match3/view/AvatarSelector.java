/*
 * A roulette that moves a highlight across a row of AvatarSelectableView tiles, stops on the
 * actor's tile and hands the stored PropUseInfo to a RoomDialogHelper. A background thread started
 * in init calls tick about every 15 ms once the container has a positive size. Each tick lets the
 * wall clock in updateStage pick the stage, advances stepTimer and posts expand and shrink calls
 * to the main-thread handler. setAvatarList starts a run; stopLoop ends the thread. Most fields
 * shared between the loop thread and callers are volatile.
 */
package com.telnono.game.match3.view;

import Game.PropUseInfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import room.RoomDialogHelper;

import com.telnono.gamelib.utils.AbstractScrollStrategy;
import com.telnono.gamelib.utils.Easing;
import com.telnono.gamematch3.R;
import game.match.SoundPlayer;

import java.util.List;

public class AvatarSelector extends FrameLayout {
    public static int DEFAULT_VISIBLE_COUNT = 5;
    /**
     * Main-looper handler; the loop thread posts every view change through it, since views may
     * only change on the UI thread.
     */
    private Handler handler;

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void stopLoop(){
        this.looping = false;
    }

    private enum Stage {
        IDLE,
        ACCELERATION,
        LINEAR,
        DECELERATION,
        DISMISS
    }

    private RoomDialogHelper chooserCallback;
    private PropUseInfo actor;
    private volatile long startTime;
    private long endTimeStamp;
    private volatile int avatarCount;
    private int actorUid = -1;
    /**
     * Seconds of stepTimer needed before the highlight moves one tile, so a smaller value means
     * faster stepping.
     */
    private float minSpeed = 0.06f, maxSpeed = 0.8f;
    private volatile Stage stage = Stage.IDLE;
    private volatile float stageTime = 0;
    private volatile boolean spinning = false;
    private volatile int currentIndex = 0;
    private volatile int actorIndex = 0;
    /**
     * Seconds counted since the highlight last moved.
     */
    private volatile float stepTimer = 0;

    private LinearLayout chooserContainer;

    /**
     * Set once the container has a positive width and height; nothing clears it, so later layout
     * changes do not pause the loop.
     */
    private volatile boolean layoutReady = false;

    private volatile boolean looping = true;

    public AvatarSelector(Context context) {
        super(context);
        init(context);
    }

    public AvatarSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The wall clock since setAvatarList overrides the tick-driven stage: DECELERATION up to 4000
     * ms, then DISMISS, then IDLE after 5600 ms. At 4500 ms, for example, the highlight jumps once
     * to the actor's tile; the stage check keeps the jump from repeating.
     */
    private void updateStage(){
        if(spinning){
            long duration = System.currentTimeMillis() - startTime;
            if(duration > 5600){
                spinning = false;
                stage = Stage.IDLE;
            }else if(duration > 4000){
                if(stage != Stage.DISMISS && currentIndex != actorIndex){
                    highlightAvatar(currentIndex, false);
                    highlightAvatar(actorIndex, true);
                    currentIndex = actorIndex;
                }
                stage = Stage.DISMISS;
            }else{
                stage = Stage.DECELERATION;
            }
        }
    }

    private void init(Context context){
        handler = new Handler(Looper.getMainLooper());
        View view = LayoutInflater.from(context).inflate(R.layout.m3_chooser_new, this);

        chooserContainer = view.findViewById(R.id.chooser_container);
        chooserContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                int width = chooserContainer.getWidth();
                int height = chooserContainer.getHeight();
                if(width >0 && height >0){
                    layoutReady = true;
                }
            }
        });

        // Background loop that advances the selection about every 16 ms until stopLoop() is called
        Thread gameLoopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (looping){
                    if(layoutReady) tick(0.016f);
                    SystemClock.sleep(15);
                }
            }
        });
        gameLoopThread.setName("M3AvaSelector"+System.currentTimeMillis()%1000);
        gameLoopThread.start();
    }

    public void setAct(PropUseInfo s){
        this.actor = s;
    }

    public void setActorUid(int uid){
        this.actorUid = uid;
    }

    /**
     * Moves to the next Stage and wraps: DISMISS has ordinal 4, and (4 + 1) % 5 = 0 gives IDLE.
     */
    private void advanceStage(){
        int nextIdx = stage.ordinal() + 1;
        stage = Stage.values()[nextIdx % Stage.values().length];
        stageTime = 0;
    }

    /**
     * The sound plays on the calling thread and the resize is posted. getChildAt returns null when
     * idx is past the children, for example before the posted list has been added, and the posted
     * task then skips.
     */
    private void highlightAvatar(final int idx, final boolean highlight){
        SoundPlayer.playDisappear();

        handler.post(new Runnable() {
            @Override
            public void run() {
                final AvatarSelectableView v = (AvatarSelectableView) chooserContainer.getChildAt(idx);
                if(v == null) return;
                if(highlight){
                    v.expand();
                }else{
                    v.shrink();
                }
            }
        });
    }

    private void tick(float delta){
        // While idle the extra 50 ms sleep on top of the loop's 15 ms makes the thread poll about
        // every 65 ms.
        if(!spinning || stage == Stage.IDLE){
            SystemClock.sleep(50);
            return;
        }

        // delta is fixed at 0.016 and is not measured, so stageTime counts ticks rather than real
        // time.
        stageTime += delta;

        int nextIndex = currentIndex;

        updateStage();

        float curSpeed = 0;

        switch(stage){
            case ACCELERATION:
                if(stageTime >= 0){
                    advanceStage();
                }else{
                    float progress = 1.0f - stageTime / 0.0f;
                    curSpeed = minSpeed + (maxSpeed - minSpeed) * Easing.ease(progress);
                }
                break;
            case DECELERATION:
                // v = 0.06-> 0.8
                float progress = stageTime /4.0f;
                curSpeed = minSpeed + (maxSpeed - minSpeed) * (Easing.ease(progress));
                if(curSpeed > maxSpeed)
                    curSpeed = maxSpeed;

                // After 4 s of ticks the run leaves deceleration only once the highlight sits on
                // the actor's tile.
                if(stageTime >= 4){
                    if(currentIndex == actorIndex){
                        advanceStage();
                    }
                }
                break;
            case LINEAR:
                if(stageTime >= 0){
                    advanceStage();
                }else{
                    curSpeed = minSpeed;
                }
                break;
            case DISMISS:
                // spinning is cleared only when a callback is set; advanceStage then wraps to
                // IDLE, and tick does no more work after that.
                if(stageTime > 1.6f){
                    if(chooserCallback!= null){
                        chooserCallback.onChooseResult(this.actor);
                        spinning = false;
                    }
                    advanceStage();
                }
                break;
            default:
                AbstractScrollStrategy.d("unknown curStage");
                break;
        }

        if(curSpeed != 0){
            if(stepTimer > curSpeed){
                stepTimer = 0;
                int count = avatarCount;
                // Wraps to the first tile: with 5 tiles, index 4 moves to 0. With no tiles the
                // index stays put.
                nextIndex = count > 0 ? (currentIndex+1) % count : currentIndex;
            }else{
                stepTimer += delta;
            }

            if(nextIndex != currentIndex){
                SoundPlayer.playDisappear();
                highlightAvatar(currentIndex, false);
                highlightAvatar(nextIndex, true);
                currentIndex = nextIndex;
            }
        }
    }

    /**
     * avatarCount is set at once on the calling thread, while the views and actorIndex are filled
     * in later on the main thread. If no tile has actorUid, actorIndex keeps its earlier value, 0
     * at first. The resets below make the loop thread start a new run on its next tick.
     */
    public void setAvatarList(final List<AvatarSelectableView> avatars) {
        avatarCount = avatars.size();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(avatars != null && avatars.size()>0){
                    chooserContainer.removeAllViews();
                    for(int i = 0; i < avatars.size(); i++){
                        AvatarSelectableView v = avatars.get(i);
                        chooserContainer.addView(v);
                        if(v.getUid() == actorUid){
                            actorIndex = i;
                        }
                    }
                }
            }
        });
        spinning = true;
        stage = Stage.ACCELERATION;
        startTime = System.currentTimeMillis();
        // 5600 ms matches the point where updateStage returns the selector to IDLE.
        endTimeStamp = System.currentTimeMillis() + 5600;
        currentIndex = 0;
        stageTime = 0;
        stepTimer = 0;
    }

    public void setChooserCallBack(RoomDialogHelper callback){
        this.chooserCallback = callback;
    }
}
