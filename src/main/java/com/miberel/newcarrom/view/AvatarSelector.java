/*
 * Runs a draw in which a highlight cycles across player avatar tiles and lands on the acting
 * player, then reports the act name. setAvatarList puts the tiles into the container on the main
 * thread. It also starts a background ticker that calls update about every 15 ms once the
 * container has a non-zero size, and it resets the stage machine to ACCELERATION. update walks
 * through the Stage values and steps the highlight whenever the accumulated hold time passes the
 * current stage's interval; the view changes are posted back to the main thread. When the dismiss
 * delay ends, the callback receives actName and the ticker loop stops.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.game3.SoundHelper;
import com.telnono.gamelib.utils.Easing;
import com.telnono.gamelib.utils.LogUtils;
import com.miberel.newcarrom.R;
import com.miberel.newcarrom.controller.MessageListener;

import java.util.List;

public class AvatarSelector extends FrameLayout {
  private enum Stage {
    IDLE,
    ACCELERATION,
    LINEAR,
    DECELERATION,
    DISMISS
  }

  private Handler handler;
  private LinearLayout container;
  private ImageView title;

  private MessageListener callback;

  private String actName;
  private int count;
  private int actorUid = -1;
  /**
   * Stage lengths are counted in simulated seconds, with 0.016 added per tick. Acceleration and
   * linear are 0, so the first tick already reaches them and both stages pass without stepping.
   */
  private float accelDistance = 0;
  private float linearDistance = 0;
  private float decelDistance = 4;
  private float dismissDistance = 1.6f;
  /**
   * These bound the hold time between highlight steps, so a larger value means slower stepping.
   */
  private float minSpeed = 0.06f;
  private float maxSpeed = 0.8f;

  private Stage stage = Stage.IDLE;
  private float stageProgress = 0;
  private boolean running = false;
  private int currentIndex = 0;
  private int actorIndex = 0;
  private float holdTime = 0;
  /**
   * Set by the layout listener on the main thread and read by the ticker thread; update is not
   * called until the container has been measured.
   */
  private boolean layoutReady = false;
  /**
   * Keeps the ticker thread looping; it is cleared only when the dismiss stage fires the callback.
   */
  private boolean active = true;

  public AvatarSelector(Context context) {
    super(context);
    init(context);
  }

  public AvatarSelector(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    handler = new Handler(Looper.getMainLooper());

    View view = LayoutInflater.from(context).inflate(R.layout.chooser_new, this);
    title = view.findViewById(R.id.chooser_title);
    container = view.findViewById(R.id.chooser_container);
    container.addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (container.getWidth() > 0 &&
          container.getHeight() > 0
        ) {
          layoutReady = true;
        }
      }
    });
  }

  public void setAct(String act) {
    actName = act;
  }

  public void setActorUid(int chairId) {
    actorUid = chairId;
  }

  public void setAvatarList(final List<AvatarIndicator> avatars) {
    // count is taken right away while the tiles are added later in a post, so update wraps its
    // indices by the list size even before the views exist.
    count = avatars.size();
    active = true;

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (avatars == null || avatars.size() <= 0) {
          return;
        }

        container.removeAllViews();
        for (int i = 0; i < avatars.size(); i++) {
          AvatarIndicator ai = avatars.get(i);
          container.addView(ai);
          // The tile whose game position equals actorUid becomes the landing index. If no tile
          // matches, actorIndex keeps its earlier value, which is 0 the first time.
          if (ai.getGamePos() == actorUid) {
            actorIndex = i;
          }
        }
      }
    });

    // Each tick feeds a fixed 0.016 s to update no matter how much real time passed, then sleeps
    // 15 ms.
    new Thread(new Runnable() {
      @Override
      public void run() {
        while (active) {
          if (layoutReady) {
            update(0.016f);
          }

          SystemClock.sleep(15);
        }
      }
    }).start();

    // The stage state is reset after the thread starts. The ticker does nothing until layoutReady
    // is true, and update returns early while running is false.
    running = true;
    stage = Stage.ACCELERATION;
    currentIndex = 0;
    stageProgress = 0;
    holdTime = 0;
  }

  public void setChooserCallBack(MessageListener callback) {
    this.callback = callback;
  }

  private void advanceStage() {
    int next = stage.ordinal() + 1;
    // The modulo wraps DISMISS back to IDLE: ordinal 4 + 1 = 5, and 5 % 5 = 0.
    stage = Stage.values()[next % Stage.values().length];
    stageProgress = 0;
  }

  private void setIndicatorActive(int index, boolean active) {
    // update runs on the ticker thread, so the highlight change is posted to the main-thread
    // handler. A null child, meaning that index hasn't been added yet, is ignored.
    handler.post(new Runnable() {
      @Override
      public void run() {
        final AvatarIndicator indicator = (AvatarIndicator) container.getChildAt(index);
        if (indicator == null) {
          return;
        }
        if (active) {
          indicator.highlight();
        } else {
          indicator.unhighlight();
        }
      }
    });
  }

  private void update(float deltaTime) {
    if (!running || stage == Stage.IDLE) {
      // While idle, the ticker waits an extra 50 ms on each loop.
      SystemClock.sleep(50);
      return;
    }

    stageProgress += deltaTime;

    float interval = 0;
    int nextIndex = currentIndex;
    switch (stage) {
      case ACCELERATION:
        if (stageProgress >= accelDistance) {
          advanceStage();
          return;
        }

        interval = stageProgress / accelDistance;
        // Progress from 0 to 1 is flipped, so the hold time starts near maxSpeed and shrinks
        // toward minSpeed as acceleration proceeds.
        interval = minSpeed + Easing.ease(1 - interval) * (maxSpeed - minSpeed);
        break;
      case LINEAR:
        if (stageProgress >= linearDistance) {
          advanceStage();
          return;
        }

        interval = minSpeed;
        break;
      case DECELERATION:
        // The hold time grows from minSpeed toward maxSpeed as stageProgress/decelDistance rises,
        // and it is capped at maxSpeed.
        interval = stageProgress / decelDistance;
        interval = minSpeed + Easing.ease(interval) * (maxSpeed - minSpeed);
        if (interval > maxSpeed) {
          interval = maxSpeed;
        }

        // Deceleration ends only after its 4 s have passed and the highlight sits on the actor's
        // tile, so it keeps stepping at the slowest pace until it lands there.
        if (stageProgress >= decelDistance && currentIndex == actorIndex) {
          advanceStage();
          return;
        }
        break;
      case DISMISS:
        if (stageProgress > dismissDistance) {
          // The callback fires once, after 1.6 s of DISMISS, and clears running and active so the
          // ticker thread exits.
          if (callback != null) {
            callback.onMessage(actName);
            running = false;
            stage = Stage.IDLE;
            active = false;
          }

          advanceStage();
        }
        break;
      default:
        LogUtils.debug("unknown curStage");
        break;
    }

    // DISMISS leaves interval at 0, so the highlight stays still during that stage.
    if (interval != 0) {
      // Worked example at minSpeed 0.06: holdTime climbs to 0.016, 0.032, 0.048 and 0.064 over
      // four ticks. The fifth tick sees 0.064 > 0.06 and steps, giving one move every five ticks,
      // about 75 ms of sleeps.
      if (holdTime > interval) {
        // The index wraps to 0 after the last tile; with no tiles it stays where it is.
        nextIndex = count > 0 ? (currentIndex + 1) % count : currentIndex;
        holdTime = 0;
      } else {
        holdTime += deltaTime;
      }

      if (nextIndex != currentIndex) {
        SoundHelper.playMove();
        // The old tile is unhighlighted before the new one is highlighted, and both posts run on
        // the main thread in that order.
        setIndicatorActive(currentIndex, false);
        setIndicatorActive(nextIndex, true);
        currentIndex = nextIndex;
      }
    }
  }


}
