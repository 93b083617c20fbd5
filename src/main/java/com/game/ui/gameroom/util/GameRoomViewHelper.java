/*
 * Static helpers the game room uses to get views from GameViewStub placeholders through
 * GameUiHelper.inflateStubView, then show, hide, animate or wire them. Many methods pass an
 * inflate flag straight through to inflateStubView and null-check the result, so a stub that
 * yields no view turns the call into a no-op. Click listeners are installed only when the view
 * does not already report one, so calling a getter again does not re-wire it. Several clicks are
 * posted as SocketManager events rather than handled here. Room-wide state comes from
 * GameActivityCache, and the vehicle entry message is posted after a one-second delay.
 */
package com.game.ui.gameroom.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.game.pref.GameActivityCache;

import base.common.utils.CheckUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.GameRamadanActivityInfo;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.util.GameUiHelper;
import com.game.widget.CarFrameLayout;
import com.game.widget.FlowerGuideLayout;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameRoomSeatGuideTipView;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.GiftTipsView;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.widget.fallingview.AbstractFallingView;
import com.game.widget.fallingview.FallingFlowerView;
import com.game.widget.fallingview.FallingGiftCommonView;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.image.widget.ImageWidget;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.micosocket.SocketManager;

import java.io.File;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间 界面的初始化 和 弹窗 控制类 帮助
 */
public class GameRoomViewHelper {

    /**
     * 隐藏VIP升级布局
     */
    public static void hideVipUpgradeFrame(GameViewStub gameViewStub) {
        // Passes inflate false; the null check below makes the call do nothing when no view is
        // returned.
        View view = GameUiHelper.inflateStubView(gameViewStub, false);
        if (CheckUtils.isNotNull(view)) {
            ViewVisibleUtils.setVisibleGone((FrameLayout) view.findViewById(R.id.id_vip_upgrade_frame), false);
        }
    }

    /**
     * game_room_gift_animation_layout 礼物播放动画控制
     */
    public static void stopGiftAnimation(GameGiftLayout gameGiftLayout) {
        // Null-tolerant, so callers need no check of their own.
        if (CheckUtils.isNotNull(gameGiftLayout)) {
            gameGiftLayout.stopAnimation();
        }
    }

    /**
     * game_room_gift_animation_layout
     * 详情查看GameGiftLayout checkWaitingGiftAnimationCache
     *
     * @param game_room_gift_animation_layout 礼物播放动画View
     * @param giftAnimationEntity        礼物动效的消息实体
     */
    public static void checkWaitingGiftAnimation(GameGiftLayout game_room_gift_animation_layout, GiftAnimationEntity giftAnimationEntity) {
        // The entity and the layout must both be non-null; otherwise the cached-animation check is
        // skipped without notice.
        if (CheckUtils.allNotNull(giftAnimationEntity, game_room_gift_animation_layout)) {
            game_room_gift_animation_layout.checkWaitingGiftAnimationCache(giftAnimationEntity);
        }
    }

    /**
     * id_popup_view_stub 显示心太软游戏礼物飘落动画
     */
    public static FallingGiftCommonView getFallingGiftView(GameViewStub id_popup_view_stub, AbstractFallingView.OnFallObjectEndListener listener) {
        View showView = GameUiHelper.inflateStubView(id_popup_view_stub, true);
        // This stays null when the stub yields no view, so callers must null-check the result. The
        // end listener is set on each call that finds the view.
        FallingGiftCommonView showFallingView = null;
        if (CheckUtils.isNotNull(showView)) {
            showFallingView = showView.findViewById(R.id.fallingCommonView);
            showFallingView.setOnLanternEndListener(listener);
        }
        return showFallingView;
    }

    /**
     * game_falling_flower_stub_id 显示玫瑰花瓣飘落动画
     */
    public static FallingFlowerView getFallingFlowerView(GameViewStub game_falling_flower_stub_id, AbstractFallingView.OnFallObjectEndListener listener) {
        // Same flow as getFallingGiftView, but the flower view id is looked up in the flower
        // stub's layout.
        View showView = GameUiHelper.inflateStubView(game_falling_flower_stub_id, true);
        FallingFlowerView showFallingView = null;
        if (CheckUtils.isNotNull(showView)) {
            showFallingView = showView.findViewById(R.id.id_fall_flower_view);
            showFallingView.setOnLanternEndListener(listener);
        }
        return showFallingView;
    }

