/*
 * Plays room gift effects on a shared overlay. Level-1 gifts fly an animated WebP or GIF from the
 * sender's seat toward the receiver's seat, and level-2 gifts play two alpha-MP4 clips over a
 * banner that shows both users. Both public entry points get the overlay from a view stub, lazily
 * create the static sound pool, request options and sound-id map, fill the path cache, then
 * dispatch by level. Static maps hold asset paths per gift, resolved files per path and stage
 * durations read from the gift's JSON. Every call shares them until release() clears them. When a
 * seat view is missing, playHeadAnim first slides in a temporary avatar head and starts the flight
 * from it once the slide ends.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.library.alphamp4player.AlphaMp4Player;
import com.game.model.RoomGiftAnimDirEnum;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.user.GameUserInfo;
import com.game.settings.EffectSettingsManager;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.image.widget.MicoImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import files.AssetPathChecker;
import json.JsonReader;
import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * All state is static, so every room that uses these helpers shares the same caches, sound pool
 * and Glide options until release() resets them.
 */
public class GiftAnimHelper {

    /**
     * Maps an asset path built by cacheGiftPaths to the File that AssetPathChecker resolved for
     * it. Paths are added only once the required stage files of an animation have all resolved.
     */
    private static HashMap<String, File> fileCache = new HashMap<>();
    /**
     * Maps giftId plus a stage digit to that stage's anim_time in milliseconds. For example,
     * giftId "12" gives the keys "121", "122" and "123". The value is used directly as a
     * postDelayed delay.
     */
    private static HashMap<String, Integer> durationCache = new HashMap<>();
    /**
     * Maps giftId concatenated with an asset file name to the full path under the gift's
     * directory. For example, giftId "12" and webp1 "a.webp" give the key "12a.webp".
     */
    private static HashMap<String, String> pathCache = new HashMap<>();
    /**
     * Maps a sound file path to the id that animSoundPool.loadFile returned for it. release()
     * stops and releases every id in this map.
     */
    private static HashMap<String, Integer> soundIds;
    /**
     * Created on demand by the entry points and set to null by release(), so any code that uses it
     * checks for null first.
     */
    private static SoundPlayer animSoundPool;
    /**
     * Glide options with memory caching skipped, used only for the GIF intro in
     * buildContinuousAnim. They are recreated there if release() has cleared them.
     */
    private static RequestOptions requestOptions;
    /**
     * centerCrop and webpTransform are created together on first use in buildNormalAnim and,
     * unlike the other fields, release() does not clear them.
     */
    private static Transformation<Bitmap> centerCrop;
    private static WebpDrawableTransformation webpTransform;

    /**
     * 缓存礼物路径
     */
    private static void cacheGiftPaths(FunnyGiftAnimEntity anim) {
        // The webp1 entry stands for the whole gift. If it is present, every path for this gift
        // was stored by an earlier call, and nothing is rebuilt.
        String gifKey = anim.giftId + anim.webp1;
        if (!CheckUtils.isNull(pathCache.get(gifKey))) {
            return;
        }
        // Every asset path has the same shape: the gift directory, then the double-check name
        // subdirectory, then the file name taken from the entity.
        String webp1Path = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.webp1;
        String pngPath = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.png;
        String webp2Path = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.webp2;
        pathCache.put(anim.giftId + anim.webp1, webp1Path);
        pathCache.put(anim.giftId + anim.png, pngPath);
        pathCache.put(anim.giftId + anim.webp2, webp2Path);
        // Only level-1 gifts use the third stage, the long sound and, for continuous gifts, the
        // short sound, so their paths are stored only here. Level-2 gifts store only webp1, png
        // and webp2.
        if (anim.level == 1) {
            String shortMp3Path = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.shortMp3;
            String webp3Path = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.webp3;
            String mp3Path = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + anim.mp3;
            pathCache.put(anim.giftId + anim.webp3, webp3Path);
            // The short sound is used only by buildContinuousAnim when another gift is already on
            // screen, so its path is stored only for gifts that support continuous sending.
            if (anim.isSupportConti) {
                pathCache.put(anim.giftId + anim.shortMp3, shortMp3Path);
            }
            pathCache.put(anim.giftId + anim.mp3, mp3Path);
        }
    }

    /**
     * 缓存持续时间
     */
    private static void cacheGiftDurations(FunnyGiftAnimEntity anim) {
        // The durations are parsed only when the stage-1 key is missing. If the JSON cannot be
        // found, nothing is stored and later lookups of these keys return null.
        if (CheckUtils.isNull(durationCache.get(anim.giftId + "1"))) {
            JsonReader json = parseAnimJson(anim);
            if (CheckUtils.isNull(json)) {
                return;
            }
            // Reads anim_time from the first three entries of animation_list as the durations of
            // stages 1, 2 and 3. getObject on a list with fewer than three entries is left to
            // JsonReader.
            durationCache.put(anim.giftId + "1", json.getObject(0).getInt("anim_time"));
            durationCache.put(anim.giftId + "2", json.getObject(1).getInt("anim_time"));
            durationCache.put(anim.giftId + "3", json.getObject(2).getInt("anim_time"));
        }
    }

    /**
     * 显示动画提示
     */
    public static void showTipsIfMissing(FunnyGiftAnimEntity anim, GameViewStub viewStub) {
        // The tip is keyed by the gift's flag and the sender's uid. hideTips later removes it by
        // the same flag.
        if (!anim.isFileExist()) {
            GameRoomViewHelper.getGiftTipsView(viewStub, true).addTips(anim.flag, anim.gameSenderInfo.uid);
        }
    }

