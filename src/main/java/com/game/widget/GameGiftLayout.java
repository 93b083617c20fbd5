/*
 * Plays queued gift animations one at a time over this layout's existing children. Callers push
 * entities through addGiftAnimation. playAnimation polls the queue, finds the image and sound
 * files on disk, and adds a full-size image view plus an optional sender badge. A ValueAnimator
 * controls how long they stay, and its end callback removes the views and polls again. Entities
 * whose image is not on disk are parked by bid until checkWaitingGiftAnimationCache re-queues
 * them, and stopAnimation empties both stores and halts the current gift.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.goods.GiftAnimationEntity;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.util.KickOutAnimation;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.sys.utils.AudioPlayerUtils;

import logging2.GameLog;
import logging2.GiftLog;

import files.AssetPathChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameGiftLayout extends FrameLayout {

    /**
     * FIFO of entities waiting to play: addGiftAnimation appends and playAnimation polls from the
     * head, so gifts play in arrival order.
     */
    private ConcurrentLinkedQueue<GiftAnimationEntity> giftAnimationEntityCache = new ConcurrentLinkedQueue<>();
    /**
     * 正在等待下载的礼物动画缓存
     */
    private ConcurrentHashMap<Long, GiftAnimationEntity> waitingDownloadedGiftAnimationCache = new ConcurrentHashMap<>();
    /**
     * Becomes true once an image loads and its views are added, and is cleared only in
     * onAnimationEnd or stopAnimation; addGiftAnimation starts playback only while it is false,
     * which keeps one gift on screen at a time.
     */
    private boolean isPlaying = false;
    /**
     * Held so stopAnimation can cancel the running gift; it is null whenever onAnimationEnd or
     * stopAnimation has run.
     */
    private ValueAnimator valueAnimator = null;

    public GameGiftLayout(Context context) {
        super(context);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
    }

    /**
     * Takes one entity per call, or more while images are missing. An empty queue does nothing. A
     * missing image parks the entity and moves on to the next one. An
     * image that fails to load drops the entity and starts nothing.
     */
    private void playAnimation() {
        try {
            // poll returns null on an empty queue, which ends the chain of calls from
            // onAnimationEnd.
            GiftAnimationEntity giftAnimationEntity = giftAnimationEntityCache.poll();
            if (CheckUtils.isNotNull(giftAnimationEntity)) {
                // Each asset is looked up in two places: first directly under the gift's file
                // path, then under a subfolder named by getDoubleCheckName, e.g. path/img and then
                // path/<double-check name>/img.
                String finalFileName = giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.giftImgName;
                String soundPath = giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.soundName;
                File giftImgFile = AssetPathChecker.getFileIfExists(finalFileName);
                if (CheckUtils.isNull(giftImgFile)) {
                    giftImgFile = AssetPathChecker.getFileIfExists(giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.getDoubleCheckName() + File.separator + giftAnimationEntity.giftImgName);
                }
                File giftTargetMp3 = null;
                if (CheckUtils.isNotBlank(soundPath)) {
                    giftTargetMp3 = AssetPathChecker.getFileIfExists(soundPath);
                    if (CheckUtils.isNull(giftTargetMp3)) {
                        giftTargetMp3 = AssetPathChecker.getFileIfExists(giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.getDoubleCheckName() + File.separator + giftAnimationEntity.soundName);
                    }
                }
                if (CheckUtils.isNotNull(giftImgFile)) {
                    SimpleDraweeView giftAnimationImg = new SimpleDraweeView(getContext());
                    giftAnimationImg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                    // When this load reports false, isPlaying stays false, so the next
                    // addGiftAnimation call moves on to the rest of the queue.
                    if (GameRoomViewHelper.loadImageFile(giftAnimationImg, giftImgFile)) {
                        isPlaying = true;
                        // -1 is MATCH_PARENT, so the gift image fills the layout and, being added
                        // last, draws above the existing children.
                        addView(giftAnimationImg, new FrameLayout.LayoutParams(-1, -1));
                        View userInfoLayout = null;
                        // The sender badge appears only when both the name and the avatar id are
                        // non-blank; otherwise userInfoLayout stays null and onAnimationEnd skips
                        // its removal.
                        if (CheckUtils.isNotBlank(giftAnimationEntity.userName) && CheckUtils.isNotBlank(giftAnimationEntity.avatarFid)) {
                            // With attachToRoot true, inflate attaches the badge to this layout
                            // and returns this layout itself, so the id lookup below searches all
                            // of its children.
                            View giftUserView = LayoutInflater.from(getContext()).inflate(R.layout.include_room_gift_animation_user, this, true);
                            userInfoLayout = giftUserView.findViewById(R.id.id_gift_animation_user_view);
                            ViewVisibleUtils.setVisibleGone(userInfoLayout, true);
                            MicoImageView userAvatarIv = (MicoImageView) userInfoLayout.findViewById(R.id.id_gift_user_avatar_iv);
                            TextView userNameTv = (TextView) userInfoLayout.findViewById(R.id.id_gift_user_name_tv);
                            GameAvatarLoader.loadSource(giftAnimationEntity.avatarFid, GameImageSource.LARGE, userAvatarIv);
                            TextViewUtils.setText(userNameTv, giftAnimationEntity.userName);
                            FrameLayout.LayoutParams layoutParams = (LayoutParams) userInfoLayout.getLayoutParams();
                            if (CheckUtils.isNull(layoutParams)) {
                                layoutParams = new LayoutParams(-1, -2);
                            }
                            // The 62dp offset is scaled by screen height against 1280 in int
                            // arithmetic, multiplying before dividing: with 186px for 62dp on a
                            // 1920px-tall screen, 186 * 1920 / 1280 = 279px.
                            layoutParams.topMargin = ResourceUtils.dpToPX(62.0F) * ResourceUtils.getScreenHeight() / 1280;
                            userInfoLayout.setLayoutParams(layoutParams);
                        }
                        // Only the animator's timing matters: its int values are never read, and
                        // duation alone sets how long the gift stays before onAnimationEnd removes
                        // it.
                        valueAnimator = ValueAnimator.ofInt(0, 700);
                        valueAnimator.setDuration(giftAnimationEntity.duation);
                        final String musicPath = KickOutAnimation.getMp3Path(giftTargetMp3);
                        GiftLog.logDebug("Gift 播放 musicPath:" + musicPath + ",giftAnimationEntity:" + giftAnimationEntity);
                        // Copied into a final local so the anonymous listener can capture it.
                        final View finalUserInfoLayout = userInfoLayout;
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                if (CheckUtils.isNotBlank(musicPath)) {
                                    GameLog.logDebug("Gift 播放 开始播放音效! soundPath = " + musicPath);
                                    AudioPlayerUtils.play(musicPath, null);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isPlaying = false;
                                valueAnimator = null;
                                // The views are removed before playAnimation runs, so at most one
                                // gift image is attached at a time.
                                removeView(giftAnimationImg);
                                if (CheckUtils.isNotNull(finalUserInfoLayout)) {
                                    removeView(finalUserInfoLayout);
                                }
                                if (CheckUtils.isNotBlank(musicPath)) {
                                    AudioPlayerUtils.stop();
                                }
                                // Chains to the next queued gift; with an empty queue this does
                                // nothing and the layout goes idle.
                                playAnimation();
                                GameLog.logDebug("Gift 播放结束");
                            }
                        });
                        valueAnimator.start();
                    } else {
                        GameLog.logDebug("Gift 播放 文件格式不是webp");
                    }
                } else {
                    // Parked by bid and not retried here; only a later
                    // checkWaitingGiftAnimationCache call with an entity of the same effect brings
                    // it back.
                    waitingDownloadedGiftAnimationCache.put(giftAnimationEntity.bid, giftAnimationEntity);
                    GameLog.logDebug("Gift 播放 文件不存在 存入缓存等在下载完毕");
                    // Recurses straight to the next entity, so a run of missing images is skipped
                    // in one call, one stack frame per parked entity.
                    playAnimation();
                }
            }
        } catch (Throwable e) {
            // Any exception or error from this pass is logged and not rethrown to the caller.
            TopLog.logThrowable(e);
        }
    }

    public void addGiftAnimation(GiftAnimationEntity giftAnimationEntity) {
        // Null entities and entities with a zero bid are not queued, but the idle check below
        // still runs, so such a call can also resume an idle queue.
        if (CheckUtils.isNotNull(giftAnimationEntity) && !CheckUtils.isZeroLong(giftAnimationEntity.bid)) {
            GiftLog.logDebug("Gift addGiftAnimation giftAnimationEntity:" + giftAnimationEntity);
            giftAnimationEntityCache.add(giftAnimationEntity);
        }
        if (!isPlaying) {
            playAnimation();
        }
    }

    /**
     * Called with an entity whose effect identifies which parked gifts to retry. Each parked
     * entity whose effect matches it, ignoring case, is removed from the map and sent back through
     * addGiftAnimation. There it may start playing at once, or be parked again if its image is
     * still missing.
     */
    public void checkWaitingGiftAnimationCache(GiftAnimationEntity giftAnimationEntity) {
        Collection<GiftAnimationEntity> giftAnimationEntities = waitingDownloadedGiftAnimationCache.values();
        if (CheckUtils.isNotEmptyCollection(giftAnimationEntities)) {
            // Iterates over a snapshot, so removing entries, or re-parking them, inside the loop
            // does not disturb the traversal.
            ArrayList<GiftAnimationEntity> giftAnimationEntityArrayList = new ArrayList<>(giftAnimationEntities);
            for (GiftAnimationEntity giftAnimationEntity1 : giftAnimationEntityArrayList) {
                if (giftAnimationEntity1.effect.equalsIgnoreCase(giftAnimationEntity.effect)) {
                    waitingDownloadedGiftAnimationCache.remove(giftAnimationEntity1.bid);
                    addGiftAnimation(giftAnimationEntity1);
                }
            }
        }
    }

    public void stopAnimation() {
        // Both stores are emptied before cancelling, because cancel() runs onAnimationEnd, whose
        // playAnimation call then finds an empty queue and starts nothing.
        giftAnimationEntityCache.clear();
        waitingDownloadedGiftAnimationCache.clear();
        if (CheckUtils.isNotNull(valueAnimator)) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // Audio is stopped on every call, even when no gift was playing.
        AudioPlayerUtils.stop();
        isPlaying = false;
    }

    public void testAnimation() {
    }
}