    /**
     * id_small_phone_invite_text_view_stub
     */
    public static TextView getSmallPhoneInviteText(GameViewStub gameViewStub) {
        // Passes inflate false. The method returns null when no view comes back; otherwise it
        // returns the text view found by id, which findViewById returns as null if the layout
        // lacks it.
        View view = GameUiHelper.inflateStubView(gameViewStub, false);
        if (CheckUtils.isNotNull(view)) {
            return view.findViewById(R.id.id_small_phone_invite_text);
        }
        return null;
    }

    /**
     * Reaches the tip view through getSeatGuideTipView, so a call from here can also attach the
     * seat-guide click handler on the way.
     */
    public static void hideGuideSeatTip(GameViewStub gameViewStub, AppCompatActivity activity, boolean inflate,boolean tip) {
        GameRoomSeatGuideTipView guideSeatTipView = getSeatGuideTipView(gameViewStub, activity, inflate);
        if (CheckUtils.isNotNull(guideSeatTipView)) {
            guideSeatTipView.hideGuideSeatTipView();
        }
    }

    /**
     * Same lookup as hideGuideSeatTip, but it calls hideGuideView on the tip view instead of
     * hideGuideSeatTipView.
     */
    public static void hideGuideView(GameViewStub view_stub_room_seat_guide
            , AppCompatActivity activity, boolean inflate) {
        GameRoomSeatGuideTipView guideSeatTipView = getSeatGuideTipView(view_stub_room_seat_guide, activity, inflate);
        if (CheckUtils.isNotNull(guideSeatTipView)) {
            guideSeatTipView.hideGuideView();
        }
    }

    /**
     * Returns the stub's view with a click handler that hides the clicked view. The
     * hasOnClickListeners check keeps the first handler, so repeated calls neither replace it nor
     * allocate a new one.
     */
    public static View getViewWithDismissClick(GameViewStub view_stub_room_seat_guide, AppCompatActivity activity, boolean inflate) {
        View view = GameUiHelper.inflateStubView(view_stub_room_seat_guide, inflate);
        if (CheckUtils.isNotNull(view)) {
            if (!view.hasOnClickListeners()) {
                // 点击后隐藏自身
                view.setOnClickListener(new RecyclerItemClickListener(activity) {
                    @Override
                    protected void onViewClick(View view, AppCompatActivity activity) {
                        ViewVisibleUtils.setVisibleGone(view, false);
                    }
                });
            }
        }
        return view;
    }

    @Nullable
    public static GameRoomSeatGuideTipView getSeatGuideTipView(GameViewStub game_room_guide_seat, AppCompatActivity activity, boolean inflate) {
        // The generic inflate result is assigned to the tip view type, so the stub's layout must
        // inflate to a GameRoomSeatGuideTipView.
        GameRoomSeatGuideTipView tips = GameUiHelper.inflateStubView(game_room_guide_seat, inflate);
        if (CheckUtils.isNotNull(tips)) {
            // The hide, release and save helpers all come through here. This check decides on each
            // pass whether the handler is installed through setCommonOnClickListener.
            if (!tips.hasOnClickListeners()) {
                //显示上麦引导
                tips.setCommonOnClickListener(new RecyclerItemClickListener(activity) {
                    @Override
                    protected void onViewClick(View view, AppCompatActivity activity) {
                        // The click is not handled locally. It is posted as GAME_SEAT_GUIDE_CLICK
                        // for any room component that subscribes.
                        SocketManager.getInstance().postEvent(SocketManager.GAME_SEAT_GUIDE_CLICK);
                    }
                });
            }
        }
        return tips;
    }

    /**
     * 获取已设置点击监听的 View，未设置时设置给定监听
     */
    public static View getViewWithClickListener(GameViewStub gameViewStub, RecyclerItemClickListener clickListener, boolean inflate) {
        // Only the first listener set takes effect: a later call with a different clickListener is
        // ignored while the view already has one.
        View view = GameUiHelper.inflateStubView(gameViewStub, inflate);
        if (CheckUtils.isNotNull(view) && !view.hasOnClickListeners()) {
            ViewUtil.setOnClickListener(view, clickListener);
        }
        return view;
    }

    /**
     * 获取礼物tips View
     *
     * @param gift_tips_stub gift_tips_stub layout
     * @param inflate        是否进行inflate操作
     */
    public static GiftTipsView getGiftTipsView(GameViewStub gift_tips_stub, boolean inflate) {
        // Direct cast with no null check. The stub must inflate to a GiftTipsView, and a null
        // result is passed back to the caller as is.
        return (GiftTipsView) GameUiHelper.inflateStubView(gift_tips_stub, inflate);
    }