    private static JsonReader parseAnimJson(FunnyGiftAnimEntity anim) {
        // The stage timings sit in a fixed file, animation_android.json, inside the same gift
        // directory as the other assets.
        String gifAnimPath = anim.getGiftFilePath() + File.separator + anim.getDoubleCheckName() + File.separator + "animation_android.json";
        File gifAnim = AssetPathChecker.resolveFile(gifAnimPath);
        // A null result tells both callers that the gift has no timing data. Each entry point then
        // returns without playing anything.
        if (CheckUtils.isNull(gifAnim)) {
            return null;
        }
        String temp = FileUtils.readTextFromFile(gifAnimPath);
        // The text is trimmed before parsing, and only the animation_list array is returned, so
        // callers index the stages directly.
        return new JsonReader(temp.trim()).getArray("animation_list");
    }

    private static ViewGroup createHeadView(GameUserInfo user) {
        // Inflating with a null parent gives a view without layout parameters, so the next line
        // usually falls back to a 40 by 40 dp frame layout size.
        ViewGroup view = (ViewGroup) LayoutInflater.from(AppInfoUtils.getAppContext()).inflate(R.layout.item_gift_head, null);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // playHeadAnim adds this view to a FrameLayout and slides it by translationX, so
        // FrameLayout parameters are needed here.
        view.setLayoutParams(CheckUtils.isNull(params) ? new FrameLayout.LayoutParams(ResourceUtils.dipToPx(40.0F), ResourceUtils.dipToPx(40.0F)) : params);
        MicoImageView userAvatarIv = view.findViewById(R.id.id_user_avatar_img);
        TextView userNameTv = view.findViewById(R.id.id_user_name_tv);
        GameAvatarLoader.loadSource(user.userAvatar, GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, user.userName);
        return view;
    }

    /**
     * 显示礼物动画
     */
    public static void showGiftAnim(FunnyGiftAnimEntity anim, View view, View view1, GameViewStub viewStub, boolean countlessMp) {
        // When the user has turned gift effects off, nothing is inflated, cached or played, and no
        // sound pool is created.
        if (EffectSettingsManager.isGiftEffectClosed()) {
            return;
        }
        try {
            // The overlay from the stub is made visible before any animation is added.
            // playLevelTwoAnim hides it again once its container is empty.
            ViewGroup viewGroup = GameRoomViewHelper.getViewGroup(viewStub, true);
            ViewVisibleUtils.setVisibleGone(viewGroup, true);
            FrameLayout frameLayout = viewGroup.findViewById(R.id.id_gift_anim_area_layout);
            // The pool, the request options and the sound-id map are all created lazily here,
            // because release() may have cleared them after an earlier animation.
            if (CheckUtils.isNull(animSoundPool)) {
                animSoundPool = new SoundPlayer(1);
            }
            if (CheckUtils.isNull(requestOptions)) {
                requestOptions = new RequestOptions().skipMemoryCache(true);
            }
            if (CheckUtils.isNull(soundIds)) {
                soundIds = new HashMap<>();
            }
            // The paths are cached before dispatch, so the build methods below can read them from
            // pathCache by the key giftId plus file name.
            cacheGiftPaths(anim);
            // Only levels 1 and 2 produce an effect. Any other level passes through without
            // drawing anything.
            if (anim.level == 1) {
                if (CheckUtils.isNotNull(anim) && CheckUtils.isNotNull(anim.gameGetterInfo) && CheckUtils.isNotNull(anim.gameSenderInfo)) {
                    // If the JSON is missing, the effect is dropped entirely. This keeps
                    // playHeadAnim and the build methods from unboxing a null duration later.
                    if (CheckUtils.isNull(durationCache.get(anim.giftId + "1"))) {
                        JsonReader json = parseAnimJson(anim);
                        if (CheckUtils.isNull(json)) {
                            return;
                        }
                        cacheGiftDurations(anim);
                    }
                    // With both seat views present, the gift flies directly from seat to seat.
                    // Otherwise playHeadAnim supplies a temporary head for each missing end and
                    // picks the matching direction.
                    if (CheckUtils.isNotNull(view) && CheckUtils.isNotNull(view1)) {
                        if (anim.isSupportConti) {
                            buildContinuousAnim(viewGroup, frameLayout, anim, view, view1, false, RoomGiftAnimDirEnum.SEAT_TO_SEAT, countlessMp);
                        } else {
                            buildNormalAnim(viewGroup, frameLayout, anim, view, view1, false, RoomGiftAnimDirEnum.SEAT_TO_SEAT, countlessMp);
                        }
                    } else if (CheckUtils.isNotNull(view) && CheckUtils.isNull(view1)) {
                        // The receiver has no seat view here, so the direction becomes
                        // SEAT_TO_OUT, with a head that enters from the right edge.
                        playHeadAnim(viewGroup, frameLayout, anim, view, null, false, countlessMp);
                    } else if (CheckUtils.isNull(view) && CheckUtils.isNotNull(view1)) {
                        playHeadAnim(viewGroup, frameLayout, anim, null, view1, false, countlessMp);
                    } else {
                        // Neither user has a seat view, so both ends use temporary heads and the
                        // flight runs OUT_TO_OUT between them.
                        playHeadAnim(viewGroup, frameLayout, anim, null, null, false, countlessMp);
                    }
                }
            } else if (anim.level == 2) {
                // Level-2 gifts ignore the seat views and play a full-width banner anchored to the
                // bottom of the area.
                playLevelTwoAnim(anim, viewGroup, frameLayout, countlessMp);
            }
        } catch (Exception e) {
            // Any failure during inflating, parsing or dispatching is logged and swallowed, so a
            // broken gift asset never propagates into the room UI.
            TopLog.logThrowable(e);
        }
    }

