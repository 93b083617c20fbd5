/*
 * Plays a queue of arrivals, each carrying a list of cars, as slide-in, light-flash and slide-out
 * animations spread over up to five stacked lane frames. receiveUserInRoomWithCar either starts
 * gameCarAnim at once or appends the arrival to gameCarInfoList. gameCarAnim shows the layout and
 * posts one delayed runnable per car; each runnable inflates a car item, loads its images and runs
 * its animation set. Visibility doubles as the busy flag: the layout is shown while cars run and
 * is hidden when the last car of an arrival finishes, and then the next queued arrival is taken
 * from the head of the list. A separate delayed runnable posts an arrival message to the socket
 * event bus for each arrival that has cars.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.GameCarInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 动画
 */
public class CarFrameLayout extends ConstraintLayout {
    /**
     * Arrivals waiting their turn; entries are appended at the end and always taken from index 0,
     * so they play in the order received.
     */
    private List<GameCarInfo> gameCarInfoList = new ArrayList<>();

    public CarFrameLayout(Context context) {
        super(context);
        initView(context);
    }

    public CarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     *<pre>
     * 游戏每次放的车
     * */
    private void gameCarAnim(GameCarInfo gameCarInfo) {
        // Base delay for both the arrival message and the first car: 0 ms normally, and 1200 ms
        // when MeService reports the uid as the current user.
        long delayMillis = 0;
        if (MeService.isMe(gameCarInfo.uid)) {
            delayMillis = 1200;
        }
        // The message is posted before the empty check below, but the runnable checks carInfos
        // again, so an arrival with no cars sends nothing.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送座驾进场消息
                if (gameCarInfo.carInfos.size() > 0) {
                    GameMsgEntity simpleMsgEntity = new GameMsgEntity();
                    simpleMsgEntity.msgType = GameMsgType.ROOM_USER_COMING_BY_CAR;
                    simpleMsgEntity.content = gameCarInfo;
                    SocketManager.getInstance().postEvent(SocketManager.GAME_MSG_EVENT, simpleMsgEntity);
                }
            }
        }, delayMillis);

        // An arrival without cars goes straight to the next queued one by recursion and does not
        // change visibility; with an empty queue nothing further happens.
        if (gameCarInfo.carInfos.size() == 0) {
            //没有车，继续放下一个
            if (gameCarInfoList.size() > 0) {
                GameCarInfo nextCarInfo = gameCarInfoList.get(0);
                gameCarInfoList.remove(0);
                gameCarAnim(nextCarInfo);
            }
            return;
        }
        // Being visible marks the layout busy, which makes receiveUserInRoomWithCar queue later
        // arrivals instead of starting them.
        ViewVisibleUtils.setVisibleGone(this, true);
        // A one-element array serves as a counter that the anonymous listeners can decrement; it
        // starts at the number of cars, and the arrival is finished when it reaches 0.
        int[] count = new int[1];
        count[0] = gameCarInfo.carInfos.size();
        for (int i = 0; i < gameCarInfo.carInfos.size(); i++) {
            //每辆车错开一点延迟出场
            long itemDelayMillis = delayMillis;
            // Cars 0 to 3 start 0, 40, 80 and 120 ms after the base delay. A fifth or later car
            // gets no offset and starts together with car 0. For example, the current user with
            // three cars gets 1200, 1240 and 1280 ms.
            switch (i) {
                case 0:
                    break;
                case 1:
                    itemDelayMillis = delayMillis + 40L;
                    break;
                case 2:
                    itemDelayMillis = delayMillis + 80L;
                    break;
                case 3:
                    itemDelayMillis = delayMillis + 120L;
                    break;
                default:
                    break;
            }
            int finalI = i;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Inflated with a null parent, so no layout params come from a root; the
                    // frame's params are supplied by addView below.
                    ViewGroup itemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_car, null);
                    MicoImageView id_car_light_img = itemView.findViewById(R.id.id_car_light_img);
                    MicoImageView id_car_img_1 = itemView.findViewById(R.id.id_car_img_1);

                    GamePictureLoader.loadPicPresetD(gameCarInfo.carInfos.get(finalI).carFid, GameImageSource.ORIGIN_IMAGE, id_car_img_1);
                    GamePictureLoader.loadPicPresetD(gameCarInfo.carInfos.get(finalI).lightFid, GameImageSource.ORIGIN_IMAGE, id_car_light_img);
                    ViewGroup viewFrame;
                    FrameLayout.LayoutParams layoutParams_car = new FrameLayout.LayoutParams(ResourceUtils.dipToPx(300), ResourceUtils.dipToPx(67));
                    // The car index picks its lane: 0 to 4 map to carFrame1 to carFrame5, and any
                    // further car is added to carFrame1 as well.
                    switch (finalI) {
                        case 0:
                            viewFrame = carFrame1;
                            break;
                        case 1:
                            viewFrame = carFrame2;
                            break;
                        case 2:
                            viewFrame = carFrame3;
                            break;
                        case 3:
                            viewFrame = carFrame4;
                            break;
                        case 4:
                            viewFrame = carFrame5;
                            break;
                        default:
                            viewFrame = carFrame1;
                    }
                    viewFrame.addView(itemView, layoutParams_car);
                    //平移动画
                    int screenWidth = ResourceUtils.getScreenWidth();
                    ObjectAnimator objectAnimator_car_move_in;
                    // The whole lane frame is translated, not the item. It enters from one screen
                    // width off the right in LTR (the left in RTL) and comes to rest at 0.
                    if (ActivityUiHelper.isRtl(getContext())) {
                        objectAnimator_car_move_in = ObjectAnimator.ofFloat(viewFrame, "translationX", -screenWidth, 0);
                    } else {
                        objectAnimator_car_move_in = ObjectAnimator.ofFloat(viewFrame, "translationX", screenWidth, 0);
                    }
                    objectAnimator_car_move_in.setDuration(300);
                    //灯亮闪动画
                    ObjectAnimator objectAnimator_car_light = ObjectAnimator.ofFloat(id_car_light_img, "alpha", 1f, 0f);
                    objectAnimator_car_light.setDuration(2000);
                    //平移动画
                    ObjectAnimator objectAnimator_car_move_out;
                    // The exit keeps the same direction of travel, from 0 to one screen width past
                    // the opposite edge.
                    if (ActivityUiHelper.isRtl(getContext())) {
                        objectAnimator_car_move_out = ObjectAnimator.ofFloat(viewFrame, "translationX", 0, screenWidth);
                    } else {
                        objectAnimator_car_move_out = ObjectAnimator.ofFloat(viewFrame, "translationX", 0, -screenWidth);
                    }
                    objectAnimator_car_move_out.setDuration(200);
                    //组合到一起
                    AnimatorSet animatorSet = new AnimatorSet();
                    // The three steps run back to back for 300 + 2000 + 200 = 2500 ms per car; the
                    // interpolator set on the AnimatorSet is handed to each child.
                    animatorSet.playSequentially(objectAnimator_car_move_in, objectAnimator_car_light, objectAnimator_car_move_out);
                    animatorSet.setInterpolator(new AccelerateInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Each car removes its own item view so the lane is empty for later
                            // cars. Only the last car of the arrival to finish hides the layout
                            // and starts the next queued arrival.
                            viewFrame.removeView(itemView);
                            count[0]--;
                            if (count[0] == 0) {
                                // Hiding clears the busy state, so a later
                                // receiveUserInRoomWithCar call with an empty queue starts its
                                // arrival directly.
                                ViewVisibleUtils.setVisibleGone(CarFrameLayout.this, false);
                                //继续放车子
                                if (gameCarInfoList.size() > 0) {
                                    GameCarInfo gameCarInfo = gameCarInfoList.get(0);
                                    gameCarInfoList.remove(0);
                                    gameCarAnim(gameCarInfo);
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            }, itemDelayMillis);
        }
    }

    /**
     * Five lane containers from game_car_layout, one per car shown at the same time.
     */
    private FrameLayout carFrame1;
    private FrameLayout carFrame2;
    private FrameLayout carFrame3;
    private FrameLayout carFrame4;
    private FrameLayout carFrame5;

    private void initView(Context context) {
        // Inflated with this view as root, so the lookups below find the lanes among this view's
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.game_car_layout, this);
        carFrame1 = view.findViewById(R.id.id_car_frame_1);
        carFrame2 = view.findViewById(R.id.id_car_frame_2);
        carFrame3 = view.findViewById(R.id.id_car_frame_3);
        carFrame4 = view.findViewById(R.id.id_car_frame_4);
        carFrame5 = view.findViewById(R.id.id_car_frame_5);
    }

    /**
     * <pre>
     * 收到车队
     * */
    public void receiveUserInRoomWithCar(GameCarInfo content) {
        // Null arrivals are ignored. An arrival starts at once only when nothing is queued and the
        // layout is GONE, which means no cars are running; otherwise it is appended. Checking the
        // queue first means a new arrival never jumps ahead of waiting ones.
        if (CheckUtils.isNotNull(content)) {
            if (gameCarInfoList.size() > 0) {
                gameCarInfoList.add(content);
            } else {
                if (getVisibility() == View.GONE) {
                    gameCarAnim(content);
                } else {
                    gameCarInfoList.add(content);
                }
            }

        }
    }

    public void releaseView() {
        // Drops only queued arrivals. Cars already posted or animating still play, and their last
        // listener then finds the queue empty and just hides the layout.
        gameCarInfoList.clear();
    }
}