    /**
     * 获取视图控件容器
     *
     * @param view_stub_room_view_control_layout view_stub_room_view_control_layout
     * @param inflate                            true / false
     */
    public static ViewGroup getViewGroup(GameViewStub view_stub_room_view_control_layout, boolean inflate) {
        // Same pattern as getGiftTipsView: a root that is not a ViewGroup throws
        // ClassCastException, while null is returned unchanged.
        return (ViewGroup) GameUiHelper.inflateStubView(view_stub_room_view_control_layout, inflate);
    }

    /**
     * 显示game_room_picture_stub
     *
     * @param game_room_picture_stub game_room_picture_stub
     * @param bgUri                  图片文件
     * @return true - 说明是动态图片  false - 不是动态图片
     */
    public static boolean loadImageFile(SimpleDraweeView game_room_picture_stub, File bgUri) {
        // The branch depends only on the file name. A WebP name goes through Fresco with an
        // animation-aware listener and returns true. Any other name goes through the preset loader
        // and returns false, whether or not the image actually animates.
        if (FileUtils.isWebpFile(bgUri.getName())) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.fromFile(bgUri))
                    .build();
            // Fresco passes a non-null Animatable only for animated images. Starting it here makes
            // an animated WebP run once the final image is set, while a static WebP leaves it
            // null.
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable animatable) {
                    if (animatable != null) {
                        // app-specific logic to enable animation starting
                        animatable.start();
                    }
                }

            };
            // Passing the view's current controller lets Fresco reuse it when the view is rebound.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(game_room_picture_stub.getController())
                    .setControllerListener(controllerListener)
                    .setImageRequest(imageRequest)
                    .build();
            game_room_picture_stub.setController(controller);
            return true;
        } else {
            // The cast requires the view to also be an ImageWidget, or it throws.
            GamePictureLoader.loadPicPresetJ(Uri.fromFile(bgUri).toString(), (ImageWidget) game_room_picture_stub);
            return false;
        }
    }

    /**
     * 用户点击观众列表布局
     *
     * @param view_viewer_layout room_viewer_list_view_stub
     * @param inflate            是否充气
     */
    public static GameViewerLayout getViewerLayout(GameViewStub view_viewer_layout, AppCompatActivity activity, boolean inflate) {
        // The stub's layout must inflate to a GameViewerLayout.
        GameViewerLayout viewerLayout = GameUiHelper.inflateStubView(view_viewer_layout, inflate);
        if (CheckUtils.isNotNull(viewerLayout)) {
            // The layout tracks its own listener flag, so the viewer-list listener is installed
            // once per layout instance.
            if (!viewerLayout.isHasClickListener()) {
                viewerLayout.setViewerListClickListener(new RecyclerItemClickListener(activity) {
                    @Override
                    protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                        // The clicked item's GameUserInfo is read from its tag under R.id.info_tag
                        // and forwarded unchanged, with false as the extra event argument.
                        GameUserInfo tag = (GameUserInfo) ViewUtil.getTag(view, R.id.info_tag);
                        SocketManager.getInstance().postEvent(SocketManager.GAME_VIEWER_USER_CLICK, tag, false);
                    }
                });
            }
        }
        return viewerLayout;
    }

    /**
     * 进行 显示、隐藏 控制HideView
     *
     * @param gameViewStub 游戏房间 中 需要隐藏的 View
     * @param visible      显示 or 隐藏
     */
    public static void setGroupVisibility(GameViewStub gameViewStub, boolean inflate, boolean visible) {
        // The stub's root must be a ViewGroup. When no view is returned, visibility is left as it
        // is.
        ViewGroup live_room_steal_red_packet_layout = (ViewGroup) GameUiHelper.inflateStubView(gameViewStub, inflate);
        if (CheckUtils.isNotNull(live_room_steal_red_packet_layout)) {
            ViewVisibleUtils.setVisibleGone(live_room_steal_red_packet_layout, visible);
        }
    }

    /**
     * 显示送花引导
     *
     * @param game_room_action_left_layout GameRoomUserBaseLayout
     * @param userId                       userId
     */
    public static void showFlowerGuide(GameViewStub gameViewStub, GameRoomUserBaseLayout game_room_action_left_layout, long userId, RecyclerItemClickListener customClickListener) {
        // A zero userId, or a user with no seat entry in the layout, returns before the stub is
        // inflated. The guide layout is created only when there is a seat to hand it.
        if (!CheckUtils.isZeroLong(userId)) {
            GameSeatPositionInfo seatInfo = game_room_action_left_layout.getSeatInfo(userId);
            if (CheckUtils.isNull(seatInfo)) {
                return;
            }
            // Inflates unconditionally, then hands the seat info and the caller's click listener
            // to the guide layout.
            FlowerGuideLayout flowerGuideLayout = GameUiHelper.inflateStubView(gameViewStub, true);
            if (CheckUtils.isNotNull(flowerGuideLayout)) {
                flowerGuideLayout.showFlowerGuide(seatInfo, customClickListener);
            }
        }
    }

    /**
     * 私聊房间中显示送花引导
     */
    public static void showFlowerGuideWithChatRoom(GameViewStub gameViewStub, PrivateChatRoomUserLayout game_room_action_left_layout, long userId, RecyclerItemClickListener customClickListener) {
        // Same checks as showFlowerGuide, but the seat comes from the private-chat user layout and
        // the guide uses its chat-room variant.
        if (!CheckUtils.isZeroLong(userId)) {
            GameSeatPositionInfo seatInfo = game_room_action_left_layout.getSeatInfo(userId);
            if (CheckUtils.isNull(seatInfo)) {
                return;
            }
            FlowerGuideLayout flowerGuideLayout = GameUiHelper.inflateStubView(gameViewStub, true);
            if (CheckUtils.isNotNull(flowerGuideLayout)) {
                flowerGuideLayout.showFlowerGuideWithChatRoom(seatInfo, customClickListener);
            }
        }
    }

    /**
     * 动态文本框
     */
    public static void showFadingText(GameViewStub gameViewStub, boolean inflate) {
        // The stub must inflate to a MicoTextView.
        MicoTextView ffRoomDynamicsView = GameUiHelper.inflateStubView(gameViewStub, inflate);
        // 确保控件存在
        if (CheckUtils.isNotNull(ffRoomDynamicsView)) {
            // 无论何种显示、隐藏操作，显示隐藏前先把页面显示出来
            ViewVisibleUtils.setVisibleGone(ffRoomDynamicsView, true);
            // 渐显动画
            ObjectAnimator animator0 = ObjectAnimator.ofFloat(ffRoomDynamicsView, "alpha", 0.f, 1f);
            animator0.setDuration(500);
            // 渐隐动画
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ffRoomDynamicsView, "alpha", 1f, 0.f);
            animator1.setDuration(500);
            AnimatorSet animatorSet = new AnimatorSet();
            // The fade-in runs from 0 to 500 ms. The fade-out is chained after both a 2500 ms
            // delay counted from the set's start and the end of the fade-in. It therefore runs
            // from 2500 to 3000 ms, leaving the text fully shown for about 2000 ms.
            animatorSet.play(animator1).after(2500).after(animator0);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // onAnimationEnd also fires after a cancel, so a cancelled set still hides the
                    // view. The view ends gone at alpha 0, and the next call shows it again with
                    // the fade-in starting from 0.
                    ViewVisibleUtils.setVisibleGone(ffRoomDynamicsView, false);
                }
            });
            animatorSet.start();
        }
    }

    /**
     * 给用户戴盾牌或者让用户被踢
     */
    public static void showKickPeopleShield(FragmentActivity activity, GameViewStub gameViewStub, KickPeopleWithShieldGuardBean bean, boolean isHost) {
        // Inflates unconditionally and passes the three sub-layouts found by id, plus the bean and
        // the host flag, to KickEffectManager.showKickResult. If no view is returned, nothing
        // happens.
        View view = GameUiHelper.inflateStubView(gameViewStub, true);
        if (CheckUtils.isNotNull(view)) {
            RelativeLayout gameAreaLayout = view.findViewById(R.id.id_game_area_layout);
            RelativeLayout kickLayout = view.findViewById(R.id.id_kick_out_lottie_rl);
            FrameLayout shieldLayout = view.findViewById(R.id.id_shield_frame);
            KickEffectManager.getInstance().showKickResult(activity, shieldLayout, gameAreaLayout, kickLayout, bean, isHost);
        }

    }

    /**
     * 让座驾入场需要给别人展示一下
     */
    private static void sendUserComingByVehicle(GameUserInfo userInfo) {
        // Wraps the user as the content of a ROOM_USER_COMING_BY_VEHICLE message and posts it on
        // the SocketManager as a GAME_ROOM_MSG event.
        GameMsgEntity entity = new GameMsgEntity();
        entity.msgType = GameMsgType.ROOM_USER_COMING_BY_VEHICLE;
        entity.content = userInfo;
        SocketManager.getInstance().postEvent(SocketManager.GAME_ROOM_MSG, entity);
    }

    public static void showCarUserComing(@NonNull GameViewStub gameViewStub, GameCarInfo gameCarInfo) {
        // A null car info returns before the stub is inflated, so the car layout is created only
        // when there is a vehicle to show.
        if (CheckUtils.isNotNull(gameCarInfo)) {
            CarFrameLayout carLayout = GameUiHelper.inflateStubView(gameViewStub, true);
            if (CheckUtils.isNotNull(carLayout)) {
                carLayout.receiveUserInRoomWithCar(gameCarInfo);
            }
        }
    }

    /**
     * 先启动动画，然后在发送入场消息，把自己展示一下
     */
    public static void postUserComingByVehicle(ViewGroup view_root_layout, GameUserInfo userInfo) {
        // The send runs on the root view's message queue after 1000 ms. The user info captured by
        // the lambda at this moment is what gets sent.
        view_root_layout.postDelayed(() -> sendUserComingByVehicle(userInfo), 1000L);
    }


    /**
     * 释放资源
     */
    public static void releaseSeatGuideView(GameViewStub game_room_guide_seat, AppCompatActivity activity, boolean inflate) {
        // Goes through getSeatGuideTipView, so with inflate true a release call can inflate the
        // tip view before releasing it.
        GameRoomSeatGuideTipView layout = getSeatGuideTipView(game_room_guide_seat, activity, inflate);
        if (CheckUtils.isNotNull(layout)) {
            layout.releaseView();
        }
    }

    /**
     * 保存引导上麦标记
     */
    public static void saveSeatGuideFlag(GameViewStub game_room_guide_seat, AppCompatActivity activity, boolean inflate) {
        // Same lookup as releaseSeatGuideView; the flag itself is persisted by the tip view.
        GameRoomSeatGuideTipView layout = getSeatGuideTipView(game_room_guide_seat, activity, inflate);
        if (CheckUtils.isNotNull(layout)) {
            layout.saveRoomSeatGuideFlag();
        }
    }

    /**
     * 斋月房间头部动画容器：ImageView
     * 斋月房间头部动画文字：ImageView
     */
    public static void updateRamadanView(@NonNull GameViewStub view_stub_ramadan_view, @NonNull GameViewStub view_stub_ramadan_text_view) {
        // Everything is driven by the cached activity info. A null info hides both stubs with
        // inflate false. A non-null info lets each file id decide its own stub independently.
        GameRamadanActivityInfo info = GameActivityCache.getRamadanActivityInfo();
        if (CheckUtils.isNotNull(info)) {
            // A non-blank header file id inflates, shows and loads the header image. A blank one
            // hides the stub's view without inflating it.
            if (CheckUtils.isNotBlank(info.gameRoomTopFid)) {

                View view = GameUiHelper.inflateStubView(view_stub_ramadan_view, true);
                // A missing header view ends the whole method here, so the text stub is not
                // updated in that case.
                if (CheckUtils.isNull(view)) {
                    return;
                }
                ViewVisibleUtils.setVisibleGone(view, true);
                MicoImageView id_ramadan_iv = view.findViewById(R.id.id_ramadan_iv);

                GamePictureLoader.loadPicPresetD(info.gameRoomTopFid, GameImageSource.ORIGIN_IMAGE, id_ramadan_iv);
            } else {
                // Passes inflate false here, since the view is only being hidden.
                ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(view_stub_ramadan_view, false), false);
            }

            // The text image follows the same rule as the header, using its own file id and stub.
            if (CheckUtils.isNotBlank(info.roomTopImageTextFid)) {
                View view = GameUiHelper.inflateStubView(view_stub_ramadan_text_view, true);
                MicoImageView id_ramadan_text_iv = view.findViewById(R.id.id_ramadan_text_iv);
                ViewVisibleUtils.setVisibleGone(view, true);
                GamePictureLoader.loadPicPresetD(info.roomTopImageTextFid, GameImageSource.ORIGIN_IMAGE, id_ramadan_text_iv);
            } else {
                ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(view_stub_ramadan_text_view, false), false);
            }

        } else {
            ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(view_stub_ramadan_view, false), false);
            ViewVisibleUtils.setVisibleGone(GameUiHelper.inflateStubView(view_stub_ramadan_text_view, false), false);
        }
    }
}