    /**
     * 在布局展示礼物动画
     */
    public static void showGiftAnimOnLayout(FunnyGiftAnimEntity anim, GameRoomUserBaseLayout layout, PrivateChatRoomUserLayout privateLayout, GameViewStub viewStub, boolean countlessMp) {
        // Same flow as showGiftAnim, but the seat views are looked up from the sender and receiver
        // uids in whichever room layout is given.
        if (EffectSettingsManager.isGiftEffectClosed()) {
            return;
        }
        try {
            ViewGroup viewGroup = GameRoomViewHelper.getViewGroup(viewStub, true);
            ViewVisibleUtils.setVisibleGone(viewGroup, true);
            FrameLayout frameLayout = viewGroup.findViewById(R.id.id_gift_anim_area_layout);
            if (CheckUtils.isNull(animSoundPool)) {
                animSoundPool = new SoundPlayer(1);
            }
            if (CheckUtils.isNull(requestOptions)) {
                requestOptions = new RequestOptions().skipMemoryCache(true);
            }
            if (CheckUtils.isNull(soundIds)) {
                soundIds = new HashMap<>();
            }
            cacheGiftPaths(anim);
            if (anim.level == 1) {
                View fromView = null;
                View toView = null;
                if (CheckUtils.isNotNull(layout)) {
                    // The room layout takes priority. The private-chat layout is consulted only
                    // when no room layout is passed, and it looks up avatar views rather than
                    // whole user views.
                    fromView = layout.findUserView(anim.gameSenderInfo.uid);
                    toView = layout.findUserView(anim.gameGetterInfo.uid);
                } else if (CheckUtils.isNotNull(privateLayout)) {
                    fromView = privateLayout.findUserAvatarView(anim.gameSenderInfo.uid);
                    toView = privateLayout.findUserAvatarView(anim.gameGetterInfo.uid);
                } else {
                    // Without either layout there is nothing to look users up in, so a level-1
                    // gift is dropped. Level 2 is handled in the outer else branch and is not
                    // affected.
                    return;
                }
                if (CheckUtils.isNotNull(anim) && CheckUtils.isNotNull(anim.gameGetterInfo) && CheckUtils.isNotNull(anim.gameSenderInfo)) {
                    if (CheckUtils.isNull(durationCache.get(anim.giftId + "1"))) {
                        JsonReader json = parseAnimJson(anim);
                        if (CheckUtils.isNull(json)) {
                            return;
                        }
                        cacheGiftDurations(anim);
                    }
                    // The privateRoom flag passed down is true only when the views came from the
                    // private-chat layout.
                    if (CheckUtils.isNotNull(fromView) && CheckUtils.isNotNull(toView)) {
                        if (anim.isSupportConti) {
                            buildContinuousAnim(viewGroup, frameLayout, anim, fromView, toView, CheckUtils.isNotNull(privateLayout), RoomGiftAnimDirEnum.SEAT_TO_SEAT, countlessMp);
                        } else {
                            buildNormalAnim(viewGroup, frameLayout, anim, fromView, toView, CheckUtils.isNotNull(privateLayout), RoomGiftAnimDirEnum.SEAT_TO_SEAT, countlessMp);
                        }
                    } else if (CheckUtils.isNotNull(fromView) && CheckUtils.isNull(toView)) {
                        // The sender was found but the receiver was not, which leads to the
                        // SEAT_TO_OUT branch of playHeadAnim.
                        playHeadAnim(viewGroup, frameLayout, anim, fromView, null, CheckUtils.isNotNull(privateLayout) ? true : false, countlessMp);
                    } else if (CheckUtils.isNull(fromView) && CheckUtils.isNotNull(toView)) {
                        playHeadAnim(viewGroup, frameLayout, anim, null, toView, CheckUtils.isNotNull(privateLayout) ? true : false, countlessMp);
                    } else {
                        playHeadAnim(viewGroup, frameLayout, anim, null, null, CheckUtils.isNotNull(privateLayout) ? true : false, countlessMp);
                    }
                }
            } else if (anim.level == 2) {
                playLevelTwoAnim(anim, viewGroup, frameLayout, countlessMp);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }


    private static void playHeadAnim(ViewGroup parent, FrameLayout container, FunnyGiftAnimEntity anim, View view, View view1, boolean privateRoom, boolean countlessMp) {
        // Temporary heads go into a separate head layer, not the gift container. This keeps them
        // out of the child count that buildContinuousAnim and playLevelTwoAnim check.
        FrameLayout headLayout = parent.findViewById(R.id.id_head_anim_area_layout);
        cacheGiftDurations(anim);
        // The heads stay on screen for the whole animation. For example, stage times of 800, 1200
        // and 600 ms keep them visible for 2600 ms before they fade out.
        int duration = durationCache.get(anim.giftId + "1") + durationCache.get(anim.giftId + "2") + durationCache.get(anim.giftId + "3");
        // The branch is chosen by which seat views are missing. The caller's else-if order means
        // this method is only reached when at least one of the two is null.
        if (CheckUtils.isNull(view) && CheckUtils.isNull(view1)) {
            ViewGroup fromUser = createHeadView(anim.gameSenderInfo);
            MicoImageView fromImg = fromUser.findViewById(R.id.id_user_avatar_img);
            headLayout.addView(fromUser);
            ViewGroup toUser = createHeadView(anim.gameGetterInfo);
            MicoImageView toImg = toUser.findViewById(R.id.id_user_avatar_img);
            headLayout.addView(toUser);
            // The sender head slides in from -40 dp to 16 dp over 320 ms. The overshoot
            // interpolator makes it bounce slightly past its resting point.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(fromUser, "translationX", -ResourceUtils.dipToPxFloat(40.0F), ResourceUtils.dipToPxFloat(16.0F));
            anim1.setDuration(320);
            anim1.setInterpolator(new OvershootInterpolator());
            anim1.start();
            // The flight starts only after the slide-in ends, so its start position is measured
            // from the head's final place. The avatar images are captured as the flight endpoints.
            anim1.addListener(new WeakAnimatorListener(fromImg, toImg) {
                @Override
                public void onAnimationFinished(Animator animator, WeakReference... refs) {
                    View firstView = (View) refs[0].get();
                    View secondView = (View) refs[1].get();
                    if (anim.isSupportConti) {
                        buildContinuousAnim(parent, container, anim, firstView, secondView, privateRoom, RoomGiftAnimDirEnum.OUT_TO_OUT, countlessMp);
                    } else {
                        buildNormalAnim(parent, container, anim, firstView, secondView, privateRoom, RoomGiftAnimDirEnum.OUT_TO_OUT, countlessMp);
                    }
                }
            });
            // The receiver head moves from just beyond the right edge to screenWidth - 56 dp. With
            // its 40 dp width, it ends 16 dp from the right edge, mirroring the sender head.
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(toUser, "translationX", ResourceUtils.getScreenWidth() + ResourceUtils.dipToPxFloat(40.0F), ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(56.0F));
            anim2.setDuration(320);
            anim2.setInterpolator(new OvershootInterpolator());
            anim2.start();
            // After the full duration, both heads fade out over 120 ms and each one is removed
            // when its fade ends. Weak references mean that views which have already been
            // collected are skipped.
            headLayout.postDelayed(new WeakRefRunnable("RoomGiveGiftAnimUtils1", fromUser, headLayout, toUser) {
                @Override
                public void doWork(WeakReference... refs) {
                    ViewGroup fromUserView = (ViewGroup) refs[0].get();
                    ViewGroup headLayoutView = (ViewGroup) refs[1].get();
                    ViewGroup toUserView = (ViewGroup) refs[2].get();
                    if (!CheckUtils.isNull(fromUserView) && !CheckUtils.isNull(headLayoutView) && !CheckUtils.isNull(toUserView)) {
                        ObjectAnimator animatorLeft = ObjectAnimator.ofFloat(fromUserView, "alpha", 1.0F, 0.0F);
                        animatorLeft.setDuration(120);
                        animatorLeft.addListener(new WeakAnimatorListener(headLayoutView, fromUserView) {
                            @Override
                            public void onAnimationFinished(Animator animator, WeakReference... refs) {
                                ViewGroup tempLayoutView = (ViewGroup) refs[0].get();
                                View tempUserView = (View) refs[1].get();
                                if (!CheckUtils.isNull(tempLayoutView) && !CheckUtils.isNull(tempUserView)) {
                                    tempLayoutView.removeView(tempUserView);
                                }

                            }
                        });
                        animatorLeft.start();
                        ObjectAnimator anim3 = ObjectAnimator.ofFloat(toUserView, "alpha", 1.0F, 0.0F);
                        anim3.setDuration(120);
                        anim3.addListener(new WeakAnimatorListener(headLayoutView, toUserView) {
                            @Override
                            public void onAnimationFinished(Animator animation, WeakReference... refs) {
                                ViewGroup tempLayoutView = (ViewGroup) refs[0].get();
                                View toUserView = (View) refs[1].get();
                                if (!CheckUtils.isNull(tempLayoutView) && !CheckUtils.isNull(toUserView)) {
                                    tempLayoutView.removeView(toUserView);
                                }

                            }
                        });
                        anim3.start();
                    }

                }
            }, duration);
        } else if (CheckUtils.isNull(view)) {
            // Only the sender is missing here. The flight runs OUT_TO_SEAT from the sender head's
            // avatar to the receiver's real seat view.
            ViewGroup fromUser = createHeadView(anim.gameSenderInfo);
            MicoImageView fromImg = fromUser.findViewById(R.id.id_user_avatar_img);
            headLayout.addView(fromUser);
            ObjectAnimator animator = ObjectAnimator.ofFloat(fromUser, "translationX", -ResourceUtils.dipToPxFloat(40.0F), ResourceUtils.dipToPxFloat(16.0F));
            animator.setDuration(320);
            animator.setInterpolator(new OvershootInterpolator());
            animator.start();
            // Both endpoints are held weakly and checked for null, because the seat view may leave
            // the screen during the 320 ms slide.
            animator.addListener(new WeakAnimatorListener(fromImg, view1) {
                @Override
                public void onAnimationFinished(Animator animator, WeakReference... refs) {
                    View locView = (View) refs[0].get();
                    View view1x = (View) refs[1].get();
                    if (!CheckUtils.isNull(locView) && !CheckUtils.isNull(view1x)) {
                        if (anim.isSupportConti) {
                            buildContinuousAnim(parent, container, anim, locView, view1x, privateRoom, RoomGiftAnimDirEnum.OUT_TO_SEAT, countlessMp);
                        } else {
                            buildNormalAnim(parent, container, anim, locView, view1x, privateRoom, RoomGiftAnimDirEnum.OUT_TO_SEAT, countlessMp);
                        }
                    }

                }
            });
            // refs are read back in constructor order. Index 0 is the head and index 1 is the head
            // layer, so the third argument is not read.
            headLayout.postDelayed(new WeakRefRunnable("RoomGiveGiftAnimUtils2", fromUser, headLayout, fromUser) {
                @Override
                public void doWork(WeakReference... refs) {
                    ViewGroup headLayoutView = (ViewGroup) refs[1].get();
                    View userView = (View) refs[0].get();
                    if (!CheckUtils.isNull(userView) && !CheckUtils.isNull(headLayoutView)) {
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(userView, "alpha", 1.0F, 0.0F);
                        fadeOut.setDuration(120);
                        fadeOut.addListener(new WeakAnimatorListener(headLayoutView, userView) {
                            @Override
                            public void onAnimationFinished(Animator animator, WeakReference... refs) {
                                ViewGroup tempLayoutView = (ViewGroup) refs[0].get();
                                View tempUserView = (View) refs[1].get();
                                if (!CheckUtils.isNull(tempUserView) && !CheckUtils.isNull(tempLayoutView)) {
                                    tempLayoutView.removeView(tempUserView);
                                }

                            }
                        });
                        fadeOut.start();
                    }

                }
            }, duration);
        } else {
            // Only the receiver is missing here. The flight runs SEAT_TO_OUT from the sender's
            // seat to the receiver head that slides in from the right.
            ViewGroup toUser = createHeadView(anim.gameGetterInfo);
            MicoImageView toImg = toUser.findViewById(R.id.id_user_avatar_img);
            headLayout.addView(toUser);
            ObjectAnimator animator = ObjectAnimator.ofFloat(toUser, "translationX", ResourceUtils.getScreenWidth() + ResourceUtils.dipToPxFloat(40.0F), ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(56.0F));
            animator.setDuration(320);
            animator.setInterpolator(new OvershootInterpolator());
            animator.start();
            animator.addListener(new WeakAnimatorListener(view, toImg) {
                @Override
                public void onAnimationFinished(Animator animator, WeakReference... refs) {
                    View locView = (View) refs[0].get();
                    View view1x = (View) refs[1].get();
                    if (!CheckUtils.isNull(locView) && !CheckUtils.isNull(view1x)) {
                        if (anim.isSupportConti) {
                            buildContinuousAnim(parent, container, anim, locView, view1x, privateRoom, RoomGiftAnimDirEnum.SEAT_TO_OUT, countlessMp);
                        } else {
                            buildNormalAnim(parent, container, anim, locView, view1x, privateRoom, RoomGiftAnimDirEnum.SEAT_TO_OUT, countlessMp);
                        }
                    }

                }
            });
            // The receiver head is removed the same way as the sender head in the other branches:
            // a 120 ms fade after the full animation duration.
            headLayout.postDelayed(new WeakRefRunnable("RoomGiveGiftAnimUtils3", toUser, headLayout) {
                @Override
                public void doWork(WeakReference... refs) {
                    View userView = (View) refs[0].get();
                    ViewGroup headLayoutView = (ViewGroup) refs[1].get();
                    if (!CheckUtils.isNull(userView) && !CheckUtils.isNull(headLayoutView)) {
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(userView, "alpha", 1.0F, 0.0F);
                        fadeOut.setDuration(120);
                        fadeOut.addListener(new WeakAnimatorListener(userView, headLayoutView) {
                            @Override
                            public void onAnimationFinished(Animator animator, WeakReference... refs) {
                                View tempUserView = (View) refs[0].get();
                                ViewGroup tempLayoutView = (ViewGroup) refs[1].get();
                                if (!CheckUtils.isNull(tempUserView) && !CheckUtils.isNull(tempLayoutView)) {
                                    tempLayoutView.removeView(tempUserView);
                                }

                            }
                        });
                        fadeOut.start();
                    }

                }
            }, duration);
        }
    }

    private static void playSound(String sound) {
        try {
            // A path that is already in soundIds is played by its stored id. A new valid path is
            // only loaded and its id recorded in this call.
            if (CheckUtils.isNotNull(soundIds) && soundIds.containsKey(sound)) {
                if (CheckUtils.isNotNull(animSoundPool)) {
                    int soundId = soundIds.get(sound);
                    animSoundPool.playSound(soundId);
                }
            } else if (CheckUtils.isValidString(sound) && CheckUtils.isNotNull(animSoundPool)) {
                // Nothing is loaded if the pool was released or the path is empty, and sound
                // errors are logged rather than thrown.
                int soundId = animSoundPool.loadFile(sound, 1);
                if (CheckUtils.isNull(soundIds)) {
                    soundIds = new HashMap<>();
                }
                soundIds.put(sound, soundId);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 释放资源
     */
    public static void release() {
        try {
            // Every loaded sound is stopped and released before the pool is dropped. The next
            // entry-point call then creates a new pool.
            if (CheckUtils.isNotNull(animSoundPool)) {
                if (CheckUtils.isNotNull(soundIds) && soundIds.size() > 0) {
                    for (Integer soundId : soundIds.values()) {
                        animSoundPool.stopAndRelease(soundId);
                    }
                }
                // The file, duration and path caches are also cleared, so the next gift resolves
                // its files and parses its JSON again.
                animSoundPool = null;
            }
            if (CheckUtils.isNotNull(soundIds)) {
                soundIds.clear();
            }
            if (CheckUtils.isNotNull(fileCache)) {
                fileCache.clear();
            }
            if (CheckUtils.isNotNull(durationCache)) {
                durationCache.clear();
            }
            if (CheckUtils.isNotNull(pathCache)) {
                pathCache.clear();
            }
            // centerCrop and webpTransform are kept, while the request options are rebuilt on next
            // use.
            requestOptions = null;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 隐藏提示
     */
    public static void hideTips(FunnyGiftAnimEntity anim, GameViewStub viewStub) {
        // Passing false here asks for the tips view without the creation flag that
        // showTipsIfMissing uses.
        GameRoomViewHelper.getGiftTipsView(viewStub, false).removeTips(anim.flag);
    }

    private static void buildNormalAnim(ViewGroup viewGroup, FrameLayout frameLayout, FunnyGiftAnimEntity anim, View view, View view1, boolean privateRoom, RoomGiftAnimDirEnum dir, boolean countlessMp) {
        // Cached again here because release() may have cleared pathCache between the entry point
        // and this delayed call.
        cacheGiftPaths(anim);
        String gifWebp1Path = pathCache.get(anim.giftId + anim.webp1);
        String gifWebp2Path = pathCache.get(anim.giftId + anim.webp2);
        String gifWebp3Path = pathCache.get(anim.giftId + anim.webp3);
        String gifMp3Path = pathCache.get(anim.giftId + anim.mp3);

        // Each asset is looked up in fileCache first. On a miss, AssetPathChecker resolves it, and
        // only a successful run stores the new files.
        boolean containsFile1 = CheckUtils.isNotNull(fileCache.get(gifWebp1Path));
        boolean containsFile2 = CheckUtils.isNotNull(fileCache.get(gifWebp2Path));
        boolean containsFile3 = CheckUtils.isNotNull(fileCache.get(gifWebp3Path));
        boolean containsFile4 = CheckUtils.isNotNull(fileCache.get(gifMp3Path));

        File gifWebp1 = containsFile1 ? fileCache.get(gifWebp1Path) : AssetPathChecker.resolveFile(gifWebp1Path);
        File gifWebp2 = containsFile2 ? fileCache.get(gifWebp2Path) : AssetPathChecker.resolveFile(gifWebp2Path);
        File gifWebp3 = containsFile3 ? fileCache.get(gifWebp3Path) : AssetPathChecker.resolveFile(gifWebp3Path);
        File gifMp3 = containsFile4 ? fileCache.get(gifMp3Path) : AssetPathChecker.resolveFile(gifMp3Path);

        // The three animation stages are required. The long sound is not checked, so the flight
        // still plays without it.
        if (!CheckUtils.isNull(gifWebp1) && !CheckUtils.isNull(gifWebp2) && !CheckUtils.isNull(gifWebp3)) {
            if (!containsFile1) {
                fileCache.put(gifWebp1Path, gifWebp1);
            }
            if (!containsFile2) {
                fileCache.put(gifWebp2Path, gifWebp2);
            }
            if (!containsFile3) {
                fileCache.put(gifWebp3Path, gifWebp3);
            }
            if (!containsFile4) {
                fileCache.put(gifMp3Path, gifMp3);
            }
            cacheGiftDurations(anim);
            int duration1 = durationCache.get(anim.giftId + "1");
            int duration2 = durationCache.get(anim.giftId + "2");
            int duration3 = durationCache.get(anim.giftId + "3");
            // 播放音乐
            playSound(gifMp3Path);
            // 播放第一段：发送方到屏幕
            ImageView img = new ImageView(AppInfoUtils.getAppContext());
            // A freshly created ImageView has no layout parameters, so a match-parent FrameLayout
            // size is made and then overwritten with the gift size below.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
            if (CheckUtils.isNull(layoutParams)) {
                layoutParams = new FrameLayout.LayoutParams(-1, -1);
            }
            // The gift is centered on the sender view's center in window coordinates. For example,
            // x 100 and width 80 give a center of 140.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            int view1Width = view1.getWidth();
            int view1Height = view1.getHeight();
            int x = location[0];
            int y = location[1];
            int viewCenterX = x + viewWidth / 2;
            int viewCenterY = y + viewHeight / 2;
            // The gift frame is the screen size divided by 1.3. On a 1080 by 2340 screen that is
            // 830 by 1800, so the X offset for a center at 140 is 140 - 415 = -275.
            int gifWidth = (int) (ResourceUtils.getScreenWidth() / 1.3F);
            int gifHeight = (int) (ResourceUtils.getRealScreenHeight() / 1.3F);
            layoutParams.width = gifWidth;
            layoutParams.height = gifHeight;
            img.setLayoutParams(layoutParams);
            frameLayout.addView(img);
            img.setX(viewCenterX - gifWidth / 2);
            img.setY(viewCenterY - gifHeight / 2);
            // A center crop keeps the stage-one image filling the frame. The WebP transformation
            // applies the same crop to every frame of an animated WebP.
            if (CheckUtils.isNull(centerCrop)) {
                centerCrop = new CenterCrop();
            }
            if (CheckUtils.isNull(webpTransform)) {
                webpTransform = new WebpDrawableTransformation(centerCrop);
            }
            Glide.with(img)
                    .load(gifWebp1)
                    .optionalTransform(centerCrop)
                    .optionalTransform(WebpDrawable.class, webpTransform)
                    .into(img);

            // Stage one plays for duration1. After that, GiftAnimTask receives the receiver view
            // with its size, the stage-two and stage-three files with their durations, and the
            // containers it needs to clean up.
            img.postDelayed(new GiftAnimTask(img, gifWebp2, view1, view1Width, gifWidth, view1Height, gifHeight, duration2, gifWebp3, frameLayout, viewGroup, duration3, centerCrop, webpTransform), (long) duration1);
        }
    }

    private static void playLevelTwoAnim(FunnyGiftAnimEntity anim, ViewGroup viewGroup, FrameLayout frameLayout, boolean countlessMp) {
        // Level-2 gifts need only the two clips, webp1 for the top frame and webp2 for the bottom
        // frame. No duration JSON is read here.
        cacheGiftPaths(anim);
        String gifWebp1Path = pathCache.get(anim.giftId + anim.webp1);
        String gifWebp2Path = pathCache.get(anim.giftId + anim.webp2);

        boolean containsFile1 = CheckUtils.isNotNull(fileCache.get(gifWebp1Path));
        boolean containsFile2 = CheckUtils.isNotNull(fileCache.get(gifWebp2Path));

        File gifWebp1 = containsFile1 ? fileCache.get(gifWebp1Path) : AssetPathChecker.resolveFile(gifWebp1Path);
        File gifWebp2 = containsFile2 ? fileCache.get(gifWebp2Path) : AssetPathChecker.resolveFile(gifWebp2Path);

        // Both clips must resolve before anything is inflated, so a gift missing either file shows
        // nothing.
        if (!CheckUtils.isNull(gifWebp1) && !CheckUtils.isNull(gifWebp2)) {
            if (!containsFile1) {
                fileCache.put(gifWebp1Path, gifWebp1);
            }
            if (!containsFile2) {
                fileCache.put(gifWebp2Path, gifWebp2);
            }
            ViewGroup giftView = (ViewGroup) LayoutInflater.from(AppInfoUtils.getAppContext()).inflate(R.layout.item_gift_anim_layout_2, null);
            // The banner uses a 720 by 1000 aspect ratio at full width. For example, a 1080 px
            // wide screen gives 1080 / 720 * 1000 = 1500 px tall, and gravity 80 (bottom) pins it
            // down.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ResourceUtils.getScreenWidth(), (int) ((double) ResourceUtils.getScreenWidth() / 720.0D * 1000.0D));
            layoutParams.gravity = 80;
            // The extra 50 dp bottom margin is left out when countlessMp is true, so the banner
            // then sits flush with the bottom.
            if (!countlessMp) {
                layoutParams.bottomMargin = ResourceUtils.dipToPx(50.0F);
            }

            giftView.setLayoutParams(layoutParams);
            // The user bar height scales as 68 per 360 of width. A 1080 px screen gives 204 px,
            // and the avatar frames below use the same value for both sides.
            int giftUserBarHeight = (int) ((double) ResourceUtils.getScreenWidth() / 360.0D * 68.0D);
            ConstraintLayout viewGroup1 = giftView.findViewById(R.id.id_layout_1);
            FrameLayout.LayoutParams userParams1 = (FrameLayout.LayoutParams) viewGroup1.getLayoutParams();
            userParams1.height = giftUserBarHeight;
            // The bar's center is placed at 268/1000 of the banner height from its bottom. For
            // example, with a 1500 px banner: 402 - 204 / 2 = 300 px margin.
            userParams1.bottomMargin = (int) ((double) ResourceUtils.getScreenWidth() / 720.0D * 1000.0D / 1000.0D * 268.0D - (double) (giftUserBarHeight / 2));
            viewGroup1.setLayoutParams(userParams1);
            RCFrameLayout userAvatarLayout1 = giftView.findViewById(R.id.id_user_avatar_layout_1);
            ConstraintLayout.LayoutParams userParams = (ConstraintLayout.LayoutParams) userAvatarLayout1.getLayoutParams();
            userParams.height = giftUserBarHeight;
            userParams.width = giftUserBarHeight;
            userAvatarLayout1.setLayoutParams(userParams);
            RCFrameLayout userAvatarLayout2 = giftView.findViewById(R.id.id_user_avatar_layout_2);
            ConstraintLayout.LayoutParams userParams2 = (ConstraintLayout.LayoutParams) userAvatarLayout2.getLayoutParams();
            userParams2.height = giftUserBarHeight;
            userParams2.width = giftUserBarHeight;
            userAvatarLayout2.setLayoutParams(userParams2);
            frameLayout.addView(giftView);
            MicoImageView userAvatar1 = giftView.findViewById(R.id.id_user_avatar_img_1);
            MicoTextView userName1 = giftView.findViewById(R.id.id_user_name_tv_1);
            MicoImageView userAvatar2 = giftView.findViewById(R.id.id_user_avatar_img_2);
            MicoTextView userName2 = giftView.findViewById(R.id.id_user_name_tv_2);
            FrameLayout animFrame1 = giftView.findViewById(R.id.id_gift_anim_top_frame);
            FrameLayout animFrame2 = giftView.findViewById(R.id.id_gift_anim_bottom_frame);
            // Only the top clip has a completion listener, so the banner is removed and the
            // overlay hidden when that clip finishes.
            AlphaMp4Player.play(animFrame1, gifWebp1, new AlphaMp4Player.PlayCompleteListener() {
                @Override
                public void onComplete() {
                    frameLayout.removeView(giftView);
                    // Other gifts may still be playing in the same container. The overlay is
                    // hidden and release() called only when this was the last child.
                    ViewVisibleUtils.setVisibleGone(viewGroup, frameLayout.getChildCount() != 0);
                    if (frameLayout.getChildCount() == 0) {
                        release();
                    }

                }

            });
            // The bottom clip plays alongside the top one without a listener. Its view goes away
            // together with the banner when the top clip completes.
            AlphaMp4Player.play(animFrame2, gifWebp2);
            GameAvatarLoader.loadSource(anim.gameSenderInfo.userAvatar, GameImageSource.MID, userAvatar1);
            TextViewUtils.setText(userName1, anim.gameSenderInfo.userName);
            GameAvatarLoader.loadSource(anim.gameGetterInfo.userAvatar, GameImageSource.MID, userAvatar2);
            TextViewUtils.setText(userName2, anim.gameGetterInfo.userName);
        }
    }

    private static void buildContinuousAnim(ViewGroup viewGroup, FrameLayout frameLayout, FunnyGiftAnimEntity anim, View img, View view1, boolean privateRoom, RoomGiftAnimDirEnum dir, boolean countlessMp) {
        // Continuous gifts use a static png as the middle stage instead of webp2. They also need
        // both the long and the short sound path.
        cacheGiftPaths(anim);
        String gifWebp1Path = pathCache.get(anim.giftId + anim.webp1);
        String gifPngPath = pathCache.get(anim.giftId + anim.png);
        String gifWebp3Path = pathCache.get(anim.giftId + anim.webp3);
        String gifMp3Path = pathCache.get(anim.giftId + anim.mp3);
        String gifShortMp3Path = pathCache.get(anim.giftId + anim.shortMp3);
        // As in buildNormalAnim, only the three visual stages must resolve. Missing sounds are
        // still passed to playSound by path.
        boolean containsFile1 = CheckUtils.isNotNull(fileCache.get(gifWebp1Path));
        boolean containsFile2 = CheckUtils.isNotNull(fileCache.get(gifPngPath));
        boolean containsFile3 = CheckUtils.isNotNull(fileCache.get(gifWebp3Path));
        boolean containsFile4 = CheckUtils.isNotNull(fileCache.get(gifMp3Path));
        boolean containsFile5 = CheckUtils.isNotNull(fileCache.get(gifShortMp3Path));
        File gifWebp1 = containsFile1 ? fileCache.get(gifWebp1Path) : AssetPathChecker.resolveFile(gifWebp1Path);
        File gifPng = containsFile2 ? fileCache.get(gifPngPath) : AssetPathChecker.resolveFile(gifPngPath);
        File gifWebp3 = containsFile3 ? fileCache.get(gifWebp3Path) : AssetPathChecker.resolveFile(gifWebp3Path);
        File gifMp3 = containsFile4 ? fileCache.get(gifMp3Path) : AssetPathChecker.resolveFile(gifMp3Path);
        File gifShortMp3 = containsFile5 ? fileCache.get(gifShortMp3Path) : AssetPathChecker.resolveFile(gifShortMp3Path);
        if (!CheckUtils.isNull(gifWebp1) && !CheckUtils.isNull(gifPng) && !CheckUtils.isNull(gifWebp3)) {
            if (!containsFile1) {
                fileCache.put(gifWebp1Path, gifWebp1);
            }
            if (!containsFile2) {
                fileCache.put(gifPngPath, gifPng);
            }
            if (!containsFile3) {
                fileCache.put(gifWebp3Path, gifWebp3);
            }
            if (!containsFile4) {
                fileCache.put(gifMp3Path, gifMp3);
            }
            if (!containsFile5) {
                fileCache.put(gifShortMp3Path, gifShortMp3);
            }
            // The durations are read again here because this method can run after the heads'
            // slide-in, by which time release() may have cleared the cache.
            cacheGiftDurations(anim);
            int duration1 = durationCache.get(anim.giftId + "1");
            int duration2 = durationCache.get(anim.giftId + "2");
            int duration3 = durationCache.get(anim.giftId + "3");
            // This method positions its view the same way as buildNormalAnim, centered on the
            // start view at 1/1.3 of the screen size.
            ImageView imgView = new ImageView(AppInfoUtils.getAppContext());
            int[] location = new int[2];
            img.getLocationInWindow(location);
            int viewWidth = img.getWidth();
            int viewHeight = img.getHeight();
            int view1Width = view1.getWidth();
            int view1Height = view1.getHeight();
            int x = location[0];
            int y = location[1];
            int viewCenterX = x + viewWidth / 2;
            int viewCenterY = y + viewHeight / 2;
            int gifWidth = (int) (ResourceUtils.getScreenWidth() / 1.3F);
            int gifHeight = (int) (ResourceUtils.getRealScreenHeight() / 1.3F);
            // The wrap-content parameters are replaced straight away with the fixed gift size.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.width = gifWidth;
            layoutParams.height = gifHeight;
            imgView.setLayoutParams(layoutParams);
            frameLayout.addView(imgView);
            imgView.setX(viewCenterX - gifWidth / 2);
            imgView.setY(viewCenterY - gifHeight / 2);
            // the first gift in the area plays the full intro; further continuous gifts skip straight to the next stage
            if (frameLayout.getChildCount() == 1) {
                // Exactly one child after adding this view means no other continuous gift is on
                // screen, so the long sound and the GIF intro both play.
                playSound(gifMp3Path);
                // The options may have been cleared by release() since the entry point created
                // them, so they are created again before Glide uses them.
                if (CheckUtils.isNull(requestOptions)) {
                    requestOptions = new RequestOptions().skipMemoryCache(true);
                }
                // The intro is decoded as a GIF with memory caching skipped, so the decoded frames
                // are not kept in Glide's memory cache after the view is done.
                Glide.with(imgView)
                        .asGif()
                        .apply(requestOptions)
                        .load(gifWebp1)
                        .into(imgView);
                // GifGiftAnimTask takes over after stage one's duration and receives the png and
                // stage-three file, both remaining durations and the shared request options.
                imgView.postDelayed(new GifGiftAnimTask(imgView, gifPng, view1, view1Width, gifWidth, gifHeight, view1Height, duration2, gifWebp3, frameLayout, viewGroup, duration3, requestOptions), (long) duration1);
            } else {
                // A gift already on screen makes this one skip the intro. It plays the short sound
                // and runs the next-stage task right away on the current thread instead of posting
                // it.
                playSound(gifShortMp3Path);
                (new GifGiftAnimTask(imgView, gifPng, view1, view1Width, gifWidth, gifHeight, view1Height, duration2, gifWebp3, frameLayout, viewGroup, duration3, requestOptions)).run();
            }
        }
    }
}
